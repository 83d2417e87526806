/*
 * Runs the reader's settings screen. It restores the saved font, size, line spacing, card colours,
 * list orientation and theme from the first row of the personalsetting table, and shows them on
 * sliders, a spinner, colour swatches, radio buttons and five theme buttons. Each change is
 * written back at once with an UPDATE on main_2's database. A preview list of two fixed items is
 * drawn in a RecyclerView whose cards render HTML built from the shared static style fields, so
 * the click and slider handlers that change those fields then ask the adapter to redraw. The
 * Android lifecycle methods create one process-wide BA, wait for the first measured layout, then
 * raise globals, activity_create and activity_resume in that order; the static handlers reach the
 * views through mostCurrent.
 */
package com.renvarel.mezanh;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The activity is both the Android window and the target of its own events: lifecycle callbacks
 * forward into processBA, which raises the lower-case, underscore-prefixed static subs below by
 * name.
 */
public class act_settings extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. WaitForLayout,
	 * ResumeMessage and every static handler read views through it, and afterFirstLayout compares
	 * itself against it to drop work for an instance that has been replaced.
	 */
	public static act_settings mostCurrent;
	/**
	 * True once WaitForLayout has run afterFirstLayout; reset to false in each onCreate so a new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared after the first create, so
	 * later instances in the same process get false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, built by the first onCreate and reused by later instances; hooks,
	 * events and the scroll timer all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime, non-null only after afterFirstLayout; onResume uses its null state to
	 * tell that creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing; the next onCreate finishes it, so
     * only one settings screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the process marked as running and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
        /**
         * Caches whether an activity_keypress sub exists; looked up on the first key press only.
         */
        private Boolean onKeySubExist = null;
        private Boolean onKeyUpSubExist = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Started by _loaditemcontentbook with a 3000 ms interval; each tick raises TscrollRV_Tick, which
 * scrolls the preview list.
 */
public static anywheresoftware.b4a.objects.Timer _tscrollrv = null;
/**
 * Target position of the next preview scroll, toggled between 1 and 0; _process_globals starts it
 * at 1.
 */
public static int _countscroll = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_home_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _psetting = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svsetting = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_sample = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_fontsize = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_fontline = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_fonttype = null;
public anywheresoftware.b4a.objects.PanelWrapper _btncolorq = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwhiteq = null;
public anywheresoftware.b4a.objects.PanelWrapper _mpnl = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _sblinefonts = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _sbsizefonts = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorPickerDialog _fcolor = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcolor1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcolor2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcolor3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _lbldisplaytype1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _lbldisplaytype2 = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _swatch1 = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _swatch2 = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _swatch3 = null;
/**
 * Asset file name of the card font, turned into a URL by _webviewassetfile_fonttype. It stays
 * empty when the stored fonttype is not 0, 1 or 2.
 */
public static String _fonttype = "";
/**
 * Font size in px as text, written straight into the card CSS and into the UPDATE statements.
 */
public static String _fontsize = "";
public static String _fontline = "";
public anywheresoftware.b4a.objects.SpinnerWrapper _spfonts = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_preview = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_preview = null;
public com.aghajari.rv.Amir_RecyclerView _rv_contentbook = null;
public anywheresoftware.b4a.objects.collections.List _itemcontentbook = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
public anywheresoftware.b4a.objects.PanelWrapper _pactivity = null;
/**
 * CSS background colour of the cards, exactly as stored in the fontcolor column, for example
 * #FAF3DA.
 */
public static String _stylebackground = "";
/**
 * CSS text colour of the cards; set from fontcolorQ through functions._convertcolors on load, and
 * to #fff or #000 by the swatch handlers.
 */
public static String _stylefont = "";
/**
 * List orientation: 0 builds a vertical preview list, any other value a horizontal one with
 * snapping; mirrors the displaytype column.
 */
public static int _statuslistview = 0;
/**
 * Offset between slider position and stored value: stored = slider value + minimum. _globals
 * zeroes it, so _activity_create sets it again before _load_setting uses it.
 */
public static int _minfontline = 0;
public static int _minfontsize = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlheader = null;
public mv.HideNavigationBar.StartHide _systembars = null;
public ir.aghajari.radius.Radius _themeradius = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
/**
 * Selected theme number; _active_theme and _theme act on 1 to 5 only, and any other value leaves
 * every colour unchanged.
 */
public static int _theme_int = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
/**
 * The five theme buttons in order button1 to button5; list index i holds the button for theme i+1.
 */
public anywheresoftware.b4a.objects.collections.List _btn_list = null;
public main_2 _main = null;
public act_about _act_about = null;
public act_contents_book _act_contents_book = null;
public act_favorite _act_favorite = null;
public act_library _act_library = null;
public act_listcontent _act_listcontent = null;
public act_search _act_search = null;
public code_settings _code_settings = null;
public functions _functions = null;
public starter _starter = null;

    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads its sub table and sets
		// the device scale. Later instances reuse it and instead finish any instance left behind
		// by onPause.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.renvarel.mezanh", "com.renvarel.mezanh.act_settings");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			// Skips the remembered instance when it has been collected or is this same object.
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (act_settings).");
				previous.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Hides the status bar for this window, in line with the fullScreen constant.
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the shared weak link to the old instance's BA; afterFirstLayout sets it again for
        // this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Forces the new instance to wait for its own first layout even if an earlier instance
		// already passed that point.
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The same poller is handed to the starter helper; only when that call returns true is it
        // also posted here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
		    BA.handler.postDelayed(waitForLayout, 5);
	}
	// polls until the layout has been measured, then runs afterFirstLayout once
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// onPause clears mostCurrent, so a pending poll for a paused activity stops here.
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the poll is re-posted
			// every 5 ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params as fixed values before
			// setup begins.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

/**
 * Marks the current theme's button as selected: its base colour is kept, it gets a red stroke of
 * width 2 instead of the plain black 1, and radius 50. For example, _theme_int 3 outlines button3
 * on RGB(1,99,102). Values outside 1 to 5 mark nothing. The single _themeradius object is
 * re-initialised onto the chosen view each time, so this must run after _load_setting has drawn
 * every button plain.
 */
