/*
 * Robolectric tests that reach each screen from act_library the way a user would, by clicking
 * views. They then check the texts shown, the next activity started, and the static book and page
 * ids that act_contents_book reads. The drawer and contents helpers walk to a screen, and next
 * reads the activity that was started last.
 */
package com.renvarel.mezanh;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's about and favourites screens, and the reader's table of contents. */
public class AboutFavoriteContentsTest extends AppTest {
    /** Taps the library's drawer item (a panel of layout menu). */
    private static Activity drawer(act_library lib, int item) {
        // Callers cast the result to the screen that the tapped item opens.
        click(lib.findViewById(item));
        return follow(lib);
    }

    /** Opens book 1 from the shelf, then the reader's contents icon. */
    private static act_listcontent contents() {
        act_library lib = library();
        click(lib._img_book3.getObject());
        Activity reader = follow(lib);
        click(act_contents_book.mostCurrent._iconlistcontent.getObject());
        // Opening the contents finishes the reader, so the contents screen is followed from the
        // reader.
        assertTrue(reader.isFinishing());
        return (act_listcontent) follow(reader);
    }

    /**
     * Class name of the activity that a started next, or null when none was started.
     */
    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void aboutShowsItsPageAndBackCloses() {
        act_about a = (act_about) drawer(library(), R.id.pnl_item_menu_03);
        assertEquals("حول التطبيق", a._lbl_home_title.getText());
        assertTrue(shadowOf(a._wb_about.getObject()).getLastLoadDataWithBaseURL().data.contains("مكتبة صغيرة"));
        View b1 = a.findViewById(R.id.btn1), b6 = a.findViewById(R.id.btn6);
        // The buttons must be laid out (width above zero), equally wide and inside pnlbuttons.
        assertTrue(b1.getWidth() > 0 && b1.getWidth() == b6.getWidth() && b1.getParent() == a.findViewById(R.id.pnlbuttons));
        click(a.findViewById(R.id.lbl_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void favouritesListsFavBooksAndOpensReader() {
        act_favorite f = (act_favorite) drawer(library(), R.id.pnl_item_menu_04);
        View list = f._sv_favorite.getPanel().getObject();
        assertEquals(Arrays.asList("حديقة الصباح"), texts(list));
        click(withText(list, "حديقة الصباح"));
        assertEquals(act_contents_book.class.getName(), next(f));
        // The tapped favourite sets the static ids that the reader reads: book 2, page 1.
        assertEquals(2, act_contents_book._idbook);
        assertEquals(1, act_contents_book._idpage);
        click(f.findViewById(R.id.lbl_back));
        assertTrue(f.isFinishing());
    }

    @Test
    public void noFavouritesSaysSo() {
        act_library lib = library();
        // Clearing every fav flag before opening the screen leaves only the placeholder row.
        main_2._sql1.ExecNonQuery("UPDATE booklist SET fav = 0");
        act_favorite f = (act_favorite) drawer(lib, R.id.pnl_item_menu_04);
        assertEquals(Arrays.asList("لا توجد كتب في المفضلة"), texts(f._sv_favorite.getPanel().getObject()));
    }

    @Test
    public void contentsListsChaptersAndOpensReaderAtChapter() {
        act_listcontent c = contents();
        assertEquals("في صحبة الكتب", c._lbl_home_title.getText());
        View list = c._sv_chapters.getPanel().getObject();
        assertEquals(Arrays.asList("لماذا نقرأ", "عادة القراءة", "مكتبة البيت"), texts(list));
        click(withText(list, "مكتبة البيت"));
        assertEquals(act_contents_book.class.getName(), next(c));
        assertTrue(c.isFinishing());
        assertEquals(1, act_contents_book._idbook);
        // The third chapter opens book 1 at page 5, and both listcontent flags are set for the
        // reader.
        assertEquals(5, act_contents_book._idpage);
        assertTrue(act_listcontent._is_listcontent && act_listcontent._listcontent_page);
    }

    @Test
    public void contentsSearchFiltersAndBackReturnsToReader() {
        act_listcontent c = contents();
        c._ed_search.getObject().setText("عادة");
        // Scheduler time lets the filter apply before the list is read.
        idle(300);
        assertEquals(Arrays.asList("عادة القراءة"), texts(c._sv_chapters.getPanel().getObject()));
        click(c.findViewById(R.id.lbl_back));
        assertEquals(act_contents_book.class.getName(), next(c));
        assertTrue(c.isFinishing());
    }
}
