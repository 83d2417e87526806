// Stand-in (own code) for the B4A corner library: Start() gives the view a background of rounded
// corners (px), fill and stroke colours for the normal, pressed and enabled states, and, on a
// TextView, text colours for the normal and pressed states.
package ir.aghajari.radius;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.BA;

public class Radius {
    private View view;
    private float tl, tr, br, bl;
    private Integer bg, bgPressed, bgEnabled, stroke, strokePressed, text, textPressed;
    private int strokeWidth;

    public void Initialize(View v, BA ba) {
        view = v;
        tl = tr = br = bl = 0;
        bg = bgPressed = bgEnabled = stroke = strokePressed = text = textPressed = null;
        strokeWidth = 0;
    }

    public void setRadius(int r) {
        tl = tr = br = bl = r;
    }

    public void setTopLeftRadius(int r) {
        tl = r;
    }

    public void setTopRightRadius(int r) {
        tr = r;
    }

    public void setBottomLeftRadius(int r) {
        bl = r;
    }

    public void setBottomRightRadius(int r) {
        br = r;
    }

    public void setBackgroundColor(int c) {
        bg = c;
    }

    public void setBackgroundPressedColor(int c) {
        bgPressed = c;
    }

    public void setBackgroundEnabledColor(int c) {
        bgEnabled = c;
    }

    public void setStrokeWidth(int w) {
        strokeWidth = w;
    }

    public void setStrokeColor(int c) {
        stroke = c;
    }

    public void setStrokePressedColor(int c) {
        strokePressed = c;
    }

    public void setTextColor(int c) {
        text = c;
    }

    public void setTextPressedColor(int c) {
        textPressed = c;
    }

    private static int or(Integer c, int other) {
        return c == null ? other : c;
    }

    private GradientDrawable shape(int fill, int strokeColor) {
        GradientDrawable g = new GradientDrawable();
        g.setCornerRadii(new float[] {tl, tl, tr, tr, br, br, bl, bl});
        g.setColor(fill);
        if (strokeWidth > 0)
            g.setStroke(strokeWidth, strokeColor);
        return g;
    }

    public void Start() {
        int fill = or(bg, Color.TRANSPARENT), line = or(stroke, Color.TRANSPARENT);
        StateListDrawable s = new StateListDrawable();
        s.addState(new int[] {android.R.attr.state_pressed}, shape(or(bgPressed, fill), or(strokePressed, line)));
        s.addState(new int[] {android.R.attr.state_enabled}, shape(or(bgEnabled, fill), line));
        s.addState(new int[0], shape(fill, line));
        view.setBackground(s);
        if (view instanceof TextView && (text != null || textPressed != null)) {
            int t = or(text, ((TextView) view).getCurrentTextColor());
            ((TextView) view).setTextColor(new ColorStateList(
                    new int[][] {{android.R.attr.state_pressed}, {}}, new int[] {or(textPressed, t), t}));
        }
    }
}
