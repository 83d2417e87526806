/*
 * Wraps a list view for B4A code in the same way as the grid wrapper: Initialize creates the view,
 * tags it with the event name, and raises list_onscroll with that tag on each scroll callback. The
 * remaining methods set dividers, fast scrolling and position directly on the view. Others find a
 * row by adapter position and read or change a child view named by a resource id, turning a
 * drawable into a bitmap when an image is read.
 */
package aria.gp.listview.array.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.Author("Sample Author")
@BA.ShortName("AriaListView")
@BA.ActivityObject
@BA.Version(8.2f)
public class AriaListViewWrapper extends ViewWrapper<AriaListView>{
	static String eventName;
	@Override 
	public void Initialize(BA ba, String EventName) {
		// The name keeps its case: the tag is set from it before the listener raises the first event.
		innerInitialize(ba, EventName, false);
		getObject().setTag(EventName);
	}
	@Override 
	@BA.Hide
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new AriaListView(ba.context));
		// Passes true so the base class keeps the view set just above.
		super.innerInitialize(ba, eventName, true);
		getObject().setTag(eventName);
		getObject().setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// Arguments are the tag, first visible position, visible count and item total; no
				// sender is given.
				ba.raiseEvent(null, "list_onscroll", new Object[]{getObject().getTag().toString(),firstVisibleItem,visibleItemCount,totalItemCount});
			}
		});
	}
	public void SetDividerHeight(int value){
		getObject().setDividerHeight(value);
	}
	public void ScrollToPosition(int index, boolean smooth){
		if (smooth) {
			// smoothScrollToPosition animates to the item instead of jumping.
			getObject().smoothScrollToPosition(index);
		} else {
			getObject().setSelection(index);
		}
	}
	public void SetDivider(Drawable drawable){
		getObject().setDivider(drawable);
	}
	public int getMaxScrollAmount(){
		return getObject().getMaxScrollAmount();
	}
	/**
	 * Only enables fast scrolling; no method here disables it.
	 */
	public void SetFastScroll(){
		getObject().setFastScrollEnabled(true);
	}
	public void SetLabelTextbyID(String id,int index, String Text){
		// The id name resolves in the app package; getIdentifier gives 0 for an unknown name, so
		// then no view is found and setText throws.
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
	    if (drawable instanceof BitmapDrawable) {
	        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
	        // The drawable's own bitmap is handed back directly.
	        if(bitmapDrawable.getBitmap() != null) {
	            return bitmapDrawable.getBitmap();
	        }
	    }
	    if(drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
	        bitmap = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888);
	    } else {
	    bitmap = android.graphics.Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), android.graphics.Bitmap.Config.ARGB_8888);
	    }
	    android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
	    // Bounds are set to the canvas size so the whole drawable lands in the bitmap.
	    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
	    drawable.draw(canvas);
	    return bitmap;
	}
	private View getViewByPosition(int pos) {
	    final int firstListItemPosition = getObject().getFirstVisiblePosition();
	    // The visible rows run from the first visible position over getChildCount rows: first 4
	    // with 6 children gives 4 to 9.
	    final int lastListItemPosition = firstListItemPosition + getObject().getChildCount() - 1;
	        if (pos < firstListItemPosition || pos > lastListItemPosition ) {
	        // A position off screen gets a new, unattached row from the adapter, built with no
	        // view to recycle.
	        return getObject().getAdapter().getView(pos, null, getObject());
	        } else {
	            final int childIndex = pos - firstListItemPosition;
	            return getObject().getChildAt(childIndex);
	        }
	}
}
