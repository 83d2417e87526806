/*
 * Positions the header, back button and title of one screen with the B4A LayoutBuilder. LS_general
 * auto-scales all views, then sets each named view's bounds from the screen width and Scale. It
 * reads back sizes already set, so later views line up with earlier ones.
 */
package com.renvarel.mezanh.designerscripts;

@SuppressWarnings("all")
public class LS_lyt_favorite  {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map otherLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Header bar across the full width
views.get("pnlheader").vw.setLeft((int)(0d));
views.get("pnlheader").vw.setWidth((int)((100d / 100 * width) - (0d)));
views.get("pnlheader").vw.setTop((int)(0d));
views.get("pnlheader").vw.setHeight((int)((60d*Scale) - (0d)));
// Square back button at the right edge, vertically centred in the header
views.get("lbl_back").vw.setWidth((int)((40d*Scale)));
views.get("lbl_back").vw.setHeight((int)((views.get("lbl_back").vw.getWidth())));
views.get("lbl_back").vw.setLeft((int)((100d / 100 * width)-views.get("lbl_back").vw.getWidth()-8d*Scale));
// With Scale 1, the header is 60 tall and the button 40, so top = 30 - 20 = 10, and left = width -
// 40 - 8, e.g. 312 for width 360.
views.get("lbl_back").vw.setTop((int)((views.get("pnlheader").vw.getHeight())/2d-(views.get("lbl_back").vw.getHeight())/2));
// Title centred in the header
views.get("lbl_home_title").vw.setLeft((int)((16d*Scale)));
views.get("lbl_home_title").vw.setWidth((int)(100d / 100 * width-(views.get("lbl_back").vw.getWidth())-(45d*Scale)-(16d*Scale)));
views.get("lbl_home_title").vw.setHeight((int)((45d*Scale)));
views.get("lbl_home_title").vw.setTop((int)((views.get("pnlheader").vw.getHeight())/2d-(views.get("lbl_home_title").vw.getHeight())/2));
// Must follow the width set above. With width 360 and Scale 1 the title is 360 - 40 - 45 - 16 =
// 259 wide, and left = 180 - 129.5, cast down to 50.
views.get("lbl_home_title").vw.setLeft((int)((views.get("pnlheader").vw.getWidth())/2d-(views.get("lbl_home_title").vw.getWidth())/2));
}
}
