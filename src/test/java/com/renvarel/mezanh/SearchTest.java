/*
 * Drives the search screen through the app's own widgets under Robolectric and checks what it
 * shows and what it hands to the reader. search opens the screen from the library's top bar, again
 * re-runs a query from the screen's own field, rows reads the titles a result list shows, and
 * readerPage follows a tapped hit into the reader. Each test asserts on the result label, the list
 * rows, the latest toast or the reader's loaded page. After a tap, the tests read static state on
 * act_contents_book (_tag, _search_list, mostCurrent), so a tap must come before the reads that
 * depend on it.
 */
package com.renvarel.mezanh;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The search screen, reached from the library's search bar. */
public class SearchTest extends AppTest {
    /** Opens the library's search bar with its magnifier, types the term, presses Enter and follows to act_search. */
    private static act_search search(String term) {
        return search(library(), term);
    }

    static act_search search(act_library lib, String term) {
        click(lib._search.getObject());
        EditText ed = (EditText) lib._edsearchtop.getObject();
        ed.setText(term);
        // Passing IME_ACTION_DONE runs the field's editor-action listener, so the search starts
        // the way a keyboard's Enter starts it.
        ed.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(300);
        return (act_search) follow(lib);
    }

    /** Types a term into the screen's own field and taps its search button. */
    static void again(act_search s, String term) {
        s._edsearch.setText(term);
        click(s.findViewById(R.id.btnsearch));
        // This waits four times longer than search does, so the query and the list rebuild have
        // time to finish before callers read rows or toasts.
        idle(1200);
    }

