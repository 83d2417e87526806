/*
 * Drives the toolbar, drawer-item and seek-bar classes directly, wired to BA objects the way the
 * generated activities wire them. callerBA registers this class's public static subs, so toolbar
 * events land in the menuItem and navClicks fields. The tests then read those fields back. The
 * seek-bar tests instead put the bar on the real settings screen, so its event reaches that
 * screen's sub and the stored font size. main_2 must have been launched first so that main_2._sql1
 * is open.
 */
package com.renvarel.mezanh;

import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.SectionDrawerItem;
import com.telvirix.appcompat.wrapper.MenuItemWrapper;
import com.telvirix.appcompat.wrapper.ToolBarWrapper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;

import static org.junit.Assert.*;

/** The classes no screen calls yet, called the way a module would call them. */
public class CallerClassesTest extends AppTest {
    /**
     * Title of the last menu item whose click reached _tb_menuitemclick; callerBA clears it.
     */
    static String menuItem;
    /**
     * Count of navigation clicks since the last callerBA.
     */
    static int navClicks;

    public static void _tb_menuitemclick(MenuItemWrapper item) { menuItem = item.getObject().getTitle().toString(); }
    public static void _tb_navigationitemclick() { navClicks++; }

    /** An AppCompatActivity whose BAs are made as the generated activities make them, with this class's subs. */
    static BA callerBA(AppCompatActivity a) {
        menuItem = null;
        navClicks = 0;
        // The process-level BA gets the application context and the subs of this class. The
        // activity BA below is built on the layout it hosts.
        BA p = new BA(a.getApplicationContext(), null, null, "com.renvarel.mezanh", CallerClassesTest.class.getName());
        p.loadHtSubs(CallerClassesTest.class);
        BALayout layout = new BALayout(a);
        a.setContentView(layout);
        BA ba = new BA(a, layout, p, "com.renvarel.mezanh", CallerClassesTest.class.getName());
        // Links the process BA to this activity's BA, as the activities built by B4A do.
        p.sharedProcessBA.activityBA = new WeakReference<BA>(ba);
        return ba;
    }

    static ToolBarWrapper toolbar(AppCompatActivity a, BA ba) {
        ToolBarWrapper tb = new ToolBarWrapper();
        // The event name "tb" is the prefix of the two subs above, so a menu or navigation click
        // calls them.
        tb.Initialize(ba, "tb");
        tb.setTitle("Library");
        // Places the bar at 0,0, 480 px wide and 112 px high, so its title and items can be found
        // by withText.
        new ActivityWrapper(ba, "activity").AddView(tb.getObject(), 0, 0, 480, 112);
        return tb;
    }

    static void clickMenuItem(AppCompatActivity a, ToolBarWrapper tb, String title) {
        // SHOW_AS_ACTION_ALWAYS puts the item on the bar as a button showing its title, rather
        // than in the overflow, so withText can find it. The idle gives the menu view time to be
        // built first.
        tb.getMenu().getObject().add(title).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        idle(100);
        click(withText(root(a), title));
    }

    @Test
    public void toolbarShowsItsTextsAndRaisesItsEvents() throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BA ba = callerBA(a);
        ToolBarWrapper tb = toolbar(a, ba);
        tb.setSubTitle("3 books");
        tb.setTitleTextColor(0xffffff00);
        tb.setNavigationIconDrawable(new ColorDrawable(0xffffffff));
        tb.setNavigationContentDescription("Back");
        clickMenuItem(a, tb, "Search");
        // The bar's texts, events and elevation in one run. Title colour and subtitle are read
        // from the views, the "Search" click from menuItem, and the navigation button is found by
        // its content description.
        assertEquals(0xffffff00, withText(root(a), "Library").getCurrentTextColor());
        assertNotNull(withText(root(a), "3 books"));
        assertEquals("Search", menuItem);
        ArrayList<View> nav = new ArrayList<View>();
        root(a).findViewsWithText(nav, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(nav.get(0));
        assertEquals(1, navClicks);
        tb.setElevation(4);
        // The assert expects the elevation to read 12 right after this call.
        tb.SetElevationAnimated(0, 12);
        assertEquals(12f, tb.getElevation(), 0.01f);
    }

