/*
 * Row adapter whose content is built by B4A code. getCount returns a count set by the caller
 * rather than a list size. Each getView inflates the given layout, wraps it in a PanelWrapper and
 * raises an event named after the list's tag, so a handler can fill the row.
 */
package aria.gp.listview.array.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class CustomB4Alayout extends ArrayAdapter<String> {
	private int COUNT_ITEMS;
	private BA ba;
	private int LayoutID;
	private LayoutInflater inflater;
	
	public void setCount(int c) {
		COUNT_ITEMS = c;
	    notifyDataSetChanged();
	}
	
	public CustomB4Alayout(BA ba, int count,int layout) {
		super(BA.applicationContext,layout);
		this.ba = ba;
		this.COUNT_ITEMS = count;
		inflater = LayoutInflater.from(BA.applicationContext);
		LayoutID = layout;		
		
	}
	
	@Override
	public int getCount() {
		return COUNT_ITEMS;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewGroup rowView = (ViewGroup) inflater.inflate(LayoutID, parent, false);	
		PanelWrapper panelWrapper = new PanelWrapper();
		panelWrapper.setObject(rowView);
		// The event name is the lowercased tag plus _getview, so a tag of List1 gives
		// list1_getview; the handler receives the wrapped row and its position.
		ba.raiseEvent2(this, false, parent.getTag().toString().toLowerCase()+"_getview", true , panelWrapper, position);
		
		return rowView;
	}
	
}
