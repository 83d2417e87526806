// Stand-in (own code) for the B4A SeekBar: an Android SeekBar raising
// <event>_valuechanged(value, userChanged) whenever its value changes (also from setValue).
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;
import anywheresoftware.b4a.BA;

public class SeekBarWrapper extends ViewWrapper<SeekBar> {
	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new SeekBar(ba.context));
		super.innerInitialize(ba, eventName, true);
		if (ba.subExists(eventName + "_valuechanged"))
			getObject().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
					ba.raiseEvent(sb, eventName + "_valuechanged", progress, fromUser);
				}

				public void onStartTrackingTouch(SeekBar sb) {
				}

				public void onStopTrackingTouch(SeekBar sb) {
				}
			});
	}

	public void setMax(int max) {
		getObject().setMax(max);
	}

	public void setValue(int value) {
		getObject().setProgress(value);
	}

	public int getValue() {
		return getObject().getProgress();
	}
}
