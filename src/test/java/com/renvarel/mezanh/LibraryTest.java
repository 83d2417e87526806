/*
 * Drives the library screen from the app's real start, through main_2, and checks what each
 * control shows, starts or stores. The helpers tap tabs, lay out lists so they have item views,
 * and answer Msgbox2 dialogs. They also read the intent a tap started and send back-key presses.
 * Tests change the database through main_2._sql1 before or between taps, then read the results
 * from the views, the started intents, act_library's statics or the tables. The second half covers
 * the rules behind each job: newest bookmark first, the theme read on resume, the hint timeout and
 * hidden empty slots.
 */
package com.renvarel.mezanh;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDisplay;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The library (act_library): shelf, tabs, search bar, drawer, day/night and exit, from main_2's start. */
public class LibraryTest extends AppTest {
    /**
     * Title of book 1, used to find its rows in the lists.
     */
    private static final String BOOK1 = "في صحبة الكتب";

    private static void tab(act_library lib, int i) {
        // The tab's own view is clicked, so the selection goes through the same listener a user's
        // tap would.
        click(lib._tablayout.getObject().getTabAt(i).view);
    }

    private static RecyclerView list(com.aghajari.rv.Amir_RecyclerView rv) {
        RecyclerView r = rv.getObject();
        // A RecyclerView makes no item views until it is measured and laid out. This gives it a
        // 480 x 800 area, so getChildAt and withText see its rows. Call it again after the data
        // changes.
        r.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 480, 800);
        return r;
    }

    /** Answers the next Msgbox2 (it pumps the looper while it waits) with the given button. */
    private static void answer(final int button) {
        // Call this before the click that opens the dialog. The posted task only runs once Msgbox2
        // is pumping the looper with the dialog showing; it then presses the button and lets
        // Msgbox2 return.
        BA.handler.post(() -> ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick());
    }

    private static Intent started(act_library lib, Class<?> c) {
        // Takes the next started intent off the queue, so each call checks the next start in
        // order.
        Intent i = shadowOf(lib).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    private static void back(act_library lib) {
        lib.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(100);
    }

    /** Draws frames (DrawerLayout slides in computeScroll, run while drawing) and says if the drawer is open. */
    static boolean drawerOpen(act_library lib) {
        // A bitmap the size of the decor view to draw frames into.
        Bitmap b = Bitmap.createBitmap(root(lib).getWidth(), root(lib).getHeight(), Bitmap.Config.ARGB_8888);
        // Twenty frames 50 ms apart, about one second, enough for the drawer to slide all the way
        // open or shut.
        for (int i = 0; i < 20; i++) {
            root(lib).draw(new Canvas(b));
            idle(50);
        }
        // The drawer sits on the right edge, so its state is read with Gravity.RIGHT.
        return lib._navi.getObject().isDrawerOpen(Gravity.RIGHT);
    }

    private static int rows(act_library lib) {
        // Rows on the shelf, each holding up to three covers.
        return lib._book_scroll.getPanel().getObject().getChildCount();
    }

    private static int color(Object v) {
        return ((ColorDrawable) ((View) v).getBackground()).getColor();
    }

    @Test
    public void shelfCoverOpensBookInStoredDisplayType() {
        act_library lib = library();
        // The display type is changed after the library is showing. The assert on _statuslistview
        // shows it is read at tap time, not at start.
        main_2._sql1.ExecNonQuery("UPDATE personalsetting SET displaytype = '1'");
        // one row of three covers, right to left in id_show order
        assertEquals(1, rows(lib));
        // Covers are filled right to left: the right slot, img_book3, holds book 1, and the left
        // slot, img_book1, holds book 3.
        assertEquals(1, lib._img_book3.getTag());
        assertEquals(3, lib._img_book1.getTag());
        assertNotNull(lib._img_book2.getObject().getDrawable());
        click(lib._img_book1.getObject());
        started(lib, act_contents_book.class);
        assertEquals(3, act_contents_book._idbook);
        assertEquals(1, act_contents_book._idpage);
        assertEquals(1, act_contents_book._statuslistview);
    }

    @Test
    public void titlesTabListsBooksAndOpensOne() {
        act_library lib = library();
        tab(lib, 1);
        RecyclerView rv = list(lib._rv_content);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertNotNull(withText(rv, BOOK1));
        // The second row is book 2, so rows follow book ids.
        click(rv.getChildAt(1));
        started(lib, act_contents_book.class);
        assertEquals(2, act_contents_book._idbook);
        assertEquals(1, act_contents_book._idpage);
        android.graphics.drawable.GradientDrawable dot = new android.graphics.drawable.GradientDrawable();
        dot.setSize(24, 24);
        // The icon keeps its 24 px size through SetIcon.
        assertEquals(24, lib._tablayout.GetTabAt(1).SetIcon(dot).getIcon2().getObject().getWidth());
    }

    @Test
    public void bookmarksTabOpensAtPageAndDeletesOnYes() {
        act_library lib = library();
        tab(lib, 2);
        RecyclerView rv = list(lib._rv_bookmark);
        assertNotNull(withText(rv, BOOK1));
        // "2" is the bookmarked page number shown in the row.
        assertNotNull(withText(rv, "2"));
        click(rv.getChildAt(0));
        started(lib, act_contents_book.class);
        assertEquals(1, act_contents_book._idbook);
        assertEquals(2, act_contents_book._idpage);
        // Set up before the delete tap below, so the dialog's yes is pressed while it waits.
        answer(AlertDialog.BUTTON_POSITIVE);
        click(withText(rv, "\ue92b"));
        assertEquals("0", main_2._sql1.ExecQuerySingleResult("SELECT count(*) FROM bookmark"));
        assertEquals(0, list(lib._rv_bookmark).getChildCount());
    }

    @Test
    public void searchBarOpensWithKeyboardAndEnterStartsSearch() {
        act_library lib = library();
        click(lib._search.getObject());
        assertTrue(lib._searchbarbackground.getVisible());
        assertTrue(shadowOf(lib.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        lib._edsearchtop.setText("حكمة");
        // Presses the keyboard's done action; the 500 ms idle lets the search screen start.
        lib._edsearchtop.getObject().onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(500);
        started(lib, act_search.class);
        assertEquals("حكمة", act_search._usersearch);
    }

    @Test
    public void drawerOpensAndItsItemsStartTheirScreens() {
        act_library lib = library();
        // The menu glyph in the header opens the drawer.
        click(withText(root(lib), "\ue5d2"));
        assertTrue(drawerOpen(lib));
        // Item 01 only closes the drawer and starts nothing.
        click(lib.findViewById(R.id.pnl_item_menu_01));
        assertFalse(drawerOpen(lib));
        click(lib.findViewById(R.id.pnl_item_menu_03));
        started(lib, act_about.class);
        assertEquals(1, act_about._formabout);
        click(lib.findViewById(R.id.pnl_item_menu_04));
        started(lib, act_favorite.class);
        click(lib.findViewById(R.id.pnl_item_menu_05));
        started(lib, act_settings.class);
        click(lib.findViewById(R.id.pnl_item_menu_06));
        Intent share = shadowOf(lib).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share intent is wrapped in a chooser, so the text is read from the inner intent. It
        // must end with the app's package id.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.renvarel.mezanh"));
        click(lib.findViewById(R.id.pnl_item_menu_08));
        Intent mail = shadowOf(lib).getNextStartedActivity();
        // The mail intent carries exactly one recipient address.
        assertArrayEquals(new String[]{"support@library.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void dayNightSwitchRecoloursAndKeepsStateOnResume() throws Exception {
        act_library lib = library();
        View sw = lib._objuiswitch._transitionbutton.getObject();
        // One tap switches to night; the header then turns dark gray.
        click(sw);
        assertEquals("night", act_library._day_night);
        assertEquals(Common.Colors.DarkGray, color(lib._headerpanel.getObject()));
        // Pausing and resuming must keep night mode and leave the switch in position "0".
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(lib);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(lib);
        idle(300);
        assertEquals(Common.Colors.DarkGray, color(lib._headerpanel.getObject()));
        assertEquals("0", lib._objuiswitch._getposition());
        // With theme 3 stored, switching back to day colours the header with theme 3's colour.
        main_2._sql1.ExecNonQuery("UPDATE personalsetting SET theme = 3");
        click(sw);
        assertEquals(Common.Colors.RGB(0, 100, 102), color(lib._headerpanel.getObject()));
    }

    @Test
    public void backShowsHintThenExits() {
        act_library lib = library();
        back(lib);
        assertTrue(lib._label_exit.getVisible());
        assertFalse(lib.isFinishing());
        back(lib);
        assertTrue(lib.isFinishing());
    }

    // ---- rules the jobs rest on

    @Test
    public void bookmarkDeleteTakesOnlyTheTappedRowAndOnlyOnYes() {
        act_library lib = library();
        // A second bookmark, for book 2 page 4. It is newer than the seeded one for book 1.
        main_2._sql1.ExecNonQuery("INSERT INTO bookmark (idbook, idpage) VALUES (2, 4)");
        tab(lib, 2);
        RecyclerView rv = list(lib._rv_bookmark);
        assertNotNull(withText(rv.getChildAt(0), "حديقة الصباح")); // newest first
        answer(AlertDialog.BUTTON_NEUTRAL); // "no"
        // Row 1 is the older bookmark. With "no", the count must stay 2.
        click(withText(rv.getChildAt(1), "\ue92b"));
        assertEquals("2", main_2._sql1.ExecQuerySingleResult("SELECT count(*) FROM bookmark"));
        answer(AlertDialog.BUTTON_POSITIVE);
        click(withText(rv.getChildAt(1), "\ue92b"));
        // After "yes" only book 2's row remains, so the tapped row alone was deleted.
        assertEquals("2", main_2._sql1.ExecQuerySingleResult("SELECT group_concat(idbook) FROM bookmark"));
        // The list is laid out again so its rows reflect the deletion.
        rv = list(lib._rv_bookmark);
        assertEquals(1, rv.getChildCount());
        assertNotNull(withText(rv, "4"));
    }

    @Test
    public void themeReadOnResumeNightOnListsAndInNewScreens() throws Exception {
        act_library lib = library();
        // The theme is changed while the screen is open; it must be applied on resume.
        main_2._sql1.ExecNonQuery("UPDATE personalsetting SET theme = 4");
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(lib);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(lib);
        idle(300);
        assertEquals(Common.Colors.RGB(76, 82, 104), color(lib._headerpanel.getObject()));
        tab(lib, 1);
        click(lib._objuiswitch._transitionbutton.getObject());
        // In night mode the titles list turns light gray.
        assertEquals(Common.Colors.LightGray, color(lib._rv_content.getObject()));
        // A new library screen opened afterwards starts in night mode too, since the mode is kept
        // in act_library's statics.
        act_library again = launch(act_library.class);
        assertEquals(Common.Colors.DarkGray, color(again._headerpanel.getObject()));
        assertEquals("0", again._objuiswitch._getposition());
    }

    @Test
    public void backAfterHintExpiredShowsHintAgain() {
        act_library lib = library();
        back(lib);
        // The hint must be gone within 1.6 s, after which a back press counts as a first press
        // again.
        idle(1600);
        assertFalse(lib._label_exit.getVisible());
        back(lib);
        assertFalse(lib.isFinishing());
        assertTrue(lib._label_exit.getVisible());
    }

    @Test
    public void shelfRebuiltOnTabZeroHidesEmptySlots() {
        act_library lib = library();
        // Removes book 3; the rebuild below must leave its cover slot hidden.
        main_2._sql1.ExecNonQuery("DELETE FROM booklist WHERE id = 3");
        tab(lib, 1);
        // Leaving tab 0 and coming back rebuilds the shelf from the table.
        tab(lib, 0);
        assertTrue(lib._book_scroll.getVisible());
        assertEquals(1, rows(lib));
        assertTrue(lib._img_book2.getVisible());
        // With two books, right to left, the left slot img_book1 is the empty one.
        assertFalse(lib._img_book1.getVisible());
    }

    @Test
    public void appNameOpensBarIconSubmitsAndClosingKeyboardClosesIt() {
        act_library lib = library();
        // Tapping the app's name in the header opens the search bar.
        click(withText(root(lib), "Library"));
        assertTrue(lib._parent.getVisible());
        ShadowDisplay d = shadowOf(ShadowDisplay.getDefaultDisplay());
        int h = ShadowDisplay.getDefaultDisplay().getHeight();
        // Halving the display height and then restoring it, with a global layout after each, looks
        // like a keyboard opening and closing. Closing the keyboard must close the bar.
        d.setHeight(h / 2);
        root(lib).getViewTreeObserver().dispatchOnGlobalLayout();
        d.setHeight(h);
        root(lib).getViewTreeObserver().dispatchOnGlobalLayout();
        idle(500);
        assertFalse(lib._parent.getVisible());
        click(lib._search.getObject());
        // Submitting with no text typed still starts the search screen, with an empty term.
        click(lib._menusearch.getObject());
        started(lib, act_search.class);
        assertEquals("", act_search._usersearch);
    }
}
