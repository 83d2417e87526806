// Stand-in (own code) for the B4A custom view support: puts a custom view in the place of the
// designer's base panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class CustomViewWrapper {
	public static void replaceBaseWithView2(PanelWrapper base, View view) {
		ViewGroup b = base.getObject();
		ViewGroup.LayoutParams lp = b.getLayoutParams();
		if (b.getParent() instanceof ViewGroup) {
			ViewGroup p = (ViewGroup) b.getParent();
			int i = p.indexOfChild(b);
			p.removeViewAt(i);
			p.addView(view, i, lp);
		} else if (lp != null)
			view.setLayoutParams(lp);
	}
}
