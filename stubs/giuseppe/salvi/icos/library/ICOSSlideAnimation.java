// Stand-in (own code) for the B4A slide animation library: Android view animations that slide a
// view by Distance px (with a fade for the SlideFade kinds); StartAnim runs the last one set up on
// a view and raises <prefix>_animationend when it ends.
package giuseppe.salvi.icos.library;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import anywheresoftware.b4a.BA;

public class ICOSSlideAnimation {
    private AnimationSet anim;
    private BA ba;
    private String event;

    private void make(BA ba, String EventPrefix, float fromY, float toY, float fromAlpha, float toAlpha, long Duration) {
        this.ba = ba;
        event = EventPrefix.toLowerCase(BA.cul) + "_animationend";
        anim = new AnimationSet(true);
        anim.addAnimation(new TranslateAnimation(0, 0, fromY, toY));
        anim.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        anim.setDuration(Duration);
    }

    public void SlideFadeToTop(BA ba, String EventPrefix, float Distance, long Duration) {
        make(ba, EventPrefix, 0, -Distance, 1, 0, Duration);
    }

    public void SlideFadeToBottom(BA ba, String EventPrefix, float Distance, long Duration) {
        make(ba, EventPrefix, 0, Distance, 1, 0, Duration);
    }

    public void SlideFadeFromTop(BA ba, String EventPrefix, float Distance, long Duration) {
        make(ba, EventPrefix, -Distance, 0, 0, 1, Duration);
    }

    public void SlideFromBottom(BA ba, String EventPrefix, float Distance, long Duration) {
        make(ba, EventPrefix, Distance, 0, 1, 1, Duration);
    }

    public void StartAnim(final View v) {
        final BA b = ba;
        final String e = event;
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation a) {
            }

            public void onAnimationRepeat(Animation a) {
            }

            public void onAnimationEnd(Animation a) {
                b.raiseEventFromUI(v, e);
            }
        });
        v.startAnimation(anim);
    }
}
