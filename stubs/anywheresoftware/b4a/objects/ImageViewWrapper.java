// Stand-in (own code) for the B4A ImageView: an Android ImageView stretching its bitmap to its size.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new ImageView(ba.context));
		// bitmaps fill the view, unless a layout asked for another scale type
		if (getObject().getScaleType() == ImageView.ScaleType.FIT_CENTER)
			getObject().setScaleType(ImageView.ScaleType.FIT_XY);
		super.innerInitialize(ba, eventName, true);
	}

	public void setBitmap(Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}
}
