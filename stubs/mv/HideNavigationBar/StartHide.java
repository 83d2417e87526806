// Stand-in (own code) for the B4A bar library: sets the window's navigation and status bar colours
// and shows or hides the status bar of the activity behind the given BA.
package mv.HideNavigationBar;

import android.app.Activity;
import android.view.WindowManager;
import anywheresoftware.b4a.BA;

public class StartHide {
    public void setNavigationBarColor(BA ba, int Color) {
        BA.activityOf(ba).getWindow().setNavigationBarColor(Color);
    }

    public void setStatusBarColor(BA ba, int Color) {
        BA.activityOf(ba).getWindow().setStatusBarColor(Color);
    }

    /** Its caller passes true while its header is shown: true shows the status bar, false hides it. */
    public void HideStatusBar(BA ba, boolean Show) {
        Activity a = BA.activityOf(ba);
        if (!Show)
            a.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else
            a.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