public static String _active_theme() throws Exception{
if (_theme_int==1) { 
mostCurrent._themeradius.Initialize((android.view.View)(mostCurrent._button1.getObject()),processBA);
mostCurrent._themeradius.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (17),(int) (171),(int) (205)));
mostCurrent._themeradius.setStrokeWidth(2);
mostCurrent._themeradius.setStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._themeradius.setRadius((int) (50));
mostCurrent._themeradius.Start();
 }else if(_theme_int==2) { 
mostCurrent._themeradius.Initialize((android.view.View)(mostCurrent._button2.getObject()),processBA);
mostCurrent._themeradius.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (103),(int) (76),(int) (25)));
mostCurrent._themeradius.setStrokeWidth(2);
mostCurrent._themeradius.setStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._themeradius.setRadius((int) (50));
mostCurrent._themeradius.Start();
 }else if(_theme_int==3) { 
mostCurrent._themeradius.Initialize((android.view.View)(mostCurrent._button3.getObject()),processBA);
mostCurrent._themeradius.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (99),(int) (102)));
mostCurrent._themeradius.setStrokeWidth(2);
mostCurrent._themeradius.setStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._themeradius.setRadius((int) (50));
mostCurrent._themeradius.Start();
 }else if(_theme_int==4) { 
mostCurrent._themeradius.Initialize((android.view.View)(mostCurrent._button4.getObject()),processBA);
mostCurrent._themeradius.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (77),(int) (86),(int) (104)));
mostCurrent._themeradius.setStrokeWidth(2);
mostCurrent._themeradius.setStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._themeradius.setRadius((int) (50));
mostCurrent._themeradius.Start();
 }else if(_theme_int==5) { 
mostCurrent._themeradius.Initialize((android.view.View)(mostCurrent._button5.getObject()),processBA);
mostCurrent._themeradius.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (57),(int) (102)));
mostCurrent._themeradius.setStrokeWidth(2);
mostCurrent._themeradius.setStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._themeradius.setRadius((int) (50));
mostCurrent._themeradius.Start();
 };
return "";
}
/**
 * Builds the screen in a fixed order. The minimum offsets must be set before _load_setting turns
 * stored values into slider positions; _load_setting must run before _initialize_rv_contentbook
 * because it sets _statuslistview, which picks the orientation; and the theme number is read
 * before _active_theme outlines its button.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the lyt_settings layout before any view field is touched.
mostCurrent._activity.LoadLayout("lyt_settings",mostCurrent.activityBA);
mostCurrent._lbl_home_title.setText(BA.ObjectToCharSequence("الاعدادات"));
_minfontline = (int) (24);
_minfontsize = (int) (16);
_theme_int = (int) (mostCurrent._functions._theme_number(mostCurrent.activityBA));
_load_setting();
_loadpactivity();
_initialize_rv_contentbook();
_loaditemcontentbook();
_active_theme();
// Night mode, read from act_library's _day_night field, replaces the theme colours with fixed
// greys; any other value applies the numbered theme.
if ((mostCurrent._act_library._day_night).equals("night")) { 
_appnight();
 }else {
_theme();
 };
return "";
}
/**
 * Night colours are the same whatever theme is chosen: dark grey header and navigation bar, light
 * grey background and panel, and a mid grey status bar set through functions._setstatusbarcolor.
 */
public static String  _appnight() throws Exception{
mostCurrent._pnlheader.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (68),(int) (68),(int) (68)));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._mpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (68),(int) (68),(int) (68)));
mostCurrent._functions._setstatusbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (140),(int) (140),(int) (140)));
return "";
}
/**
 * Lets the user pick the card text colour. The response is checked straight after Show returns;
 * only the positive button paints the swatch panel and label in the chosen colour and stores it as
 * an int in fontcolorQ, while cancelling changes nothing. _stylefont is left as it is here; the
 * stored value is turned into a CSS colour by _load_setting.
 */
public static String  _btncolorq_click() throws Exception{
mostCurrent._fcolor.Show("اختيار اللون المطلوب","اختيار","الغاء","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (mostCurrent._fcolor.getResponse()==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
mostCurrent._btncolorq.setColor(mostCurrent._fcolor.getRGB());
mostCurrent._lblwhiteq.setTextColor(mostCurrent._fcolor.getRGB());
mostCurrent._main._sql1.ExecNonQuery("UPDATE personalsetting SET fontcolorQ="+BA.NumberToString(mostCurrent._fcolor.getRGB()));
 };
return "";
}
/**
 * Handles a theme button press by the sender's tag, 1 to 5 as set in _load_setting, rather than by
 * button1 itself, so any of the five buttons routed here works. It stores the tag as the theme,
 * redraws every button plain, outlines the pressed one in red, then reads the theme number back
 * through functions._theme_number and recolours the screen with _theme.
 */
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _themebutton = null;
_themebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender returns the view that raised the event; wrapping it gives access to its tag.
_themebutton = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag is an Integer, so its text form, for example 3, goes into the statement as an unquoted
// number.
mostCurrent._main._sql1.ExecNonQuery("UPDATE personalsetting SET theme = "+BA.ObjectToString(_themebutton.getTag()));
_refresh_button();
// Comparing with a boxed Integer matches the Integer tags set by _load_setting; tag 2 reaches the
// second branch and outlines button2.
if ((_themebutton.getTag()).equals((Object)(1))) { 
mostCurrent._themeradius.Initialize((android.view.View)(mostCurrent._button1.getObject()),processBA);
mostCurrent._themeradius.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (17),(int) (171),(int) (205)));
mostCurrent._themeradius.setStrokeWidth(2);
mostCurrent._themeradius.setStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._themeradius.setRadius((int) (50));
mostCurrent._themeradius.Start();
 }else if(_themebutton.getTag().equals((Object)(2))) { 
mostCurrent._themeradius.Initialize((android.view.View)(mostCurrent._button2.getObject()),processBA);
mostCurrent._themeradius.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (103),(int) (76),(int) (25)));
mostCurrent._themeradius.setStrokeWidth(2);
mostCurrent._themeradius.setStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._themeradius.setRadius((int) (50));
mostCurrent._themeradius.Start();
 }else if(_themebutton.getTag().equals((Object)(3))) { 
mostCurrent._themeradius.Initialize((android.view.View)(mostCurrent._button3.getObject()),processBA);
mostCurrent._themeradius.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (99),(int) (102)));
mostCurrent._themeradius.setStrokeWidth(2);
mostCurrent._themeradius.setStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._themeradius.setRadius((int) (50));
mostCurrent._themeradius.Start();
 }else if(_themebutton.getTag().equals((Object)(4))) { 
mostCurrent._themeradius.Initialize((android.view.View)(mostCurrent._button4.getObject()),processBA);
mostCurrent._themeradius.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (77),(int) (86),(int) (104)));
mostCurrent._themeradius.setStrokeWidth(2);
mostCurrent._themeradius.setStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._themeradius.setRadius((int) (50));
mostCurrent._themeradius.Start();
 }else if(_themebutton.getTag().equals((Object)(5))) { 
mostCurrent._themeradius.Initialize((android.view.View)(mostCurrent._button5.getObject()),processBA);
mostCurrent._themeradius.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (57),(int) (102)));
mostCurrent._themeradius.setStrokeWidth(2);
mostCurrent._themeradius.setStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._themeradius.setRadius((int) (50));
mostCurrent._themeradius.Start();
 };
