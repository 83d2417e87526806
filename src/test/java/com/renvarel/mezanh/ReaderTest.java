/*
 * Opens a book in the reader by each of the app's routes and checks the screen's controls one by
 * one. Most tests go through main_2 and the library, then follow the started intent. The route
 * from the search screen instead sets act_search's and the reader's statics by hand before
 * launching. Each control is checked against the views it changes, the personalsetting, bookmark
 * and booklist tables, the reader's statics, and the next started activity. Native graphics mode
 * measures text for real, so each page card's size, and the pages shown, depend on the actual
 * text.
 */
package com.renvarel.mezanh;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import anywheresoftware.b4a.objects.collections.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The reader (act_contents_book): a book opened the ways the app opens it, and each control on its screen. Pages are
 * measured as on a device, so the list shows the pages that fit the screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderTest extends AppTest {
    /**
     * Title of book 1, expected in the header.
     */
    private static final String TITLE = "في صحبة الكتب";

    /** Book 1 from the shelf's third cover, with these personal settings stored first. */
    private static act_contents_book open(String... settings) {
        main_2 m = launch(main_2.class);
        // Settings are written after main_2 has opened the database and before the library reads
        // them, for example "displaytype='1'" or "theme=4".
        for (String s : settings) main_2._sql1.ExecNonQuery("UPDATE personalsetting SET " + s);
        act_library lib = (act_library) follow(m);
        // The right cover slot holds book 1.
        click(lib._img_book3.getObject());
        return (act_contents_book) follow(lib);
    }

    private static RecyclerView pages(act_contents_book r) {
        return r._rv_contentbook.getObject();
    }

    /** The card panel of the page at a list position: [0] bookmark, [1] WebView, [2] text, [3] page number. */
    private static ViewGroup card(act_contents_book r, int pos) {
        View item = pages(r).getLayoutManager().findViewByPosition(pos);
        // Each list item holds a panel that holds the card, hence two levels of getChildAt(0).
        return (ViewGroup) ((ViewGroup) ((ViewGroup) item).getChildAt(0)).getChildAt(0);
    }

    private static TextView text(act_contents_book r, int pos) {
        return (TextView) card(r, pos).getChildAt(2);
    }

    /** Opens the reader's search bar with its magnifier, types the term and taps its search button. */
    private static void searchInBook(act_contents_book r, String term) {
        click(withText(root(r), "\ue8b6"));
        r._edsearch.getObject().setText(term);
        click(r._btnsearch.getObject());
    }

    private static String sql(String q) {
        return main_2._sql1.ExecQuerySingleResult(q);
    }

    private static int color(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    private static String nextStarted(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Only the class's simple name is kept, for example "act_library". null means nothing was
        // started.
        return i == null ? null : i.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    private static void back(Activity a) {
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(800);
    }

    // Job 1: from the cover, the spinner shows while the screen builds, then the header, the pages as
    // justified text in the stored font, size and colours, and the page bar with its label.
    @Test
    public void coverOpensBookWithSpinnerHeaderPagesAndFooter() {
        act_library lib = library();
        click(lib._img_book3.getObject());
        // Built by hand instead of with follow, whose launch idles 1.5 s, so the spinner can be
        // checked before the screen finishes building.
        act_contents_book r = Robolectric.buildActivity(act_contents_book.class, shadowOf(lib).getNextStartedActivity())
                .setup().get();
        ViewGroup screen = (ViewGroup) r._activity.getObject();
        // The spinner is the last view added to the screen.
        ProgressBar spinner = (ProgressBar) screen.getChildAt(screen.getChildCount() - 1);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        idle(1500);
        assertNotEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(TITLE, r._lbltitlebook.getText());
        assertEquals("\ue83a", r._lblfavorite.getText());
        TextView page1 = text(r, 0);
        assertTrue(page1.getText().toString().startsWith("القراءة نافذة صغيرة"));
        // The stored size 20 is shown as 21 sp; the style test shows the same 1.05 factor, 21
        // becoming 22.05.
        assertEquals(21f * r.getResources().getDisplayMetrics().scaledDensity, page1.getTextSize(), 0.5f);
        assertEquals(Color.rgb(250, 243, 218), color(page1));
        assertEquals(Color.BLACK, page1.getCurrentTextColor());
        assertEquals("1", ((TextView) card(r, 0).getChildAt(3)).getText().toString());
        // Book 1 has six pages, and the bar's max equals the page count.
        assertEquals(6, ((SeekBar) r._rtlseekbar.getObject()).getMax());
        assertTrue(r._lbllast.getText().matches("\\d+ / \\d+"));
    }

    // Job 1, display type 1: one HTML page a screen, side by side, in the stored font under the
    // lower-case asset name the WebView asks for; a search hit is marked in the page's HTML.
    @Test
    public void displayTypeOneShowsOneHtmlPageAScreen() throws Exception {
        act_contents_book r = open("displaytype='1'");
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) pages(r).getLayoutManager()).getOrientation());
        WebView wv = (WebView) card(r, 0).getChildAt(1);
        assertEquals(View.VISIBLE, wv.getVisibility());
        String html = shadowOf(wv).getLastLoadDataWithBaseURL().data;
        // The HTML keeps the diacritics the plain-text pages lack, and it uses the stored size in
        // px.
        assertTrue(html.contains("القراءةُ نافذةٌ صغيرة") && html.contains("font-size:20px"));
        assertTrue(html.contains("file:///android_asset/notonaskharabic.ttf"));
        // open throws if an asset is missing, so both font files must ship under these names.
        r.getAssets().open("notonaskharabic.ttf").close();
        r.getAssets().open("lotus-light.ttf").close();
        // Each page is as wide as the list, so one page fills a screen.
        assertEquals(pages(r).getWidth(), pages(r).getLayoutManager().findViewByPosition(0).getWidth());
        searchInBook(r, "الكتاب");
        html = shadowOf((WebView) card(r, 1).getChildAt(1)).getLastLoadDataWithBaseURL().data;
        // Position 1 is page 2, which holds a hit; the hit word must be wrapped in a yellow-backed
        // tag.
        assertTrue(html.contains("background-color:yellow'>الكتاب</b>"));
    }

    // Job 1, the other ways in: a title opens page 1, a bookmark and a chapter of the contents
    // open the book at their page; back (job 9) then returns to the contents.
    @Test
    public void titleBookmarkAndContentsOpenTheBook() {
        act_library lib = library();
        ViewPager vp = (ViewPager) lib._vp.getObject();
        // The ViewPager's item 1 is the titles tab and item 2 the bookmarks tab; the idle lets
        // each page appear before its list is used.
        vp.setCurrentItem(1);
        idle(800);
        click(lib._rv_content.getObject().getChildAt(0));
        act_contents_book r = (act_contents_book) follow(lib);
        assertEquals(TITLE, r._lbltitlebook.getText());
        assertNotNull(pages(r).getLayoutManager().findViewByPosition(0));

        vp.setCurrentItem(2);
        idle(800);
        click(lib._rv_bookmark.getObject().getChildAt(0));
        r = (act_contents_book) follow(lib);
        assertEquals(2, act_contents_book._idpage);
        // Page 2 sits at position 1; its icon must show the bookmarked glyph.
        assertEquals("\ue866", ((TextView) card(r, 1).getChildAt(0)).getText().toString());

        click(r._iconlistcontent.getObject());
        act_listcontent c = (act_listcontent) follow(r);
        click(withText(c._sv_chapters.getPanel().getObject(), "مكتبة البيت"));
        r = (act_contents_book) follow(c);
        assertNotNull(pages(r).getLayoutManager().findViewByPosition(4));
        // The chapter opens at position 4, so the bar shows page 5.
        assertEquals(5, ((SeekBar) r._rtlseekbar.getObject()).getProgress());
        click(withText(root(r), "\ue5c8"));
        assertEquals("act_listcontent", nextStarted(r));
        // Going back from the reader must leave act_listcontent's _is_listcontent false.
        assertFalse(act_listcontent._is_listcontent);
    }

    // Job 2: dragging the page bar to page 5 shows it and the label follows.
    @Test
    public void pageBarMovesToTheDraggedPage() {
        act_contents_book r = open();
        SeekBar bar = (SeekBar) r._rtlseekbar.getObject();
        // The x at 5/6 of the bar's inner track, padding excluded, which on a max of 6 is progress
        // 5. For example, width 400 with 20 px padding on each side gives 20 + 360 × 5/6 = 320.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * 5f / 6;
        long t = SystemClock.uptimeMillis();
        bar.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 10, 0));
        assertEquals(5, bar.getProgress());
        // Bar and label are updated before any idle. Only the list's scroll waits for the looper.
        assertEquals("5 / 6", r._lbllast.getText());
        idle(800);
        assertTrue(((LinearLayoutManager) pages(r).getLayoutManager()).findFirstVisibleItemPosition() > 0);
        assertNotNull(pages(r).getLayoutManager().findViewByPosition(4));
    }

    // Job 3: the bookmark icon adds, then removes, the page's bookmark row, keyed by the page id the library reads.
    @Test
    public void bookmarkIconTogglesTheRow() {
        main_2 m = launch(main_2.class);
        // Gives every page a page number that differs from its id. The asserts then show that the
        // bookmark row stores the id (1), not the page column (101).
        main_2._sql1.ExecNonQuery("UPDATE b1_pages SET page = id + 100");
        act_library lib = (act_library) follow(m);
        click(lib._img_book3.getObject());
        act_contents_book r = (act_contents_book) follow(lib);
        TextView icon = (TextView) card(r, 0).getChildAt(0);
        assertEquals("\ue867", icon.getText().toString());
        click(icon);
        assertEquals("\ue866", icon.getText().toString());
        // Adding and removing each show their own toast.
        assertEquals("تمت الاضافة للاشارات المرجعية .", ShadowToast.getTextOfLatestToast());
        assertEquals("1", sql("SELECT count(*) FROM bookmark WHERE idbook=1 AND idpage=1"));
        click(icon);
        assertEquals("\ue867", icon.getText().toString());
        assertEquals("تم الحذف من الاشارات المرجعية .", ShadowToast.getTextOfLatestToast());
        assertEquals("0", sql("SELECT count(*) FROM bookmark WHERE idbook=1 AND idpage=1"));
    }

    // Job 4: the star sets booklist.fav to 1, then 0.
    @Test
    public void favouriteStarTogglesFav() {
        act_contents_book r = open();
        TextView star = r._lblfavorite.getObject();
        click(star);
        assertEquals("\ue838", star.getText().toString());
        assertEquals("1", sql("SELECT fav FROM booklist WHERE id=1"));
        click(star);
        assertEquals("\ue83a", star.getText().toString());
        assertEquals("0", sql("SELECT fav FROM booklist WHERE id=1"));
    }

    // Job 5: the style panel's controls store their values and redraw the pages.
    @Test
    public void stylePanelStoresAndRedraws() {
        act_contents_book r = open();
        View panel = r._pnl_settings.getObject();
        click(withText(root(r), "\ue23c"));
        assertEquals(View.VISIBLE, panel.getVisibility());
        java.util.Set<Float> widths = new java.util.HashSet<>();
        for (int type = 2; type >= 0; type--) {
            ((Spinner) r._spfonts.getObject()).setSelection(type);
            idle(800);
            // Width of the same phrase in each font; three different widths prove each font type
            // loads its own font.
            widths.add(text(r, 0).getPaint().measureText("القراءة نافذة صغيرة"));
        }
        assertEquals("each font type shows its own font", 3, widths.size());
        ((Spinner) r._spfonts.getObject()).setSelection(1);
        idle(800);
        assertEquals("1", sql("SELECT fonttype FROM personalsetting"));
        click(withText(panel, "\ue148"));
        // The plus button raises the stored size by one, from 20 to 21.
        assertEquals("21", sql("SELECT fontsize FROM personalsetting"));
        click(withText(panel, "\ue5d7"));
        // The line button raises the stored line value to 27.
        assertEquals("27", sql("SELECT fontline FROM personalsetting"));
        click(r._pnlcolor1.getObject());
        // The first colour swatch stores "#000000" as the page background, and the text then turns
        // white.
        assertEquals("#000000", sql("SELECT fontcolor FROM personalsetting"));
        TextView page1 = text(r, 0);
        assertEquals(22.05f * r.getResources().getDisplayMetrics().scaledDensity, page1.getTextSize(), 0.5f);
        assertEquals(Color.BLACK, color(page1));
        assertEquals(Color.WHITE, page1.getCurrentTextColor());
        ((SeekBar) r._sbsizefonts.getObject()).onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 10, 0));
        idle(800);
        assertEquals("17", sql("SELECT fontsize FROM personalsetting"));
    }

    // Job 6: the search bar finds the pages holding the text; next and previous move over the hits
    // and say when there is none further; the term is highlighted.
    @Test
    public void searchInBookMovesOverHits() {
        act_contents_book r = open();
        click(withText(root(r), "\ue8b6"));
        assertTrue(r._pnl_search.getVisible());
        r._edsearch.getObject().setText("الكتاب");
        click(r._btnsearch.getObject());
        // Three pages contain the term; the bar closes once the search has run.
        assertEquals(3, act_contents_book._search_list.getSize());
        assertFalse(r._pnl_search.getVisible());
        idle(800);
        CharSequence hit = text(r, 1).getText();
        // The hit is marked in the text with a marker that is replaced by a coloured span, so no
        // marker may be left in what is shown.
        assertFalse(hit.toString().contains("{R}"));
        assertTrue(((Spanned) hit).getSpans(0, hit.length(), ForegroundColorSpan.class).length > 0);
        click(withText(root(r), "\uf064"));
        click(withText(root(r), "\uf064"));
        // Two presses of next reach the last hit, page 6; a third press only shows the toast for
        // no further hit.
        assertEquals(6, act_contents_book._old_page_num);
        click(withText(root(r), "\uf064"));
        assertEquals("لا توجد نتائج اضافية", ShadowToast.getTextOfLatestToast());
        // Four presses of previous pass the first hit and show the toast for no earlier hit.
        for (int i = 0; i < 4; i++) click(withText(root(r), "\uf112"));
        assertEquals("لا توجد نتائج سابقة", ShadowToast.getTextOfLatestToast());
        r._edsearch.getObject().setText("لا يوجد هذا");
        click(r._btnsearch.getObject());
        // A term found nowhere shows the no-results toast.
        assertEquals("لا توجد نتائج!", ShadowToast.getTextOfLatestToast());
    }

    private static void assertPage(act_contents_book r, int page, int last) {
        // Label text and bar progress must agree on the page, for example "5 / 6" with progress 5.
        assertEquals(page + " / " + last, r._lbllast.getText());
        assertEquals(page, ((SeekBar) r._rtlseekbar.getObject()).getProgress());
    }

    // Jobs 1, 2 and 6: the label and the bar show the page on screen, whichever way the book was opened.
    @Test
    public void pageLabelAndBarShowThePageOnScreen() {
        act_library lib = library();
        click(lib._img_book3.getObject());
        act_contents_book r = (act_contents_book) follow(lib);
        assertPage(r, 1, 6);
        click(r._iconlistcontent.getObject());
        act_listcontent c = (act_listcontent) follow(r);
        click(withText(c._sv_chapters.getPanel().getObject(), "مكتبة البيت"));
        assertPage((act_contents_book) follow(c), 5, 6);
        ((ViewPager) lib._vp.getObject()).setCurrentItem(2);
        idle(800);
        click(lib._rv_bookmark.getObject().getChildAt(0));
        r = (act_contents_book) follow(lib);
        assertPage(r, 2, 6);
        searchInBook(r, "الكتاب");
        click(withText(root(r), "\uf064"));
        assertPage(r, 4, 6);
        // The search screen's helpers come from SearchTest. The book found through the advanced
        // search has five pages.
        act_search s = SearchTest.search(lib, "الشاطئ");
        click(s._lbl_advanced_search.getObject());
        SearchTest.again(s, "الشاطئ");
        click(SearchTest.rows(s._recycler2.getObject()).get(0));
        click(SearchTest.rows(s._recycler2.getObject()).get(1));
        r = (act_contents_book) follow(s);
        assertPage(r, 2, 5);
        click(withText(root(r), "\uf064"));
        assertPage(r, 3, 5);
    }

    // Job 6: a second search after moving over the first one's hits shows its own hits.
    @Test
    public void secondSearchAfterMovingShowsItsHits() {
        act_contents_book r = open();
        searchInBook(r, "الكتاب");
        for (String b : new String[] {"\uf064", "\uf064", "\uf112", "\uf112"}) click(withText(root(r), b));
        searchInBook(r, "القراءة");
        // The new term has four hits and the first is page 1, so the earlier search's position is
        // not carried over.
        assertEquals(4, act_contents_book._search_list.getSize());
        assertPage(r, 1, 6);
        click(withText(root(r), "\uf064"));
        assertPage(r, 3, 6);
    }

    // Job 6: after running past the last hit, the screen pauses and comes back on that hit.
    @Test
    public void resumeAfterRunningPastTheLastHit() {
        act_library lib = library();
        click(lib._img_book3.getObject());
        org.robolectric.android.controller.ActivityController<act_contents_book> ctl =
                Robolectric.buildActivity(act_contents_book.class, shadowOf(lib).getNextStartedActivity()).setup();
        idle(1500);
        act_contents_book r = ctl.get();
        searchInBook(r, "الكتاب");
        for (int i = 0; i < 3; i++) click(withText(root(r), "\uf064"));
        // Pauses and resumes the same instance. The reader must come back on the last hit, page 6,
        // with the next button still showing.
        ctl.pause().resume();
        idle(1500);
        assertEquals(6, act_contents_book._old_page_num);
        assertNotNull(withText(root(r), "\uf064"));
    }

    // Job 7: from the search screen, the hit's page alone, the page bar disabled, previous and next
    // over the hit list, back to the search screen.
    @Test
    public void fromSearchShowsHitPagesAndGoesBack() {
        library();
        List hits = act_contents_book._search_list;
        // Three hits, pages 2, 4 and 6 of book 1, the shape act_search passes on.
        for (int id : new int[] {2, 4, 6}) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("id", id);
            m.put("main_id", id);
            m.put("book_id", 1);
            m.put("title", "");
            hits.Add(m);
        }
        // The statics are set as act_search sets them before starting the reader, opening on hit
        // page 4.
        act_contents_book._old_page_num = act_contents_book._idpage = 4;
        act_contents_book._idbook = 1;
        act_contents_book._tag = 1;
        act_search._usersearch = "الكتاب";
        act_search._isfromsearch = act_listcontent._listcontent_page = true;
        act_contents_book r = launch(act_contents_book.class);
        // In this mode the list holds only the hit's page, and the page bar is disabled.
        assertEquals(1, pages(r).getAdapter().getItemCount());
        assertTrue(text(r, 0).getText().toString().startsWith("لا بأس أن تترك كتابا"));
        assertFalse(r._rtlseekbar.getObject().isEnabled());
        // Next goes to page 6; two presses of previous then reach page 2.
        click(withText(root(r), "\uf064"));
        assertTrue(text(r, 0).getText().toString().startsWith("اجعل للأطفال"));
        click(withText(root(r), "\uf112"));
        click(withText(root(r), "\uf112"));
        assertTrue(text(r, 0).getText().toString().startsWith("نقرأ لنفهم"));
        back(r);
        // Back returns to the search screen and finishes the reader.
        assertEquals("act_search", nextStarted(r));
        assertTrue(r.isFinishing());
    }

    // Job 8: the contents icon starts act_listcontent with the book's title and id.
    @Test
    public void contentsIconStartsTheContentsList() {
        act_contents_book r = open();
        click(r._iconlistcontent.getObject());
        assertEquals("act_listcontent", nextStarted(r));
        assertEquals(TITLE, act_listcontent._titlecontent);
        // The list screen gets book 1's title and id through its statics, and the reader finishes.
        assertEquals(1, act_listcontent._idchapters);
        assertTrue(r.isFinishing());
    }

    // Job 9: back closes an open style panel first, then goes to the library.
    @Test
    public void backClosesStylePanelThenLeaves() {
        act_contents_book r = open();
        click(withText(root(r), "\ue23c"));
        // The first back only closes the style panel; the second starts the library and finishes.
        back(r);
        assertFalse(r._pnl_settings.getVisible());
        assertFalse(r.isFinishing());
        back(r);
        assertEquals("act_library", nextStarted(r));
        assertTrue(r.isFinishing());
    }

    // Job 10: the full-screen button hides header and footer and makes the window full screen; again
    // restores both.
    @Test
    public void fullScreenButtonTogglesBarsAndWindow() {
        act_contents_book r = open();
        TextView b = r._btn_fullscreen.getObject();
        click(b);
        assertFalse(r._pnlheader.getVisible() || r._pnlfooter.getVisible());
        assertEquals("\ue5d1", b.getText().toString());
        int flags = r.getWindow().getAttributes().flags;
        // FLAG_FULLSCREEN must be set on the window, and cleared by the second tap.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        click(b);
        assertTrue(r._pnlheader.getVisible() && r._pnlfooter.getVisible());
        flags = r.getWindow().getAttributes().flags;
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    // Job 11: a stored theme colours header, footer, search bar, screen and bars; night mode turns
    // them dark and the pages black with white text.
    @Test
    public void themeAndNightModeColourTheScreen() throws Exception {
        act_contents_book r = open("theme=4");
        // The library screen still open behind the reader, used to switch mode and reopen the
        // book.
        act_library lib = act_library.mostCurrent;
        int c = Color.rgb(76, 82, 104);
        assertEquals(c, color(r._pnlheader.getObject()));
        assertEquals(c, color(r._pnlfooter.getObject()));
        assertEquals(c, color(r._pnl_search.getObject()));
        assertEquals(c, r.getWindow().getStatusBarColor());
        // The screen background uses a lighter colour than the bars.
        assertEquals(Color.rgb(141, 148, 176), color(r._activity.getObject()));
        // Calls the switch's sub directly to turn night mode on; the book is then opened again to
        // see it applied.
        act_library._objuiswitch_click(0, "");
        click(lib._img_book3.getObject());
        r = (act_contents_book) follow(lib);
        assertEquals(Color.DKGRAY, color(r._pnlheader.getObject()));
        assertEquals(Color.DKGRAY, r.getWindow().getNavigationBarColor());
        assertEquals(Color.BLACK, color(text(r, 0)));
        assertEquals(Color.WHITE, text(r, 0).getCurrentTextColor());
    }
}
