/*
 * Sizes and positions the views of a side menu for the given screen width, height and scale. After
 * every view is scaled at rate 0.3, the menu panel is pinned to the left edge at full screen
 * height, and a header image spans its top. Item panels 01 and 03 to 07 are stacked beneath the
 * header, each inset 10 units on both sides. Each item's top is computed from the final top and
 * height of the item above it, so the blocks must run in this order. Labels start at the left
 * edge, and the icons copy icon_01's left.
 */
package com.renvarel.mezanh.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_menu{


/**
 * Each view is fetched by name from views. If a name is missing, Map.get returns null and the
 * following .vw access throws. The props, LV, ba and rootPane arguments are not read here.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Rate 0.3 is used by scaleAll before each setter below overrides its view.
LayoutBuilder.setScaleRate(0.3);
// This must run before the setters. Any dimension not set below, such as the item panel heights
// and the icon tops and widths, keeps the value scaleAll gave it.
LayoutBuilder.scaleAll(views);
//pnlhomemenu
views.get("pnlhomemenu").vw.setLeft((int)((width - 0) * 0));
// (width - 0) * 0 is zero, so the menu is 290 units wide on any screen; at scale 2 that is 580
// pixels.
views.get("pnlhomemenu").vw.setWidth((int)(290d * scale - (width - 0) * 0));
views.get("pnlhomemenu").vw.setTop((int)((height - 0) * 0));
// (height - 0) * 1 - (height - 0) * 0 is just height, so the panel spans the whole screen from top
// 0.
views.get("pnlhomemenu").vw.setHeight((int)(((height - 0)  * 1) - (height - 0) * 0));
//img_item_header_menu
views.get("img_item_header_menu").vw.setWidth((int)(views.get("pnlhomemenu").vw.getWidth()));
// The header height is 140 units, which is 280 pixels at scale 2.
views.get("img_item_header_menu").vw.setHeight((int)(140d * scale));
// Widths are equal here, so the centred left always comes out as zero.
views.get("img_item_header_menu").vw.setLeft((int)(views.get("pnlhomemenu").vw.getWidth()/2d - views.get("img_item_header_menu").vw.getWidth()/2));
views.get("img_item_header_menu").vw.setTop((int)(0d * scale));
//pnl_line
views.get("pnl_line").vw.setTop((int)((views.get("img_item_header_menu").vw.getHeight())+ 1d * scale));
// The line's height is left as scaleAll set it. Only its top, left and width follow the header and
// the menu.
views.get("pnl_line").vw.setLeft((int)(0d * scale));
views.get("pnl_line").vw.setWidth((int)(views.get("pnlhomemenu").vw.getWidth()));
//pnl_item_menu_01
views.get("pnl_item_menu_01").vw.setWidth((int)(views.get("pnlhomemenu").vw.getWidth()- 20d * scale));
// At scale 2 the width is 580 - 40 = 540. The left is 580/2 - 540/2 = 20, leaving a 10-unit margin
// on each side. The integer division by 2 can drop half a pixel when the width is odd.
views.get("pnl_item_menu_01").vw.setLeft((int)(views.get("pnlhomemenu").vw.getWidth()/2d - views.get("pnl_item_menu_01").vw.getWidth()/2));
// At scale 2 the top is 0 + 280 + 30 = 310, which is 15 units below the header.
views.get("pnl_item_menu_01").vw.setTop((int)((views.get("img_item_header_menu").vw.getTop() + views.get("img_item_header_menu").vw.getHeight())+ 15d * scale));
//lbl_item_menu_01
views.get("lbl_item_menu_01").vw.setWidth((int)(views.get("pnl_item_menu_01").vw.getWidth()- 40d * scale));
// The panel height is never set here, so the label takes whatever height scaleAll left on the
// panel.
views.get("lbl_item_menu_01").vw.setHeight((int)(views.get("pnl_item_menu_01").vw.getHeight()));
views.get("lbl_item_menu_01").vw.setLeft((int)(0d * scale));
// icon_01, set after this, gets its left from its own scaled width, so its right edge sits 5 units
// inside the panel. For a panel of 540 and an icon of 60 at scale 2, the left is 540 - 60 - 10 =
// 470.
views.get("lbl_item_menu_01").vw.setTop((int)(0d * scale));
//icon_01
views.get("icon_01").vw.setLeft((int)((views.get("pnl_item_menu_01").vw.getWidth() - views.get("icon_01").vw.getWidth())- 5d * scale));
//pnl_item_menu_03
views.get("pnl_item_menu_03").vw.setWidth((int)(views.get("pnl_item_menu_01").vw.getWidth()));
views.get("pnl_item_menu_03").vw.setLeft((int)(views.get("pnlhomemenu").vw.getWidth()/2d - views.get("pnl_item_menu_03").vw.getWidth()/2));
// The gap between items is 10 units. The actual spacing also depends on item 01's height, which
// comes only from scaleAll.
views.get("pnl_item_menu_03").vw.setTop((int)((views.get("pnl_item_menu_01").vw.getTop() + views.get("pnl_item_menu_01").vw.getHeight())+ 10d * scale));
//lbl_item_menu_03
views.get("lbl_item_menu_03").vw.setWidth((int)(views.get("lbl_item_menu_01").vw.getWidth()));
// Label 03 takes label 01's width but its own panel's height.
views.get("lbl_item_menu_03").vw.setHeight((int)(views.get("pnl_item_menu_03").vw.getHeight()));
views.get("lbl_item_menu_03").vw.setLeft((int)(0d * scale));
views.get("lbl_item_menu_03").vw.setTop((int)(0d * scale));
//icon_03
views.get("icon_03").vw.setLeft((int)(views.get("icon_01").vw.getLeft()));
//pnl_item_menu_04
views.get("pnl_item_menu_04").vw.setWidth((int)(views.get("pnl_item_menu_01").vw.getWidth()));
views.get("pnl_item_menu_04").vw.setLeft((int)(views.get("pnlhomemenu").vw.getWidth()/2d - views.get("pnl_item_menu_04").vw.getWidth()/2));
// Moving this block above item 03's would make it read item 03's top as scaleAll left it, not the
// chained value.
views.get("pnl_item_menu_04").vw.setTop((int)((views.get("pnl_item_menu_03").vw.getTop() + views.get("pnl_item_menu_03").vw.getHeight())+ 10d * scale));
//lbl_item_menu_04
views.get("lbl_item_menu_04").vw.setWidth((int)(views.get("lbl_item_menu_01").vw.getWidth()));
views.get("lbl_item_menu_04").vw.setHeight((int)(views.get("pnl_item_menu_04").vw.getHeight()));
views.get("lbl_item_menu_04").vw.setLeft((int)(0d * scale));
views.get("lbl_item_menu_04").vw.setTop((int)(0d * scale));
//icon_04
views.get("icon_04").vw.setLeft((int)(views.get("icon_01").vw.getLeft()));
//pnl_item_menu_05
views.get("pnl_item_menu_05").vw.setWidth((int)(views.get("pnl_item_menu_01").vw.getWidth()));
views.get("pnl_item_menu_05").vw.setLeft((int)(views.get("pnlhomemenu").vw.getWidth()/2d - views.get("pnl_item_menu_05").vw.getWidth()/2));
views.get("pnl_item_menu_05").vw.setTop((int)((views.get("pnl_item_menu_04").vw.getTop() + views.get("pnl_item_menu_04").vw.getHeight())+ 10d * scale));
//lbl_item_menu_05
views.get("lbl_item_menu_05").vw.setWidth((int)(views.get("lbl_item_menu_01").vw.getWidth()));
views.get("lbl_item_menu_05").vw.setHeight((int)(views.get("pnl_item_menu_05").vw.getHeight()));
views.get("lbl_item_menu_05").vw.setLeft((int)(0d * scale));
views.get("lbl_item_menu_05").vw.setTop((int)(0d * scale));
//icon_05
views.get("icon_05").vw.setLeft((int)(views.get("icon_01").vw.getLeft()));
//pnl_item_menu_06
views.get("pnl_item_menu_06").vw.setWidth((int)(views.get("pnl_item_menu_01").vw.getWidth()));
views.get("pnl_item_menu_06").vw.setLeft((int)(views.get("pnlhomemenu").vw.getWidth()/2d - views.get("pnl_item_menu_06").vw.getWidth()/2));
views.get("pnl_item_menu_06").vw.setTop((int)((views.get("pnl_item_menu_05").vw.getTop() + views.get("pnl_item_menu_05").vw.getHeight())+ 10d * scale));
//lbl_item_menu_06
views.get("lbl_item_menu_06").vw.setWidth((int)(views.get("lbl_item_menu_01").vw.getWidth()));
// The label is given its own height, so it keeps the height from scaleAll rather than following
// its panel as labels 01 to 05 do.
views.get("lbl_item_menu_06").vw.setHeight((int)(views.get("lbl_item_menu_06").vw.getHeight()));
views.get("lbl_item_menu_06").vw.setLeft((int)(0d * scale));
views.get("lbl_item_menu_06").vw.setTop((int)(0d * scale));
//icon_06
views.get("icon_06").vw.setLeft((int)(views.get("icon_01").vw.getLeft()));
//pnl_item_menu_07
views.get("pnl_item_menu_07").vw.setWidth((int)(views.get("pnl_item_menu_01").vw.getWidth()));
views.get("pnl_item_menu_07").vw.setLeft((int)(views.get("pnlhomemenu").vw.getWidth()/2d - views.get("pnl_item_menu_07").vw.getWidth()/2));
// Item 07 sits a third of the screen height below item 06: height 900 gives a gap of 297 pixels.
views.get("pnl_item_menu_07").vw.setTop((int)((views.get("pnl_item_menu_06").vw.getTop() + views.get("pnl_item_menu_06").vw.getHeight())+ 0.33 * (height - 0)));
//lbl_item_menu_07
views.get("lbl_item_menu_07").vw.setWidth((int)(views.get("lbl_item_menu_01").vw.getWidth()));
views.get("lbl_item_menu_07").vw.setHeight((int)(views.get("lbl_item_menu_07").vw.getHeight()));
views.get("lbl_item_menu_07").vw.setLeft((int)(0d * scale));
// Icons copy only icon_01's left. An icon with a different scaled width will not share icon_01's
// right edge.
views.get("lbl_item_menu_07").vw.setTop((int)(0d * scale));
//icon_07
views.get("icon_07").vw.setLeft((int)(views.get("icon_01").vw.getLeft()));
}

}
