// Stand-in (own code) for the B4A Reflection library: calls methods and reads fields of Target by
// name through java.lang.reflect. Arguments come as strings with a type name ("java.lang.int" is
// the primitive int, "java.lang.String" a String).
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	/** The running instance of an activity module of this app (its static field mostCurrent); null if none. */
	public Object GetMostCurrent(String activityName) throws Exception {
		return Class.forName(BA.packageName + "." + activityName.toLowerCase(BA.cul)).getField("mostCurrent").get(null);
	}

	public Object GetContext(BA ba) {
		return ba.context;
	}

	public Object GetField(String name) throws Exception {
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getName().equals(name)) {
					f.setAccessible(true);
					return f.get(Target);
				}
		throw new NoSuchFieldException(name);
	}

	public Object RunMethod(String name) throws Exception {
		return run(name, new String[0], new String[0]);
	}

	public Object RunMethod2(String name, String arg, String type) throws Exception {
		return run(name, new String[] {arg}, new String[] {type});
	}

	public Object RunMethod3(String name, String arg1, String type1, String arg2, String type2) throws Exception {
		return run(name, new String[] {arg1, arg2}, new String[] {type1, type2});
	}

	private Object run(String name, String[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		Object[] values = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			classes[i] = typeOf(types[i]);
			values[i] = valueOf(args[i], classes[i]);
		}
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
			Method m;
			try {
				m = c.getDeclaredMethod(name, classes);
			} catch (NoSuchMethodException e) {
				continue;
			}
			m.setAccessible(true);
			try {
				return m.invoke(Target, values);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
			}
		}
		throw new NoSuchMethodException(name);
	}

	private static Class<?> typeOf(String type) throws ClassNotFoundException {
		String t = type.startsWith("java.lang.") ? type.substring(10) : type;
		switch (t) {
			case "int": return int.class;
			case "long": return long.class;
			case "float": return float.class;
			case "double": return double.class;
			case "boolean": return boolean.class;
			case "short": return short.class;
			case "byte": return byte.class;
			case "char": return char.class;
			default: return Class.forName(type);
		}
	}

	private static Object valueOf(String s, Class<?> c) {
		if (c == boolean.class)
			return Boolean.parseBoolean(s);
		if (c == char.class)
			return s.charAt(0);
		if (!c.isPrimitive())
			return s;
		double d = Double.parseDouble(s);
		return c == int.class ? (Object) (int) d : c == long.class ? (Object) (long) d : c == float.class ? (Object) (float) d
				: c == double.class ? (Object) d : c == short.class ? (Object) (short) d : (Object) (byte) d;
	}
}
