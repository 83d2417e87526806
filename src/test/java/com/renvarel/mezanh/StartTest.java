/*
 * Launches main_2 and checks that its static _sql1 database is open and that booklist has rows. It
 * then takes the next activity as act_library and checks that it shows text. It clicks the view
 * with the given icon text, checks that the drawer is open and that the pnl_item_menu_07 item ends
 * within the root view's height. Native graphics mode lets shot draw real pixels into a PNG at
 * each stage.
 */
package com.renvarel.mezanh;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.*;

/** The start (README): main_2 shows the splash, opens the database and hands over to the library. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {
    @Test
    public void startsLibraryWithTheDatabaseOpen() throws Exception {
        main_2 m = launch(main_2.class);
        shot(m, "1-splash");
        assertTrue(main_2._sql1.IsInitialized());
        assertTrue(main_2._sql1.ExecQuerySingleResult("SELECT count(*) FROM booklist").compareTo("3") >= 0);
        act_library lib = (act_library) follow(m);
        shot(lib, "2-library");
        assertTrue(texts(root(lib)).size() > 0);
        click(withText(root(lib), "\ue5d2"));
        assertTrue(LibraryTest.drawerOpen(lib));
        shot(lib, "3-drawer");
        int[] at = new int[2];
        lib.findViewById(R.id.pnl_item_menu_07).getLocationOnScreen(at);
        assertTrue(at[1] + lib.findViewById(R.id.pnl_item_menu_07).getHeight() <= root(lib).getHeight());
    }

    /**
     * Math.max(1, ...) keeps createBitmap from getting a zero size, which it rejects, while the
     * view is not yet laid out. dir.mkdirs creates target/screens on first use, and each name
     * overwrites its own PNG on later runs.
     */
    static void shot(Activity a, String name) throws Exception {
        View v = root(a);
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + a.getClass().getSimpleName() + " shows: " + texts(v));
    }
}