// Re-reading the theme after the write keeps _theme_int in step with what _theme paints.
_theme_int = (int) (mostCurrent._functions._theme_number(mostCurrent.activityBA));
_theme();
return "";
}
public static String  _card_listbook_onbind(anywheresoftware.b4a.objects.PanelWrapper _p,anywheresoftware.b4a.objects.collections.Map _item,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sec = null;
anywheresoftware.b4a.objects.WebViewWrapper _wvdescription = null;
anywheresoftware.b4a.objects.LabelWrapper _hedescription = null;
_sec = new anywheresoftware.b4a.objects.PanelWrapper();
_sec = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p.GetView((int) (0)).getObject()));
_wvdescription = new anywheresoftware.b4a.objects.WebViewWrapper();
_wvdescription = (anywheresoftware.b4a.objects.WebViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.WebViewWrapper(), (android.webkit.WebView)(_sec.GetView((int) (0)).getObject()));
_hedescription = new anywheresoftware.b4a.objects.LabelWrapper();
_hedescription = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_sec.GetView((int) (1)).getObject()));
_wvdescription.LoadHtml("<style>@font-face {font-family: samim;"+"src: url(' "+_webviewassetfile_fonttype(_fonttype)+" ') format('truetype');}"+"p"+"{padding:0;margin:0}"+"* {font-family:samim !important;font-size:"+_fontsize+"px !important;line-height:"+_fontline+"px !important;direction: rtl;text-align:justify;}"+"body"+"{background-color:"+_stylebackground+"}"+"</style>"+"<div style='font-family:samim;line-height: 25px;direction: rtl;padding: 5px;text-align:justify;"+"color:"+_stylefont+"'>"+BA.ObjectToString(_item.Get((Object)("Description")))+"<br/>"+"<div style='text-align:center'>"+BA.ObjectToString(_item.Get((Object)("id")))+"</div></div>"+"<br><br>");
_hedescription.setText(BA.ObjectToCharSequence(_item.Get((Object)("Description"))));
// The label only holds the raw text and stays hidden; the WebView shows the content.
_hedescription.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Card and section take the height the WebView currently has, the 150 dip given in
// _card_listbook_oncreate.
_p.setHeight(_wvdescription.getHeight());
_sec.setHeight(_wvdescription.getHeight());
return "";
}
/**
 * Builds an empty card once per view holder. Child order matters because _card_listbook_onbind
 * fetches views by index: the section panel is the card's first child, the WebView the section's
 * first and the label its second. The card starts 100 dip tall with the section 6 dip from the top
 * and 98 dip high; the WebView is 45 dip narrower than the screen and 150 dip tall, and the label
 * 50 dip narrower and 80 dip tall.
 */
