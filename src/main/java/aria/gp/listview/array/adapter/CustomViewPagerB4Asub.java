/*
 * Pager adapter whose pages are built by B4A code. Each instantiateItem inflates the layout
 * resource named ml, wraps it in a PanelWrapper and raises a getview event with the page position,
 * then adds the page to the container. The page count is a static field, so constructing another
 * instance changes the count for all of them.
 */
package aria.gp.listview.array.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.util.List;

class CustomViewPagerB4Asub extends PagerAdapter {
	static public int COUNT_PAGES;
	private BA ba;
	private int layoutid;
	public static List<Bitmap> piclist;
	private LayoutInflater layoutInflater;

	public CustomViewPagerB4Asub(BA ba, int count) {

		this.COUNT_PAGES = count;
		layoutInflater = (LayoutInflater) BA.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutid = BA.applicationContext.getResources().getIdentifier("ml", "layout", BA.packageName);
		this.ba = ba;
	}

	@Override
	public int getCount() {
		return COUNT_PAGES;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The layout's root must be a RelativeLayout, since both this check and destroyItem cast
		// the page key to one.
		return view == ((RelativeLayout) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		ViewGroup rowView = (ViewGroup) layoutInflater.inflate(layoutid, container, false);
		PanelWrapper panelWrapper = new PanelWrapper();
		panelWrapper.setObject(rowView);
		// A pager tagged Pages raises pages_getview with the wrapped page and its position.
		ba.raiseEvent2(this, false, container.getTag().toString().toLowerCase() + "_getview", true, panelWrapper,
				position);
		container.addView(rowView);
		return rowView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((RelativeLayout) object);
	}

}
