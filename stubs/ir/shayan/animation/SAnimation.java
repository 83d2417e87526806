// Stand-in (own code) for the B4A animation library: FadeIn makes the view visible and fades it in
// over Duration ms, raising <event>_animationend when done.
package ir.shayan.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import anywheresoftware.b4a.BA;

public class SAnimation {
    public void FadeIn(final BA ba, String EventName, final View v, int Duration) {
        final String event = EventName.toLowerCase(BA.cul) + "_animationend";
        AlphaAnimation a = new AlphaAnimation(0, 1);
        a.setDuration(Duration);
        a.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation an) {
            }

            public void onAnimationRepeat(Animation an) {
            }

            public void onAnimationEnd(Animation an) {
                ba.raiseEventFromUI(v, event);
            }
        });
        v.setVisibility(View.VISIBLE);
        v.startAnimation(a);
    }
}
