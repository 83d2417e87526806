// Stand-in (own code) for the B4A layout loader and designer-script helpers. loadLayout inflates
// res/layout/<name>.xml (root BALayout) into a panel or activity, binds each view with an id to the
// module's "_<id>" field in a wrapper of the field's type, wires its events under the id (or under
// the name in an android:tag "event:<name>"), then runs designerscripts.LS_<name>.LS_general.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
	private static double scaleRate = 0.3;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Grows every view with the screen: 1 on a 320 x 480 dip screen, more on larger ones by the rate. */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		LayoutValues lv = LayoutValues.getDeviceLayoutValues(BA.applicationContext);
		// Compares the whole display's pixel size with 320 + 480 dip, whereas B4A's AutoScaleAll
		// compares the activity's 100%x + 100%y with 320dip + 430dip, so the factor here can
		// differ from B4A's on the same device.
		double f = 1 + scaleRate * ((lv.Width + lv.Height) / lv.Scale / (320 + 480) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> w = v.vw;
			w.setLeft((int) Math.round(w.getLeft() * f));
			w.setTop((int) Math.round(w.getTop() * f));
			if (w.getWidth() > 0)
				w.setWidth((int) Math.round(w.getWidth() * f));
			if (w.getHeight() > 0)
				w.setHeight((int) Math.round(w.getHeight() * f));
			if (w.getObject() instanceof TextView) {
				TextView tv = (TextView) w.getObject();
				tv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * f));
			}
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent) {
		name = name.toLowerCase(BA.cul);
		Context ctx = ba.context;
		String pkg = BA.packageName != null ? BA.packageName : ctx.getPackageName();
		int id = ctx.getResources().getIdentifier(name, "layout", pkg);
		if (id == 0)
			throw new RuntimeException("Layout not found: " + name);
		ViewGroup root = (ViewGroup) LayoutInflater.from(ctx).inflate(id, null, false);
		LinkedHashMap<String, View> named = new LinkedHashMap<String, View>();
		collect(root, named);
		if (root.getBackground() != null)
			parent.setBackground(root.getBackground());
		while (root.getChildCount() > 0) {
			View c = root.getChildAt(0);
			root.removeViewAt(0);
			parent.addView(c, c.getLayoutParams());
		}
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (Map.Entry<String, View> e : named.entrySet()) {
			ViewWrapper<?> vw = bind(ba, e.getKey(), e.getValue());
			if (vw != null)
				views.put(e.getKey(), new ViewWrapperAndAnchor(vw));
		}
		LayoutValues lv = LayoutValues.getDeviceLayoutValues(ctx);
		try {
			Class<?> script;
			try {
				script = Class.forName(pkg + ".designerscripts.LS_" + name);
			} catch (ClassNotFoundException e) {
				return;
			}
			Method m = script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class,
					int.class, int.class, float.class);
			m.invoke(null, ba, parent, lv, new HashMap<String, Object>(), views, size(parent, true), size(parent, false), lv.Scale);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static void collect(ViewGroup g, Map<String, View> named) {
		for (int i = 0; i < g.getChildCount(); i++) {
			View v = g.getChildAt(i);
			if (v.getId() != View.NO_ID)
				named.put(v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul), v);
			if (v instanceof ViewGroup)
				collect((ViewGroup) v, named);
		}
	}

	/** The size a wrapper reports (px), from the layout params or the laid-out size, else the screen's. */
	private static int size(View v, boolean horizontal) {
		while (v != null) {
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			int want = lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : horizontal ? lp.width : lp.height;
			if (want != ViewGroup.LayoutParams.MATCH_PARENT)
				return want;
			int laid = horizontal ? v.getWidth() : v.getHeight();
			if (laid > 0)
				return laid;
			v = v.getParent() instanceof View ? (View) v.getParent() : null;
		}
		LayoutValues lv = LayoutValues.getDeviceLayoutValues(BA.applicationContext);
		return horizontal ? lv.Width : lv.Height;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static ViewWrapper<?> bind(BA ba, String name, View view) {
		String eventName = name;
		if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("event:")) {
			eventName = ((String) view.getTag()).substring(6).toLowerCase(BA.cul);
			view.setTag(null);
		}
		Field field = null;
		Object owner = null;
		for (Object o : new Object[] {ba.eventsTarget, ba.activity}) {
			if (o == null)
				continue;
			try {
				field = o.getClass().getField("_" + name);
				owner = o;
				break;
			} catch (NoSuchFieldException e) {
			}
		}
		Object w = null;
		if (field != null && ObjectWrapper.class.isAssignableFrom(field.getType())
				&& !Modifier.isAbstract(field.getType().getModifiers())) {
			try {
				w = field.getType().getDeclaredConstructor().newInstance();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		if (w == null)
			w = defaultWrapper(view);
		ViewWrapper<?> result = null;
		if (w instanceof Common.DesignerCustomView) {
			PanelWrapper base = new PanelWrapper();
			base.setObject((ViewGroup) view);
			LabelWrapper lw = new LabelWrapper();
			lw.setObject(new TextView(ba.context));
			anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
			props.Initialize();
			((Common.DesignerCustomView) w)._initialize(ba, owner, eventName);
			((Common.DesignerCustomView) w).DesignerCreateView(base, lw, props);
			result = w instanceof ViewWrapper ? (ViewWrapper<?>) w : base;
		} else if (w instanceof ViewWrapper) {
			((ViewWrapper) w).setObject(view);
			((ViewWrapper) w).innerInitialize(ba, eventName, true);
			result = (ViewWrapper<?>) w;
		} else if (w instanceof AbsObjectWrapper) {
			((AbsObjectWrapper) w).setObject(view);
		}
		if (field != null && field.getType().isInstance(w)) {
			try {
				field.set(owner, w);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		if (result == null) {
			result = new ConcreteViewWrapper();
			((ViewWrapper) result).setObject(view);
		}
		return result;
	}

	private static ViewWrapper<?> defaultWrapper(View v) {
		if (v instanceof RadioButton)
			return new CompoundButtonWrapper.RadioButtonWrapper();
		if (v instanceof CheckBox)
			return new CompoundButtonWrapper.CheckBoxWrapper();
		if (v instanceof EditText)
			return new EditTextWrapper();
		if (v instanceof Button)
			return new ButtonWrapper();
		if (v instanceof TextView)
			return new LabelWrapper();
		if (v instanceof ImageView)
			return new ImageViewWrapper();
		if (v instanceof SeekBar)
			return new SeekBarWrapper();
		if (v instanceof Spinner)
			return new SpinnerWrapper();
		if (v instanceof ScrollView)
			return new ScrollViewWrapper();
		if (v instanceof WebView)
			return new WebViewWrapper();
		if (v instanceof ViewGroup)
			return new PanelWrapper();
		return new ConcreteViewWrapper();
	}
}
