/*
 * Wraps a SwipeRefreshLayout: Initialize creates it, and each pull gesture raises the event name
 * plus _onrefresh. The other methods add an AriaListView or AriaGridView as content and set the
 * spinner's colors and state.
 */
package aria.gp.listview.array.adapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.ShortName("AriaRefreshLayout")
public class AriaRefreshLayoutWrapper extends ViewWrapper<SwipeRefreshLayout>{
	@Override 
	public void Initialize(BA ba, String EventName) {
		super.Initialize(ba, EventName);
	}
	@Override 
	@BA.Hide
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		  if (!keepOldObject)
		    setObject(new SwipeRefreshLayout(ba.context));
		  super.innerInitialize(ba, eventName, true);
		  getObject().setTag(eventName);
		  getObject().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// No sender or arguments are passed; the spinner stays up until
				// SetRefreshing(false) is called.
				ba.raiseEvent(null, eventName + "_onrefresh", null);
			}
		});

		}
	public void SetAriaListView(AriaListView l){
		getObject().addView(l);
	}
	public void SetAriaGridView(AriaGridView l){
		getObject().addView(l);
	}	
	public void SetColor(int[] c){
		// The spinner cycles through the given colors in order.
		getObject().setColorSchemeColors(c);
	}
	public boolean isRefreshing(){
		return getObject().isRefreshing();
	}
	public void SetRefreshing(boolean value){
		getObject().setRefreshing(value);
	}
	public void SetEnabled(boolean value){
		getObject().setEnabled(value);
	}
}
