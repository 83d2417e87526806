// Stand-in (own code) for the B4A runtime's absolute layout: a ViewGroup that places each child at
// the left/top/width/height (px) of its LayoutParams; also inflatable from layout XML, where
// android:layout_x/layout_y/layout_width/layout_height give the place.
package anywheresoftware.b4a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
	private static float deviceScale = 1f;

	public BALayout(Context context) {
		super(context);
	}

	public BALayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
	}

	private static int childSpec(int want, int parentSize, int parentMode) {
		if (want >= 0)
			return MeasureSpec.makeMeasureSpec(want, MeasureSpec.EXACTLY);
		if (want == LayoutParams.MATCH_PARENT && parentMode != MeasureSpec.UNSPECIFIED)
			return MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.EXACTLY);
		return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
	}

	private static int ownSize(int spec, int want, int content) {
		int mode = MeasureSpec.getMode(spec), size = MeasureSpec.getSize(spec);
		if (mode == MeasureSpec.EXACTLY)
			return size;
		if (want >= 0)
			return want;
		if (mode == MeasureSpec.AT_MOST)
			return want == ViewGroup.LayoutParams.WRAP_CONTENT ? Math.min(content, size) : size;
		return content;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int right = 0, bottom = 0;
		int wMode = MeasureSpec.getMode(widthMeasureSpec), hMode = MeasureSpec.getMode(heightMeasureSpec);
		int wSize = MeasureSpec.getSize(widthMeasureSpec), hSize = MeasureSpec.getSize(heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE)
				continue;
			LayoutParams lp = (LayoutParams) c.getLayoutParams();
			c.measure(childSpec(lp.width, wSize, wMode), childSpec(lp.height, hSize, hMode));
			if (lp.width != LayoutParams.MATCH_PARENT)
				right = Math.max(right, lp.left + c.getMeasuredWidth());
			if (lp.height != LayoutParams.MATCH_PARENT)
				bottom = Math.max(bottom, lp.top + c.getMeasuredHeight());
		}
		ViewGroup.LayoutParams own = getLayoutParams();
		int w = ownSize(widthMeasureSpec, own == null ? LayoutParams.MATCH_PARENT : own.width, right);
		int h = ownSize(heightMeasureSpec, own == null ? LayoutParams.MATCH_PARENT : own.height, bottom);
		// children that fill the parent are measured again against the size now known
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			LayoutParams lp = (LayoutParams) c.getLayoutParams();
			if (c.getVisibility() != GONE && (lp.width == LayoutParams.MATCH_PARENT || lp.height == LayoutParams.MATCH_PARENT))
				c.measure(childSpec(lp.width, w, MeasureSpec.EXACTLY), childSpec(lp.height, h, MeasureSpec.EXACTLY));
		}
		setMeasuredDimension(w, h);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE)
				continue;
			LayoutParams lp = (LayoutParams) c.getLayoutParams();
			c.layout(lp.left, lp.top, lp.left + c.getMeasuredWidth(), lp.top + c.getMeasuredHeight());
		}
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(0, 0, p.width, p.height);
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	@Override
	public boolean shouldDelayChildPressedState() {
		return false;
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}

		public LayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
			// obtainStyledAttributes wants the attribute ids in ascending order
			int x = android.R.attr.layout_x, y = android.R.attr.layout_y;
			boolean xFirst = x < y;
			TypedArray a = c.obtainStyledAttributes(attrs, xFirst ? new int[] {x, y} : new int[] {y, x});
			left = a.getDimensionPixelOffset(xFirst ? 0 : 1, 0);
			top = a.getDimensionPixelOffset(xFirst ? 1 : 0, 0);
			a.recycle();
		}
	}
}
