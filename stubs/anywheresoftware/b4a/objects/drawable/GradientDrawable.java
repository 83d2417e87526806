// Stand-in (own code) for the B4A GradientDrawable: an Android GradientDrawable.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.AbsObjectWrapper;

public class GradientDrawable extends AbsObjectWrapper<Drawable> {
	public void Initialize(android.graphics.drawable.GradientDrawable.Orientation Orientation, int[] Colors) {
		setObject(new android.graphics.drawable.GradientDrawable(Orientation, Colors));
	}

	public void setCornerRadius(float radius) {
		((android.graphics.drawable.GradientDrawable) getObject()).setCornerRadius(radius);
	}
}
