// Stand-in for the B4A runtime's Common: the language keywords the generated code calls (all static).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/** The display's px per dip, set by each new activity or process BA. */
	public static float Density = 1;

	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final Bit Bit = new Bit();
	public static final Regex Regex = new Regex();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	public static final KeyCodes KeyCodes = new KeyCodes();
	public static final DialogResponse DialogResponse = new DialogResponse();
	public static final File File = new File();
	public static final DateTime DateTime = new DateTime();
	public static final AppInfo Application = new AppInfo();

	/** A custom view the layout loader creates: _initialize first, then DesignerCreateView with its base panel. */
	public interface DesignerCustomView {
		void _initialize(BA ba, Object activityClass, String eventName);

		void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);
	}

	public static class AppInfo {
		public static String getLabelName() {
			Context c = BA.applicationContext;
			return c.getPackageManager().getApplicationLabel(c.getApplicationInfo()).toString();
		}

		public static String getPackageName() {
			return BA.applicationContext.getPackageName();
		}
	}

	// ---- values

	public static boolean Not(boolean value) {
		return !value;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static double Ceil(double value) {
		return Math.ceil(value);
	}

	public static long Round(double value) {
		return Math.round(value);
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return l;
	}

	/** A Map of the pairs key1, value1, key2, value2, ... */
	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.setObject(new LinkedHashMap<Object, Object>());
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	public static void LogImpl(String id, String message, int color) {
		// Writes only to logcat and ignores id and color, whereas B4A's LogColor shows the message
		// in the IDE in that colour.
		Log.i("B4A", message);
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	// ---- sizes

	public static int DipToCurrent(int length) {
		return Math.round(length * Density);
	}

	/** The activity's root layout (or null before it exists). */
	private static View screen(BA ba) {
		BA a = ba.vg != null ? ba : ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		return a == null ? null : a.vg;
	}

	/** Percent of the activity's width (the display's before its layout is measured). */
	public static int PerXToCurrent(float percent, BA ba) {
		View v = screen(ba);
		int w = v != null && v.getWidth() > 0 ? v.getWidth() : ba.context.getResources().getDisplayMetrics().widthPixels;
		return (int) (w * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		View v = screen(ba);
		int h = v != null && v.getHeight() > 0 ? v.getHeight() : ba.context.getResources().getDisplayMetrics().heightPixels;
		return (int) (h * percent / 100);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return LayoutValues.getDeviceLayoutValues(ba.context);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	// ---- events and subs

	/** The sender of the event being handled: the raw object (e.g. the View) that raised it. */
	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	/** Resumes rs on the main looper after the given milliseconds. */
	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				try {
					rs.resume(ba, new Object[0]);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, milliseconds);
	}

	/** The next event of that name on ba (from that sender, if not null) resumes rs instead of running its sub. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		ba.waitFor(event, rs, senderFilter);
	}

	/** Runs the main looper's messages that are due now. */
	public static void DoEvents() {
		Msgbox.runPending();
	}

	/** The BA of a component: a class instance's own, or an activity's process BA (by class or module name). */
	private static BA componentBA(Object component) throws Exception {
		if (component instanceof ObjectWrapper)
			component = ((ObjectWrapper<?>) component).getObject();
		if (component instanceof B4AClass.ImplB4AClass)
			return ((B4AClass.ImplB4AClass) component).ba;
		if (component instanceof String)
			component = Class.forName(BA.packageName + "." + ((String) component).toLowerCase(BA.cul));
		if (!(component instanceof Class))
			component = component.getClass();
		return (BA) ((Class<?>) component).getField("processBA").get(null);
	}

	public static boolean SubExists(BA ba, Object component, String sub) throws Exception {
		BA target = componentBA(component);
		return target != null && target.subExists(sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) throws Exception {
		return callSub(ba, component, sub, arg);
	}

	public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) throws Exception {
		return callSub(ba, component, sub, arg1, arg2);
	}

	/** Runs the sub of the component (nothing if the component does not exist yet or is paused). */
	private static Object callSub(BA ba, Object component, String sub, Object... args) throws Exception {
		BA target = componentBA(component);
		if (target == null)
			return null;
		return target.raiseEvent2(ba.eventsTarget, false, sub, false, args);
	}

	// ---- activities and UI

	/** Starts an activity given by its class, its module name or an Intent. */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		if (activity instanceof ObjectWrapper)
			activity = ((ObjectWrapper<?>) activity).getObject();
		Context context = BA.activityOf(ba);
		if (context == null)
			context = BA.applicationContext;
		Intent intent;
		if (activity instanceof Intent)
			intent = (Intent) activity;
		else if (activity instanceof Class)
			intent = new Intent(context, (Class<?>) activity);
		else
			intent = new Intent(context, Class.forName(BA.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul)));
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** Finishes the app's activities (those of the last activity's task). */
	public static void ExitApplication() {
		// Only finishes the activities of the last activity's task and leaves the process running,
		// whereas B4A's ExitApplication ends the application and stops the process.
		Activity a = BA.lastActivity == null ? null : BA.lastActivity.get();
		if (a != null)
			a.finishAffinity();
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	private static ProgressDialog progressDialog;

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progressDialog = new ProgressDialog(BA.activityOf(ba));
		progressDialog.setMessage(text);
		progressDialog.setCancelable(cancelable);
		progressDialog.show();
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}

	/**
	 * A modal dialog: shows it and returns the button pressed (DialogResponse POSITIVE, NEGATIVE,
	 * CANCEL for the cancel button or the back key) once it closes. Empty button texts show no button.
	 */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) {
		Activity activity = BA.activityOf(ba);
		AlertDialog.Builder b = new AlertDialog.Builder(activity).setMessage(message).setTitle(title);
		if (icon != null)
			b.setIcon(new android.graphics.drawable.BitmapDrawable(activity.getResources(), icon));
		return Msgbox.showAndWait(b, positive, cancel, negative);
	}
}
