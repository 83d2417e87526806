// Stand-in for the B4A runtime's List: a wrapper of java.util.ArrayList.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
	public void Initialize() {
		setObject(new ArrayList<Object>());
	}

	public void Clear() {
		getObject().clear();
	}

	/** Wrappers are stored as the objects they wrap (a Map is read back as a java.util.Map). */
	public void Add(Object item) {
		if (item instanceof AbsObjectWrapper)
			item = ((AbsObjectWrapper<?>) item).getObjectOrNull();
		getObject().add(item);
	}

	public void AddAll(List list) {
		getObject().addAll(list.getObject());
	}

	public Object Get(int index) {
		return getObject().get(index);
	}

	public int getSize() {
		return getObject().size();
	}
}
