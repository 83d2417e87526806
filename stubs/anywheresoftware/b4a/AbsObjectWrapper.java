// Stand-in for the B4A runtime's AbsObjectWrapper: base of the wrappers, holding the wrapped object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> implements ObjectWrapper<T> {
	private T object;

	public T getObject() {
		if (object == null)
			throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
		return object;
	}

	public T getObjectOrNull() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	/** Sets the wrapped object of w to o and returns w. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <W extends ObjectWrapper> W ConvertToWrapper(W w, Object o) {
		if (w instanceof AbsObjectWrapper) {
			((AbsObjectWrapper) w).setObject(o);
			return w;
		}
		try {
			for (java.lang.reflect.Method m : w.getClass().getMethods())
				if (m.getName().equals("setObject") && m.getParameterTypes().length == 1) {
					m.invoke(w, o);
					return w;
				}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		throw new RuntimeException("Cannot wrap into " + w.getClass().getName());
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof AbsObjectWrapper)
			other = ((AbsObjectWrapper<?>) other).object;
		return object == null ? other == null : object.equals(other);
	}

	@Override
	public int hashCode() {
		return object == null ? 0 : object.hashCode();
	}

	@Override
	public String toString() {
		return String.valueOf(object);
	}
}
