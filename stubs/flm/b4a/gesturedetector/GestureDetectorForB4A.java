// Stand-in (own code) for the B4A gesture library: Android's GestureDetector on a view's touches,
// raising <prefix>_onsingletapconfirmed(x, y, MotionEvent) and <prefix>_ondoubletap(x, y,
// MotionEvent); the view still gets every touch.
package flm.b4a.gesturedetector;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import anywheresoftware.b4a.BA;

public class GestureDetectorForB4A {
    public void SetOnGestureListener(final BA ba, final View v, String EventPrefix) {
        final String prefix = EventPrefix.toLowerCase(BA.cul);
        // Only the single-tap-confirmed and double-tap events are raised here, unlike the library,
        // which also raises events such as fling, scroll and long press.
        final GestureDetector gd = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                ba.raiseEvent(v, prefix + "_onsingletapconfirmed", e.getX(), e.getY(), e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                ba.raiseEvent(v, prefix + "_ondoubletap", e.getX(), e.getY(), e);
                return true;
            }
        });
        v.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent e) {
                gd.onTouchEvent(e);
                return false;
            }
        });
    }
}
