package com.renvarel.mezanh;

import android.app.Activity;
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
        act_library lib = library();
        click(lib._search.getObject());
        EditText ed = (EditText) lib._edsearchtop.getObject();
        ed.setText(term);
        ed.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(300);
        return (act_search) follow(lib);
    }

    /** Types a term into the screen's own field and taps its search button. */
    private static void again(act_search s, String term) {
        s._edsearch.setText(term);
        click(s.findViewById(R.id.btnsearch));
        idle(1200);
    }

    /** The title labels of the shown rows of a result list, in order. */
    private static List<TextView> rows(View list) {
        ViewGroup rv = (ViewGroup) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        List<TextView> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++)
            out.add((TextView) ((ViewGroup) ((ViewGroup) rv.getChildAt(i)).getChildAt(0)).getChildAt(0));
        return out;
    }

    private static String resultLabel(act_search s) {
        return s._lbl_search_result.getVisible() ? s._lbl_search_result.getText() : "";
    }

    @Test
    public void opensWithTheLibraryTextAndSearchesAtOnce() {
        act_search s = search("الشاطئ");
        assertEquals("الشاطئ", s._edsearch.getText());
        assertEquals("نتائج البحث عن «الشاطئ» 3 نتيجة", resultLabel(s));
        assertEquals(3, rows(s._recycler.getObject()).size());
    }

    @Test
    public void simpleSearchListsHighlightedHitsAndOpensTheReaderAtOne() {
        act_search s = search("الشاطئ");
        List<TextView> rows = rows(s._recycler.getObject());
        TextView hit = rows.get(1);
        assertTrue(hit.getText().toString().startsWith("الشاطئ أصدافٌ صغيرة".replace("ٌ", "")));
        Spanned sp = (Spanned) hit.getText();
        ForegroundColorSpan red = sp.getSpans(0, sp.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.RED, red.getForegroundColor());
        assertEquals("الشاطئ", sp.subSequence(sp.getSpanStart(red), sp.getSpanEnd(red)).toString());
        click(hit);
        assertEquals(act_contents_book.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, act_contents_book._idbook);
        assertEquals(2, act_contents_book._idpage);
        assertEquals(1, act_contents_book._tag);
        assertTrue(act_search._isfromsearch);
    }

    @Test
    public void advancedSearchListsBooksWithCountsThenTheirHits() {
        act_search s = search("قبل");
        click(s._lbl_advanced_search.getObject());
        assertTrue(s._pnloption_f.getVisible());
        again(s, "قبل");
        List<TextView> books = rows(s._recycler2.getObject());
        assertEquals(2, books.size());
        assertEquals("في صحبة الكتب", books.get(0).getText().toString());
        TextView count = (TextView) ((ViewGroup) books.get(1).getParent()).getChildAt(1);
        assertEquals("1", count.getText().toString());
        click(books.get(1));
        List<TextView> hits = rows(s._recycler2.getObject());
        assertEquals(1, hits.size());
        assertEquals(1, act_contents_book._search_list.getSize());
        click(hits.get(0));
        assertEquals(2, act_contents_book._idbook);
        assertEquals(2, act_contents_book._idpage);
        assertEquals(act_contents_book.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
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
        assertEquals("لم يتم الحصول على نتيجة!", ShadowToast.getTextOfLatestToast());
        assertEquals("", resultLabel(s));
        assertEquals(0, rows(s._recycler.getObject()).size());
    }
}