    /** The title labels of the shown rows of a result list, in order. */
    static List<TextView> rows(View list) {
        ViewGroup rv = (ViewGroup) list;
        // Measuring and laying out the list at its current size makes its children reflect the
        // adapter's latest contents before they are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        List<TextView> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            while (!(v instanceof TextView)) v = ((ViewGroup) v).getChildAt(0);
            out.add((TextView) v);
        }
        return out;
    }

    /** Follows to the reader the tapped hit started and returns the text of the one page it loaded. */
    private static String readerPage(act_search s) {
        assertTrue(follow(s) instanceof act_contents_book);
        assertEquals(1, act_contents_book.mostCurrent._itemcontentbook.getSize());
        // If the page has no "Description" key, String.valueOf yields "null" rather than throwing,
        // and the caller's startsWith check then fails.
        return String.valueOf(((java.util.Map<?, ?>) act_contents_book.mostCurrent._itemcontentbook.Get(0)).get("Description"));
    }

    private static String resultLabel(act_search s) {
        // A hidden label counts as "", so tests can assert that no result text is shown.
        return s._lbl_search_result.getVisible() ? s._lbl_search_result.getText() : "";
    }

    @Test
    public void opensWithTheLibraryTextAndSearchesAtOnce() {
        act_search s = search("الشاطئ");
        assertEquals("الشاطئ", s._edsearch.getText());
        // The label embeds the typed term and the count, here 3, which matches the three rows
        // counted next.
        assertEquals("نتائج البحث عن «الشاطئ» 3 نتيجة", resultLabel(s));
        assertEquals(3, rows(s._recycler.getObject()).size());
    }

    @Test
    public void simpleSearchListsHighlightedHitsAndOpensTheReaderAtOne() {
        act_search s = search("الشاطئ");
        List<TextView> rows = rows(s._recycler.getObject());
        TextView hit = rows.get(1);
        // The replace strips one diacritic from the expected text, because the row shows that text
        // without it.
        assertTrue(hit.getText().toString().startsWith("الشاطئ أصدافٌ صغيرة".replace("ٌ", "")));
        Spanned sp = (Spanned) hit.getText();
        // Only the first foreground span is checked. It must be red and cover exactly the search
        // term.
        ForegroundColorSpan red = sp.getSpans(0, sp.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.RED, red.getForegroundColor());
        assertEquals("الشاطئ", sp.subSequence(sp.getSpanStart(red), sp.getSpanEnd(red)).toString());
        click(hit);
        // After the row at position 1 is tapped, the reader's static _tag is 1.
        assertEquals(1, act_contents_book._tag);
        assertTrue(readerPage(s).startsWith("على الشاطئ"));
    }

    @Test
    public void advancedSearchListsBooksWithCountsThenTheirHits() {
        act_search s = search("قبل");
        // The advanced label shows the options panel, and from then on results land in _recycler2
        // instead of _recycler.
        click(s._lbl_advanced_search.getObject());
        assertTrue(s._pnloption_f.getVisible());
        again(s, "قبل");
        List<TextView> books = rows(s._recycler2.getObject());
        assertEquals(2, books.size());
        assertEquals("في صحبة الكتب", books.get(0).getText().toString());
        // The hit count is the second child of the title's parent row. The second book has one
        // hit.
        TextView count = (TextView) ((ViewGroup) books.get(1).getParent()).getChildAt(1);
        assertEquals("1", count.getText().toString());
        // Tapping a book replaces the book list in _recycler2 with that book's hits, and
        // _search_list holds the same single hit.
        click(books.get(1));
        List<TextView> hits = rows(s._recycler2.getObject());
        assertEquals(1, hits.size());
        assertEquals(1, act_contents_book._search_list.getSize());
        click(hits.get(0));
        assertTrue(readerPage(s).startsWith("اختر البذور"));
        assertTrue(act_contents_book.mostCurrent._pnl_move.IsInitialized());
    }

    @Test
    public void backReturnsToTheLibrary() {
        act_search s = search("الشاطئ");
        click(s.findViewById(R.id.lbl_back));
        assertTrue(s.isFinishing());
        assertEquals(act_library.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void findsAWordTheTextHoldsAndNotOneItLacks() {
        act_search s = search("البحر");
        assertEquals("نتائج البحث عن «البحر» 2 نتيجة", resultLabel(s));
        again(s, "القطار");
        // A term absent from every text gives a toast, hides the label and empties the list.
        assertEquals("لم يتم الحصول على نتيجة!", ShadowToast.getTextOfLatestToast());
        assertEquals("", resultLabel(s));
        assertEquals(0, rows(s._recycler.getObject()).size());
    }

    @Test
    public void refusesAnEmptyOrShortTermOrNoScope() {
        act_search s = search("");
        assertEquals("يرجى اضافة عبارة البحث ...", ShadowToast.getTextOfLatestToast());
        // A two-letter term is refused with its own toast, while the empty one above was refused
        // when the screen opened.
        again(s, "ال");
        assertEquals("لابد ان تتجاوز كلمة البحث  ٣ حروف !", ShadowToast.getTextOfLatestToast());
        click(s._lbl_advanced_search.getObject());
        s._choptiontitle.setChecked(false);
        s._choptiondescription.setChecked(false);
        again(s, "البحر");
        assertEquals("يرجى تحديد نطاق البحث : العنوان او المتن او كليهما ...", ShadowToast.getTextOfLatestToast());
        // A refused search leaves the advanced list empty and the label hidden.
        assertEquals(0, rows(s._recycler2.getObject()).size());
        assertEquals("", resultLabel(s));
    }

    @Test
    public void advancedOptionsNarrowTheSearch() {
        act_search s = search("عادة");
        click(s._lbl_advanced_search.getObject());
        s._choptiondescription.setChecked(false);
        again(s, "عادة");
        assertEquals("نتائج البحث عن «عادة» 1 نتيجة", resultLabel(s));
        s._choptiondescription.setChecked(true);
        s._choptiontitle.setChecked(false);
        again(s, "عادة");
        assertEquals("نتائج البحث عن «عادة» 2 نتيجة", resultLabel(s));
        // rdo_b hides both scope boxes, and rdo_f shows them again.
        click(s.findViewById(R.id.rdo_b));
        assertFalse(s._choptiontitle.getVisible() || s._choptiondescription.getVisible());
        click(s.findViewById(R.id.rdo_f));
        assertTrue(s._choptiontitle.getVisible() && s._choptiondescription.getVisible());
        android.widget.Spinner sp = (android.widget.Spinner) s._sp_g.getObject();
        // The spinner's listener is called directly with position 2, as choosing its third entry
        // would, which limits the search to one book.
        sp.getOnItemSelectedListener().onItemSelected(sp, null, 2, 2);
        s._choptiontitle.setChecked(true);
        again(s, "قبل");
        List<TextView> books = rows(s._recycler2.getObject());
        assertEquals(1, books.size());
        assertEquals("حديقة الصباح", books.get(0).getText().toString());
    }

    @Test
    public void aChosenBookIsSearchedAgainOnASecondPress() throws Exception {
        act_library lib = library();
        // Setting id_show to 4 - id reverses the order: id 1 gets 3, id 2 gets 2 and id 3 gets 1.
        main_2._sql1.ExecNonQuery("UPDATE booklist SET id_show = 4 - id");
        act_search s = search(lib, "الشاطئ");
        click(s._lbl_advanced_search.getObject());
        android.widget.Spinner sp = (android.widget.Spinner) s._sp_g.getObject();
        sp.getOnItemSelectedListener().onItemSelected(sp, null, 1, 1);
        // Both presses must list the same chosen book, so a second press must not lose the
        // spinner's choice.
        for (int i = 0; i < 2; i++) {
            again(s, "الشاطئ");
            assertEquals("رحلة إلى البحر", rows(s._recycler2.getObject()).get(0).getText().toString());
        }
        // The double space between the words yields no empty entry in the word list.
        assertEquals(java.util.Arrays.asList("على", "الشاطئ"), functions._makewordslist(null, "على  الشاطئ").getObject());
    }

    @Test
    public void ignoresTheDiacriticsOfTheStoredText() {
        // The stored text carries diacritics the typed term lacks, yet four rows still match.
        act_search s = search("القراءة");
        List<TextView> rows = rows(s._recycler.getObject());
        assertEquals(4, rows.size());
        assertTrue(rows.get(0).getText().toString().startsWith("القراءة نافذة صغيرة"));
    }

    @Test
    public void backFromABooksHitsShowsTheBooksAgain() {
        act_search s = search("قبل");
        click(s._lbl_advanced_search.getObject());
        again(s, "قبل");
        click(rows(s._recycler2.getObject()).get(0));
        assertEquals(2, act_contents_book._search_list.getSize());
        s.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(500);
        // Back from a book's hits restores the two-book list, empties _search_list and keeps the
        // activity open.
        assertEquals(2, rows(s._recycler2.getObject()).size());
        assertEquals(0, act_contents_book._search_list.getSize());
        assertFalse(s.isFinishing());
    }
}
