// Stand-in for the B4A runtime's Typeface keyword: a Typeface wrapper and fonts from the assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final Typeface DEFAULT = Typeface.DEFAULT;
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
	/** Asset names of the icon fonts. */
	static final String FONTAWESOME = "FontAwesome.ttf", MATERIALICONS = "MaterialIcons.ttf";

	/** Falls back to the lower-case name, under which the WebView's fonts are packed. */
	public static Typeface LoadFromAssets(String fileName) {
		try {
			BA.applicationContext.getAssets().open(fileName).close();
		} catch (java.io.IOException e) {
			fileName = fileName.toLowerCase(BA.cul);
		}
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
	}

	public static Typeface getFONTAWESOME() {
		return LoadFromAssets(FONTAWESOME);
	}

	public static Typeface getMATERIALICONS() {
		return LoadFromAssets(MATERIALICONS);
	}
}
