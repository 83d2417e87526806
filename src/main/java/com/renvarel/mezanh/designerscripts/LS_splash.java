/*
 * Lays out the splash screen by setting the scale rate to 0.3 and scaling every view, without
 * positioning any view explicitly.
 */
package com.renvarel.mezanh.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_splash{


public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}

}
