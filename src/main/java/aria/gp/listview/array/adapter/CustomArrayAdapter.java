/*
 * Builds each row from a layout resource: the main list fills the first text, and optional
 * parallel lists fill a second text and an image, either a Bitmap or a path loaded with Picasso.
 * Each row stores its position as a tag. Click listeners, attached only when the B4A program has
 * the matching sub, report that position along with the parent view's tag. Fonts, colors, the row
 * animation and the context are static and shared by every adapter; each constructor call resets
 * all but the context to null, so set them afterwards.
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
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import com.squareup.picasso.Picasso;

import java.util.List;

public class CustomArrayAdapter extends ArrayAdapter<String> {
	final BA ba;
	final List values;
	static Context context;
	LayoutInflater inflater;
	final int layout;
	private int text1Id;
	private int selectID;
	private int animint;
	private int text2Id;
	private int imageViewId;
	private int parentLayoutID;
	private final List subValues;
	static Typeface font1;
	static Typeface font2;
	private int error;
	private int placeholder;
	/**
	 * Needs six entries: background, first-text and second-text colors at 0, 2 and 4 for even
	 * rows, and at 1, 3 and 5 for odd rows.
	 */
	static int[] colorlist;
	private String mEventName;
	private final List pictureValues;
	static Animation animz;
	@SuppressWarnings("rawtypes")
	public CustomArrayAdapter(Context context, int Layout,
			List objects, List sub, List pic,BA ba) {
		super(context, Layout, objects);
		CustomArrayAdapter.context = context;
		values = objects;
		this.ba=ba;
		animz=null;
		font1=null;
		font2=null;
		colorlist=null;
		subValues = sub;
		pictureValues=pic;
		layout=Layout;
		inflater= (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// getIdentifier returns 0 for an unknown name; a layout needs text1, text2 and select,
		// plus imageView when pictures are passed.
		imageViewId=BA.applicationContext.getResources().getIdentifier("imageView", "id", BA.packageName);
		text2Id=BA.applicationContext.getResources().getIdentifier("text2", "id", BA.packageName);
		text1Id=BA.applicationContext.getResources().getIdentifier("text1", "id", BA.packageName);
		selectID=BA.applicationContext.getResources().getIdentifier("select", "id", BA.packageName);
		parentLayoutID=BA.applicationContext.getResources().getIdentifier("parentlayout", "id", BA.packageName);
		placeholder=BA.applicationContext.getResources().getIdentifier("placeholder", "drawable", BA.packageName);
		error=BA.applicationContext.getResources().getIdentifier("error", "drawable", BA.packageName);	
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, final ViewGroup parent) {
		// A new row is inflated on each call, without attaching it to the parent, and convertView
		// is never reused.
		View view=inflater.inflate(layout,parent, false);		
		final TextView textView1=(TextView)view.findViewById(text1Id);
		final TextView textView2=(TextView) view.findViewById(text2Id);
		ImageView imageView = (ImageView) view.findViewById(imageViewId);
		View selector=view.findViewById(selectID);
		selector.setTag(position);
		// sub and pic are read at the same position, so each must be at least as long as the main
		// list.
		textView1.setText(values.get(position).toString());
		if (font1!=null){
			textView1.setTypeface(font1);
		}
		if (font2!=null){
			textView2.setTypeface(font2);
		}
		if (subValues!=null) {
			textView2.setText(subValues.get(position)
					.toString());
		}
		if (pictureValues!=null) {
			imageView.setTag(position);
			String path=pictureValues.get(position).toString();
	        if ((pictureValues.get(position) instanceof Bitmap)){
	        imageView.setImageBitmap((Bitmap) pictureValues.get(position));
	        } else {
				int SX=AriaCardViewSetting.PicassoSizeX;
				int SY=AriaCardViewSetting.PicassoSizeY;
	        if (path.startsWith("http://")){
	            Picasso.with(context)
	            .load(Uri.parse(path))
				.resize(SX,SY).centerInside()
	            .placeholder(placeholder)
				.error(error)
	            .into(imageView); 	        	
	        } else {
	            Picasso.with(context)
	            .load( path)
				.resize(SX,SY).centerInside()
	            .into(imageView); 	        		        	
	        }
	        }
	        if (ba.subExists("list_imageclicked")){
	        imageView
			.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					animate(v);
					// The parent's tag, which the list and grid wrappers set to their event name,
					// tells the handler which view was tapped.
					ba.raiseEvent(CustomArrayAdapter.this, "list_imageclicked", new Object[]{parent.getTag().toString(),Integer.parseInt(v.getTag().toString())});
				}
			});
	        }
	        if (ba.subExists("list_imagelongclicked")){
	        imageView.setOnLongClickListener(new View.OnLongClickListener() {
				
				@Override
				public boolean onLongClick(View v) {
					animate(v);
					ba.raiseEvent(CustomArrayAdapter.this, "list_imagelongclicked", new Object[]{parent.getTag().toString(),Integer.parseInt(v.getTag().toString())});
					return true;
				}
			});
	        }
		}
		if (ba.subExists("list_select")){
		selector.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ba.raiseEvent(CustomArrayAdapter.this, "list_select", new Object[]{parent.getTag().toString(),Integer.parseInt(v.getTag().toString())});
			}
		});
		}
		if (ba.subExists("list_longselect")){
		selector.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				ba.raiseEvent(CustomArrayAdapter.this, "list_longselect", new Object[]{parent.getTag().toString(),Integer.parseInt(v.getTag().toString())});
				return true;
			}
		});
		}
		if(animz!=null){
		view.startAnimation(animz);
		}
		if (colorlist!=null){
			// Position 3 is odd, so the row gets colorlist[1] as background and colorlist[3] and
			// colorlist[5] as text colors.
			if (isOdd(position)==false){
				view.setBackgroundColor(colorlist[0]);
				textView1.setTextColor(colorlist[2]);
				textView2.setTextColor(colorlist[4]);
			} else{
				view.setBackgroundColor(colorlist[1]);
				textView1.setTextColor(colorlist[3]);
				textView2.setTextColor(colorlist[5]);
			}
		}
		return view;
	}
	/**
	 * Tests the low bit, so negatives work too: -3 counts as odd.
	 */
	boolean isOdd(int val) { return (val & 0x01) != 0;	}
	private void animate(final View v) {
	    // Fades to 60% opacity over 150 ms, then back to full over another 150 ms.
	    v.animate().alpha(0.6f).setDuration(150).setListener(new Animator.AnimatorListener() {

	        @Override
	        public void onAnimationStart(Animator arg0) {}

	        @Override
	        public void onAnimationRepeat(Animator arg0) {}

	        @Override
	        public void onAnimationEnd(Animator arg0) {
	            // Clearing the listener keeps this callback from running again when the fade back
	            // ends, which would repeat the fade forever.
	            v.animate().setListener(null).alpha(1f).setDuration(150).start();
	        }

	        @Override
	        public void onAnimationCancel(Animator arg0) {}
	    }).start();
	}	
}
