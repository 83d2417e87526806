// Stand-in (own code) for the B4A JavaObject library: calls methods, constructors and fields of any
// Java object or class by name through java.lang.reflect.
package anywheresoftware.b4j.object;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** After InitializeStatic the object is a Class, and methods and fields are the static ones of that class. */
public class JavaObject extends AbsObjectWrapper<Object> {

	/** The Activity the BA belongs to (for a process BA, the one the process shows), else its context. */
	public JavaObject InitializeContext(BA ba) {
		Object o = ba.activity;
		if (o == null && ba.sharedProcessBA != null && ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
			o = ba.sharedProcessBA.activityBA.get().activity;
		setObject(o != null ? o : ba.context);
		return this;
	}

	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] params) throws Exception {
		Object[] args = params == null ? new Object[0] : params;
		for (Constructor<?> c : Class.forName(className).getConstructors())
			if (matches(c.getParameterTypes(), args)) {
				setObject(c.newInstance(convert(c.getParameterTypes(), args)));
				return this;
			}
		throw new RuntimeException("Constructor not found: " + className);
	}

	public JavaObject InitializeArray(String className, Object[] values) throws ClassNotFoundException {
		Object a = Array.newInstance(Class.forName(className), values.length);
		for (int i = 0; i < values.length; i++)
			Array.set(a, i, values[i]);
		setObject(a);
		return this;
	}

	public Object RunMethod(String name, Object[] params) throws Exception {
		Object[] args = params == null ? new Object[0] : params;
		Object o = getObject();
		Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass();
		for (; c != null; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.getName().equals(name) && matches(m.getParameterTypes(), args)) {
					m.setAccessible(true);
					try {
						return m.invoke(o instanceof Class ? null : o, convert(m.getParameterTypes(), args));
					} catch (java.lang.reflect.InvocationTargetException e) {
						throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
					}
				}
		throw new RuntimeException("Method not found: " + name);
	}

	public JavaObject RunMethodJO(String name, Object[] params) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(name, params));
		return jo;
	}

	public Object GetField(String name) throws Exception {
		Object o = getObject();
		for (Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass(); c != null; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getName().equals(name)) {
					f.setAccessible(true);
					return f.get(o instanceof Class ? null : o);
				}
		throw new RuntimeException("Field not found: " + name);
	}

	/** Boxed values fit their primitive types, and any number fits a numeric primitive. */
	private static boolean matches(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i];
			Object a = args[i];
			if (a == null ? t.isPrimitive()
					: t.isPrimitive() ? !(t == boolean.class ? a instanceof Boolean : t == char.class ? a instanceof Character : a instanceof Number)
					: !t.isInstance(a))
				return false;
		}
		return true;
	}

	private static Object[] convert(Class<?>[] types, Object[] args) {
		Object[] r = args.clone();
		for (int i = 0; i < r.length; i++)
			if (types[i].isPrimitive() && r[i] instanceof Number) {
				Number n = (Number) r[i];
				Class<?> t = types[i];
				r[i] = t == int.class ? (Object) n.intValue() : t == long.class ? (Object) n.longValue() : t == float.class ? (Object) n.floatValue()
						: t == double.class ? (Object) n.doubleValue() : t == short.class ? (Object) n.shortValue() : (Object) n.byteValue();
			}
		return r;
	}
}
