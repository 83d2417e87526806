/*
 * Builds each list row from parallel lists: a title, an optional subtitle and an optional picture,
 * plus a button whose text comes from buttontxt. getView inflates a fresh row on every call and
 * fills it. It then applies the optional fonts, entry animation and alternating colors held in
 * static fields. It wires taps to B4A events named list_*, each carrying the list's tag string and
 * the row position read back from the tapped view's tag. Image taps first run a short fade through
 * animate. The constructor resolves every view and drawable id by name once and resets the static
 * styling fields, so styling set before a new adapter is built is cleared.
 */
package aria.gp.listview.array.adapter;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Row adapter whose layout must contain views with the ids text1, text2, imageView, select and
 * button, looked up by name in the app package. values, buttontxt and, when non-null, subValues and
 * pictureValues are read at the same position, so each must be at least as long as values.
 */
public class CustomArrayAdapterWithButton extends ArrayAdapter<String> {
	static Context context;
	private final List values;
	private final List subValues;
	private final List pictureValues;
	private final List buttontxt;
    private final BA ba;
    private int animint;
	private final int layout;
	private int parentLayoutID;
	private int buttonID;
	private int imageViewId;
	private int selectID;
	private int txtview2id;
	private int txtviewid;
	private LayoutInflater inflater;
	private int placeholder;
	private int error;
	private String mEventName;
	/**
	 * These static view fields are overwritten on every getView call, so they refer to the views
	 * of the row built most recently.
	 */
	static Button btn;
	static TextView textview;
	static TextView textview2;
	static ImageView imgview;
	/**
	 * Static styling shared by every instance, where null means the feature is off; colorlist is
	 * read by row parity in getView and needs at least six entries.
	 */
	static Typeface font1, font2, font3;
	static Animation animz;
	static int[] colorlist;

