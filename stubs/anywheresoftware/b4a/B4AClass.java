// Stand-in for the B4A runtime's B4AClass: what class modules (uiswitch, mbhseekbar, ...) are.
package anywheresoftware.b4a;

public interface B4AClass {
	/** Base of the class modules: holds the module's own BA, made in innerInitialize. */
	abstract class ImplB4AClass implements B4AClass {
		public BA ba;
	}
}
