// Stand-in (own code) for the B4A ColorDrawable: a filled shape with rounded corners and an optional
// border, made as an Android GradientDrawable.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.AbsObjectWrapper;

public class ColorDrawable extends AbsObjectWrapper<Drawable> {
	public void Initialize(int Color, int CornerRadius) {
		Initialize2(Color, CornerRadius, 0, 0);
	}

	public void Initialize2(int Color, int CornerRadius, int BorderWidth, int BorderColor) {
		android.graphics.drawable.GradientDrawable g = new android.graphics.drawable.GradientDrawable();
		g.setColor(Color);
		g.setCornerRadius(CornerRadius);
		if (BorderWidth > 0)
			g.setStroke(BorderWidth, BorderColor);
		setObject(g);
	}
}