    /** Right to left mirrors the bar and turns its texts and items back, the overflow button included. */
    @Test
    public void rightToLeftToolbarKeepsItsTextsReadable() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ToolBarWrapper tb = toolbar(a, callerBA(a));
        tb.getMenu().getObject().add("Search").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        tb.getMenu().getObject().add("Help");
        idle(100);
        // The subtitle is set after RTL is on, so the loop also checks that a text shown later is
        // turned back. The bar itself is expected at 180 degrees and each text at -180.
        tb.setRTL(true);
        idle(100);
        tb.setSubTitle("3 books");
        tb.setRTL(false);
        assertEquals(180f, tb.getObject().getRotationY(), 0);
        for (String t : new String[] {"Library", "3 books", "Search"})
            assertEquals(t, -180f, withText(root(a), t).getRotationY(), 0);
    }

    /** An activity whose options menu holds the action bar's item, as README's example says. */
    public static class MenuHost extends AppCompatActivity {
        @Override
        public boolean onCreateOptionsMenu(android.view.Menu menu) {
            // The item comes from the activity's own options menu, not from tb.getMenu, so it only
            // reaches the sub once InitMenuListener is in place.
            menu.add("Search").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            return true;
        }
    }

    /** setSupportActionBar takes over the toolbar's listeners; InitMenuListener gives the menu back to the module. */
    @Test
    public void toolbarSetAsActionBarKeepsItsMenuEvent() throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(MenuHost.class).setup().get();
        BA ba = callerBA(a);
        ToolBarWrapper tb = toolbar(a, ba);
        // SetAsActionBar hands the bar to the activity, which is why the action bar's title is
        // then "Library". InitMenuListener then routes menu clicks back to the subs.
        tb.SetAsActionBar(ba);
        tb.InitMenuListener();
        idle(100);
        assertEquals("Library", a.getSupportActionBar().getTitle().toString());
        TypedValue primary = new TypedValue();
        a.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true);
        // The bar is expected to take the theme's colorPrimary as its background.
        assertEquals(primary.data, ((ColorDrawable) tb.getObject().getBackground()).getColor());
        tb.Hide();
        assertFalse(tb.IsShowing() || a.getSupportActionBar().isShowing());
        tb.Show();
        // Rebuilds the options menu so the "Search" item is on screen before it is clicked.
        a.invalidateOptionsMenu();
        idle(100);
        click(withText(root(a), "Search"));
        assertEquals("Search", menuItem);
    }

    @Test
    public void drawerItemsGoToTheBuilderInOrder() throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MSMaterialDrawerBuilder mdb = new MSMaterialDrawerBuilder();
        smdraweritem items = new smdraweritem();
        // The builder passed to _initialize receives each item as it is added, in the order the
        // add calls are made.
        items._initialize(callerBA(a), mdb);
        ColorDrawable icon = new ColorDrawable(0xff0000ff);
        TypefaceWrapper bold = new TypefaceWrapper();
        bold.setObject(android.graphics.Typeface.DEFAULT_BOLD);
        items._addsectiondraweritem("Books", true, null);
        // The asserts below tie the arguments to the item: "Home" is its name, icon is its
        // selected icon, "3" and "all books" show in its row, 7 is its identifier and bold is its
        // typeface.
        items._addprimarydraweritem("Home", icon, icon, "3", true, 7, "all books", bold);
        // Per the asserts, false makes the item disabled and 8 is its identifier.
        items._addsecondarydraweritem("About", null, null, "", false, 8, null);
        assertEquals(3, mdb.getObject().size());
        SectionDrawerItem section = (SectionDrawerItem) mdb.getObject().get(0);
        assertEquals("Books", section.getName());
        assertTrue(section.hasDivider());
        PrimaryDrawerItem home = (PrimaryDrawerItem) mdb.getObject().get(1);
        assertSame(icon, home.getSelectedIcon());
        assertSame(bold.getObject(), home.getTypeface());
        assertEquals(7, home.getIdentifier());
        // Builds the item's row view so its texts can be read with texts().
        View row = home.convertView(android.view.LayoutInflater.from(a), null, new android.widget.FrameLayout(a));
        assertTrue(texts(row).containsAll(java.util.Arrays.asList("Home", "all books", "3")));
        SecondaryDrawerItem about = (SecondaryDrawerItem) mdb.getObject().get(2);
        assertEquals("About", about.getName());
        assertFalse(about.isEnabled());
        assertEquals(8, about.getIdentifier());
    }

    /** A 300 x 40 bar with max 26 (10 px a step, knob 40 px wide), placed on the settings screen, whose sbt_click takes its value. */
    static mbhseekbar settingsBar(int start) throws Exception {
        // main_2 is launched first because the settings screen and the asserts use main_2._sql1.
        launch(main_2.class);
        act_settings s = launch(act_settings.class);
        mbhseekbar bar = new mbhseekbar();
        // With a 300 px track and a 40 px knob, the knob can move 260 px, so max 26 gives 10 px a
        // step. start is the first value; for example start 5 puts the knob's left edge at 50.
        bar._initialize(s.activityBA, s._activity, act_settings.getObject(), "sbt_click", 0, 0, 300, 40, 4,
                0xff888888, 0xff0000ff, true, start, 26);
        idle(100);
        return bar;
    }

    static void drag(mbhseekbar bar, float x) {
        View v = bar._mbbackground.getObject();
        // DOWN then UP at the same x, at y 20, which is the bar's middle height.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 20, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 20, 0));
        idle(100);
    }

    @Test
    public void seekBarDragRaisesItsValueInTheModule() throws Exception {
        mbhseekbar bar = settingsBar(5);
        assertEquals(50, bar._mbbtn.getLeft());
        assertEquals("5", bar._mblabel.getText());
        // The knob is centred under the finger: 147 - 20 = 127 px, 12.7 steps, shown as 13. The
        // stored font size is expected to be the value plus 5, here 18.
        drag(bar, 147);    // knob left 127 = 12.7 steps
        assertEquals("13", bar._mblabel.getText());
        assertEquals("18", main_2._sql1.ExecQuerySingleResult("SELECT fontsize FROM personalsetting"));
    }

    @Test
    public void seekBarKeepsTheKnobOnTheTrack() throws Exception {
        mbhseekbar bar = settingsBar(13);
        // 5 - 20 = -15 px is clamped to 0, value 0, stored size 5.
        drag(bar, 5);
        assertEquals(0, bar._mbbtn.getLeft());
        assertEquals("5", main_2._sql1.ExecQuerySingleResult("SELECT fontsize FROM personalsetting"));
        // 299 - 20 = 279 px is clamped to 260, value 26, stored size 31.
        drag(bar, 299);
        assertEquals(260, bar._mbbtn.getLeft());
        assertEquals("31", main_2._sql1.ExecQuerySingleResult("SELECT fontsize FROM personalsetting"));
    }
}
