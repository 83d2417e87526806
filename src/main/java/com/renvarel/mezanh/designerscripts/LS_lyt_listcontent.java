/*
 * Lays out a screen with a tall header, back button and title, plus a search field with a square
 * button holding an icon. Header parts are placed from width and Scale, while the search row takes
 * its size from the screen height. Each view reads the bounds of views placed above it, so the
 * statement order must stay.
 */
package com.renvarel.mezanh.designerscripts;

@SuppressWarnings("all")
public class LS_lyt_listcontent  {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map otherLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Tall header bar across the full width
views.get("pnlheader").vw.setLeft((int)(0d));
views.get("pnlheader").vw.setWidth((int)((100d / 100 * width) - (0d)));
views.get("pnlheader").vw.setTop((int)(0d));
views.get("pnlheader").vw.setHeight((int)((140d*Scale) - (0d)));
// Back button and title sit in the upper quarter of the header
views.get("lbl_back").vw.setWidth((int)((40d*Scale)));
views.get("lbl_back").vw.setHeight((int)((views.get("lbl_back").vw.getWidth())));
views.get("lbl_back").vw.setLeft((int)((100d / 100 * width)-views.get("lbl_back").vw.getWidth()-8d*Scale));
// Centres on a quarter of the header's height instead of half: with Scale 1, 140/4 - 40/2 = 15.
views.get("lbl_back").vw.setTop((int)((views.get("pnlheader").vw.getHeight())/4d-(views.get("lbl_back").vw.getHeight())/2));
views.get("lbl_home_title").vw.setLeft((int)((16d*Scale)));
views.get("lbl_home_title").vw.setWidth((int)(100d / 100 * width-(views.get("lbl_back").vw.getWidth())-(45d*Scale)-(16d*Scale)));
views.get("lbl_home_title").vw.setHeight((int)((45d*Scale)));
views.get("lbl_home_title").vw.setTop((int)((views.get("pnlheader").vw.getHeight())/4d-(views.get("lbl_home_title").vw.getHeight())/2));
views.get("lbl_home_title").vw.setLeft((int)((views.get("pnlheader").vw.getWidth())/2d-(views.get("lbl_home_title").vw.getWidth())/2));
// Search field below the title, with a square search button joined to its right end
views.get("ed_search").vw.setHeight((int)((0.06d*height)));
views.get("ed_search").vw.setWidth((int)((width*0.6d)));
// Hangs off the title's bottom edge plus 1% of height. For example, with height 640, width 360 and
// Scale 1, the title top is 35 - 22.5 cast to 12, so this gives 12 + 45 + 6.4 = 63, with a field
// height of 38 and width of 216.
views.get("ed_search").vw.setTop((int)((views.get("lbl_home_title").vw.getTop()+views.get("lbl_home_title").vw.getHeight()+0.01d*height)));
views.get("ed_search").vw.setLeft((int)((width*0.15d)));
views.get("panel1").vw.setHeight((int)((0.06d*height)));
views.get("panel1").vw.setTop((int)((views.get("ed_search").vw.getTop())));
views.get("panel1").vw.setWidth((int)((views.get("panel1").vw.getHeight())));
// Square button whose side equals the field's height, pulled 4*Scale left so it overlaps the
// field's right end: 54 + 216 - 4 = 266.
views.get("panel1").vw.setLeft((int)((views.get("ed_search").vw.getLeft()+views.get("ed_search").vw.getWidth()-4d*Scale)));
// Search icon centred in its button
views.get("img_search").vw.setHeight((int)((0.04d*height)));
views.get("img_search").vw.setWidth((int)((views.get("img_search").vw.getHeight())));
// Offsets come from panel1's size, so they centre the icon only while it sits inside panel1. With
// side 38 and icon 25, (38 - 25)/2 = 6.5, cast to 6.
views.get("img_search").vw.setTop((int)((views.get("panel1").vw.getHeight()-views.get("img_search").vw.getHeight())/2d));
views.get("img_search").vw.setLeft((int)((views.get("panel1").vw.getWidth()-views.get("img_search").vw.getWidth())/2d));
}
}
