package com.renvarel.mezanh;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.BA;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen (act_settings), reached from the library's drawer. */
public class SettingsTest extends AppTest {
    /** Opens the library's drawer with its menu icon and taps the settings item. */
    private static act_settings settings() {
        act_library lib = library();
        click(lib._menu1.getObject());
        click(lib.findViewById(R.id.pnl_item_menu_05));
        return (act_settings) follow(lib);
    }

    private static String stored(String col) {
        return main_2._sql1.ExecQuerySingleResult("SELECT " + col + " FROM personalsetting");
    }

    private static int bg(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    /** Border width (px) and colour of a view's rounded background, as "width/colour". */
    private static String border(View v) {
        GradientDrawable g = (GradientDrawable) v.getBackground().getCurrent();
        return shadowOf(g).getStrokeWidth() + "/" + Integer.toHexString(shadowOf(g).getStrokeColor());
    }

    private static String font(Typeface t) {
        return shadowOf(t).getFontDescription().getFamilyName();
    }

    /** The preview list, laid out, and the page of its first row. */
    private static RecyclerView list(act_settings s) {
        RecyclerView rv = s._rv_contentbook.getObject();
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return rv;
    }

    private static String page(act_settings s) {
        View row = list(s).getChildAt(0);
        WebView wv = (WebView) ((ViewGroup) ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0)).getChildAt(0);
        return shadowOf(wv).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void explore() {
        act_settings s = settings();
        System.out.println("TEXTS " + texts(root(s)));
        RecyclerView rv = list(s);
        System.out.println("RV " + rv.getWidth() + "x" + rv.getHeight() + " kids " + rv.getChildCount() + " parent " + rv.getParent());
        for (int i = 0; i < rv.getChildCount(); i++) System.out.println(" child " + rv.getChildAt(i).getLeft() + "," + rv.getChildAt(i).getTop() + " " + rv.getChildAt(i).getWidth() + "x" + rv.getChildAt(i).getHeight());
        System.out.println("PAGE " + page(s));
        System.out.println("B1 " + border(s._button1.getObject()) + " B2 " + border(s._button2.getObject()));
        System.out.println("SAMPLE " + font(s._lbl_sample.getTypeface()));
        System.out.println("HDR " + Integer.toHexString(bg(s._pnlheader.getObject())));
        System.out.println("SB " + s._sbsizefonts.getValue() + " " + s._sblinefonts.getValue() + " radio " + s._lbldisplaytype2.getChecked());
        System.out.println("C2 " + border(s._pnlcolor2.getObject()));
        idle(3200);
        rv = list(s);
        System.out.println("after tick count=" + act_settings._countscroll + " off " + rv.computeVerticalScrollOffset());
        for (int i = 0; i < rv.getChildCount(); i++) System.out.println(" child " + rv.getChildAt(i).getLeft() + "," + rv.getChildAt(i).getTop());
        click(s._lbldisplaytype1.getObject());
        rv = list(s);
        System.out.println("H " + ((LinearLayoutManager) rv.getLayoutManager()).getOrientation() + " kids of pactivity " + ((ViewGroup) s._pactivity.getObject()).getChildCount() + " stored " + stored("displaytype"));
        for (int i = 0; i < rv.getChildCount(); i++) System.out.println(" child " + rv.getChildAt(i).getLeft() + "," + rv.getChildAt(i).getTop() + " " + rv.getChildAt(i).getWidth() + "x" + rv.getChildAt(i).getHeight());
        idle(3200);
        rv = list(s);
        System.out.println("after tick count=" + act_settings._countscroll + " off " + rv.computeHorizontalScrollOffset());
    }
}