	public CustomArrayAdapterWithButton(Context context, int Layout,
			List values, List subValues, List pictureValues, List buttontxt, BA ba) {
		super(context, Layout, values);
		this.context = context;
		this.values = values;
		this.ba = ba;
		this.buttontxt = buttontxt;
		this.animz = null;
		this.font1 = null;
		this.font2 = null;
		this.font3 = null;
		this.colorlist = null;
		this.subValues = subValues;
		this.pictureValues = pictureValues;
		layout = Layout;
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// getIdentifier returns 0 for a name that is not found, so each of these names must exist
		// as an id in the row layout for findViewById to locate the view.
		buttonID = BA.applicationContext.getResources().getIdentifier(
				"button", "id", BA.packageName);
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

	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is never reused, so nothing from a
		// previous row carries over.
		View rowView = inflater.inflate(layout, parent, false);
		textview = (TextView) rowView.findViewById(txtviewid);
        btn = (Button) rowView.findViewById(buttonID);  
		textview2 = (TextView) rowView.findViewById(txtview2id);		
		imgview = (ImageView) rowView.findViewById(imageViewId);
		View selector = rowView.findViewById(selectID);
		// Positions are stored as view tags and parsed back in the listeners, so each event
		// reports the row that the view was built for.
		selector.setTag(position);
	    textview.setText(values.get(position).toString());
	    btn.setText(buttontxt.get(position).toString());
	    btn.setTag(position);
	    btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {				
				// Raised on every tap with no subExists check; the first argument is the list's
				// tag, so the ListView must carry a tag.
				ba.raiseEvent(CustomArrayAdapterWithButton.this, "list_buttonclicked", parent.getTag().toString(),Integer.parseInt(v.getTag().toString()));
			}
	    });
		if (font1 != null) {
			textview.setTypeface(font1);
		}
		if (font2 != null) {
			textview2.setTypeface(font2);
		}
      
        if (font3 != null) {
			btn.setTypeface(font3);
		}
      
		if(!(subValues ==null))
		{			   		   
			textview2.setText(subValues.get(position).toString());
		}
		
		if (!(pictureValues == null)) {
			
			imgview.setTag(position);
            final String path = pictureValues.get(position).toString();
			// The target size comes from AriaCardViewSetting, and centerInside scales the image to
			// fit inside it without cropping.
			int sizeX = AriaCardViewSetting.PicassoSizeX;
			int sizeY = AriaCardViewSetting.PicassoSizeY;
			if(pictureValues.get(position) instanceof Bitmap)
			{
		      imgview.setImageBitmap((Bitmap)pictureValues.get(position));				
			}
			else{
				
			if (path.startsWith("http://")) {
				Picasso.with(this.context)
						.load(Uri.parse(path))
						.resize(sizeX, sizeY)
						.centerInside()
						.placeholder(placeholder)
						.error(error)
						.into(imgview);
			} else {
				Picasso.with(this.context).load(path).resize(sizeX, sizeY)
						.centerInside().into(imgview);
			}
          }
			// Listeners are attached only when the B4A module defines the matching sub, so the
			// image ignores taps when no handler exists.
			if (ba.subExists("list_imageclicked"))
			imgview.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					animate(v);	
					ba.raiseEvent(CustomArrayAdapterWithButton.this,"list_imageclicked", parent.getTag().toString(),Integer.parseInt(v.getTag().toString()));
				}
	        });
			
			if (ba.subExists("list_imagelongclicked"))
			imgview.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View v) {
					animate(v);
					ba.raiseEvent(CustomArrayAdapterWithButton.this,"list_imagelongclicked",  parent.getTag().toString(), Integer.parseInt(v.getTag().toString()));
					// Returning true consumes the long press, so no click event follows it.
					return true;
						
					}
			});
		}
		if (ba.subExists("list_select"))
		selector.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEvent(CustomArrayAdapterWithButton.this,"list_select", parent.getTag().toString(),Integer.parseInt(v.getTag().toString()));
			}
		});
		
		if (ba.subExists("list_longselect"))
			selector.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View v) {
					ba.raiseEvent(CustomArrayAdapterWithButton.this,"list_longselect",  parent.getTag().toString(), Integer.parseInt(v.getTag().toString()));
				    return true;
				}
			});
		
		if (animz != null) {
			rowView.startAnimation(animz);
		}
		
		  // Even rows take colorlist[0] as background with [2] and [4] as text colors, and odd
		  // rows take [1], [3] and [5]; for position 3, 3 & 1 is 1, so the row gets colorlist[1].
		  if(colorlist != null){
		      if(!isOdd(position)){
			  rowView.setBackgroundColor(colorlist[0]);
			  textview.setTextColor(colorlist[2]);
			  textview2.setTextColor(colorlist[4]);
			 
		             }
		     else {
			  rowView.setBackgroundColor(colorlist[1]);
			  textview.setTextColor(colorlist[3]);
			  textview2.setTextColor(colorlist[5]);
			   
		         }
		    }

		  
		return rowView;
	}
	
	
	  /**
	   * Tests the lowest bit: 4 & 1 is 0, so row 4 counts as even.
	   */
	  boolean isOdd(int val) {
			return (val & 0x01) != 0;
		}
	  
	  /**
	   * Dims the view to 60% opacity over 150 ms, then restores full opacity over another 150 ms.
	   */
	  private void animate(final View v){
				v.animate().alpha(0.6f).setDuration(150).setListener(new Animator.AnimatorListener() {					
					@Override
					public void onAnimationStart(Animator arg0) {}					
					@Override
					public void onAnimationRepeat(Animator arg0) {}					
					@Override
					public void onAnimationEnd(Animator arg0) {
						// The listener is cleared before the fade back because a view's animator
						// keeps its listener; without that, this end callback would run again and
						// repeat the fade without end.
						v.animate().setListener(null).alpha(1f).setDuration(150).start();	
					}
					
					@Override
					public void onAnimationCancel(Animator arg0) {						
					}
				}).start();
				
			}
  }