public static String  _card_listbook_oncreate(anywheresoftware.b4a.objects.PanelWrapper _p,int _type) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sec = null;
anywheresoftware.b4a.objects.WebViewWrapper _wvdescription = null;
flm.b4a.gesturedetector.GestureDetectorForB4A _gesture = null;
anywheresoftware.b4a.objects.LabelWrapper _hedescription = null;
_p.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_sec = new anywheresoftware.b4a.objects.PanelWrapper();
_sec.Initialize(mostCurrent.activityBA,"SectionHolder");
_p.AddView((android.view.View)(_sec.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),_p.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (98)));
_wvdescription = new anywheresoftware.b4a.objects.WebViewWrapper();
_wvdescription.Initialize(mostCurrent.activityBA,"wvdescription");
_sec.AddView((android.view.View)(_wvdescription.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
// Zoom and JavaScript are off; the page is the static HTML built in _card_listbook_onbind.
_wvdescription.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
_wvdescription.setJavaScriptEnabled(anywheresoftware.b4a.keywords.Common.False);
_gesture = new flm.b4a.gesturedetector.GestureDetectorForB4A();
// Gestures on the WebView are raised under the wvdescription prefix.
_gesture.SetOnGestureListener(processBA,(android.view.View)(_wvdescription.getObject()),"wvdescription");
_hedescription = new anywheresoftware.b4a.objects.LabelWrapper();
_hedescription.Initialize(mostCurrent.activityBA,"Hedescription");
_sec.AddView((android.view.View)(_hedescription.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
return "";
}
/**
 * Resets every per-instance view and style field to a fresh, uninitialised wrapper or an empty
 * string. afterFirstLayout raises it just before activity_create, so values such as _minfontsize
 * and _theme_int are zeroed here and must be set again in _activity_create. Several static fields
 * are assigned through mostCurrent, which has the same effect as assigning them directly.
 */
public static String  _globals() throws Exception{
mostCurrent._lbl_home_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._psetting = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._svsetting = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbl_sample = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_fontsize = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_fontline = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_fonttype = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btncolorq = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblwhiteq = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sblinefonts = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._sbsizefonts = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._fcolor = new anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorPickerDialog();
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._pnlcolor1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcolor2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcolor3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbldisplaytype1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._lbldisplaytype2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._swatch1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._swatch2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._swatch3 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._fonttype = "";
mostCurrent._fontsize = "";
mostCurrent._fontline = "";
mostCurrent._spfonts = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lbl_preview = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_preview = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._rv_contentbook = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._itemcontentbook = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._pactivity = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._stylebackground = "";
mostCurrent._stylefont = "";
_statuslistview = 0;
_minfontline = 0;
_minfontsize = 0;
mostCurrent._pnlheader = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._systembars = new mv.HideNavigationBar.StartHide();
mostCurrent._themeradius = new ir.aghajari.radius.Radius();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
_theme_int = 0;
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_list = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Builds the preview RecyclerView with the orientation in _statuslistview and adds it to
 * _pactivity at full screen width and 150 dip tall, behind its siblings. The display type handlers
 * call it again after removing the old view, so each call adds a new list. The default adapter
 * gets its data through the RV_Contentbook callbacks below.
 */
public static String  _initialize_rv_contentbook() throws Exception{
if (_statuslistview==0) { 
mostCurrent._rv_contentbook.Initializer(mostCurrent.activityBA,"RV_Contentbook").ListView().Vertical().Build();
 }else {
mostCurrent._rv_contentbook.Initializer(mostCurrent.activityBA,"RV_Contentbook").ListView().Horizontal().Build();
// The horizontal list snaps items to the left edge.
mostCurrent._rv_contentbook.LinearSnapHelper2(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._pactivity.AddView((android.view.View)(mostCurrent._rv_contentbook.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
mostCurrent._rv_contentbook.ScrollToEndListener(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rv_contentbook.SendToBack();
// Sets a right-to-left layout direction on the list itself.
mostCurrent._rv_contentbook.setLayoutDirection(mostCurrent._rv_contentbook.LAYOUT_DIRECTION_RTL);
mostCurrent._rv_contentbook.DefaultAdapter();
// Overscroll mode 2 is Android's OVER_SCROLL_NEVER, so no edge glow is drawn.
mostCurrent._rv_contentbook.getScrollSettings().setOverScrollMode((int) (2));
return "";
}
public static String  _lbl_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Switches the preview to the horizontal list: stores displaytype 1, sets _statuslistview to
 * match, then removes the current list and builds a new one, since orientation is fixed when the
 * list is built. The adapter is notified only if the rebuilt list reports one.
 */
public static String  _lbldisplaytype1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("717235969",BA.NumberToString(11),0);
mostCurrent._main._sql1.ExecNonQuery("UPDATE personalsetting SET displaytype='1'");
_statuslistview = (int) (1);
mostCurrent._rv_contentbook.RemoveView();
_initialize_rv_contentbook();
if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter()!= null) { 
mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
 };
return "";
}
/**
 * The vertical counterpart: stores displaytype 0 and rebuilds the list with _statuslistview 0.
 */
public static String  _lbldisplaytype2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("717301505",BA.NumberToString(22),0);
mostCurrent._main._sql1.ExecNonQuery("UPDATE personalsetting SET displaytype='0'");
_statuslistview = (int) (0);
mostCurrent._rv_contentbook.RemoveView();
_initialize_rv_contentbook();
if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter()!= null) { 
mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
 };
return "";
}
/**
 * Steps line spacing up by one slider unit and stores it. Setting the slider from code passes
 * UserChanged false, so _sblinefonts_valuechanged does not store it a second time. Example: slider
 * 2 moves to 3 and, with _minfontline 24, fontline becomes 27. Android clamps the slider to its
 * maximum of 6, so at the top 30 is stored again.
 */
public static String  _lbllinespacel_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("716973825","lbllinespaceL",0);
mostCurrent._sblinefonts.setValue((int) (mostCurrent._sblinefonts.getValue()+1));
_fontline = BA.NumberToString(mostCurrent._sblinefonts.getValue()+_minfontline);
mostCurrent._main._sql1.ExecNonQuery("UPDATE personalsetting SET fontline="+_fontline);
if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter()!= null) { 
mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
 };
return "";
}
/**
 * Steps line spacing down by one; at slider 0 the value stays at the minimum and fontline stays
 * 24.
 */
public static String  _lbllinespacer_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("717039361","lbllinespaceR",0);
mostCurrent._sblinefonts.setValue((int) (mostCurrent._sblinefonts.getValue()-1));
_fontline = BA.NumberToString(mostCurrent._sblinefonts.getValue()+_minfontline);
mostCurrent._main._sql1.ExecNonQuery("UPDATE personalsetting SET fontline="+_fontline);
if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter()!= null) { 
mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
 };
return "";
}
/**
 * Steps font size up by one slider unit; slider 4 becomes 5 and fontsize 21 with _minfontsize 16.
 * At the maximum of 12 the size stays at 28.
 */
public static String  _lblsizeleft_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("716777217","lblsizeleft",0);
mostCurrent._sbsizefonts.setValue((int) (mostCurrent._sbsizefonts.getValue()+1));
_fontsize = BA.NumberToString(mostCurrent._sbsizefonts.getValue()+_minfontsize);
mostCurrent._main._sql1.ExecNonQuery("UPDATE personalsetting SET fontsize="+_fontsize);
if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter()!= null) { 
mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
 };
return "";
}
/**
 * Steps font size down by one, bottoming out at slider 0, that is size 16, and logs the new slider
 * value.
 */
public static String  _lblsizeright_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("716842753","lblsizeright",0);
mostCurrent._sbsizefonts.setValue((int) (mostCurrent._sbsizefonts.getValue()-1));
_fontsize = BA.NumberToString(mostCurrent._sbsizefonts.getValue()+_minfontsize);
mostCurrent._main._sql1.ExecNonQuery("UPDATE personalsetting SET fontsize="+_fontsize);
if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter()!= null) { 
mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("716842760","value :"+BA.NumberToString(mostCurrent._sbsizefonts.getValue()),0);
return "";
}
/**
 * Restores the screen from the first row of personalsetting, so it assumes that row exists; a
 * non-numeric fontsize, fontline or displaytype makes Double.parseDouble throw. It places the
 * list_setting layout in the scroll view, tags and paints the theme buttons, then fills the
 * spinner, swatch highlight, sample typeface, sliders, style strings and display-type radios from
 * the row, and finally sizes the scroll content and closes the cursor.
 */
