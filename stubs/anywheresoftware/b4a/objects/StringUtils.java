// Stand-in (own code) for the B4A StringUtils object: measures the height of a text laid out at a
// TextView's width with its paint and line spacing.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
	public int MeasureMultilineTextHeight(TextView tv, CharSequence text) {
		ViewGroup.LayoutParams lp = tv.getLayoutParams();
		int w = lp != null && lp.width >= 0 ? lp.width : tv.getWidth();
		w = Math.max(1, w - tv.getPaddingLeft() - tv.getPaddingRight());
		StaticLayout sl = new StaticLayout(text, tv.getPaint(), w, Layout.Alignment.ALIGN_NORMAL,
				tv.getLineSpacingMultiplier(), tv.getLineSpacingExtra(), tv.getIncludeFontPadding());
		return sl.getHeight();
	}
}
