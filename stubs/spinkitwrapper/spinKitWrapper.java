// Stand-in (own code) for the B4A loading-spinner library: an indeterminate ProgressBar tinted with
// the spinner colour. The spinner type is kept but every type draws the platform's spinner.
package spinkitwrapper;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class spinKitWrapper extends ViewWrapper<ProgressBar> {
    public final int FADING_CIRCLE = 5;
    private int type;

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            ProgressBar p = new ProgressBar(ba.context);
            p.setIndeterminate(true);
            setObject(p);
        }
        super.innerInitialize(ba, eventName, true);
    }

    public void setSpinKitColor(int Color) {
        getObject().setIndeterminateTintList(ColorStateList.valueOf(Color));
    }

    public void setSpinKitType(int Type) {
        type = Type;
    }

    /** Shows the spinner, which then turns while it is on screen. */
    public void goForIt() {
        getObject().setVisibility(View.VISIBLE);
    }
}