public static String  _load_setting() throws Exception{
int _idx = 0;
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
mostCurrent._psetting.Initialize(mostCurrent.activityBA,"psetting");
// Height -2 is Android's WRAP_CONTENT, so the panel grows to fit the layout loaded into it.
mostCurrent._svsetting.getPanel().AddView((android.view.View)(mostCurrent._psetting.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (-2));
mostCurrent._psetting.LoadLayout("list_setting",mostCurrent.activityBA);
// Initialize followed by Clear leaves an empty list, so repeated calls do not duplicate buttons.
mostCurrent._btn_list.Initialize();
mostCurrent._btn_list.Clear();
mostCurrent._btn_list.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._button1.getObject()),(Object)(mostCurrent._button2.getObject()),(Object)(mostCurrent._button3.getObject()),(Object)(mostCurrent._button4.getObject()),(Object)(mostCurrent._button5.getObject())}));
// each theme button is tagged with its theme number (1-based)
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._btn_list.getSize()-1);
_idx = (int) (0) ;
for (;(step8 > 0 && _idx <= limit8) || (step8 < 0 && _idx >= limit8) ;_idx = ((int)(0 + _idx + step8))  ) {
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(mostCurrent._btn_list.Get(_idx)));
// Tags are boxed Integers 1 to 5; _button1_click compares the sender's tag against these values.
_b.setTag((Object)(_idx+1));
 }
};
// Every button starts plain; _activity_create outlines the selected one afterwards through
// _active_theme.
_refresh_button();
// Only row 0 is read; SELECT * makes every column available by name.
mostCurrent._cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT * FROM personalsetting"));
mostCurrent._cur.setPosition((int) (0));
mostCurrent._spfonts.Add("النوع 1");
mostCurrent._spfonts.Add("النوع 2");
mostCurrent._spfonts.Add("النوع 3");
// The stored fonttype is compared as text with 0, 1 and 2; any other value keeps the empty
// _fonttype from _globals and selects no spinner entry.
switch (BA.switchObjectToInt(mostCurrent._cur.GetString("fonttype"),BA.NumberToString(0),BA.NumberToString(1),BA.NumberToString(2))) {
case 0:
mostCurrent._fonttype = "NotoNaskhArabic.ttf";
mostCurrent._spfonts.setSelectedIndex((int) (0));
 break;
case 1:
mostCurrent._fonttype = "Lotus-Light.ttf";
mostCurrent._spfonts.setSelectedIndex((int) (1));
 break;
case 2:
mostCurrent._fonttype = "scheherazaderegot.ttf";
mostCurrent._spfonts.setSelectedIndex((int) (2));
 break;
}
;
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The swatch matching the stored background gets a 3 dip red border. The comparison is exact, case
// included, and matches the values written by the three swatch handlers: #FAF3DA highlights
// pnlcolor2, drawn in RGB(219,207,181). Any other value highlights none.
if ((mostCurrent._cur.GetString("fontcolor")).equals("#000000")) { 
_c.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._pnlcolor1.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
 }else if(mostCurrent._cur.GetString("fontcolor").equals("#ffffff")) { 
_c.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._pnlcolor3.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
 }else if(mostCurrent._cur.GetString("fontcolor").equals("#FAF3DA")) { 
_c.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (219),(int) (207),(int) (181)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._pnlcolor2.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("716515133","fonttype"+mostCurrent._cur.GetString("fonttype"),0);
// The sample label's typeface also comes from fonttype, here with seven values 0 to 6; other
// values leave its typeface unchanged.
switch (BA.switchObjectToInt(mostCurrent._cur.GetString("fonttype"),BA.NumberToString(0),BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3),BA.NumberToString(4),BA.NumberToString(5),BA.NumberToString(6))) {
case 0:
mostCurrent._lbl_sample.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Lotus-Light.ttf"));
 break;
case 1:
mostCurrent._lbl_sample.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("1lionsysreqa-regular.ttf"));
 break;
case 2:
mostCurrent._lbl_sample.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("scheherazaderegot.ttf"));
 break;
case 3:
mostCurrent._lbl_sample.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("algerialight.ttf"));
 break;
case 4:
mostCurrent._lbl_sample.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("29ltbukralight.ttf"));
 break;
case 5:
mostCurrent._lbl_sample.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("araassaf-regular.ttf"));
 break;
case 6:
mostCurrent._lbl_sample.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("arial.ttf"));
 break;
}
;
// The size slider runs 0 to 12 over _minfontsize 16, covering sizes 16 to 28; a stored 20 puts the
// slider at 4.
mostCurrent._sbsizefonts.setMax((int) (12));
// The parsed value minus the minimum is truncated to an int, so a stored 20.0 also gives 4.
mostCurrent._sbsizefonts.setValue((int) ((double)(Double.parseDouble(mostCurrent._cur.GetString("fontsize")))-_minfontsize));
_fontsize = mostCurrent._cur.GetString("fontsize");
// The line slider runs 0 to 6 over _minfontline 24, covering 24 to 30; a stored 27 puts it at 3.
mostCurrent._sblinefonts.setMax((int) (6));
mostCurrent._sblinefonts.setValue((int) ((double)(Double.parseDouble(mostCurrent._cur.GetString("fontline")))-_minfontline));
_fontline = mostCurrent._cur.GetString("fontline");
// fontcolorQ holds an int colour such as -1 or -16777216; functions._convertcolors turns it into
// the CSS colour used for card text.
mostCurrent._stylefont = mostCurrent._functions._convertcolors(mostCurrent.activityBA,mostCurrent._cur.GetString("fontcolorQ"));
mostCurrent._stylebackground = mostCurrent._cur.GetString("fontcolor");
// displaytype must parse as a number; text equal to 1 checks the first radio and any other value
// checks the second.
_statuslistview = (int) (Double.parseDouble(mostCurrent._cur.GetString("displaytype")));
if ((mostCurrent._cur.GetString("displaytype")).equals(BA.NumberToString(1))) { 
mostCurrent._lbldisplaytype1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbldisplaytype2.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._lbldisplaytype2.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbldisplaytype1.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
// The scroll content is set to the mpnl height plus 5 percent of the screen height.
mostCurrent._svsetting.getPanel().setHeight((int) (mostCurrent._mpnl.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._cur.Close();
return "";
}
/**
 * Fills the preview with two fixed items, each a map with the id and Description keys that
 * _card_listbook_onbind reads, and starts the 3000 ms scroll timer. Initialize discards any
 * earlier items in the list.
 */
public static String  _loaditemcontentbook() throws Exception{
mostCurrent._itemcontentbook.Initialize();
mostCurrent._itemcontentbook.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("id"),(Object)("1"),(Object)("Description"),(Object)("بسم الله الرحمن الرحيم <br/>"+"الحمد لله رب العالمين والصلاة والسلام على سيدنا محمد وعلى آله الطيبين الطاهرين")}).getObject()));
mostCurrent._itemcontentbook.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("id"),(Object)("2"),(Object)("Description"),(Object)("بسم الله الرحمن الرحيم <br/>"+"الحمد لله رب العالمين والصلاة والسلام على سيدنا محمد وعلى آله الطيبين الطاهرين")}).getObject()));
_tscrollrv.Initialize(processBA,"TscrollRV",(long) (3000));
_tscrollrv.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Makes the host panel of the preview list transparent and sends it behind its siblings.
 */
