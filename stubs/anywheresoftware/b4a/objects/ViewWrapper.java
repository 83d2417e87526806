// Stand-in (own code) for the B4A view wrapper base: wraps an Android View, places it through
// BALayout.LayoutParams (px) and raises <event>_click with the view as sender.
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	public void Initialize(BA ba, String EventName) {
		innerInitialize(ba, EventName.toLowerCase(BA.cul), false);
	}

	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		this.ba = ba;
		this.eventName = eventName;
		// Only <event>_click gets a listener in this stub, while B4A's views also raise
		// <event>_longclick.
		if (ba.subExists(eventName + "_click"))
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, eventName + "_click");
				}
			});
	}

	/** The view's layout params, made absolute ones when it has none yet. */
	protected ViewGroup.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null) {
			lp = new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			getObject().setLayoutParams(lp);
		}
		return lp;
	}

	private void relayout() {
		getObject().requestLayout();
	}

	public void setLeft(int left) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp).left = left;
		relayout();
	}

	public int getLeft() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : getObject().getLeft();
	}

	public void setTop(int top) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp).top = top;
		relayout();
	}

	public int getTop() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : getObject().getTop();
	}

	public void setWidth(int width) {
		params().width = width;
		relayout();
	}

	public int getWidth() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null || (lp.width < 0 && getObject().getWidth() > 0))
			return getObject().getWidth();
		return lp.width;
	}

	public void setHeight(int height) {
		params().height = height;
		relayout();
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null || (lp.height < 0 && getObject().getHeight() > 0))
			return getObject().getHeight();
		return lp.height;
	}

	public void SetLayout(int Left, int Top, int Width, int Height) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams) {
			((BALayout.LayoutParams) lp).left = Left;
			((BALayout.LayoutParams) lp).top = Top;
		}
		lp.width = Width;
		lp.height = Height;
		relayout();
	}

	public void SetLayoutAnimated(int Duration, final int Left, final int Top, final int Width, final int Height) {
		final int l = getLeft(), t = getTop(), w = getWidth(), h = getHeight();
		if (Duration <= 0) {
			SetLayout(Left, Top, Width, Height);
			return;
		}
		ValueAnimator va = ValueAnimator.ofFloat(0f, 1f).setDuration(Duration);
		va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator a) {
				float f = a.getAnimatedFraction();
				SetLayout(l + Math.round((Left - l) * f), t + Math.round((Top - t) * f),
						w + Math.round((Width - w) * f), h + Math.round((Height - h) * f));
			}
		});
		va.start();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void SetVisibleAnimated(int Duration, final boolean Visible) {
		final View v = getObject();
		if (Visible && !getVisible()) {
			v.setAlpha(0f);
			setVisible(true);
		}
		v.animate().alpha(Visible ? 1f : 0f).setDuration(Math.max(0, Duration)).withEndAction(new Runnable() {
			public void run() {
				if (!Visible)
					setVisible(false);
				v.setAlpha(1f);
			}
		});
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public boolean getEnabled() {
		return getObject().isEnabled();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void SetColorAnimated(int Duration, int FromColor, int ToColor) {
		ValueAnimator va = ValueAnimator.ofArgb(FromColor, ToColor).setDuration(Math.max(0, Duration));
		va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator a) {
				setColor((Integer) a.getAnimatedValue());
			}
		});
		va.start();
	}

	public void setBackground(Drawable d) {
		getObject().setBackground(d);
	}

	public Drawable getBackground() {
		return getObject().getBackground();
	}

	public void setPadding(int[] p) {
		getObject().setPadding(p[0], p[1], p[2], p[3]);
	}

	public void setElevation(float e) throws Exception {
		getObject().setElevation(e);
	}

	public void BringToFront() {
		getObject().bringToFront();
		if (getObject().getParent() instanceof View)
			((View) getObject().getParent()).invalidate();
	}

	public void SendToBack() {
		View v = getObject();
		if (!(v.getParent() instanceof ViewGroup))
			return;
		ViewGroup p = (ViewGroup) v.getParent();
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		p.removeView(v);
		p.addView(v, 0, lp);
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}

	public Object getParent() {
		return getObject().getParent();
	}

	public void Invalidate() {
		getObject().invalidate();
	}

	public void Invalidate2(Rect r) {
		getObject().invalidate(r);
	}

	public void Invalidate3(int Left, int Top, int Right, int Bottom) {
		getObject().invalidate(Left, Top, Right, Bottom);
	}

	public boolean RequestFocus() {
		return getObject().requestFocus();
	}
}
