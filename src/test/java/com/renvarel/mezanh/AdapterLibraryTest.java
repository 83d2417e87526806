/*
 * Robolectric tests of the aria.gp.listview.array.adapter wrappers, driven from a B4A-style caller
 * hosted on act_about. Each case builds a list, grid or refresh wrapper on caller.ba, sets an
 * adapter and adds the view to the activity. It then clicks, drags or scrolls rows and checks the
 * texts shown and the events recorded in Caller.got. The Before method launches main_2 first so
 * the database is open, then act_about, whose activityBA becomes the parent of the caller's BA.
 */
package com.renvarel.mezanh;

import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import aria.gp.listview.array.adapter.*;

import static org.junit.Assert.*;

/** The list library (aria.gp.listview.array.adapter) used from a caller's side: a B4A-style class on an app screen gets its events. */
public class AdapterLibraryTest extends AppTest {
    /** A caller class whose BA is made as the generated classes make theirs; its subs record the events. */
    public static class Caller {
        /**
         * Made with act.activityBA as parent; loadHtSubs collects the underscore-prefixed methods
         * below, which the library's events call by name.
         */
        final BA ba;
        /**
         * Event log in the form kind, tag, position; the tests check it in order.
         */
        final List<String> got = new ArrayList<>();

        Caller(BA parent) {
            ba = new BA(parent, this, null, "com.renvarel.mezanh.caller");
            ba.loadHtSubs(getClass());
        }

        /**
         * The tag argument carries the name a wrapper was initialised with, so a tap on row 1 of
         * Books is logged as "select Books 1".
         */
        public String _list_select(String tag, int pos) { got.add("select " + tag + " " + pos); return ""; }
        public String _list_longselect(String tag, int pos) { got.add("long " + tag + " " + pos); return ""; }
        public String _list_imageclicked(String tag, int pos) { got.add("image " + tag + " " + pos); return ""; }
        public String _list_buttonclicked(String tag, int pos) { got.add("button " + tag + " " + pos); return ""; }
        public String _list_checkchange(String tag, int pos, boolean c) { got.add("check " + tag + " " + pos + " " + c); return ""; }
        public String _list_onscroll(String tag, int first, int n, int total) { got.add("scroll " + tag + " " + first); return ""; }
        public String _grid_onscroll(String tag, int first, int n, int total) { got.add("gridscroll " + tag + " " + first); return ""; }
        /**
         * Fills each CustomB4Alayout row; the asserts read "cell N" back to tell which item a row
         * shows.
         */
        public String _cells_getview(PanelWrapper row, int pos) { text(row.getObject(), "text1").setText("cell " + pos); return ""; }
        /**
         * Takes no tag, unlike the other subs.
         */
        public String _refresh_onrefresh() { got.add("refresh"); return ""; }
    }

    act_about act;
    Caller caller;

    @Before
    public void host() {
        // main_2 opens main_2._sql1, which the database cases query.
        launch(main_2.class);
        act = launch(act_about.class);
        caller = new Caller(act.activityBA);
    }

    /**
     * Resource id by name in the app package; getIdentifier gives 0 when the name is absent.
     */
    static int id(String name, String type) {
        return BA.applicationContext.getResources().getIdentifier(name, type, BA.packageName);
    }

    static TextView text(View row, String id) {
        return (TextView) row.findViewById(id(id, "id"));
    }

