/*
 * Lays out the settings screen. It first scales every view at rate 0.3, then pins a header bar
 * across the top, places a back label and a centered title inside the header, and fills the
 * remaining height with a scroll view.
 */
package com.renvarel.mezanh.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lyt_settings{


public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Scale is only the scale rate; the dip sizes below use the passed-in density factor scale.
double Scale = 0.3;
LayoutBuilder.setScaleRate(Scale);
LayoutBuilder.scaleAll(views);
//pnlheader
views.get("pnlheader").vw.setLeft((int)(0 * Scale));
views.get("pnlheader").vw.setWidth((int)((width - 0) * 1.0));
views.get("pnlheader").vw.setTop((int)(0 * Scale));
views.get("pnlheader").vw.setHeight((int)(60d * scale));
//lbl_back
views.get("lbl_back").vw.setWidth((int)(40d * scale));
views.get("lbl_back").vw.setHeight((int)(views.get("lbl_back").vw.getWidth()));
views.get("lbl_back").vw.setLeft((int)(((width - 0) * 1.0) - views.get("lbl_back").vw.getWidth() - 8d * scale));
views.get("lbl_back").vw.setTop((int)(views.get("pnlheader").vw.getHeight()/2d - views.get("lbl_back").vw.getHeight()/2));
//lbl_home_title
views.get("lbl_home_title").vw.setLeft((int)(16d * scale));
views.get("lbl_home_title").vw.setWidth((int)(((width - 0) * 1.0) - views.get("lbl_back").vw.getWidth() - 45d * scale - 16d * scale));
views.get("lbl_home_title").vw.setHeight((int)(45d * scale));
views.get("lbl_home_title").vw.setTop((int)(views.get("pnlheader").vw.getHeight()/2d - views.get("lbl_home_title").vw.getHeight()/2));
// Overrides the left set above so the title sits centered in the header.
views.get("lbl_home_title").vw.setLeft((int)(views.get("pnlheader").vw.getWidth()/2d - views.get("lbl_home_title").vw.getWidth()/2));
//svsetting
views.get("svsetting").vw.setLeft((int)(0 * Scale));
views.get("svsetting").vw.setWidth((int)((width - 0) * 1.0));
// The scroll view starts right under the header and takes the rest of the height.
views.get("svsetting").vw.setTop((int)(views.get("pnlheader").vw.getHeight()));
views.get("svsetting").vw.setHeight((int)(((height - 0)  * 1) - views.get("pnlheader").vw.getHeight()));
}

}
