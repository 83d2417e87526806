// Stand-in (own code) for the B4A ScrollView: an Android ScrollView holding one BALayout panel of a
// given height.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public void Initialize(BA ba, int Height) {
		Initialize2(ba, Height, "");
	}

	/**
	 * The event name is passed on, but this stub raises no <event>_scrollchanged, unlike B4A's
	 * ScrollView, which raises ScrollChanged(Position) when it scrolls.
	 */
	public void Initialize2(BA ba, int Height, String EventName) {
		innerInitialize(ba, EventName.toLowerCase(BA.cul), false);
		getObject().addView(new BALayout(ba.context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Height));
	}

	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new ScrollView(ba.context));
		super.innerInitialize(ba, eventName, true);
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) getObject().getChildAt(0));
		return p;
	}
}
