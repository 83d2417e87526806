/*
 * Lays out a search screen in bands stacked down from the top: a header with back button and
 * title, a tab strip with two labels, and a content panel. The content holds an options row
 * (spinner and two checkboxes), a search row (button and text field) and a result label. Sizes
 * come from screen width and Scale, and most views are placed from the bounds of views set
 * earlier, so statement order matters.
 */
package com.renvarel.mezanh.designerscripts;

@SuppressWarnings("all")
public class LS_lyt_search  {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map otherLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Each name looked up below must be a key in views; a missing one makes get return null and the
// next setter throw a NullPointerException.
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
views.get("lbl_back").vw.setTop((int)((views.get("pnlheader").vw.getHeight())/2d-(views.get("lbl_back").vw.getHeight())/2));
// Title centred in the header
views.get("lbl_home_title").vw.setLeft((int)((16d*Scale)));
views.get("lbl_home_title").vw.setWidth((int)(100d / 100 * width-(views.get("lbl_back").vw.getWidth())-(45d*Scale)-(16d*Scale)));
views.get("lbl_home_title").vw.setHeight((int)((45d*Scale)));
views.get("lbl_home_title").vw.setTop((int)((views.get("pnlheader").vw.getHeight())/2d-(views.get("lbl_home_title").vw.getHeight())/2));
// With width 360 and Scale 1 the title is 259 wide, left 50, and top 30 - 22.5, cast to 7.
views.get("lbl_home_title").vw.setLeft((int)((views.get("pnlheader").vw.getWidth())/2d-(views.get("lbl_home_title").vw.getWidth())/2));
// Tab strip below the header
views.get("pnl_tab").vw.setTop((int)((views.get("pnlheader").vw.getTop()+views.get("pnlheader").vw.getHeight()+3d*Scale)));
views.get("pnl_tab").vw.setHeight((int)((50d*Scale)));
views.get("pnl_tab").vw.setLeft((int)(0d));
views.get("pnl_tab").vw.setWidth((int)(100d / 100 * width));
views.get("lbl_advanced_search").vw.setLeft((int)((0.15d*width)));
views.get("lbl_advanced_search").vw.setWidth((int)((views.get("lbl_simple_search").vw.getWidth())));
views.get("lbl_advanced_search").vw.setTop((int)((2d*Scale)));
// Leaves 2*Scale above and below inside the 50*Scale strip, so the label is 46 tall at Scale 1.
views.get("lbl_advanced_search").vw.setHeight((int)(views.get("pnl_tab").vw.getHeight()-2d*Scale-2d*Scale));
views.get("lbl_simple_search").vw.setLeft((int)((views.get("lbl_simple_search").vw.getLeft()+views.get("lbl_simple_search").vw.getWidth())));
views.get("lbl_simple_search").vw.setWidth((int)((0.35d*width)));
views.get("lbl_simple_search").vw.setTop((int)((2d*Scale)));
views.get("lbl_simple_search").vw.setHeight((int)(views.get("pnl_tab").vw.getHeight()-2d*Scale-2d*Scale));
// Content panel below the tab strip
views.get("panel1").vw.setLeft((int)(0d));
views.get("panel1").vw.setWidth((int)((100d / 100 * width) - (0d)));
// Another 3*Scale gap below the tab strip: 63 + 50 + 3 = 116 at Scale 1.
views.get("panel1").vw.setTop((int)((views.get("pnl_tab").vw.getTop()+views.get("pnl_tab").vw.getHeight()+3d*Scale)));
views.get("panel1").vw.setHeight((int)((150d*Scale)));
// Result label centred horizontally below the search row
views.get("lbl_search_result").vw.setHeight((int)((35d*Scale)));
views.get("lbl_search_result").vw.setTop((int)((views.get("pnl_search").vw.getTop()+views.get("pnl_search").vw.getHeight()+2d*Scale)));
views.get("lbl_search_result").vw.setWidth((int)((0.9d*width)));
// Centred as half the screen width minus half its own width: screen width 360 gives 324 wide and
// left 180 - 162 = 18.
views.get("lbl_search_result").vw.setLeft((int)((100d / 100 * width) *0.5d-(views.get("lbl_search_result").vw.getWidth())/2));
// Options row at the top, search row right below it
views.get("pnloption_f").vw.setLeft((int)(0d));
views.get("pnloption_f").vw.setWidth((int)(100d / 100 * width));
views.get("pnloption_f").vw.setTop((int)(0d));
views.get("pnloption_f").vw.setHeight((int)((56d*Scale)));
views.get("pnl_search").vw.setLeft((int)(0d));
views.get("pnl_search").vw.setWidth((int)((100d / 100 * width) - (0d)));
// Starts 3*Scale under the options row, at 56 + 3 = 59 with Scale 1.
views.get("pnl_search").vw.setTop((int)((views.get("pnloption_f").vw.getTop()+views.get("pnloption_f").vw.getHeight()+3d*Scale)));
views.get("pnl_search").vw.setHeight((int)((56d*Scale)));
// Spinner and two checkboxes side by side, vertically centred in the options row
views.get("sp_g").vw.setLeft((int)((5d*Scale)));
views.get("sp_g").vw.setWidth((int)((views.get("pnloption_f").vw.getWidth())/2.5d));
views.get("sp_g").vw.setHeight((int)((45d*Scale)));
// The spinner takes the row width divided by 2.5, 144 for 360, and is centred vertically: 28 -
// 22.5 truncates to 5.
views.get("sp_g").vw.setTop((int)((views.get("pnloption_f").vw.getHeight())/2d-(views.get("sp_g").vw.getHeight())/2));
views.get("choptiondescription").vw.setLeft((int)((views.get("sp_g").vw.getLeft()+views.get("sp_g").vw.getWidth()+5d*Scale)));
views.get("choptiondescription").vw.setWidth((int)((views.get("pnloption_f").vw.getWidth())/4d));
views.get("choptiondescription").vw.setHeight((int)((45d*Scale)));
views.get("choptiondescription").vw.setTop((int)((views.get("pnloption_f").vw.getHeight())/2d-(views.get("choptiondescription").vw.getHeight())/2));
// Each checkbox starts 5*Scale right of the previous view, so it needs that view's final left and
// width: 154 + 90 + 5 = 249, ending at 339 for width 360.
views.get("choptiontitle").vw.setLeft((int)((views.get("choptiondescription").vw.getLeft()+views.get("choptiondescription").vw.getWidth()+5d*Scale)));
views.get("choptiontitle").vw.setWidth((int)((views.get("pnloption_f").vw.getWidth())/4d));
views.get("choptiontitle").vw.setHeight((int)((45d*Scale)));
views.get("choptiontitle").vw.setTop((int)((views.get("pnloption_f").vw.getHeight())/2d-(views.get("choptiontitle").vw.getHeight())/2));
// Search button on the left, text field filling the rest of the search row
views.get("btnsearch").vw.setLeft((int)((8d*Scale)));
views.get("btnsearch").vw.setWidth((int)((50d*Scale)));
views.get("btnsearch").vw.setHeight((int)((50d*Scale)));
views.get("btnsearch").vw.setTop((int)((views.get("pnl_search").vw.getHeight())/2d-(views.get("btnsearch").vw.getHeight())/2));
views.get("edsearch").vw.setLeft((int)((views.get("btnsearch").vw.getLeft()+views.get("btnsearch").vw.getWidth()+8d*Scale)));
// Fills the row from the button's right edge plus 8*Scale to 8*Scale short of the row's right end:
// 360 - 8 - 66 = 286 at Scale 1.
views.get("edsearch").vw.setWidth((int)((views.get("pnl_search").vw.getWidth())-8d*Scale-(views.get("btnsearch").vw.getLeft()+views.get("btnsearch").vw.getWidth()+8d*Scale)));
views.get("edsearch").vw.setHeight((int)((45d*Scale)));
// A 45*Scale field centred in the 56*Scale row, like the button above: top 28 - 22.5, cast to 5.
views.get("edsearch").vw.setTop((int)((views.get("pnl_search").vw.getHeight())/2d-(views.get("edsearch").vw.getHeight())/2));
}
}
