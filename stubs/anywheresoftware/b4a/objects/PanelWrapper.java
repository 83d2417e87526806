// Stand-in (own code) for the B4A Panel: a BALayout holding children at absolute places; raises
// <event>_click and <event>_touch(action, x, y); LoadLayout fills it from a layout file.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new BALayout(ba.context));
		super.innerInitialize(ba, eventName, true);
		if (ba.subExists(eventName + "_touch"))
			getObject().setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent e) {
					Object r = ba.raiseEvent(v, eventName + "_touch", e.getAction(), e.getX(), e.getY());
					return !(r instanceof Boolean) || (Boolean) r;
				}
			});
	}

	public void AddView(View view, int Left, int Top, int Width, int Height) {
		getObject().addView(view, new BALayout.LayoutParams(Left, Top, Width, Height));
	}

	public ConcreteViewWrapper GetView(int Index) {
		ConcreteViewWrapper cvw = new ConcreteViewWrapper();
		cvw.setObject(getObject().getChildAt(Index));
		return cvw;
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}

	/**
	 * This stub returns nothing, unlike the B4A Panel, whose LoadLayout returns the LayoutValues
	 * that the layout was loaded with.
	 */
	public void LoadLayout(String Layout, BA ba) {
		LayoutBuilder.loadLayout(Layout, ba, getObject());
	}
}
