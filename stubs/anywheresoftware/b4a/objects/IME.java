// Stand-in (own code) for the B4A IME object: shows/hides the soft keyboard through the
// InputMethodManager and raises <event>_heightchanged(newHeight, oldHeight) when the visible height
// of the activity changes.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import anywheresoftware.b4a.BA;

public class IME {
	private String eventName;

	public void Initialize(String EventName) {
		eventName = EventName.toLowerCase(BA.cul);
	}

	public void ShowKeyboard(View view) {
		view.requestFocus();
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
	}

	public void HideKeyboard(BA ba) {
		Activity a = BA.activityOf(ba);
		if (a == null)
			return;
		View v = a.getCurrentFocus() != null ? a.getCurrentFocus() : a.getWindow().getDecorView();
		InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	public void AddHeightChangedEvent(final BA ba) {
		Activity a = BA.activityOf(ba);
		if (a == null)
			return;
		final View root = a.getWindow().getDecorView();
		root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			int last = -1;

			public void onGlobalLayout() {
				Rect r = new Rect();
				root.getWindowVisibleDisplayFrame(r);
				int h = r.height();
				if (last >= 0 && h != last)
					ba.raiseEvent(null, eventName + "_heightchanged", h, last);
				last = h;
			}
		});
	}
}
