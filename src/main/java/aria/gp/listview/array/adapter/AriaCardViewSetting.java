/*
 * Two process-wide static sizes shared by every row adapter of this package; the class has no
 * methods and holds no other state.
 */
package aria.gp.listview.array.adapter;

/**
 * Size in pixels that the row adapters pass to Picasso's resize. Picasso throws when both are 0,
 * so they start at a usable size; a caller may change them before building the adapter.
 */
public class AriaCardViewSetting {
	public static int PicassoSizeX = 300;
	public static int PicassoSizeY = 300;
}
