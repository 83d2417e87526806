// Stand-in (own code) for the B4A RichString library: styles the text between pairs of a marker
// (e.g. "{R}word{R}") with Android spans and removes the markers.
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

public class RichStringBuilder {

	public static class RichString extends AbsObjectWrapper<SpannableStringBuilder> {
		public void Initialize(CharSequence text) {
			setObject(new SpannableStringBuilder(text));
		}

		public void Color2(int color, String marker) {
			span(color, marker, false);
		}

		public void BackColor2(int color, String marker) {
			span(color, marker, true);
		}

		/** Each pair of markers is removed and the text between them, if any, gets the colour; an unpaired marker stays. */
		private void span(int color, String marker, boolean back) {
			SpannableStringBuilder sb = getObject();
			int n = marker.length();
			int start = sb.toString().indexOf(marker);
			while (start >= 0) {
				int end = sb.toString().indexOf(marker, start + n);
				if (end < 0)
					break;
				sb.delete(end, end + n);
				sb.delete(start, start + n);
				if (end - n > start)
					sb.setSpan(back ? new BackgroundColorSpan(color) : new ForegroundColorSpan(color), start, end - n, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				start = sb.toString().indexOf(marker, end - n);
			}
		}
	}
}
