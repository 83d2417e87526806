// Stand-in (own code) for the B4A Activity object: wraps the activity's BALayout (ba.vg).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import java.util.ArrayList;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper() {
	}

	public ActivityWrapper(BA ba, String name) {
		reinitializeForShell(ba, name);
	}

	public void reinitializeForShell(BA ba, String name) {
		setObject(ba.vg);
		innerInitialize(ba, name.toLowerCase(BA.cul), true);
	}

	public void AddView(View view, int Left, int Top, int Width, int Height) {
		getObject().addView(view, new BALayout.LayoutParams(Left, Top, Width, Height));
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	/**
	 * This stub returns nothing, unlike the B4A Activity, whose LoadLayout returns the
	 * LayoutValues that the layout was loaded with.
	 */
	public void LoadLayout(String Layout, BA ba) {
		LayoutBuilder.loadLayout(Layout, ba, getObject());
	}

	public void Finish() {
		if (ba.activity != null)
			ba.activity.finish();
	}

	/** Every view under a group, depth first. */
	public static class AllViewsIterator implements BA.IterableList {
		private final ArrayList<View> views = new ArrayList<View>();

		public AllViewsIterator(ViewGroup parent) {
			add(parent);
		}

		private void add(ViewGroup g) {
			for (int i = 0; i < g.getChildCount(); i++) {
				View v = g.getChildAt(i);
				views.add(v);
				if (v instanceof ViewGroup)
					add((ViewGroup) v);
			}
		}

		public Object Get(int index) {
			return views.get(index);
		}

		public int getSize() {
			return views.size();
		}
	}
}
