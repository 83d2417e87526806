/*
 * Wraps a grid view for B4A code: Initialize creates the view, stores the event name as its tag
 * and hooks a scroll listener, and most other methods pass a setting straight to the view. The
 * ById methods find a row by adapter position, resolve a view id from its resource name in the app
 * package, and read or write that view's text, image or check state. When an image is read, its
 * drawable is turned into a bitmap.
 */
package aria.gp.listview.array.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.Author("Sample Author")
@BA.ShortName("AriaGridView")
@BA.ActivityObject
public class AriaGridViewWrapper extends ViewWrapper<AriaGridView>{
	public static String eventName;
	/**
	 * Pass to SetColumnCount to let the grid fit as many columns as the column width allows.
	 */
	public int COLUMN_AUTO_FIT = GridView.AUTO_FIT;
	public void Initialize(BA ba, String EventName) {
		// The name keeps its case: the tag is set from it before the listener raises the first event.
		innerInitialize(ba, EventName, false);
		getObject().setTag(EventName);
	}
	@Override 
	@BA.Hide
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new AriaGridView(ba.context));
		// Passes true so the base class keeps the view set just above rather than making its own.
		super.innerInitialize(ba, eventName, true);
		getObject().setTag(eventName);
		getObject().setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// The event name is the same for every grid, so the tag comes first to tell the
				// handler which grid scrolled.
				ba.raiseEvent(null, "grid_onscroll", new Object[]{getObject().getTag().toString(),firstVisibleItem,visibleItemCount,totalItemCount});
			}
		});
	}
	public void ScrollToPosition(int index, boolean smooth){
		if (smooth) {
			getObject().smoothScrollToPosition(index);
		} else {
			// Without smoothing, setSelection jumps to the item at once.
			getObject().setSelection(index);
		}
	}

	public int GetCount(){
		return getObject().getCount();
	}
	public void AddHeaderView(View v){
		getObject().addHeaderView(v);
	}
	public void RemoveHeaderView(View v){
		getObject().removeHeaderView(v);
	}
	public void AddHeaderView2(View v,boolean isSelectable){
		// Passes null as the header's data object.
		getObject().addHeaderView(v,null,isSelectable);
	}	
	public void SetColumnCount(int value) {
		getObject().setNumColumns(value);
	}
	public void SetColumnWidth(int value) {
		getObject().setColumnWidth(value);
	}
	public void SetLabelTextbyID(String id,int index, String Text){
		// If the row holds no view with that id name, the lookup yields null and setText throws.
		TextView txt=((TextView)getViewByPosition(index).findViewById(BA.applicationContext.getResources().getIdentifier(id, "id", BA.packageName)));
		txt.setText(Text);
	}	
	public void SetImageViewBitmapbyID(String id,int index, BitmapDrawable bitmapDrawable){
		ImageView image=((ImageView)getViewByPosition(index).findViewById(BA.applicationContext.getResources().getIdentifier(id, "id", BA.packageName)));
		image.setBackground(bitmapDrawable);
	}	
	public String GetLabelTextbyID(String id,int index){
		TextView txt=((TextView)getViewByPosition(index).findViewById(BA.applicationContext.getResources().getIdentifier(id, "id", BA.packageName)));
		return txt.getText().toString();
	}
	public android.graphics.Bitmap GetImageViewBitmapbyID(String id, int index){
		// Reads the background, which SetImageViewBitmapbyID sets, else the image source that the
		// adapters set; null when the view shows neither.
		ImageView v=(ImageView)getViewByPosition(index).findViewById(BA.applicationContext.getResources().getIdentifier(id, "id", BA.packageName));
		Drawable d=v.getBackground() != null ? v.getBackground() : v.getDrawable();
		return d == null ? null : drawableToBitmap(d);

	}
	public boolean GetCheckedbyID(String id, int index){
		CheckBox c=((CheckBox)getViewByPosition(index).findViewById(BA.applicationContext.getResources().getIdentifier(id, "id", BA.packageName)));
		return c.isChecked();
	}
	private android.graphics.Bitmap drawableToBitmap(Drawable drawable) {
	    android.graphics.Bitmap bitmap = null;
	    // A BitmapDrawable that holds a bitmap is returned as is.
	    if (drawable instanceof BitmapDrawable) {
	        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
	        if(bitmapDrawable.getBitmap() != null) {
	            return bitmapDrawable.getBitmap();
	        }
	    }
	    // A drawable with no intrinsic size, such as a ColorDrawable reporting -1, is drawn into a
	    // 1x1 bitmap; a 40x30 drawable gets a 40x30 bitmap.
	    if(drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
	        bitmap = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888);
	    } else {
	    bitmap = android.graphics.Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), android.graphics.Bitmap.Config.ARGB_8888);
	    }
	    android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
	    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
	    drawable.draw(canvas);
	    return bitmap;
	}	
	private View getViewByPosition(int pos) {
	    final int firstListItemPosition = getObject().getFirstVisiblePosition();
	    // With first visible position 10 and 5 children, rows 10 to 14 are on screen, and position
	    // 12 is child 2.
	    final int lastListItemPosition = firstListItemPosition + getObject().getChildCount() - 1;
	    if (pos < firstListItemPosition || pos > lastListItemPosition ) {
	        // Outside that range the adapter builds a fresh row, with no view to recycle, that is
	        // not attached to the grid.
	        return getObject().getAdapter().getView(pos, null, getObject());
	    } else {
	        final int childIndex = pos - firstListItemPosition;
	        return getObject().getChildAt(childIndex);
	    }
	}
}
