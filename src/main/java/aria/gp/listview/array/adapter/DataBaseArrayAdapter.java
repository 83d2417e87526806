/*
 * Builds list rows directly from a database Cursor. getCount is the cursor's row count, and
 * getView moves the cursor to the row's position before reading the text, the optional subtext and
 * the optional image blob from the named columns. Every call inflates a new row and applies the
 * static fonts, entry animation and alternating colors. It also wires taps and long presses on the
 * row selector and the image to B4A list_* events carrying the list's tag and the row position.
 * The cursor position is shared state moved by each getView, so other code reading the cursor
 * finds it on the last row drawn.
 */
package aria.gp.listview.array.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/**
 * Row adapter backed by a Cursor. textColumn, subTextColumn and pictureColumn are column names, and
 * an empty string for subTextColumn or pictureColumn skips that column.
 */
public class DataBaseArrayAdapter extends ArrayAdapter<String> {
	/**
	 * Static, like the fonts, animation and colors below, so these are shared by every instance
	 * and reset to null by each constructor.
	 */
	static Context context;
	private final String textColumn;
	private final String subTextColumn;
	private final String pictureColumn;
	private final int layout;
	private int parentLayoutID;
	private int imageViewId;
	private int selectID;
	private int txtview2id;
	private int txtviewid;
	private LayoutInflater inflater;
	private int placeholder;
	private int error;
	private final BA ba;
	static Typeface font1;
	static Typeface font2;
	static Animation animz;
	private Cursor cursor;
	/**
	 * Needs at least six colors: indices 0 and 1 are the even and odd row backgrounds, 2 and 3 the
	 * title colors, and 4 and 5 the subtitle colors.
	 */
	static int[] colorlist;

	public DataBaseArrayAdapter(Context context, int Layout, Cursor cs,
			String textColumn, String subTextColumn, String pictureColumn, BA ba) {
		// No list is passed to the base class, so its own list stays empty, and getCount is
		// overridden to size the list from the cursor.
		super(context, Layout);
		this.context = context;
		this.textColumn = textColumn;
		this.ba = ba;
		this.animz = null;
		this.font1 = null;
		this.font2 = null;
		this.colorlist = null;
		this.subTextColumn = subTextColumn;
		this.pictureColumn = pictureColumn;
		layout = Layout;
		this.cursor = cs;
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageViewId = BA.applicationContext.getResources().getIdentifier(
				"imageView", "id", BA.packageName);
		txtview2id = BA.applicationContext.getResources().getIdentifier(
				"text2", "id", BA.packageName);
		txtviewid = BA.applicationContext.getResources().getIdentifier("text1",
				"id", BA.packageName);
		selectID = BA.applicationContext.getResources().getIdentifier("select",
				"id", BA.packageName);
		parentLayoutID = BA.applicationContext.getResources().getIdentifier(
				"parentlayout", "id", BA.packageName);

		placeholder = BA.applicationContext.getResources().getIdentifier(
				"placeholder", "drawable", BA.packageName);
		error = BA.applicationContext.getResources().getIdentifier("error",
				"drawable", BA.packageName);

	}

	public int getCount() {
		return cursor.getCount();
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		View rowView = inflater.inflate(layout, parent, false);
		TextView textview = (TextView) rowView.findViewById(txtviewid);
		TextView textview2 = (TextView) rowView.findViewById(txtview2id);
		ImageView imgview = (ImageView) rowView.findViewById(imageViewId);
		View selector = rowView.findViewById(selectID);
		selector.setTag(position);
		// Must run before any column read, because the Cursor getters read the current row; for
		// position 2 the cursor moves to its third row.
		cursor.moveToPosition(position);
		// getColumnIndex returns -1 for an unknown name, so textColumn must name a column of the
		// query.
		textview.setText(cursor.getString(cursor.getColumnIndex(textColumn)));

		if (font1 != null) {
			textview.setTypeface(font1);
		}
		if (font2 != null) {
			textview2.setTypeface(font2);
		}

		if (!"".equals(subTextColumn)) {
			textview2.setText(cursor.getString(cursor.getColumnIndex(subTextColumn)));
		}

		if (!"".equals(pictureColumn)) {
			imgview.setTag(position);
			// The blob is decoded again on every getView call; decodeByteArray returns null for
			// bytes it cannot decode, which leaves the image empty.
			byte[] blob = cursor.getBlob(cursor.getColumnIndex(pictureColumn));
			imgview.setImageBitmap(BitmapFactory.decodeByteArray(blob, 0, blob.length));

			// Listeners are attached only when the matching sub exists, so the image ignores taps
			// when there is no handler.
			if (ba.subExists("list_imageclicked"))
				imgview.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						ba.raiseEvent(DataBaseArrayAdapter.this, "list_imageclicked", parent
								.getTag().toString(), Integer.parseInt(v
								.getTag().toString()));
					}
				});

			if (ba.subExists("list_imagelongclicked"))
				imgview.setOnLongClickListener(new View.OnLongClickListener() {
					public boolean onLongClick(View v) {
						ba.raiseEvent(DataBaseArrayAdapter.this, "list_imagelongclicked", parent
								.getTag().toString(), Integer.parseInt(v
								.getTag().toString()));
						// Consumes the long press, so the image's click does not fire after it.
						return true;
					}
				});
		}

		if (ba.subExists("list_select"))
			selector.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(DataBaseArrayAdapter.this, "list_select", parent.getTag()
							.toString(), Integer.parseInt(v.getTag().toString()));
				}
			});

		if (ba.subExists("list_longselect"))
			selector.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View v) {
					ba.raiseEvent(DataBaseArrayAdapter.this, "list_longselect", parent.getTag()
							.toString(), Integer.parseInt(v.getTag().toString()));
					return true;
				}
			});

		if (animz != null) {
			rowView.startAnimation(animz);
		}

		if (colorlist != null) {
			// Row 5 gives 5 & 1 = 1, so it takes the odd-row colors at indices 1, 3 and 5.
			if (!isOdd(position)) {
				rowView.setBackgroundColor(colorlist[0]);
				textview.setTextColor(colorlist[2]);
				textview2.setTextColor(colorlist[4]);
			} else {
				rowView.setBackgroundColor(colorlist[1]);
				textview.setTextColor(colorlist[3]);
				textview2.setTextColor(colorlist[5]);

			}
		}
		return rowView;
	}

	/**
	 * A value is odd when its lowest bit is set: 6 & 1 is 0, so row 6 is even.
	 */
	boolean isOdd(int val) {
		return (val & 0x01) != 0;
	}
}
