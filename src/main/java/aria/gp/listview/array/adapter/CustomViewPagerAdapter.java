/*
 * Pager adapter that shows one image per page from imageNames, where each entry is either a
 * Bitmap, set directly, or a path or URL loaded through Picasso. instantiateItem inflates the
 * layout, adds it to the container and returns the root view as the page key. isViewFromObject and
 * destroyItem cast that key back to RelativeLayout, so the layout's root must be one.
 */
package aria.gp.listview.array.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import anywheresoftware.b4a.BA;

import com.squareup.picasso.Picasso;

import java.util.List;

class CustomViewPagerAdapter extends PagerAdapter {
	private Context context;	
	private List imageNames;	
	private LayoutInflater layoutInflater;
	private int imageViewId;
    private int placeholder;
    private BA ba;
    private int layoutid;
    
	public CustomViewPagerAdapter(Context context, int layoutid,
			List imageNames, BA ba) {
		this.imageNames = imageNames;	
		this.context = context;		
		this.imageViewId = BA.applicationContext.getResources().getIdentifier(
				"imageView", "id", BA.packageName);
		layoutInflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.layoutid = layoutid;
		this.ba = ba;
		this.placeholder = BA.applicationContext.getResources().getIdentifier(
				"placeholder", "drawable", BA.packageName);

	}

	@Override
	public int getCount() {
		return imageNames.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == ((RelativeLayout) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View rowView = layoutInflater
				.inflate(layoutid, container, false);
		ImageView imageView = (ImageView) rowView.findViewById(imageViewId);
		imageView.setTag(position);

		if((imageNames.get(position)instanceof Bitmap))
		{
	       imageView.setImageBitmap((Bitmap)imageNames.get(position));				
		}
		else{
		final String path = imageNames.get(position).toString();
		if (path.startsWith("http://")) {
			Picasso.with(this.context).load(path)
					.placeholder(placeholder).into(imageView);
		} else {
			Picasso.with(this.context).load(path).into(imageView);
		}
		}
		// Wired only when the sub exists; the event carries the pager's tag and the page position
		// parsed from the image's tag.
		if(ba.subExists("gallery_imageclicked"))
		imageView.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
			  ba.raiseEvent(CustomViewPagerAdapter.this,"gallery_imageclicked", container.getTag().toString(), Integer.parseInt(v.getTag().toString()));	
			}
		});
		
		// The adapter itself must add the page to the container; the pager does not add the
		// returned object.
		container.addView(rowView);
		return rowView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((RelativeLayout) object);
	}

}
