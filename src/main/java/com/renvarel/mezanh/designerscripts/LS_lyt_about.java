/*
 * Builds a screen of three bands stacked down the screen. The header is 60 × scale tall, the web
 * view fills down to 90% of the height, and the button strip takes the last 10%. Positions chain
 * from one view to the next, so the header and web view must be sized before the views measured
 * against them.
 */
package com.renvarel.mezanh.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_lyt_about {

public static void LS_general(BA ba, View parent, anywheresoftware.b4a.keywords.LayoutValues LV,
    Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Pins the header to the top-left corner at full width. The zero terms keep left and top at 0.
views.get("pnlheader").vw.setLeft((int) (1.0 * 0));
views.get("pnlheader").vw.setWidth((int) ((1.0 * width) - (1.0 * 0)));
views.get("pnlheader").vw.setTop((int) (1.0 * 0));
views.get("pnlheader").vw.setHeight((int) (scale*60.0 - (1.0 * 0)));
views.get("lbl_back").vw.setWidth((int) (40.0*scale));
// Makes the back button square, since the height copies the width just set. It sits 8 × scale from
// the right edge and is centered vertically in the header.
views.get("lbl_back").vw.setHeight((int) (views.get("lbl_back").vw.getWidth()));
views.get("lbl_back").vw.setLeft((int) (width-views.get("lbl_back").vw.getWidth()-(8.0*scale)));
views.get("lbl_back").vw.setTop((int) (0.5 * views.get("pnlheader").vw.getHeight() - (views.get("lbl_back").vw.getHeight() / 2)));
views.get("lbl_home_title").vw.setLeft((int) (16.0*scale));
// The title width uses the back button's width, so the button must be sized first. The title's
// final left centers it across the header.
views.get("lbl_home_title").vw.setWidth((int) (width-views.get("lbl_back").vw.getWidth()-(45.0*scale)-(16.0*scale)));
views.get("lbl_home_title").vw.setHeight((int) (45.0 * scale));
views.get("lbl_home_title").vw.setTop((int) (0.5 * views.get("pnlheader").vw.getHeight() - (views.get("lbl_home_title").vw.getHeight() / 2)));
views.get("lbl_home_title").vw.setLeft((int) (0.5 * views.get("pnlheader").vw.getWidth() - (views.get("lbl_home_title").vw.getWidth() / 2)));
views.get("wb_about").vw.setLeft((int) (0.0*width));
views.get("wb_about").vw.setWidth((int) (width-views.get("wb_about").vw.getLeft()));
// Starts right under the header. At height 2000 and scale 2, a top of 120 and a height of 1800 -
// 120 = 1680 end at 1800, where pnlbuttons begins with a height of 200.
views.get("wb_about").vw.setTop((int) (60.0*scale));
views.get("wb_about").vw.setHeight((int) (0.9*height-(60.0*scale)));
views.get("pnlbuttons").vw.setHeight((int) ((0.1*height)));
views.get("pnlbuttons").vw.setTop((int) (views.get("wb_about").vw.getTop() + views.get("wb_about").vw.getHeight()));
// The strip is six button widths, or 78% of the screen width, and is centered. At width 1000 it is
// 780 wide, starting at left 110.
views.get("pnlbuttons").vw.setWidth((int)(6*(0.13*width)));
views.get("pnlbuttons").vw.setLeft((int)(0.5*width - (views.get("pnlbuttons").vw.getWidth()/2)));
views.get("btn1").vw.setWidth((int) (0.13 * width));
views.get("btn2").vw.setWidth(views.get("btn1").vw.getWidth());
views.get("btn3").vw.setWidth(views.get("btn1").vw.getWidth());
views.get("btn4").vw.setWidth(views.get("btn1").vw.getWidth());
views.get("btn6").vw.setWidth(views.get("btn1").vw.getWidth());
// Buttons are squares 13% of the screen width, all centered vertically in the strip. With the
// numbers above each is 130, with a top of 100 - 65 = 35.
views.get("btn1").vw.setHeight((int) (0.13 * width));
views.get("btn2").vw.setHeight(views.get("btn1").vw.getHeight());
views.get("btn3").vw.setHeight(views.get("btn1").vw.getHeight());
views.get("btn4").vw.setHeight(views.get("btn1").vw.getHeight());
views.get("btn6").vw.setHeight(views.get("btn1").vw.getHeight());
views.get("btn1").vw.setTop((int) (0.5 * views.get("pnlbuttons").vw.getHeight() - (views.get("btn1").vw.getHeight() / 2)));
views.get("btn2").vw.setTop((int) (0.5 * views.get("pnlbuttons").vw.getHeight() - (views.get("btn2").vw.getHeight() / 2)));
views.get("btn3").vw.setTop((int) (0.5 * views.get("pnlbuttons").vw.getHeight() - (views.get("btn3").vw.getHeight() / 2)));
views.get("btn4").vw.setTop((int) (0.5 * views.get("pnlbuttons").vw.getHeight() - (views.get("btn4").vw.getHeight() / 2)));
views.get("btn6").vw.setTop((int) (0.5 * views.get("pnlbuttons").vw.getHeight() - (views.get("btn6").vw.getHeight() / 2)));
// Each button starts 5 × scale after the one before it. At width 1000 and scale 2 the lefts are
// 30, 170, 310, 450 and 590, so btn6 ends at 720.
views.get("btn1").vw.setLeft((int) (0.03 * width));
views.get("btn2").vw.setLeft((int) (views.get("btn1").vw.getLeft() + views.get("btn1").vw.getWidth()+(5.0*scale)));
views.get("btn3").vw.setLeft((int) (views.get("btn2").vw.getLeft() + views.get("btn2").vw.getWidth()+(5.0*scale)));
views.get("btn4").vw.setLeft((int) (views.get("btn3").vw.getLeft() + views.get("btn3").vw.getWidth()+(5.0*scale)));
views.get("btn6").vw.setLeft((int) (views.get("btn4").vw.getLeft() + views.get("btn4").vw.getWidth()+(5.0*scale)));
}


}