    static List<String> items(String prefix, int n) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < n; i++) l.add(prefix + i);
        return l;
    }

    /** Puts the view on the screen the way a module's AddView does, and lets it lay out. */
    void show(View v) {
        // The view is placed at the origin, 480 wide and 800 high;
        // gridHeaderTakesAWholeRowUntilRemoved relies on the 480 width.
        act._activity.AddView(v, 0, 0, 480, 800);
        idle(200);
    }

    AriaListViewWrapper list(android.widget.ListAdapter adapter) {
        AriaListViewWrapper l = new AriaListViewWrapper();
        l.Initialize(caller.ba, "Books");
        l.getObject().setAdapter(adapter);
        show(l.getObject());
        return l;
    }

    /** The events other than scrolling. */
    List<String> taps() {
        List<String> l = new ArrayList<>(caller.got);
        l.removeIf(e -> e.contains("scroll "));
        return l;
    }

    /**
     * Only visible rows are children, so the index is offset by the first visible position.
     * Example: with first visible 20, position 21 is child 1.
     */
    View row(AbsListView l, int pos) {
        return l.getChildAt(pos - l.getFirstVisiblePosition());
    }

    @Test
    public void listAndGridWrappersScrollAndReachRows() {
        AriaListViewWrapper l = list(new CustomArrayAdapter(act, id(AriaLayouts.LAYOUT_SIMPLE, "layout"), items("t", 40), null, null, caller.ba));
        l.SetDividerHeight(4);
        l.ScrollToPosition(20, false);
        idle(200);
        assertEquals(20, l.getObject().getFirstVisiblePosition());
        assertEquals(4, l.getObject().getDividerHeight());
        assertTrue(caller.got.toString(), caller.got.contains("scroll Books 20"));
        // Row 21 is on screen after the scroll, so its label can be set and read back.
        l.SetLabelTextbyID("text1", 21, "read");
        assertEquals("read", text(row(l.getObject(), 21), "text1").getText().toString());
        assertEquals("t35", l.GetLabelTextbyID("text1", 35));

        AriaGridViewWrapper g = new AriaGridViewWrapper();
        g.Initialize(caller.ba, "Cells");
        g.SetColumnCount(3);
        TextView head = new TextView(act);
        head.setText("Shelf");
        g.AddHeaderView(head);
        g.getObject().setAdapter(new CustomB4Alayout(caller.ba, 7, id(AriaLayouts.LAYOUT_IMAGE_CENTER, "layout")));
        show(g.getObject());
        assertEquals(10, g.GetCount());
        assertEquals("cell 4", g.GetLabelTextbyID("text1", 7));
        assertTrue(caller.got.toString(), caller.got.contains("gridscroll Cells 0"));
        assertTrue(caller.got.toString(), caller.got.stream().allMatch(e -> e.contains(" Books ") || e.contains(" Cells ")));
    }

    @Test
    public void rowsShowTextsAndPicturesAndTapsRaiseEvents() {
        Bitmap pic = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        AriaListViewWrapper l = list(new CustomArrayAdapter(act, id(AriaLayouts.LAYOUT_IMAGE_LEFT, "layout"), items("t", 3), items("s", 3),
                Arrays.asList(pic, pic, pic), caller.ba));
        View r = row(l.getObject(), 1);
        assertEquals("t1 s1", text(r, "text1").getText() + " " + text(r, "text2").getText());
        assertSame(pic, ((BitmapDrawable) ((ImageView) r.findViewById(id("imageView", "id"))).getDrawable()).getBitmap());
        assertSame(pic, l.GetImageViewBitmapbyID("imageView", 1));
        click(r.findViewById(id("select", "id")));
        click(r.findViewById(id("imageView", "id")));

        l.getObject().setAdapter(new CustomArrayAdapterWithButton(act, id(AriaLayouts.LAYOUT_BUTTON_RIGHT, "layout"), items("t", 3), null, null,
                items("open ", 3), caller.ba));
        idle(200);
        assertEquals("open 2", text(row(l.getObject(), 2), "button").getText().toString());
        click(row(l.getObject(), 2).findViewById(id("button", "id")));

        l.getObject().setAdapter(new CustomArrayAdapterWithCheckBox(act, id(AriaLayouts.LAYOUT_CECKBOX, "layout"), items("t", 2), null,
                new ArrayList<>(Arrays.asList("true", "false")), caller.ba));
        idle(200);
        // Initial states come from the string list, so row 0, given "true", starts checked.
        assertTrue(l.GetCheckedbyID("check1", 0));
        click(row(l.getObject(), 1).findViewById(id("check1", "id")));

        android.database.Cursor books = main_2._sql1.ExecQuery("SELECT title, wid FROM booklist ORDER BY id_show");
        // The title and wid columns fill the two labels; the empty image column name means no
        // picture is shown.
        l.getObject().setAdapter(new DataBaseArrayAdapter(act, id(AriaLayouts.LAYOUT_SIMPLE, "layout"), books, "title", "wid", "", caller.ba));
        idle(200);
        assertEquals(Arrays.asList("في صحبة الكتب", "كلمات قصيرة عن القراءة وعاداتها"), texts(row(l.getObject(), 0)));
        click(row(l.getObject(), 2).findViewById(id("select", "id")));
        assertEquals(Arrays.asList("select Books 1", "image Books 1", "button Books 2", "check Books 1 true", "select Books 2"), taps());
    }

    @Test
    public void longPressOnARowRaisesOnlyLongSelect() {
        AriaListViewWrapper l = list(new CustomArrayAdapter(act, id(AriaLayouts.LAYOUT_SIMPLE, "layout"), items("t", 3), null, null, caller.ba));
        for (int i = 0; i < 3; i++) {
            if (i == 1) l.getObject().setAdapter(new CustomArrayAdapterWithButton(act, id(AriaLayouts.LAYOUT_BUTTON_RIGHT, "layout"),
                    items("t", 3), null, null, items("open ", 3), caller.ba));
            if (i == 2) l.getObject().setAdapter(new DataBaseArrayAdapter(act, id(AriaLayouts.LAYOUT_SIMPLE, "layout"),
                    main_2._sql1.ExecQuery("SELECT title, wid FROM booklist"), "title", "wid", "", caller.ba));
            idle(200);
            View select = row(l.getObject(), 1).findViewById(id("select", "id"));
            select.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            idle(1000);
            select.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1, 1, 0));
            idle(200);
        }
        assertEquals(Arrays.asList("long Books 1", "long Books 1", "long Books 1"), taps());
    }

    @Test
    public void refreshLayoutHoldsListAndRaisesOnRefresh() throws Exception {
        AriaListViewWrapper l = new AriaListViewWrapper();
        l.Initialize(caller.ba, "Books");
        l.getObject().setAdapter(new CustomArrayAdapter(act, id(AriaLayouts.LAYOUT_SIMPLE, "layout"), items("t", 3), null, null, caller.ba));
        AriaRefreshLayoutWrapper r = new AriaRefreshLayoutWrapper();
        r.Initialize(caller.ba, "Refresh");
        r.SetAriaListView(l.getObject());
        show(r.getObject());
        assertEquals("t0", text(row(l.getObject(), 0), "text1").getText().toString());
        View v = r.getObject();
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 700; y += 40)
            v.dispatchTouchEvent(MotionEvent.obtain(0, y, MotionEvent.ACTION_MOVE, 100, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 800, MotionEvent.ACTION_UP, 100, 700, 0));
        // Robolectric runs the spinner's animation but does not call its view's onAnimationEnd, as Android does at the end
        idle(500);
        // The spinner is whichever of the two children is not the list.
        View spinner = r.getObject().getChildAt(0) == l.getObject() ? r.getObject().getChildAt(1) : r.getObject().getChildAt(0);
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
        assertEquals(Arrays.asList("refresh"), taps());
        assertTrue(r.isRefreshing());
        r.SetRefreshing(false);
        assertFalse(r.isRefreshing());
    }

    @Test
    public void gridHeaderTakesAWholeRowUntilRemoved() {
        AriaGridViewWrapper g = new AriaGridViewWrapper();
        g.Initialize(caller.ba, "Cells");
        g.SetColumnCount(3);
        TextView head = new TextView(act);
        head.setText("Shelf");
        g.AddHeaderView(head);
        g.AddHeaderView2(new TextView(act), false);
        g.getObject().setAdapter(new CustomB4Alayout(caller.ba, 4, id(AriaLayouts.LAYOUT_IMAGE_CENTER, "layout")));
        show(g.getObject());
        AbsListView v = g.getObject();
        assertEquals(480, v.getChildAt(0).getWidth());
        assertEquals(v.getChildAt(0).getHeight(), v.getChildAt(2).getHeight());
        assertFalse(v.getAdapter().isEnabled(3));
        assertEquals("cell 0", text(v.getChildAt(6), "text1").getText().toString());
        assertTrue(v.getChildAt(6).getTop() >= v.getChildAt(3).getBottom());
        // No bitmaps were given, so the image getter returns null.
        assertNull(g.GetImageViewBitmapbyID("imageView", 6));
        g.RemoveHeaderView(head);
        idle(200);
        assertEquals(7, g.GetCount());
        assertEquals("cell 0", text(v.getChildAt(3), "text1").getText().toString());
    }

    @Test
    public void checksStayWhenRowsLeaveTheScreen() {
        List<String> states = new ArrayList<>(java.util.Collections.nCopies(40, "false"));
        AriaListViewWrapper l = list(new CustomArrayAdapterWithCheckBox(act, id(AriaLayouts.LAYOUT_CECKBOX, "layout"), items("t", 40), null, states, caller.ba));
        click(row(l.getObject(), 1).findViewById(id("check1", "id")));
        l.ScrollToPosition(35, false);
        idle(200);
        assertTrue(l.GetCheckedbyID("check1", 1));
        l.ScrollToPosition(0, false);
        idle(200);
        assertTrue(((CheckBox) row(l.getObject(), 1).findViewById(id("check1", "id"))).isChecked());
        assertFalse(l.GetCheckedbyID("check1", 2));
    }

    @Test
    public void eachB4ALayoutAdapterKeepsItsOwnRowLayout() {
        CustomB4Alayout plain = new CustomB4Alayout(caller.ba, 2, id(AriaLayouts.LAYOUT_SIMPLE, "layout"));
        AriaListViewWrapper l = new AriaListViewWrapper();
        l.Initialize(caller.ba, "Cells");
        l.getObject().setAdapter(plain);
        show(l.getObject());
        new CustomB4Alayout(caller.ba, 2, id(AriaLayouts.LAYOUT_IMAGE_CENTER, "layout"));
        plain.setCount(3);
        idle(200);
        assertEquals("cell 2", text(row(l.getObject(), 2), "text1").getText().toString());
        assertNull(row(l.getObject(), 0).findViewById(id("imageView", "id")));
    }

    @Test
    public void picturesComeFromACursorColumnOrAPath() throws Exception {
        Bitmap pic = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        pic.compress(Bitmap.CompressFormat.PNG, 100, png);
        MatrixCursor books = new MatrixCursor(new String[]{"title", "cover"});
        books.addRow(new Object[]{"A", png.toByteArray()});
        AriaListViewWrapper l = list(new DataBaseArrayAdapter(act, id(AriaLayouts.LAYOUT_IMAGE_LEFT, "layout"), books, "title", "", "cover", caller.ba));
        ImageView image = (ImageView) row(l.getObject(), 0).findViewById(id("imageView", "id"));
        assertEquals(6, ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight());
        assertEquals("", text(row(l.getObject(), 0), "text2").getText().toString());
        click(image);
        assertEquals(Arrays.asList("image Books 0"), taps());

        java.io.File f = new java.io.File(act.getCacheDir(), "cover.png");
        java.nio.file.Files.write(f.toPath(), png.toByteArray());
        l.getObject().setAdapter(new CustomArrayAdapter(act, id(AriaLayouts.LAYOUT_IMAGE_LEFT, "layout"), items("t", 1), null,
                Arrays.asList("file://" + f.getPath()), caller.ba));
        idle(200);
        image = (ImageView) row(l.getObject(), 0).findViewById(id("imageView", "id"));
        for (int i = 0; i < 40 && image.getDrawable() == null; i++) { Thread.sleep(50); idle(50); }
        assertNotNull(image.getDrawable());
    }
}
