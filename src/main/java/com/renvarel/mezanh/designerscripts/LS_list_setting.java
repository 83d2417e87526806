/*
 * Lays out a settings list of panels (pnl_fonttype, pnl_fontsize, pnl_fontline, pnl_noti,
 * pnl_displaytype), each centered across mpnl's width. Each panel's controls are placed using that
 * panel's own size. Some sizes are multiples of scale, while other offsets are fractions of the
 * screen width, so the two mix within one panel. Values are read right after they are set, so a
 * view's size must be fixed before anything is centered on it.
 */
package com.renvarel.mezanh.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_list_setting {

public static void LS_general(BA ba, View parent, anywheresoftware.b4a.keywords.LayoutValues LV,
    Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The centering used throughout is half the container width minus half the view width, where the
// view width is halved in integer arithmetic.
views.get("pnl_fonttype").vw.setLeft((int) (0.5 * views.get("mpnl").vw.getWidth() - (views.get("pnl_fonttype").vw.getWidth() / 2)));
views.get("spfonts").vw.setLeft((int) (0.5 * views.get("pnl_fonttype").vw.getWidth() - (views.get("spfonts").vw.getWidth() / 2)));
// Leaves a margin of 12 × scale on each side of the panel. At scale 2 with an 800-wide panel, the
// width is 752 and left is 24.
views.get("spfonts").vw.setWidth((int) (views.get("pnl_fonttype").vw.getWidth() - 24.0*scale));
views.get("spfonts").vw.setLeft((int) (12.0*scale));
views.get("lbl_sample").vw.setLeft((int) (0.5 * views.get("pnl_fonttype").vw.getWidth() - (views.get("lbl_sample").vw.getWidth() / 2)));
views.get("pnl_fontsize").vw.setLeft((int) (0.5 * views.get("mpnl").vw.getWidth() - (views.get("pnl_fontsize").vw.getWidth() / 2)));
views.get("pnl_fontline").vw.setLeft((int) (0.5 * views.get("mpnl").vw.getWidth() - (views.get("pnl_fontline").vw.getWidth() / 2)));
views.get("sbsizefonts").vw.setLeft((int) (0.5 * views.get("pnl_fontsize").vw.getWidth() - (views.get("sbsizefonts").vw.getWidth() / 2)));
// Both seek bars are centered on both axes of their own panels.
views.get("sbsizefonts").vw.setTop((int) (0.5 * views.get("pnl_fontsize").vw.getHeight() - (views.get("sbsizefonts").vw.getHeight() / 2)));
views.get("sblinefonts").vw.setLeft((int) (0.5 * views.get("pnl_fontline").vw.getWidth() - (views.get("sblinefonts").vw.getWidth() / 2)));
views.get("sblinefonts").vw.setTop((int) (0.5 * views.get("pnl_fontline").vw.getHeight() - (views.get("sblinefonts").vw.getHeight() / 2)));
views.get("pnl_noti").vw.setLeft((int) (0.5 * views.get("mpnl").vw.getWidth() - (views.get("pnl_noti").vw.getWidth() / 2)));
// Three squares of 35 × scale share one vertical center in pnl_noti. At width 1000, scale 2 and a
// 900-wide pnl_noti, pnlcolor2 sits at 415, pnlcolor3 at 100, and pnlcolor1 at 900 - 70 - 100 =
// 730.
views.get("pnlcolor2").vw.setWidth((int) (35.0 * scale));
views.get("pnlcolor2").vw.setHeight((int) (35.0 * scale));
views.get("pnlcolor2").vw.setLeft((int) (0.5 * views.get("pnl_noti").vw.getWidth() - (views.get("pnlcolor2").vw.getWidth() / 2.0)));
views.get("pnlcolor2").vw.setTop((int) (0.5 * views.get("pnl_noti").vw.getHeight() - (views.get("pnlcolor2").vw.getHeight() / 2)));
views.get("pnlcolor3").vw.setWidth((int) (35.0 * scale));
views.get("pnlcolor3").vw.setHeight((int) (35.0 * scale));
views.get("pnlcolor3").vw.setLeft((int) (0.1 * width));
views.get("pnlcolor3").vw.setTop((int) (0.5 * views.get("pnl_noti").vw.getHeight() - (views.get("pnlcolor3").vw.getHeight() / 2)));
views.get("pnlcolor1").vw.setWidth((int) (35.0 * scale));
views.get("pnlcolor1").vw.setHeight((int) (35.0 * scale));
// Mirrors pnlcolor3, so its right edge stays 10% of the screen width in from the panel's right
// edge.
views.get("pnlcolor1").vw.setLeft((int) (views.get("pnl_noti").vw.getWidth() - views.get("pnlcolor1").vw.getWidth() - (0.1 * width)));
views.get("pnlcolor1").vw.setTop((int) (0.5 * views.get("pnl_noti").vw.getHeight() - (views.get("pnlcolor1").vw.getHeight() / 2)));
// Copies left and width from pnl_fonttype so the two panels line up.
views.get("pnl_displaytype").vw.setLeft(views.get("pnl_fonttype").vw.getLeft());
views.get("pnl_displaytype").vw.setWidth(views.get("pnl_fonttype").vw.getWidth());
views.get("label4").vw.setTop((int) (0.0 * views.get("pnl_displaytype").vw.getHeight()));
views.get("label4").vw.setLeft((int) (0.5 * views.get("pnl_displaytype").vw.getWidth() - (views.get("label4").vw.getWidth() / 2)));
views.get("lbldisplaytype1").vw.setWidth((int) (0.8 * width));
views.get("lbldisplaytype2").vw.setWidth(views.get("lbldisplaytype1").vw.getWidth());
// A width of 80% and a left of 85% minus that width put each label between 5% and 85% of the
// screen width, whatever that width is.
views.get("lbldisplaytype1").vw.setLeft((int) (0.85 * width - views.get("lbldisplaytype1").vw.getWidth()));
views.get("lbldisplaytype2").vw.setLeft((int) (0.85 * width - views.get("lbldisplaytype2").vw.getWidth()));
// Stacks the two labels under label4, which is pinned to the top, one directly below the other.
views.get("lbldisplaytype1").vw.setTop((int) (views.get("label4").vw.getHeight()));
views.get("lbldisplaytype2").vw.setTop((int) (views.get("lbldisplaytype1").vw.getTop() + views.get("lbldisplaytype1").vw.getHeight()));
// panel8 is centered on the full screen width, not on mpnl.
views.get("panel8").vw.setLeft((int) (0.5 * width - (views.get("panel8").vw.getWidth() / 2)));
}


}
