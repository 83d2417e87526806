// Stand-in (own code) for the B4A CSBuilder: builds a styled CharSequence; each style call opens a
// span that PopAll closes at the end of the text.
package anywheresoftware.b4a.objects;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.MetricAffectingSpan;
import android.text.TextPaint;
import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.ArrayList;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	private final ArrayList<Object[]> open = new ArrayList<Object[]>();

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		open.clear();
		return this;
	}

	private CSBuilder push(Object span) {
		open.add(new Object[] {span, getObject().length()});
		return this;
	}

	public CSBuilder Typeface(final android.graphics.Typeface tf) {
		return push(new MetricAffectingSpan() {
			@Override
			public void updateMeasureState(TextPaint p) {
				p.setTypeface(tf);
			}

			@Override
			public void updateDrawState(TextPaint p) {
				p.setTypeface(tf);
			}
		});
	}

	public CSBuilder Size(int size) {
		return push(new AbsoluteSizeSpan(size, true));
	}

	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}

	public CSBuilder PopAll() {
		for (int i = open.size() - 1; i >= 0; i--)
			getObject().setSpan(open.get(i)[0], (Integer) open.get(i)[1], getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		open.clear();
		return this;
	}
}
