// Stand-in (own code) for the B4A Dialogs library: only its ColorPickerDialog, a modal Android
// dialog with hue, saturation and brightness bars that returns the picked colour.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class InputDialog {

	public static class ColorPickerDialog {
		private int response = DialogResponse.CANCEL;
		private final float[] hsv = new float[3];

		/** Shows the dialog and returns, once it is closed, the button pressed (CANCEL if none); empty button texts are left out. */
		public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			LinearLayout box = new LinearLayout(ba.context);
			box.setOrientation(LinearLayout.VERTICAL);
			final View swatch = new View(ba.context);
			swatch.setBackgroundColor(getRGB());
			box.addView(swatch, LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * ba.context.getResources().getDisplayMetrics().density));
			final float[] max = {360, 1, 1};
			for (int i = 0; i < 3; i++) {
				final int k = i;
				SeekBar bar = new SeekBar(ba.context);
				bar.setMax(i == 0 ? 360 : 100);
				bar.setProgress(Math.round(hsv[i] * bar.getMax() / max[i]));
				bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
						hsv[k] = progress * max[k] / s.getMax();
						swatch.setBackgroundColor(getRGB());
					}

					public void onStartTrackingTouch(SeekBar s) {
					}

					public void onStopTrackingTouch(SeekBar s) {
					}
				});
				box.addView(bar);
			}
			AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setView(box);
			if (icon != null)
				b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
			response = Msgbox.showAndWait(b, positive, cancel, negative);
			return response;
		}

		public int getResponse() {
			return response;
		}

		public int getRGB() {
			return Color.HSVToColor(hsv);
		}
	}
}
