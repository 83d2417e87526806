/*
 * Exercises the settings screen opened from the library's drawer. Each test changes a control,
 * then checks the value written to the personalsetting table, the borders and colours that mark
 * the choice, and the HTML the preview WebView was given. stored runs a one-column query, border
 * and bg read drawables through Robolectric shadows, and list and page lay out the preview
 * RecyclerView and dig out its first row's WebView. Frames are paused before every test, so the
 * self-scrolling preview moves only when idle lets time pass. pickGreen briefly lets frames run
 * while the modal colour picker is open.
 */
package com.renvarel.mezanh;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.BA;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen (act_settings), reached from the library's drawer. */
public class SettingsTest extends AppTest {
    /** The preview scrolls itself for ever: frames run only as the tests let time pass (as on a device). */
    @Before
    public void framesFollowTheClock() {
        // pickGreen lifts this pause and puts it back, so every test runs with frames paused.
        ShadowChoreographer.setPaused(true);
    }

    /** Opens the library's drawer with its menu icon and taps the settings item. */
    private static act_settings settings(act_library lib) {
        click(lib._menu1.getObject());
        click(lib.findViewById(R.id.pnl_item_menu_05));
        return (act_settings) follow(lib);
    }

    /** Leaves the screen with its back arrow and opens it again from the drawer. */
    private static act_settings reopen(act_library lib, act_settings s) {
        click(s.findViewById(R.id.lbl_back));
        assertTrue(s.isFinishing());
        return settings(lib);
    }

    private static String stored(String col) {
        // This reads a single value, so personalsetting is read as holding one row. The column
        // name is pasted into the SQL as given.
        return main_2._sql1.ExecQuerySingleResult("SELECT " + col + " FROM personalsetting");
    }

