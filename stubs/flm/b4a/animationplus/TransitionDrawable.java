// Stand-in (own code) for the B4A animation library's two-layer drawable: Android's
// TransitionDrawable over two bitmaps, fading from the first to the second layer and back.
package flm.b4a.animationplus;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TransitionDrawable extends AbsObjectWrapper<android.graphics.drawable.TransitionDrawable> {
    private boolean second;

    public void Initialize(Bitmap First, Bitmap Second) {
        setObject(new android.graphics.drawable.TransitionDrawable(new Drawable[] {
                new BitmapDrawable(BA.applicationContext.getResources(), First),
                new BitmapDrawable(BA.applicationContext.getResources(), Second)}));
    }

    public void ShowFirstLayer() {
        getObject().resetTransition();
        second = false;
    }

    public void setCrossFadeEnabled(boolean Enabled) {
        getObject().setCrossFadeEnabled(Enabled);
    }

    public void StartTransition_1To2(int Duration) {
        getObject().startTransition(Duration);
        second = true;
    }

    /** Fades from the second layer to the first; from the first layer it jumps to the second before fading back. */
    public void ReverseTransition_2To1(int Duration) {
        if (!second)
            getObject().startTransition(0);
        getObject().reverseTransition(Duration);
        second = false;
    }
}
