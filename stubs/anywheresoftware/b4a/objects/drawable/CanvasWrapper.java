// Stand-in (own code) for the B4A Canvas: an Android Canvas drawing on a bitmap, either a given one
// or one set as a view's background; with the Bitmap and Rect wrappers it uses.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import java.io.InputStream;

public class CanvasWrapper {
	public Canvas canvas;
	private Bitmap bitmap;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/** Draws on a bitmap the size of the view, shown as the view's background. */
	public void Initialize(View view) {
		int w = view.getLayoutParams() != null && view.getLayoutParams().width > 0 ? view.getLayoutParams().width : view.getWidth();
		int h = view.getLayoutParams() != null && view.getLayoutParams().height > 0 ? view.getLayoutParams().height : view.getHeight();
		Initialize2(Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888));
		view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap));
	}

	public void Initialize2(Bitmap bmp) {
		bitmap = bmp;
		canvas = new Canvas(bmp);
	}

	public BitmapWrapper getBitmap() {
		BitmapWrapper b = new BitmapWrapper();
		b.setObject(bitmap);
		return b;
	}

	public void DrawRect(Rect rect, int Color, boolean Filled, float StrokeWidth) {
		paint.setColor(Color);
		paint.setStyle(Filled ? Paint.Style.FILL : Paint.Style.STROKE);
		paint.setStrokeWidth(StrokeWidth);
		canvas.drawRect(rect, paint);
	}

	public float MeasureStringWidth(String Text, android.graphics.Typeface Typeface, float TextSize) {
		Paint p = new Paint();
		p.setTypeface(Typeface);
		p.setTextSize(TextSize * BA.applicationContext.getResources().getDisplayMetrics().scaledDensity);
		return p.measureText(Text);
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String Dir, String FileName) throws java.io.IOException {
			InputStream in = File.openInput(Dir, FileName);
			try {
				setObject(BitmapFactory.decodeStream(in));
			} finally {
				in.close();
			}
		}

		public void InitializeMutable(int Width, int Height) {
			setObject(Bitmap.createBitmap(Width, Height, Bitmap.Config.ARGB_8888));
		}
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int Left, int Top, int Right, int Bottom) {
			setObject(new Rect(Left, Top, Right, Bottom));
		}

		private Rect r() {
			if (getObjectOrNull() == null)
				setObject(new Rect());
			return getObject();
		}

		public void setLeft(int v) {
			r().left = v;
		}

		public void setTop(int v) {
			r().top = v;
		}

		public void setRight(int v) {
			r().right = v;
		}

		public void setBottom(int v) {
			r().bottom = v;
		}
	}
}