public static String  _loadpactivity() throws Exception{
mostCurrent._pactivity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pactivity.SendToBack();
return "";
}
/**
 * Selects the dark scheme: black background with white text. fontcolorQ gets -1, the int form of
 * opaque white 0xFFFFFFFF, matching the #fff CSS colour set here. The chosen swatch gets a 3 dip
 * red border and the other two return to a 1 dip light border; the static preview panel and label
 * switch too, and the adapter redraws the cards with the new _stylebackground and _stylefont.
 */
public static String  _pnlcolor1_click() throws Exception{
mostCurrent._stylebackground = "#000000";
mostCurrent._stylefont = "#fff";
mostCurrent._main._sql1.ExecNonQuery("UPDATE personalsetting SET fontcolor='#000000',fontcolorQ='-1'  ");
mostCurrent._swatch1.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._pnlcolor1.setBackground((android.graphics.drawable.Drawable)(mostCurrent._swatch1.getObject()));
mostCurrent._swatch2.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (219),(int) (207),(int) (181)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (196),(int) (182)));
mostCurrent._pnlcolor2.setBackground((android.graphics.drawable.Drawable)(mostCurrent._swatch2.getObject()));
mostCurrent._swatch3.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (218),(int) (218),(int) (218)));
mostCurrent._pnlcolor3.setBackground((android.graphics.drawable.Drawable)(mostCurrent._swatch3.getObject()));
mostCurrent._pnl_preview.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl_preview.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter()!= null) { 
mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
 };
return "";
}
/**
 * Selects the cream scheme: background #FAF3DA with black text; -16777216 is opaque black
 * 0xFF000000 as an int, matching #000. The cream swatch itself is drawn in RGB(219,207,181), not
 * in the stored CSS colour.
 */
public static String  _pnlcolor2_click() throws Exception{
mostCurrent._stylebackground = "#FAF3DA";
mostCurrent._stylefont = "#000";
mostCurrent._main._sql1.ExecNonQuery("UPDATE personalsetting SET fontcolor='#FAF3DA',fontcolorQ='-16777216'  ");
mostCurrent._swatch2.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (219),(int) (207),(int) (181)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._pnlcolor2.setBackground((android.graphics.drawable.Drawable)(mostCurrent._swatch2.getObject()));
mostCurrent._swatch1.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (218),(int) (218),(int) (218)));
mostCurrent._pnlcolor1.setBackground((android.graphics.drawable.Drawable)(mostCurrent._swatch1.getObject()));
mostCurrent._swatch3.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (218),(int) (218),(int) (218)));
mostCurrent._pnlcolor3.setBackground((android.graphics.drawable.Drawable)(mostCurrent._swatch3.getObject()));
mostCurrent._pnl_preview.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (219),(int) (207),(int) (181)));
mostCurrent._lbl_preview.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter()!= null) { 
mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
 };
return "";
}
/**
 * Selects the white scheme: white background and black text, stored as #ffffff and -16777216, with
 * the same swatch highlighting as the other two handlers.
 */
public static String  _pnlcolor3_click() throws Exception{
mostCurrent._stylebackground = "#ffffff";
mostCurrent._stylefont = "#000";
mostCurrent._main._sql1.ExecNonQuery("UPDATE personalsetting SET fontcolor='#ffffff',fontcolorQ='-16777216'  ");
mostCurrent._swatch3.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._pnlcolor3.setBackground((android.graphics.drawable.Drawable)(mostCurrent._swatch3.getObject()));
mostCurrent._swatch1.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (218),(int) (218),(int) (218)));
mostCurrent._pnlcolor1.setBackground((android.graphics.drawable.Drawable)(mostCurrent._swatch1.getObject()));
mostCurrent._swatch2.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (219),(int) (207),(int) (181)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (196),(int) (182)));
mostCurrent._pnlcolor2.setBackground((android.graphics.drawable.Drawable)(mostCurrent._swatch2.getObject()));
mostCurrent._pnl_preview.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_preview.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter()!= null) { 
mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
 };
return "";
}
/**
 * Creates the scroll timer object and sets the first scroll target to position 1; both are static
 * fields that outlive a single instance.
 */
public static String  _process_globals() throws Exception{
_tscrollrv = new anywheresoftware.b4a.objects.Timer();
_countscroll = (int) (1);
return "";
}
/**
 * Walks _btn_list in order; index i gets the base colour of theme i+1, the same colours
 * _active_theme and _button1_click use, so a later outline only swaps the stroke. The single
 * _themeradius is re-initialised on each button before Start. An empty list paints nothing.
 */
public static String  _refresh_button() throws Exception{
int _idx = 0;
// resets every theme button to its base colour with a thin black border
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._btn_list.getSize()-1);
_idx = (int) (0) ;
for (;(step2 > 0 && _idx <= limit2) || (step2 < 0 && _idx >= limit2) ;_idx = ((int)(0 + _idx + step2))  ) {
mostCurrent._themeradius.Initialize((android.view.View)(mostCurrent._btn_list.Get(_idx)),processBA);
if (_idx==0) { 
mostCurrent._themeradius.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (17),(int) (171),(int) (205)));
 }else if(_idx==1) { 
mostCurrent._themeradius.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (103),(int) (76),(int) (25)));
 }else if(_idx==2) { 
mostCurrent._themeradius.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (99),(int) (102)));
 }else if(_idx==3) { 
mostCurrent._themeradius.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (77),(int) (86),(int) (104)));
 }else if(_idx==4) { 
mostCurrent._themeradius.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (57),(int) (102)));
 };
