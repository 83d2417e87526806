// Stand-in (own code) for the B4A navigation drawer library: an androidx DrawerLayout filling the
// given parent, with a content panel and a navigation panel of the given width sliding in from the
// given side.
package de.amberhome.navdrawer;

import android.view.Gravity;
import android.view.ViewGroup;
import androidx.drawerlayout.widget.DrawerLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class NavigationDrawer extends AbsObjectWrapper<DrawerLayout> {
    public final int GRAVITY_RIGHT = Gravity.RIGHT;
    private BALayout content, nav;

    public void Initialize2(BA ba, String EventName, PanelWrapper Parent, int Width, int Gravity) {
        // EventName is never used here, so no drawer events are raised, unlike the library, which
        // raises events when the drawer opens and closes.
        DrawerLayout dl = new DrawerLayout(ba.context);
        content = new BALayout(ba.context);
        nav = new BALayout(ba.context);
        nav.setClickable(true);
        dl.addView(content, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dl.addView(nav, new DrawerLayout.LayoutParams(Width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity));
        setObject(dl);
        Parent.getObject().addView(dl, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public PanelWrapper getNavigationPanel() {
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), nav);
    }

    public PanelWrapper getContentPanel() {
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), content);
    }

    public void OpenDrawer2(int Gravity) {
        getObject().openDrawer(Gravity);
    }

    public void CloseDrawer2(int Gravity) {
        getObject().closeDrawer(Gravity);
    }
}
