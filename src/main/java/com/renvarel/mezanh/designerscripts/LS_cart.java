/*
 * Sizes and places the cart screen's views against the screen's width and height. It sets a
 * full-width top panel, three equal book images in a row, and a wide image just below them. Later
 * lines read sizes and positions that earlier lines set, so the order of the steps fixes the
 * result.
 */
package com.renvarel.mezanh.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_cart {

public static void LS_general(BA ba, View parent, anywheresoftware.b4a.keywords.LayoutValues LV,
    Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// Everything is scaled together first, so each explicit size set below replaces the scaled value.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnl_center").vw.setWidth((int) (1.0 * width));
views.get("pnl_center").vw.setLeft((int) (0.5 * width - (views.get("pnl_center").vw.getWidth() / 2)));
views.get("pnl_center").vw.setLeft((int) (0.0 * width));
views.get("pnl_center").vw.setHeight((int) (0.32 * height));
views.get("img_book1").vw.setWidth((int) (0.22 * width));
// Each book keeps a 2:3 shape. At width 1000 each one is 220 by 330, with lefts at 80, 390 and 700
// and gaps of 90 between them.
views.get("img_book1").vw.setHeight((int) (views.get("img_book1").vw.getWidth() * 1.5));
views.get("img_book2").vw.setWidth(views.get("img_book1").vw.getWidth());
views.get("img_book3").vw.setWidth(views.get("img_book2").vw.getWidth());
views.get("img_book2").vw.setHeight(views.get("img_book1").vw.getHeight());
views.get("img_book3").vw.setHeight(views.get("img_book2").vw.getHeight());
views.get("img_book1").vw.setLeft((int) (0.08 * width));
views.get("img_book2").vw.setLeft((int) (views.get("img_book1").vw.getLeft() + views.get("img_book1").vw.getWidth() + (0.09 * width)));
views.get("img_book3").vw.setLeft((int) (views.get("img_book2").vw.getLeft() + views.get("img_book2").vw.getWidth() + (0.09 * width)));
// Top is the book height minus 16% of the screen height. At height 2000 that gives 330 - 320 = 10.
views.get("img_book1").vw.setTop((int) (views.get("img_book1").vw.getHeight() - (0.16 * height)));
views.get("img_book2").vw.setTop(views.get("img_book1").vw.getTop());
views.get("img_book3").vw.setTop(views.get("img_book2").vw.getTop());
views.get("imageview1").vw.setWidth((int) (0.94 * width));
views.get("imageview1").vw.setHeight((int) (0.11 * height));
// Overlaps the books' bottom edge by 1.5% of height. With the numbers above, top is 10 + 330 - 30
// = 310, and it is 940 wide, centered at left 30.
views.get("imageview1").vw.setTop((int) ((views.get("img_book1").vw.getTop() + views.get("img_book1").vw.getHeight()) - (0.015 * height)));
views.get("imageview1").vw.setLeft((int) (0.5 * width - (views.get("imageview1").vw.getWidth() / 2)));
}


}