mostCurrent._themeradius.setStrokeWidth(1);
mostCurrent._themeradius.setStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._themeradius.setRadius((int) (50));
mostCurrent._themeradius.Start();
 }
};
return "";
}
public static int  _rv_contentbook_dividercolor(int _position) throws Exception{
// Divider colour for each position comes from functions._getcolor.
if (true) return mostCurrent._functions._getcolor(mostCurrent.activityBA,_position);
return 0;
}
public static int  _rv_contentbook_dividerleftmargin(int _position) throws Exception{
// The left divider inset grows with position: position 3 gives 48 dip.
if (true) return (int) (_position*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
return 0;
}
public static int  _rv_contentbook_dividerrightmargin(int _position) throws Exception{
// The right inset uses the same 16 dip per position, so dividers narrow from both sides further
// down the list.
if (true) return (int) (_position*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
return 0;
}
public static int  _rv_contentbook_getitemcount() throws Exception{
// Item count is the size of _itemcontentbook, 2 after _loaditemcontentbook.
if (true) return mostCurrent._itemcontentbook.getSize();
return 0;
}
public static String  _rv_contentbook_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _p,int _position) throws Exception{
// Wraps the raw java.util.Map stored in the list so _card_listbook_onbind can read it by key.
_card_listbook_onbind(_p,(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._itemcontentbook.Get(_position)))),_position);
return "";
}
public static String  _rv_contentbook_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _p,int _type) throws Exception{
// Builds the empty card for each new view holder.
_card_listbook_oncreate(_p,mostCurrent._rv_contentbook.getLayoutSpanCount());
return "";
}
/**
 * Scroll events arrive here and in the next two handlers but take no action.
 */
public static String  _rv_contentbook_onscrolled(int _dx,int _dy) throws Exception{
return "";
}
public static String  _rv_contentbook_onscrolledtoend() throws Exception{
return "";
}
public static String  _rv_contentbook_onscrollstatechanged(int _newstate) throws Exception{
return "";
}
public static String  _rv_contentbook_onupdateviews(Object _p,int _position) throws Exception{
// Logs the position of each view update.
anywheresoftware.b4a.keywords.Common.LogImpl("718350081","Position: "+BA.NumberToString(_position),0);
return "";
}
/**
 * Stores the new line spacing only for changes made by the user; programmatic setValue calls in
 * _load_setting and the line-spacing buttons pass UserChanged false and are skipped. Slider value
 * 2 with _minfontline 24 stores 26.
 */
public static String  _sblinefonts_valuechanged(int _value,boolean _userchanged) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("716908289","sblineFonts: "+BA.NumberToString(_value),0);
anywheresoftware.b4a.keywords.Common.LogImpl("716908290","UserChanged: "+BA.ObjectToString(_userchanged),0);
if (_userchanged==anywheresoftware.b4a.keywords.Common.True) { 
_fontline = BA.NumberToString(_value+_minfontline);
mostCurrent._main._sql1.ExecNonQuery("UPDATE personalsetting SET fontline="+_fontline);
anywheresoftware.b4a.keywords.Common.LogImpl("716908294","UPDATE personalsetting SET fontline="+_fontline,0);
if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter()!= null) { 
mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
 };
 };
return "";
}
/**
 * Same rule for font size: only user moves are stored, as value plus _minfontsize, so 5 stores 21.
 */
public static String  _sbsizefonts_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_userchanged==anywheresoftware.b4a.keywords.Common.True) { 
_fontsize = BA.NumberToString(_value+_minfontsize);
mostCurrent._main._sql1.ExecNonQuery("UPDATE personalsetting SET fontsize="+_fontsize);
anywheresoftware.b4a.keywords.Common.LogImpl("716711686","UPDATE personalsetting SET fontsize="+_fontsize,0);
if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter()!= null) { 
mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
 };
 };
return "";
}
/**
 * Sets the size directly from a text argument plus 5: "3" stores fontsize 8 and sets the preview
 * label's text size to 8. A non-numeric argument throws from Double.parseDouble, and the size
 * slider is not moved.
 */
public static String  _sbt_click(String _size) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("717170433",_size,0);
mostCurrent._main._sql1.ExecNonQuery("UPDATE personalsetting SET fontsize="+BA.NumberToString(Double.parseDouble(_size)+5));
mostCurrent._lbl_preview.setTextSize((float) (Double.parseDouble(_size)+5));
_fontsize = BA.NumberToString(Double.parseDouble(_size)+5);
if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter()!= null) { 
mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
 };
return "";
}
/**
 * Line spacing from a text argument plus 20: "4" stores fontline 24. The line slider is not moved.
 */
public static String  _sbt2_click(String _size) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("717104897",_size,0);
mostCurrent._main._sql1.ExecNonQuery("UPDATE personalsetting SET fontline="+BA.NumberToString(Double.parseDouble(_size)+20));
_fontline = BA.NumberToString(Double.parseDouble(_size)+20);
if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter()!= null) { 
mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
 };
return "";
}
/**
 * Stores the spinner position as fonttype and maps positions 0 to 2 to a font asset for the
 * preview label and the cards; any other position is still stored but keeps the previous
 * _fonttype.
 */
public static String  _spfonts_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE personalsetting SET fonttype="+BA.NumberToString(_position));
switch (_position) {
case 0:
mostCurrent._fonttype = "NotoNaskhArabic.ttf";
 break;
case 1:
mostCurrent._fonttype = "Lotus-Light.ttf";
 break;
case 2:
mostCurrent._fonttype = "scheherazaderegot.ttf";
 break;
}
;
// LoadFromAssets takes the file name as given, while the card CSS goes through
// _webviewassetfile_fonttype, which may lower-case it.
mostCurrent._lbl_preview.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._fonttype));
if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter()!= null) { 
mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
 };
return "";
}
/**
 * Colours header, background, panel and navigation bar for themes 1 to 5, each pairing a dark
 * header colour with a lighter background; theme 1 uses RGB(17,171,205) for header and bar and
 * RGB(225,245,254) behind. Other numbers only log and leave the colours as they were. The status
 * bar is only set by _appnight.
 */
