/*
 * Builds list rows with a title, an optional subtitle and a checkbox whose initial state comes
 * from checkStates. It reports checkbox changes, taps and long presses as B4A events that carry
 * the list's tag and the row position. Every getView inflates a new row. When a list_checkchange
 * sub exists, the new check state is written back into checkStates as "true" or "false", so rows
 * rebuilt later show it. The fonts and the entry animation are static, so SetFont1, SetFont2 and
 * the constructor's reset affect every instance.
 */
package aria.gp.listview.array.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.List;

/**
 * Row adapter for layouts with the ids text1, text2, check1 and select. Each entry of checkStates
 * is matched with equals("true"), so it must be non-null, and a Boolean true would leave the box
 * unchecked.
 */
public class CustomArrayAdapterWithCheckBox extends ArrayAdapter<String> {
	private final Context context;
	private final List values;
	private final List subValues;
	private final List checkStates;
	private final int layout;
	private int selectID;
	private int txtview2id;
	private int txtviewid;
	private int pos;
	private LayoutInflater inflater;
	private String mEventName;
	static Typeface font1;
	static Typeface font2;
	static Animation animz;
	private final BA ba;
	private int checkBoxId;
	private AssetManager assetManager;

	public CustomArrayAdapterWithCheckBox(Context context, int Layout,
			List values, List subValues, List checkStates, BA ba) {
		super(context, Layout, values);
		this.context = context;
		this.values = values;
		this.ba = ba;
		animz = null;
		font1 = null;
		font2 = null;
		this.subValues = subValues;
		this.checkStates = checkStates;
		layout = Layout;
		assetManager = context.getAssets();
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		checkBoxId = BA.applicationContext.getResources().getIdentifier(
				"check1", "id", BA.packageName);
		txtview2id = BA.applicationContext.getResources().getIdentifier(
				"text2", "id", BA.packageName);
		txtviewid = BA.applicationContext.getResources().getIdentifier("text1",
				"id", BA.packageName);
		selectID = BA.applicationContext.getResources().getIdentifier("select",
				"id", BA.packageName);
	}

	/**
	 * Writes the static field, so the font applies to the rows of every instance until the next
	 * constructor call clears it.
	 */
	public void SetFont1(Typeface font) {
		this.font1 = font;
	}

	public void SetFont2(Typeface font) {
		this.font2 = font;
	}

	public View getView(final int position, View convertView,
			ViewGroup parent) {
		View rowView = inflater.inflate(layout, parent, false);
		this.pos = position;
		TextView textview = (TextView) rowView.findViewById(txtviewid);
		TextView textview2 = (TextView) rowView.findViewById(txtview2id);
		CheckBox cb = (CheckBox) rowView.findViewById(checkBoxId);
		if (font1 != null) {
			textview.setTypeface(font1);
		}
		if (font2 != null) {
			textview2.setTypeface(font2);
		}
		// The box is checked before any listener is attached, so restoring the saved state raises
		// no list_checkchange event; any other value leaves the newly inflated box in its layout
		// default.
		if(checkStates.get(position).equals("true")){
	          cb.setChecked(true);       
		 }
		View selector = rowView.findViewById(selectID);
		selector.setTag(position);
		// The checkbox's position tag is what the change event reports, parsed back from its text
		// form.
		cb.setTag(position);
		textview.setText(values.get(position).toString());
		if (!(subValues == null)) {
			textview2.setText(subValues.get(position).toString());
		}
		// Without this sub no listener is set, so toggles are neither reported nor saved back into
		// checkStates.
		if (ba.subExists("list_checkchange"))
			cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					// checkStates must support set; the stored string is what the equals("true")
					// test reads when this row is rebuilt.
					checkStates.set(position, String.valueOf(isChecked));
					ba.raiseEvent(CustomArrayAdapterWithCheckBox.this, "list_checkchange", parent.getTag().toString(),
							Integer.parseInt(buttonView.getTag().toString()), isChecked);
				}
			});

		if (ba.subExists("list_select"))
			selector.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(CustomArrayAdapterWithCheckBox.this, "list_select", parent.getTag().toString(),
							Integer.parseInt(v.getTag().toString()));
				}
			});

		if (ba.subExists("list_longselect"))
			selector.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View v) {
					ba.raiseEvent(CustomArrayAdapterWithCheckBox.this, "list_longselect", parent.getTag().toString(),
							Integer.parseInt(v.getTag().toString()));
					// Consumes the long press, so no click follows it.
					return true;
				}
			});

		if (animz != null) {
			rowView.startAnimation(animz);
		}
		return rowView;
	}

}
