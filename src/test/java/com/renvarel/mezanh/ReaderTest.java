package com.renvarel.mezanh;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The reader (act_contents_book): a book opened from the shelf and every control on its screen. */
public class ReaderTest extends AppTest {
    /** Opens book 1 the way the app does: the shelf's third cover. */
    private static act_contents_book open() {
        act_library lib = library();
        click(lib._img_book3.getObject());
        return (act_contents_book) follow(lib);
    }

    @Test
    public void opensBookFromCover() {
        act_contents_book r = open();
        System.out.println("TEXTS " + texts(root(r)));
        assertEquals("في صحبة الكتب", r._lbltitlebook.getText());
    }
}
