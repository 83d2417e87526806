// Stand-in (own code) for the B4A wrapper of any View (as returned by GetView).
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
