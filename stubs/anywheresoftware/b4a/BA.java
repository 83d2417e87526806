// Stand-in for the B4A runtime's BA: the per-module context that raises events on the `_sub` methods by reflection.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Three kinds of BA:
 * - a process BA (new BA(appContext, null, null, pkg, cls)): htSubs hold the module's static subs, invoked on null;
 * - an activity BA (new BA(activity, layout, processBA, pkg, cls)): forwards every event to its processBA;
 * - a class BA (new BA(parentBA, instance, htSubs, cls)): invokes the subs on the class instance.
 */
public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static Application applicationContext;
	public static final Locale cul = Locale.US;
	public static String packageName;
	/** The activity of the last activity BA made (Common.ExitApplication). */
	public static WeakReference<Activity> lastActivity;
	/** The sender of the event being handled (Common.Sender). */
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public BA processBA;
	public SharedProcessBA sharedProcessBA;
	public Object eventsTarget;
	public HashMap<String, Method> htSubs;
	public final String className;
	private boolean activityPaused;
	private Exception lastException;
	/** Resumable subs waiting (WaitFor) for an event of this BA, by lower-case event name. */
	private final HashMap<String, ArrayList<Waiter>> waiters = new HashMap<String, ArrayList<Waiter>>();

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		if (context != null)
			applicationContext = (Application) context.getApplicationContext();
		BA.packageName = packageName;
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		if (activity != null)
			lastActivity = new WeakReference<Activity>(activity);
		if (context != null)
			anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
		this.vg = vg;
		this.processBA = processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		this.className = className;
	}

	public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.activity = parent.activity;
		this.vg = parent.vg;
		this.processBA = parent.processBA == null ? parent : parent.processBA;
		this.sharedProcessBA = parent.sharedProcessBA;
		this.eventsTarget = target;
		this.htSubs = htSubs;
		this.className = className;
	}

	/** Maps each method "_name" of cls to the lower-case key "name". */
	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_")) {
				m.setAccessible(true);
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	/** The BA whose subs handle this BA's events: an activity BA hands them to its process BA. */
	private BA target() {
		return (processBA != null && eventsTarget == null) ? processBA : this;
	}

	/** The Activity this BA belongs to: its own, else the one the process currently shows. */
	public static Activity activityOf(BA ba) {
		if (ba.activity != null)
			return ba.activity;
		BA a = ba.sharedProcessBA == null || ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		return a == null ? null : a.activity;
	}

	public void setActivityPaused(boolean paused) {
		activityPaused = paused;
	}

	public boolean isActivityPaused() {
		return target().activityPaused;
	}

	/** No hooks are registered by this app. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public boolean subExists(String event) {
		BA t = target();
		return t.htSubs != null && t.htSubs.containsKey(event.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * Raises the event: a resumable sub waiting for it (WaitFor, matching sender) takes it first;
	 * otherwise the sub "_" + event is invoked. Events not allowed during pause are dropped while the
	 * activity is paused. Errors thrown by the sub are rethrown unchecked.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		BA t = target();
		if (t != this)
			return t.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissingSub, params);
		if (!allowDuringPause && isActivityPaused())
			return null;
		String key = event.toLowerCase(cul);
		if (params == null)
			params = new Object[0];
		Waiter w = takeWaiter(key, sender);
		if (w != null) {
			try {
				w.rs.resume(w.ba, params);
			} catch (Exception e) {
				throw rethrow(e);
			}
			return null;
		}
		Object previousSender = senderHolder.get();
		senderHolder.set(sender);
		try {
			if (eventsTarget instanceof SubDelegator) {
				Object r = ((SubDelegator) eventsTarget).callSub(key, sender, params);
				senderHolder.set(sender);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			Method m = htSubs == null ? null : htSubs.get(key);
			if (m == null) {
				if (throwErrorIfMissingSub)
					throw new RuntimeException("Sub " + key + " was not found.");
				return null;
			}
			return m.invoke(eventsTarget, convertArgs(m, params));
		} catch (InvocationTargetException e) {
			throw rethrow(e.getCause());
		} catch (Exception e) {
			throw rethrow(e);
		} finally {
			senderHolder.set(previousSender);
		}
	}

	private RuntimeException rethrow(Throwable e) {
		if (e instanceof Exception)
			target().lastException = (Exception) e;
		if (e instanceof RuntimeException)
			return (RuntimeException) e;
		if (e instanceof Error)
			throw (Error) e;
		return new RuntimeException(e);
	}

	/** Wraps raw objects for subs that take a wrapper type, and passes the rest as they are. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object[] convertArgs(Method m, Object[] params) throws Exception {
		Class<?>[] types = m.getParameterTypes();
		if (types.length != params.length)
			throw new RuntimeException("Sub " + m.getName() + " takes " + types.length + " arguments, got " + params.length + ".");
		Object[] args = params.clone();
		for (int i = 0; i < args.length; i++) {
			Object a = args[i];
			if (a != null && !types[i].isPrimitive() && !types[i].isInstance(a) && AbsObjectWrapper.class.isAssignableFrom(types[i])) {
				AbsObjectWrapper w = (AbsObjectWrapper) types[i].getDeclaredConstructor().newInstance();
				w.setObject(a instanceof ObjectWrapper ? ((ObjectWrapper) a).getObject() : a);
				args[i] = w;
			} else if (a instanceof Number && types[i].isPrimitive()) {
				Number n = (Number) a;
				if (types[i] == int.class) args[i] = n.intValue();
				else if (types[i] == long.class) args[i] = n.longValue();
				else if (types[i] == float.class) args[i] = n.floatValue();
				else if (types[i] == double.class) args[i] = n.doubleValue();
			}
		}
		return args;
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	/** No activity results are requested by this app. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void setLastException(Exception e) {
		target().lastException = e;
	}

	public Exception getLastException() {
		return target().lastException;
	}

	// ---- WaitFor support (Common.WaitFor)

	private static class Waiter {
		final BA ba;
		final ResumableSub rs;
		final Object senderFilter;

		Waiter(BA ba, ResumableSub rs, Object senderFilter) {
			this.ba = ba;
			this.rs = rs;
			this.senderFilter = senderFilter;
		}
	}

	/** The next event of that name (from that sender, if not null) resumes rs with the event's parameters. */
	public void waitFor(String event, ResumableSub rs, Object senderFilter) {
		BA t = target();
		String key = event.toLowerCase(cul);
		ArrayList<Waiter> list = t.waiters.get(key);
		if (list == null)
			t.waiters.put(key, list = new ArrayList<Waiter>());
		list.add(new Waiter(this, rs, senderFilter));
	}

	private Waiter takeWaiter(String key, Object sender) {
		ArrayList<Waiter> list = waiters.get(key);
		if (list == null)
			return null;
		for (int i = 0; i < list.size(); i++) {
			Object f = list.get(i).senderFilter;
			if (f instanceof ObjectWrapper && !(sender instanceof ObjectWrapper))
				f = ((ObjectWrapper<?>) f).getObject();
			if (f == null || f == sender || f.equals(sender))
				return list.remove(i);
		}
		return null;
	}

	// ---- static helpers used by the generated code

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static void LogError(String msg) {
		Log.e("B4A", msg);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static String NumberToString(long value) {
		return Long.toString(value);
	}

	public static String NumberToString(float value) {
		return NumberToString((double) value);
	}

	/** Whole numbers print without ".0". */
	public static String NumberToString(double value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		return Double.toString(value);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		return ObjectToString(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	/** Index of the first value equal to test (numbers by value), or -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number && v instanceof Number) {
				if (((Number) test).doubleValue() == ((Number) v).doubleValue())
					return i;
			} else if (test == null ? v == null : test.equals(v)) {
				return i;
			}
		}
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	// ---- nested types

	/** A sub that can pause (Sleep, WaitFor) and be resumed later at its saved state. */
	public abstract static class ResumableSub {
		public int state;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	/** A class module that may handle an event itself before its subs are looked up. */
	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface ShortName {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Version {
		float value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Author {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface ActivityObject {
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Hide {
	}
}