    private static int bg(View v) {
        // This throws ClassCastException unless the background is a plain ColorDrawable.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    /** Border of a view's rounded background, as "width/colour". */
    private static String border(View v) {
        // getCurrent unwraps a container drawable to the one now shown. For example, "2/ffff0000"
        // means a stroke 2 wide in opaque red.
        GradientDrawable g = (GradientDrawable) v.getBackground().getCurrent();
        return shadowOf(g).getStrokeWidth() + "/" + Integer.toHexString(shadowOf(g).getStrokeColor());
    }

    /** Borders of the five theme buttons. */
    private static List<String> themeBorders(act_settings s) {
        List<String> out = new ArrayList<>();
        for (View b : new View[]{s._button1.getObject(), s._button2.getObject(), s._button3.getObject(),
                s._button4.getObject(), s._button5.getObject()}) out.add(border(b));
        return out;
    }

    private static String font(Typeface t) {
        // Fonts are compared by the family name Robolectric's typeface shadow records, such as
        // "lotus-light.ttf".
        return shadowOf(t).getFontDescription().getFamilyName();
    }

    /** The preview list, laid out as it stands. */
    private static RecyclerView list(act_settings s) {
        RecyclerView rv = s._rv_contentbook.getObject();
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return rv;
    }

    /** The HTML page of the preview's first shown row. */
    private static String page(act_settings s) {
        ViewGroup row = (ViewGroup) list(s).getChildAt(0);
        // The WebView sits three levels down, each time at child index 0, so any change to the
        // row's nesting breaks this chain.
        WebView wv = (WebView) ((ViewGroup) ((ViewGroup) row.getChildAt(0)).getChildAt(0)).getChildAt(0);
        // This is the last data passed to loadDataWithBaseURL, not what was rendered.
        return shadowOf(wv).getLastLoadDataWithBaseURL().data;
    }

    private static int orientation(act_settings s) {
        return ((LinearLayoutManager) list(s).getLayoutManager()).getOrientation();
    }

    /** A finger drag to one end of a seek bar (the layout asks for right to left, which needs the app's RTL support). */
    private static void drag(SeekBar b, boolean toMax) {
        // On an RTL bar the maximum lies at x = 0, so x is 0 exactly when toMax and RTL agree. For
        // example, toMax on an LTR bar gives x = width.
        float x = toMax == (b.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) ? 0 : b.getWidth();
        long t = SystemClock.uptimeMillis();
        for (int a : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            b.onTouchEvent(MotionEvent.obtain(t, t, a, a == MotionEvent.ACTION_DOWN ? b.getWidth() / 2f : x, 5, 0));
        idle(100);
    }

    /**
     * The walk is depth-first, so bars come in view-tree order, and pickGreen sets them by that
     * order.
     */
    private static void seekBars(View v, List<SeekBar> out) {
        if (v instanceof SeekBar) out.add((SeekBar) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) seekBars(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Taps the colour square; the modal picker is answered with pure green and the given button. Its
     * nested loop waits for frames, so they come by themselves while it is open.
     */
    private static void pickGreen(act_settings s, int button) {
        // The preview's scrolling is halted before frames are let run, so it does not move while
        // the picker is open.
        list(s).stopScroll();
        idle(50);
        ShadowChoreographer.setPaused(false);
        // The posted task runs once the picker's nested loop handles messages, after the click
        // below has shown the dialog. Its values 120, 100 and 100 give pure green, and pressing
        // the button ends the loop.
        BA.handler.post(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            List<SeekBar> hsv = new ArrayList<>();
            seekBars(d.getWindow().getDecorView(), hsv);
            hsv.get(0).setProgress(120);
            hsv.get(1).setProgress(100);
            hsv.get(2).setProgress(100);
            d.getButton(button).performClick();
        });
        s._btncolorq.getObject().performClick();
        // Pausing again restores the state set up before the test for the rest of it.
        ShadowChoreographer.setPaused(true);
        idle(300);
    }

    @Test
    public void themeButtonStoresMarksAndRecolours() {
        act_settings s = settings(library());
        // On opening, the stored theme's button carries a red stroke 2 wide, and the others a
        // black stroke 1 wide.
        assertEquals("2/ffff0000", border(s._button1.getObject()));
        click(s._button3.getObject());
        assertEquals("3", stored("theme"));
        assertEquals(List.of("1/ff000000", "1/ff000000", "2/ffff0000", "1/ff000000", "1/ff000000"), themeBorders(s));
        // Theme 3 recolours the header and the main panel at once.
        assertEquals(Color.rgb(0, 100, 102), bg(s._pnlheader.getObject()));
        assertEquals(Color.rgb(76, 150, 151), bg(s._mpnl.getObject()));
    }

    @Test
    public void fontTypeSizeAndSpacingAreStoredAndPreviewed() {
        act_library lib = library();
        act_settings s = settings(lib);
        s._spfonts.getObject().setSelection(1);
        idle(300);
        // lblsizeleft raises the size bar by one, from 4 (20px) to 5, which stores 5 + 16 = 21.
        // lbllinespacer lowers the line bar from 2 (26px) to 1, which stores 1 + 24 = 25.
        click(s.findViewById(R.id.lblsizeleft));
        click(s.findViewById(R.id.lbllinespacer));
        assertEquals(List.of("1", "21", "25"), List.of(stored("fonttype"), stored("fontsize"), stored("fontline")));
        assertEquals(List.of(5, 1), List.of(s._sbsizefonts.getValue(), s._sblinefonts.getValue()));
        assertEquals("lotus-light.ttf", font(s._lbl_preview.getTypeface()));
        String html = page(s);
        // The page loads the font from the asset folder and carries the stored size 21 and line
        // height 25.
        assertTrue(html, html.contains("url(' file:///android_asset/lotus-light.ttf ')")
                && html.contains("font-size:21px") && html.contains("line-height:25px"));
        assertEquals("lotus-light.ttf", font(s._lbl_sample.getTypeface()));
        s = reopen(lib, s);
        // After reopening, the sample label shows this family while the spinner keeps position 1.
        assertEquals("1lionsysreqa-regular.ttf", font(s._lbl_sample.getTypeface()));
        assertEquals(1, s._spfonts.getObject().getSelectedItemPosition());
    }

    @Test
    public void swatchesAndColourPickerStoreTheReadingColours() {
        act_settings s = settings(library());
        click(s._pnlcolor1.getObject());
        // fontcolorQ "-1" is Color.WHITE as a signed int, the text colour on the black preview.
        assertEquals(List.of("#000000", "-1"), List.of(stored("fontcolor"), stored("fontcolorQ")));
        // The chosen swatch gets a red stroke 3 wide, and the other two keep their own 1-wide
        // strokes.
        assertEquals(List.of("3/ffff0000", "1/ffffc4b6", "1/ffdadada"), List.of(border(s._pnlcolor1.getObject()),
                border(s._pnlcolor2.getObject()), border(s._pnlcolor3.getObject())));
        assertEquals(Color.BLACK, bg(s._pnl_preview.getObject()));
        assertEquals(Color.WHITE, s._lbl_preview.getObject().getCurrentTextColor());
        assertTrue(page(s).contains("background-color:#000000"));
        assertTrue(page(s).contains("color:#fff'"));
        pickGreen(s, AlertDialog.BUTTON_POSITIVE);
        // -16711936 is 0xFF00FF00, which is Color.GREEN as a signed int.
        assertEquals("-16711936", stored("fontcolorQ"));
        assertEquals(Color.GREEN, bg(s._btncolorq.getObject()));
        assertEquals(Color.GREEN, s._lblwhiteq.getObject().getCurrentTextColor());
    }

    @Test
    public void displayTypeTurnsThePreviewList() {
        act_settings s = settings(library());
        assertTrue(s._lbldisplaytype2.getChecked());
        assertEquals(RecyclerView.VERTICAL, orientation(s));
        click(s._lbldisplaytype1.getObject());
        assertEquals("1", stored("displaytype"));
        assertEquals(RecyclerView.HORIZONTAL, orientation(s));
        // In the horizontal display type, _pactivity holds a single child.
        assertEquals(1, ((ViewGroup) s._pactivity.getObject()).getChildCount());
        click(s._lbldisplaytype2.getObject());
        assertEquals("0", stored("displaytype"));
        assertEquals(RecyclerView.VERTICAL, orientation(s));
    }

    @Test
    public void previewShowsTheStoredStyleAndScrollsItself() {
        act_settings s = settings(library());
        String html = page(s);
        for (String part : new String[]{"notonaskharabic.ttf", "font-size:20px", "line-height:26px",
                "background-color:#FAF3DA", "color:#000000'", "الحمد لله رب العالمين"})
            assertTrue(part, html.contains(part));
        // The preview has two items and starts at offset 0. It moves only after 3300 ms of idle
        // time lets frames run.
        assertEquals(2, list(s).getAdapter().getItemCount());
        assertEquals(0, list(s).computeVerticalScrollOffset());
        idle(3300);
        assertTrue(list(s).computeVerticalScrollOffset() > 0);
    }

    @Test
    public void backReturnsToLibraryWhoseReaderUsesTheStoredSettings() {
        act_library lib = library();
        act_settings s = settings(lib);
        click(s.findViewById(R.id.lblsizeleft));
        click(s._pnlcolor3.getObject());
        click(s._lbldisplaytype1.getObject());
        click(s.findViewById(R.id.lbl_back));
        assertTrue(s.isFinishing());
        click(lib._img_book3.getObject());
        follow(lib);
        // The reader picks up size 21 from one step up, white background and black text from
        // swatch 3, and the default font.
        assertEquals(List.of("21", "#ffffff", "#000000", "NotoNaskhArabic.ttf"), List.of(act_contents_book._fontsize,
                act_contents_book._stylebackground, act_contents_book._stylefont, act_contents_book._fonttype));
        // statuslistview 1 follows from display type 1 being chosen.
        assertEquals(1, act_contents_book._statuslistview);
    }

    // Rules the jobs rest on

    @Test
    public void barsStoreUserValuePlusMinimumAndStopAtTheirEnds() throws Exception {
        act_settings s = settings(library());
        drag(s._sbsizefonts.getObject(), true);
        // Dragging the size bar to its end gives value 12, which stores 12 + 16 = 28. The click
        // that follows cannot raise it past 28.
        assertEquals(12, s._sbsizefonts.getValue());
        assertEquals("28", stored("fontsize"));
        click(s.findViewById(R.id.lblsizeleft));
        assertEquals("28", stored("fontsize"));
        // Setting the value from code leaves the stored size at 28.
        s._sbsizefonts.setValue(3);
        assertEquals("28", stored("fontsize"));
        drag(s._sblinefonts.getObject(), false);
        click(s.findViewById(R.id.lbllinespacer));
        // The line bar is already at 0 (24px), so lowering it once more keeps 24.
        assertEquals("24", stored("fontline"));
        assertTrue(page(s).contains("line-height:24px"));
        // The handler, called directly with "7", writes 27 both to the table and to the static
        // _fontline.
        act_settings._sbt2_click("7");
        assertEquals(List.of("27", "27"), List.of(stored("fontline"), act_settings._fontline));
    }

    @Test
    public void themeOutsideOneToFiveMarksNothingAndKeepsLayoutColours() {
        act_library lib = library();
        // Theme 9 lies outside 1 to 5, so no button is marked and the header keeps the colour the
        // layout gives it.
        main_2._sql1.ExecNonQuery("UPDATE personalsetting SET theme = 9");
        act_settings s = settings(lib);
        assertEquals(List.of("1/ff000000", "1/ff000000", "1/ff000000", "1/ff000000", "1/ff000000"), themeBorders(s));
        assertEquals(0xFF11ABCD, bg(s._pnlheader.getObject()));
    }

    @Test
    public void nightModePaintsTheScreenGrey() throws Exception {
        act_library lib = library();
        // Turning on the library's night-mode switch makes the settings screen open grey.
        click(lib._objuiswitch._transitionbutton.getObject());
        act_settings s = settings(lib);
        assertEquals(Color.rgb(68, 68, 68), bg(s._pnlheader.getObject()));
        assertEquals(Color.LTGRAY, bg(s._mpnl.getObject()));
    }

    @Test
    public void storedColoursAreMarkedOnReopenAndACancelledPickStoresNothing() {
        act_library lib = library();
        act_settings s = settings(lib);
        click(s._pnlcolor3.getObject());
        pickGreen(s, AlertDialog.BUTTON_NEUTRAL);
        // The neutral button stores nothing, so fontcolorQ keeps -16777216, which is Color.BLACK,
        // as written by swatch 3.
        assertEquals("-16777216", stored("fontcolorQ"));
        assertEquals(Color.BLACK, bg(s._btncolorq.getObject()));
        s = reopen(lib, s);
        assertEquals("3/ffff0000", border(s._pnlcolor3.getObject()));
        // After reopening, swatch 3 is marked and the preview page carries its white background.
        assertTrue(page(s).contains("background-color:#ffffff}"));
    }
}