public static String  _theme() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("716187394","theme_int :"+BA.NumberToString(_theme_int),0);
if (_theme_int==1) { 
mostCurrent._pnlheader.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (17),(int) (171),(int) (205)));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (225),(int) (245),(int) (254)));
mostCurrent._mpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (225),(int) (245),(int) (254)));
mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (17),(int) (171),(int) (205)));
 }else if(_theme_int==2) { 
mostCurrent._pnlheader.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (103),(int) (75),(int) (25)));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (169),(int) (144),(int) (100)));
mostCurrent._mpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (169),(int) (144),(int) (100)));
mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (103),(int) (75),(int) (25)));
 }else if(_theme_int==3) { 
mostCurrent._pnlheader.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (102)));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (76),(int) (150),(int) (151)));
mostCurrent._mpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (76),(int) (150),(int) (151)));
mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (102)));
 }else if(_theme_int==4) { 
mostCurrent._pnlheader.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (76),(int) (82),(int) (104)));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (141),(int) (148),(int) (176)));
mostCurrent._mpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (141),(int) (148),(int) (176)));
mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (76),(int) (82),(int) (104)));
 }else if(_theme_int==5) { 
mostCurrent._pnlheader.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (57),(int) (102)));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (217),(int) (235),(int) (250)));
mostCurrent._mpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (217),(int) (235),(int) (250)));
mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (57),(int) (102)));
 };
return "";
}
public static String  _tscrollrv_tick() throws Exception{
// alternates the list between position 1 and 0
if (_countscroll==1) { 
// Trace: with _countscroll 1 the list scrolls to item 1 and the counter becomes 0; the next tick,
// 3000 ms later, scrolls back to item 0 and it becomes 1 again.
mostCurrent._rv_contentbook.SmoothScrollToPosition2(mostCurrent.activityBA,_countscroll,(int) (15000),(int) (13000));
_countscroll = (int) (_countscroll-1);
 }else {
mostCurrent._rv_contentbook.SmoothScrollToPosition2(mostCurrent.activityBA,_countscroll,(int) (15000),(int) (13000));
_countscroll = (int) (_countscroll+1);
 };
return "";
}
public static String  _webviewassetfile_fonttype(String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("anywheresoftware.b4a.objects.streams.File");
// without a virtual assets folder the font is served directly from the APK assets
if (_jo.GetField("virtualAssetsFolder")== null) { 
if (true) return "file:///android_asset/"+_filename.toLowerCase();
 };
return "file://"+anywheresoftware.b4a.keywords.Common.File.Combine(BA.ObjectToString(_jo.GetField("virtualAssetsFolder")),BA.ObjectToString(_jo.RunMethod("getUnpackedVirtualAssetFile",new Object[]{(Object)(_filename)})));
}
/**
 * Pause and resume need no work, since every control writes its setting as soon as it changes.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}

/**
 * Runs once per instance after the first measured layout and raises the screen's own setup in
 * order: shell events in shell mode, process globals, globals, activity_create with the first-time
 * flag, then activity_resume. The first identity check drops an instance already replaced by a
 * newer one.
 */
private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.renvarel.mezanh", "com.renvarel.mezanh.act_settings");
        // Publishes this instance's BA through a weak reference, so process-wide code can reach
        // the activity without keeping it alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.renvarel.mezanh.act_settings", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up through main_2 before this screen's globals and create
        // handler use shared state.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_settings) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished this instance or let another take over; resume is then
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_settings) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11; calling it by reflection rebuilds the menu
        // with any items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
		try {
            // Enables the action bar home button only when an activity_actionbarhomeclick handler
            // exists; the call goes through reflection.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the whole menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // No items were added, so no menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, placing the item in the action bar
				        // when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
			}
			// Each item raises its event name, lower-cased with the runtime's locale, plus _click
			// when selected.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
				
		return true;
	}	 
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises activity_actionbarhomeclick and consumes the click; other items
        // take the default path.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
}
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
    }
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // activity_windowfocuschanged is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event from the UI thread with the item title as sender, and always reports
	 * the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return act_settings.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Hooks see the key first; a true result consumes it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		    return true;
		
	// The subExists result is cached after the first key, so later presses skip the lookup.
	if (onKeySubExist == null)
	    onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
	    // From API 18 the back key is handled on a later message instead of inside onKeyDown, and
	    // reported as handled at once.
	    if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
	        HandleKeyDelayed hke = new HandleKeyDelayed();
	        hke.kc = keyCode;
	        BA.handler.post(hke);
	        return true;
	    }
	    else {
		// Other keys go through activity_keypress synchronously; a false result falls through to
		// the default handling.
		boolean res = new HandleKeyDelayed().runDirectly(keyCode);
		if (res)
		    return true;
	    }
	}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries a key code so the back key can be handled after onKeyDown has returned; run simply
	 * forwards to runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
	    int kc;
	    public void run() {
	        runDirectly(kc);
	    }
	    public boolean runDirectly(int keyCode) {
	            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		    // Null or true from activity_keypress consumes the key; false on the back key finishes
		    // the activity, and false on any other key is reported as not handled.
		    if (res == null || res == true) {
                        return true;
		    }
		    else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
			finish();
			return true;
		    }
		    return false;
	    }
	    
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same pattern for key release: hook first, then activity_keyup, whose null or true result
		// consumes the key.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
		    return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout has created _activity, or for a replaced
        // instance, does nothing further.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
        // Open message boxes are dismissed before the pause event runs.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_settings) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_settings) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent cleared, which
        // also stops any pending WaitForLayout or ResumeMessage run.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference, so a destroyed instance is not finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Claims mostCurrent again before the resume message is posted.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued resume message does not keep a finished instance
     * alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            act_settings current = mostCurrent;
			// Skips the resume when the activity paused or another instance took over before this
			// message ran.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_settings) Resume **");
		    // mostCurrent is read again in case it changed after the first check.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime gets the full result first; hooks then receive only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which resets the per-instance fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so each permission is
            // reported in its own event with a true or false flag.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Looks up main_2 by package name at run time and calls its static
            // initializeProcessGlobals; any failure, such as a missing class or method, is
            // rethrown as an unchecked exception.
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
