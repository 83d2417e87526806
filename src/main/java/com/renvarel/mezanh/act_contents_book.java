package com.renvarel.mezanh;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import com.aghajari.rv.Amir_RecyclerView;

import giuseppe.salvi.icos.library.ICOSSlideAnimation;

import ir.aghajari.radius.Radius;
import ir.telvirix.justifytextview.TextViewJustify;
import ir.telvirix.justifytextview.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import mv.HideNavigationBar.StartHide;

import spinkitwrapper.spinKitWrapper;

import uk.co.martinpearman.b4a.webkit.WebViewExtras;

public class act_contents_book extends Activity implements B4AActivity {
    /**
     * The instance whose views every static underscore method works on. onCreate and onResume set
     * it, and onPause clears it unless dontPause is set. The static handlers dereference it
     * without checks, so they must only run while an instance is current.
     */
    public static act_contents_book mostCurrent;
    /**
     * Becomes true once WaitForLayout sees a laid-out root. Each onCreate resets it, so the poll
     * runs again for every new instance.
     */
    static boolean afterFirstLayout;
    /**
     * Passed to activity_create as its first-time flag. It is cleared after the first create
     * event, and because it is static it stays false for later instances in the same process.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun;
    BALayout layout;
    /**
     * A process-wide BA that is created on the first onCreate and kept for later instances. Hooks,
     * events and the paused flag all go through it, including the events raised after an instance
     * has gone away.
     */
    public static BA processBA;
    /**
     * The per-instance BA, built in afterFirstLayout. It is null until the first layout pass
     * finishes, and onResume checks it to tell a fresh create from a return to the activity.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * A weak reference to an instance that paused without finishing. The next onCreate finishes
     * that instance, so at most one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but does not mark the process paused and does
     * not clear mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists. It is null until the first key press, so
     * subExists is asked only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * True while the header and footer are shown. _clickpagefull flips it, hiding the bars and
     * stretching the list when it was true.
     */
    public static boolean _clickfull;
    /**
     * The line-height setting as a decimal string, for example "27". Bind parses it with
     * Double.parseDouble and divides it by _minfontline, so it must hold a number before any row
     * is bound.
     */
    public static String _fontline = "";
    /**
     * The text size setting as a decimal string. It is used as CSS px in WebView mode and
     * multiplied by 1.05 in text mode.
     */
    public static String _fontsize = "";
    /**
     * The asset file name of the reading font, chosen by index 0 to 2 in _getsettings and
     * _spfonts_itemclick.
     */
    public static String _fonttype = "";
    /**
     * Selects both the b<id>_pages table and the booklist row that are read. This class only reads
     * it, apart from the reset to 0 in _process_globals.
     */
    public static int _idbook;
    /**
     * The main_id of the page to show on open. It becomes the seek bar value, and list position
     * _idpage - 1 when the contents list asked for a page.
     */
    public static int _idpage;
    /**
     * The main_id of the last row that _getfirstandlastpageid reads. It is the seek bar maximum
     * and, through _getpagenumberbyid, the right side of the page counter.
     */
    public static int _lastpage;
    /**
     * The offset between the line seek bar and the stored line height: stored = bar value + 24
     * once _getsettings has run. It is 0 before that.
     */
    public static int _minfontline;
    /**
     * The offset between the size seek bar and the stored size: stored = bar value + 17 once
     * _getsettings has run.
     */
    public static int _minfontsize;
    public static int _old_bid;
    /**
     * The main_id of the page loaded when opened from the search screen. Next, previous and
     * _make_serach_item also set it to a hit's position.
     */
    public static int _old_page_num;
    /**
     * The hits of the last in-book search, one map per row with keys id, main_id, title, book_id
     * and tag. It is process static, so it survives a restart of the activity, and state 1 of
     * resume shows the move panel only while it is non-empty.
     */
    public static List _search_list;
    /**
     * Set by _make_serach_item just before it moves the seek bar. The next programmatic value
     * change then shows the hit's main_id and clears the flag.
     */
    public static boolean _search_move;
    /**
     * 0 draws each row as justified text in a vertical list; 1 draws it as HTML in a horizontal,
     * snapping list. The value is read from the displaytype column.
     */
    public static int _statuslistview;
    /**
     * A CSS colour string. Text mode also switches on the exact strings "#000000", "#ffffff" and
     * "#FAF3DA" to colour the cards.
     */
    public static String _stylebackground = "";
    public static String _stylefont = "";
    /**
     * The index in _search_list of the current hit. Next can push it to the list size and previous
     * to -1, and at those points they show the no-more-results toast.
     */
    public static int _tag;
    /**
     * The plain text of the row most recently bound in text mode. _marker_searchword rewrites it
     * before it is turned into _rs.
     */
    public static String _text = "";
    /**
     * The palette number from functions._theme_number. Only 1 to 5 change colours; other values
     * leave the defaults.
     */
    public static int _theme_int;
    /**
     * Records whether the last seek bar change came from a drag. Bind reads it to skip one seek
     * bar sync and then clears it.
     */
    public static boolean _user_change;
    /**
     * The text of the last in-book search that found rows. WebView mode highlights it in every
     * bound row.
     */
    public static String _userquery = "";

    public Common __c = null;
    public LabelWrapper _lblfavorite = null;
    public PanelWrapper _pnlheader = null;
    public Amir_RecyclerView _rv_contentbook = null;
    public List _itemcontentbook = null;
    /**
     * The single background drawable shared by every card. _theme makes it white and _appnight
     * dark grey; state 9 rounds its corners, and all of this happens in the same resume pass that
     * builds the list, before any card is created.
     */
    public GradientDrawable _gd = null;
    public SQL.CursorWrapper _cr_page = null;
    public SQL.CursorWrapper _cr_fav = null;
    public SQL.CursorWrapper _cr_booklist = null;
    public LabelWrapper _lbltitlebook = null;
    public PanelWrapper _pnlfooter = null;
    /**
     * The styled text built by _marker_searchword and shown in text mode when a search word is
     * active.
     */
    public RichStringBuilder.RichString _rs = null;
    public ICOSSlideAnimation _mnupanelanimation = null;
    public PanelWrapper _pnl_settings = null;
    public PanelWrapper _pnl_search = null;
    public EditTextWrapper _edsearch = null;
    public LabelWrapper _btnsearch = null;
    public SeekBarWrapper _sblinefonts = null;
    public SeekBarWrapper _sbsizefonts = null;
    public PanelWrapper _pnlcolor1 = null;
    public PanelWrapper _pnlcolor2 = null;
    public PanelWrapper _pnlcolor3 = null;
    public ColorDrawable _swatch1 = null;
    public ColorDrawable _swatch2 = null;
    public ColorDrawable _swatch3 = null;
    public SeekBarWrapper _rtlseekbar = null;
    public SpinnerWrapper _spfonts = null;
    public LabelWrapper _iconlistcontent = null;
    public SQL.CursorWrapper _settingscur = null;
    public LabelWrapper _lbllast = null;
    public StartHide _systembars = null;
    public LabelWrapper _btn_fullscreen = null;
    /**
     * Holds the previous and next buttons for the search hits. _create_movepnl initialises it
     * again and adds it again on every call.
     */
    public PanelWrapper _pnl_move = null;
    /**
     * The hit map last jumped to by _make_serach_item. Its main_id is what the seek bar shows
     * while _search_move is set.
     */
    public Map _map_counter = null;
    public Map _searchhit = null;
    public main_2 _main = null;
    public act_about _act_about = null;
    public act_favorite _act_favorite = null;
    public act_library _act_library = null;
    public act_listcontent _act_listcontent = null;
    public act_search _act_search = null;
    public act_settings _act_settings = null;
    public code_settings _code_settings = null;
    public functions _functions = null;
    public starter _starter = null;

    /**
     * Besides the usual setup, the first creation in a process builds processBA and loads its
     * table of handler methods. A later creation instead finishes any older instance still held in
     * previousOne. The screen is full screen with no title bar, and the real start is left to
     * WaitForLayout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.renvarel.mezanh",
                    "com.renvarel.mezanh.act_contents_book");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (act_contents_book).");
                previous.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout raises resume, so events raised
        // before then see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the weak reference to the previous instance's BA until afterFirstLayout stores
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also passed to the helper; the 5 ms layout poll is posted here only when the
        // helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5L);
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width. It then pins the layout params to the
     * measured size and runs afterFirstLayout once. It stops silently if the layout already
     * happened or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Runs once per instance after the first layout. It creates activityBA and the activity
     * wrapper, runs the process globals and then the per-instance globals, raises activity_create
     * with isFirst, and finally raises activity_resume. Resume must come after create because the
     * resume handler rebuilds views that _globals creates.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.renvarel.mezanh", "com.renvarel.mezanh.act_contents_book");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.renvarel.mezanh.act_contents_book", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (act_contents_book) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // The create handler can finish this activity or let another instance become current, so
        // resume is raised only if this instance is still current.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_contents_book) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                // Calls invalidateOptionsMenu by reflection on API 11 and later, so menu items
                // added during create appear.
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Delegates by reflection to the main module's initializeProcessGlobals; any failure is
     * rethrown as an unchecked RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Dismisses any message box and raises activity_pause with whether the activity is finishing.
     * Unless dontPause is set it marks the process paused and drops mostCurrent. A pause that is
     * not a finish remembers this instance so the next onCreate can finish it.
     */
    @Override
    public void onPause() {
        super.onPause();
        // _activity is null if the activity pauses before its first layout; then no pause event is
        // raised.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_contents_book) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_contents_book) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Makes this instance current again. When activityBA exists (a return rather than a fresh
     * create), resume is posted to the handler, so activity_resume runs after the system's own
     * resume work.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * The posted resume holds only a weak reference to its activity and does nothing if that
     * activity is gone or no longer current.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            act_contents_book current = mostCurrent;
            // A second instance may have become current between the post and the run; in that case
            // this stale resume is dropped.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_contents_book) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult event for each requested permission. A grant value of
     * 0, the platform's granted code, is passed as true.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Offers the option menu built from menuItems, after letting a hook take over. Each item gets
     * a click listener that raises <eventname>_click. It returns false only when no hook handled
     * the menu and no items were added.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick handler exists, and errors are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // 1 is the platform's show-as-action-if-room flag, used for items marked
                        // addToBar.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with the framework's locale so it matches the
            // lower-case handler names.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return act_contents_book.class;
    }

    /**
     * A hook can consume the key first. Without an activity_keypress handler the key goes to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, Back is reported as consumed at once and the handler runs on
            // the next loop turn; HandleKeyDelayed then decides whether to finish.
            if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys run the handler inline, and only a handled result stops default
                // processing.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A missing return value from activity_keyup counts as handled, the same as true.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Runs activity_keypress either posted, for Back, or directly. A true or missing result
     * consumes the key. A false result for Back finishes the activity. Any other false result lets
     * the key through.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;

        @Override
        public void run() {
            runDirectly(keyCode);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Only paints the background light grey; every view is built later by activity_resume.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.setColor(Colors.RGB(238, 238, 238));
        return "";
    }

    /**
     * Back closes the settings panel if it is open and otherwise acts like the header's back
     * arrow. It always returns true for Back, so HandleKeyDelayed never finishes the activity by
     * itself.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            if (mostCurrent._pnl_settings.getVisible()) {
                mostCurrent._pnl_settings.setVisible(false);
            } else {
                _backclick_click();
            }
            return true;
        }
        return false;
    }

    /**
     * Starts a fresh state machine on each resume; state 0 runs at once, and the rest runs after
     * the 500 ms sleep.
     */
    public static void _activity_resume() throws Exception {
        ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
        rsub.resume(processBA, null);
    }

    /**
     * Resume split into states so it can pause for the framework's Sleep. The order is: 0 builds
     * the first views and sleeps; 14 builds the list, footer and settings; 1 and 3 add the move
     * panel when hits exist; 4, 6 and 8 apply night or theme colours; 9 rounds the cards and tints
     * the seek bar; 10 and 12 lock the seek bar for search results; 13 adds the full-screen
     * button; -1 ends.
     */
    public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
        act_contents_book parent;
        spinKitWrapper _load = null;
        JavaObject _jo = null;
        Radius _radius = null;

        public ResumableSub_Activity_Resume(act_contents_book parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA _ba, Object[] result) throws Exception {
            // Each case sets the next state before it breaks or returns, so a later call to resume
            // continues where the previous pass stopped.
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        state = 1;
                        // Every resume removes all views and builds them again. The wrapper fields
                        // keep their objects, and each builder calls Initialize on them again
                        // before adding them.
                        mostCurrent._activity.RemoveAllViews();
                        _theme_int = functions._theme_number(mostCurrent.activityBA);
                        // The search bar is added before the header so the header is drawn over it
                        // at the top. _titlebook needs the labels that _initializeheader has just
                        // created, and _loadstyle must create the spinner and seek bars that
                        // _getsettings sets in state 14.
                        _loadsearch();
                        _initializeheader();
                        _getfirstandlastpageid();
                        _titlebook(_idbook);
                        _loaditemcontentbook(_idbook);
                        _loadstyle();
                        _load = new spinKitWrapper();
                        _load.Initialize(processBA, BA.NumberToString(5));
                        _load.setVisible(true);
                        _load.setSpinKitColor(Colors.RGB(180, 180, 180));
                        _load.setSpinKitType(_load.FADING_CIRCLE);
                        _load.goForIt();
                        // The spinner is a square 10% of the width wide, with its left edge at 45%
                        // and its top at half the height minus 5% of the width. On a 1080x1920
                        // screen that gives left 486, top 960 - 54 = 906 and size 108.
                        mostCurrent._activity.AddView(_load.getObject(),
                                Common.PerXToCurrent(45.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(50.0F, mostCurrent.activityBA)
                                        - Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                                Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
                        // Sleep returns at once and calls resume again after 500 ms, with state 14
                        // already set.
                        Common.Sleep(mostCurrent.activityBA, this, 500);
                        state = 14;
                        return;

                    case 14:
                        state = 1;
                        // The list is built before the footer: the page bar's first value change
                        // may scroll it (a page asked for by the contents list or a bookmark).
                        _initialize_rv_contentbook();
                        _initializefooter();
                        _load.setVisible(false);
                        _getsettings();
                        Common.LogImpl("71966107", BA.NumberToString(_search_list.getSize()), 0);
                        break;

                    // The move panel comes back only when hits from an earlier search are still
                    // held in the static list.
                    case 1:
                        state = 4;
                        if (_search_list.getSize() != 0) {
                            state = 3;
                        }
                        break;

                    case 3:
                        state = 4;
                        _create_movepnl();
                        break;

                    // Night mode depends only on act_library's _day_night being exactly "night".
                    case 4:
                        if (act_library._day_night.equals("night")) {
                            state = 6;
                        } else {
                            state = 8;
                        }
                        break;

                    case 6:
                        state = 9;
                        _appnight();
                        break;

                    case 8:
                        state = 9;
                        _theme();
                        break;

                    // ChangeColor, the public method at the end of this class, is reached through
                    // JavaObject on the activity context. It tints the page seek bar white.
                    case 9:
                        state = 10;
                        mostCurrent._gd.setCornerRadius(Common.DipToCurrent(4));
                        _jo = new JavaObject();
                        _jo.InitializeContext(processBA);
                        // The method name is looked up at run time, so renaming ChangeColor breaks
                        // this call without a compile error.
                        _jo.RunMethod("ChangeColor", new Object[] {mostCurrent._rtlseekbar.getObject(), Colors.White});
                        break;

                    // When the page came from the search screen only that page is loaded, so the
                    // seek bar is disabled.
                    case 10:
                        state = 13;
                        if (act_search._isfromsearch) {
                            state = 12;
                        }
                        break;

                    case 12:
                        state = 13;
                        mostCurrent._rtlseekbar.setEnabled(false);
                        break;

                    // Builds the round full-screen toggle. Its glyph starts as one of the two icon
                    // characters that _clickpagefull swaps between.
                    case 13:
                        state = -1;
                        _radius = new Radius();
                        mostCurrent._btn_fullscreen.Initialize(mostCurrent.activityBA, "btn_FullScreen");
                        mostCurrent._btn_fullscreen.setTypeface(TypefaceWrapper.getMATERIALICONS());
                        mostCurrent._btn_fullscreen.setTextSize(30.0F);
                        mostCurrent._btn_fullscreen.setGravity(Gravity.CENTER);
                        mostCurrent._btn_fullscreen.setText(BA.ObjectToCharSequence(Common.Chr(58832)));
                        _radius.Initialize(mostCurrent._btn_fullscreen.getObject(), processBA);
                        // The corner radius of 100% of the screen width exceeds the 40 dip button,
                        // which makes it a circle.
                        _radius.setRadius(Common.PerXToCurrent(100.0F, mostCurrent.activityBA));
                        _radius.setTextColor(Colors.DarkGray);
                        _radius.setTextPressedColor(Colors.LightGray);
                        _radius.setBackgroundColor(Colors.White);
                        _radius.setBackgroundPressedColor(Colors.White);
                        _radius.setBackgroundPressedColor(Colors.RGB(235, 235, 235));
                        _radius.setStrokeWidth(Common.DipToCurrent(1));
                        _radius.setStrokeColor(Colors.LightGray);
                        _radius.Start();
                        // The button is 40 dip square at 10 dip from the left and 88% of the
                        // height, brought in front of the list and footer.
                        mostCurrent._activity.AddView(mostCurrent._btn_fullscreen.getObject(),
                                Common.DipToCurrent(10), Common.PerYToCurrent(88.0F, mostCurrent.activityBA),
                                Common.DipToCurrent(40), Common.DipToCurrent(40));
                        mostCurrent._btn_fullscreen.BringToFront();
                        break;
                }
            }
        }
    }

    /**
     * Night colours for the bars, the activity and the system bars. It runs after _getsettings, so
     * the saved page colours are replaced with black background and white text for this session
     * until a swatch is tapped.
     */
    public static String _appnight() throws Exception {
        mostCurrent._pnlheader.setColor(Colors.DarkGray);
        mostCurrent._pnlfooter.setColor(Colors.DarkGray);
        mostCurrent._activity.setColor(Colors.LightGray);
        functions._setstatusbarcolor(mostCurrent.activityBA, 0xff8c8c8c);
        mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA, Colors.DarkGray);
        // Text mode matches "#000000" exactly, so night mode also gives black cards with white
        // text there.
        _stylebackground = "#000000";
        _stylefont = "#ffffff";
        mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA, Colors.DarkGray);
        mostCurrent._systembars.setStatusBarColor(mostCurrent.activityBA, Colors.DarkGray);
        mostCurrent._gd.Initialize(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {Colors.DarkGray, Colors.DarkGray});
        return "";
    }

    /**
     * Back goes to the search screen if the book was opened from search; otherwise to the contents
     * list, clearing its flag; otherwise to the library. The search hits are kept only on the way
     * back to search. The move panel is hidden after the finish call because the static handler
     * still holds the views.
     */
    public static String _backclick_click() throws Exception {
        if (act_search._isfromsearch) {
            Common.StartActivity(processBA, act_search.getObject());
        } else {
            if (act_listcontent._is_listcontent) {
                _search_list.Clear();
                act_listcontent._is_listcontent = false;
                Common.StartActivity(processBA, act_listcontent.getObject());
            } else {
                _search_list.Clear();
                Common.StartActivity(processBA, act_library.getObject());
            }
        }
        mostCurrent._activity.Finish();
        if (mostCurrent._pnl_move.IsInitialized()) {
            mostCurrent._pnl_move.setVisible(false);
            Common.LogImpl("72293774", "working!!!", 0);
        }
        return "";
    }

    /**
     * Adds or removes a bookmark for the tapped card. The page id is read from the tag that bind
     * stored on the icon, and the current glyph decides the direction. Bind shows the marked glyph
     * only when exactly one bookmark row matches, so the icon after a rebind follows the table
     * rather than this toggle.
     */
    public static String _bookmark_click() throws Exception {
        LabelWrapper _icon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) Common.Sender(mostCurrent.activityBA));
        int _pageid = (int) BA.ObjectToNumber(_icon.getTag());
        // The glyph Chr(59495) is the one bind uses for an unbookmarked page, so a tap on it
        // inserts a row.
        if (_icon.getText().equals(BA.ObjectToString(Common.Chr(59495)))) {
            _icon.setTextColor(Colors.Black);
            _icon.setText(BA.ObjectToCharSequence(Common.Chr(59494)));
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645\u062a \u0627\u0644\u0627\u0636\u0627\u0641\u0629 \u0644\u0644\u0627\u0634\u0627\u0631\u0627\u062a \u0627\u0644\u0645\u0631\u062c\u0639\u064a\u0629 ."), false);
            Common.LogImpl("75308425", BA.NumberToString(_idbook) + "******" + BA.NumberToString(_pageid), 0);
            // The insert is parameterised, and _idbook is paired with the tag value as the page
            // id.
            main_2._sql1.ExecNonQuery2("INSERT INTO bookmark(idbook,idpage) VALUES(?,?)",
                    Common.ArrayToList(new Object[] {_idbook, _pageid}));
        } else {
            _icon.setTextColor(Colors.Gray);
            _icon.setText(BA.ObjectToCharSequence(Common.Chr(59495)));
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u0627\u0644\u062d\u0630\u0641 \u0645\u0646 \u0627\u0644\u0627\u0634\u0627\u0631\u0627\u062a \u0627\u0644\u0645\u0631\u062c\u0639\u064a\u0629 ."), false);
            main_2._sql1.ExecNonQuery("DELETE FROM bookmark WHERE idbook = " + BA.NumberToString(_idbook)
                    + " and idpage = " + BA.NumberToString(_pageid));
        }
        return "";
    }

    public static String _btn_fullscreen_click() throws Exception {
        _clickpagefull();
        return "";
    }

    /**
     * Steps to the next hit. For a book opened from search, it reloads the single page whose
     * main_id is the hit's and rebuilds the list. Otherwise it scrolls through _make_serach_item.
     * Clearing _listcontent_page stops the seek bar from jumping back to the contents list's page.
     */
    public static String _btn_next_click() throws Exception {
        act_listcontent._listcontent_page = false;
        Common.LogImpl("71900546", "tag________----------------->" + BA.NumberToString(_tag), 0);
        // _tag stops at the list size. For 3 hits at _tag 2 the next tap makes it 3, shows the
        // toast and stays at 3, so the following previous tap returns to hit 2.
        if (_tag < _search_list.getSize()) {
            _tag = _tag + 1;
        }
        if (_tag < _search_list.getSize()) {
            mostCurrent._searchhit = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _search_list.Get(_tag));
            Common.LogImpl("71900553", "-----------------" + BA.ObjectToString(mostCurrent._searchhit.Get("main_id")), 0);
            // In search mode the whole list is rebuilt: RemoveView, reload rows for the hit's
            // main_id, and run the list builder again.
            if (act_search._isfromsearch) {
                _old_page_num = (int) BA.ObjectToNumber(mostCurrent._searchhit.Get("main_id"));
                mostCurrent._rv_contentbook.RemoveView();
                _loaditemcontentbook(_idbook);
                _initialize_rv_contentbook();
            } else {
                _make_serach_item((int) BA.ObjectToNumber(mostCurrent._searchhit.Get("book_id")), _tag);
            }
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0648\u062c\u062f \u0646\u062a\u0627\u0626\u062c \u0627\u0636\u0627\u0641\u064a\u0629"), false);
        }
        return "";
    }

    /**
     * Steps back one hit with the same two paths as next. _tag stops at -1, where the toast
     * appears, so the next tap on next lands on hit 0.
     */
    public static String _btn_prev_click() throws Exception {
        act_listcontent._listcontent_page = false;
        if (_tag > -1) {
            _tag = _tag - 1;
        }
        Common.LogImpl("71835014", BA.NumberToString(_tag), Colors.Yellow);
        Common.LogImpl("71835015", "search_list.Size   ::" + BA.NumberToString(_search_list.getSize()), Colors.Yellow);
        // The test is simply _tag >= 0, so hit 0 is still shown.
        if (_tag > 0 || _tag == 0) {
            mostCurrent._searchhit = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _search_list.Get(_tag));
            Common.LogImpl("71835018",
                    "-----------------book_id :::" + BA.ObjectToString(mostCurrent._searchhit.Get("book_id")), 0);
            if (act_search._isfromsearch) {
                _old_page_num = (int) BA.ObjectToNumber(mostCurrent._searchhit.Get("main_id"));
                mostCurrent._rv_contentbook.RemoveView();
                _loaditemcontentbook(_idbook);
                _initialize_rv_contentbook();
            } else {
                _make_serach_item((int) BA.ObjectToNumber(mostCurrent._searchhit.Get("book_id")), _tag);
            }
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0648\u062c\u062f \u0646\u062a\u0627\u0626\u062c \u0633\u0627\u0628\u0642\u0629"), false);
        }
        return "";
    }

    /**
     * Runs an in-book search and keeps every matching row as a hit map. Text entered by the user
     * passes through LIKE, so a % or _ in it acts as a wildcard. When there are hits it jumps to
     * the first, remembers the query for highlighting, hides the search bar and shows the move
     * panel. With no hits the list stays empty and only a toast appears.
     */
    public static String _btnsearch_click() throws Exception {
        _search_list.Clear();
        Common.LogImpl("72490371", mostCurrent._edsearch.getText(), 0);
        Common.LogImpl("72490372", BA.NumberToString(_idbook), 0);
        // the search text is passed as a query argument
        SQL.CursorWrapper _cr_search = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main_2._sql1.ExecQuery2("SELECT * FROM b" + BA.NumberToString(_idbook) + "_pages WHERE _text LIKE ?",
                        new String[] {"%" + mostCurrent._edsearch.getText() + "%"}));
        Common.LogImpl("72490374", BA.NumberToString(_cr_search.getRowCount()), 0);
        // limit is rowCount - 1, so zero rows skip the loop; each map's tag is its index in
        // _search_list.
        final int limit = _cr_search.getRowCount() - 1;
        for (int _i1 = 0; _i1 <= limit; _i1++) {
            Map _m = new Map();
            _m.Initialize();
            _cr_search.setPosition(_i1);
            _m.Put("id", _cr_search.GetInt("id"));
            _m.Put("main_id", _cr_search.GetInt("main_id"));
            _m.Put("title", _cr_search.GetString("_text"));
            _m.Put("book_id", _cr_search.GetInt("bid"));
            _m.Put("tag", _i1);
            _search_list.Add(_m.getObject());
        }
        // _tag goes back to the first hit even when nothing was found.
        _tag = 0;
        if (_cr_search.getRowCount() > 0) {
            Map _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _search_list.Get(0));
            Common.LogImpl("72490390", "------------>" + BA.ObjectToString(_m.Get("main_id")), 0);
            // main_id is used as a 1-based list position, so main_id 12 scrolls to position 11.
            mostCurrent._rv_contentbook.ScrollToPosition((int) (BA.ObjectToNumber(_m.Get("main_id")) - 1.0));
            // _userquery is set before the refresh so the rebound WebView rows highlight the new
            // word.
            _userquery = mostCurrent._edsearch.getText();
            if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter() != null) {
                mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
            }
            _hidesearch();
            _create_movepnl();
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0648\u062c\u062f \u0646\u062a\u0627\u0626\u062c!"), false);
        }
        _cr_search.Close();
        return "";
    }

    /**
     * Fills one card for a row map with keys id, page and Description. Views are found by child
     * index: the holder's child 0 is the card, and the card's children are icon 0, WebView 1,
     * justified text 2 and page label 3, in the order that _card_listbook_oncreate adds them.
     * Changing that order breaks these casts. It then draws the text in one of two modes and sizes
     * the card.
     */
    public static String _card_listbook_onbind(PanelWrapper _holder, Map _item, int _position) throws Exception {
        PanelWrapper _pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) _holder.GetView(0).getObject());
        LabelWrapper _icon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _pnl.GetView(0).getObject());
        WebViewWrapper _wv = (WebViewWrapper) AbsObjectWrapper.ConvertToWrapper(new WebViewWrapper(),
                (WebView) _pnl.GetView(1).getObject());
        wrapper _tv = (wrapper) AbsObjectWrapper.ConvertToWrapper(new wrapper(),
                (TextViewJustify) _pnl.GetView(2).getObject());
        LabelWrapper _lblpage = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _pnl.GetView(3).getObject());
        // The JavaScript interface named "B4A" is added to the WebView again on each bind, and
        // zoom is turned off here.
        WebViewExtras _we = new WebViewExtras();
        _we.Initialize(_wv.getObject());
        _we.AddJavascriptInterface(_wv.getObject(), "B4A");
        _we.setJavaScriptEnabled(true);
        _we.setZoomEnabled(false);
        // The single-result query returns the count as a string, which is parsed as a double and
        // truncated.
        int _bookmarkcount = (int) Double.parseDouble(main_2._sql1.ExecQuerySingleResult("SELECT count(id) FROM bookmark WHERE idpage="
                + BA.ObjectToString(_item.Get("id")) + " AND idbook=" + BA.NumberToString(_idbook) + " "));
        Radius _iconradius = new Radius();
        _iconradius.Initialize(_icon.getObject(), processBA);
        _iconradius.setRadius(5);
        _iconradius.setBackgroundColor(Colors.RGB(240, 240, 240));
        _iconradius.setBackgroundPressedColor(Colors.RGB(240, 240, 240));
        _iconradius.setTextColor(Colors.Red);
        _iconradius.setTextPressedColor(Colors.Red);
        _iconradius.Start();
        // Only a count of exactly 1 shows the marked glyph; 0 or any larger count shows the
        // unmarked one.
        if (_bookmarkcount == 1) {
            _icon.setTextColor(Colors.Black);
            _icon.setText(BA.ObjectToCharSequence(Common.Chr(59494)));
        } else {
            _icon.setTextColor(Colors.Gray);
            _icon.setText(BA.ObjectToCharSequence(Common.Chr(59495)));
        }
        // The page label shows the row's id, the same value as the counter in the footer, not its
        // main_id.
        _lblpage.setText(BA.ObjectToCharSequence(_item.Get("id")));
        _lblpage.setGravity(Gravity.CENTER);
        _lblpage.setTextSize(17.0F);
        Radius _pageradius = new Radius();
        _pageradius.Initialize(_lblpage.getObject(), processBA);
        _pageradius.setRadius(5);
        _pageradius.setBackgroundColor(Colors.RGB(240, 240, 240));
        _pageradius.setBackgroundPressedColor(Colors.RGB(240, 240, 240));
        _pageradius.setTextColor(Colors.Red);
        _pageradius.setTextPressedColor(Colors.Red);
        _pageradius.Start();
        // The bookmark click handler reads this tag as the page to store: the item's "id", which
        // the count above and the library's bookmark list use.
        _icon.setTag(_item.Get("id"));
        String _txth = BA.ObjectToString(_item.Get("Description"));
        String _txtht = BA.ObjectToString(_item.Get("Description")) + "<br>";
        String _html;
        // In paging mode the HTML opens a body whose max-height is the list's current pixel
        // height, so a long page scrolls inside its card.
        if (_statuslistview == 1) {
            _html = "<html ><body style='overflow-y:auto; max-height:"
                    + BA.NumberToString(mostCurrent._rv_contentbook.getHeight()) + "'>";
        } else {
            _html = "";
        }
        // strip Arabic diacritics and normalise alef/yeh
        String _stripped = _txth.replace("\u0650", "").replace("\u064e", "").replace("\u064b", "").replace("\u064f", "")
                .replace("\u064c", "").replace("\u0651", "").replace("\u064d", "").replace("\u0652", "")
                .replace("\u0625", "\u0627").replace("\u0649", "\u064a");
        // There are three WebView cases. An in-book query highlights _userquery, a query from the
        // search screen highlights act_search._usersearch, and otherwise the raw Description is
        // shown without the diacritic stripping. The line height is fontline / minfontline * 100
        // percent, so 27 / 24 gives 112.5%.
        if (_statuslistview == 1) {
            if (!_userquery.equals("")) {
                Common.LogImpl("75111881", "1111111111", 0);
                Common.LogImpl("75111882", BA.ObjectToString(_item.Get("id")), Colors.RGB(240, 190, 150));
                // String.replace is literal and case-sensitive, and it runs on the stripped text,
                // so a query typed with diacritics finds nothing here.
                _stripped = _stripped.replace(_userquery, "<b style='color:red;background-color:yellow'>" + _userquery + "</b>");
                // The @font-face URL comes from _webviewassetfile_fonttype. The size setting
                // becomes CSS px, and the page colours come from _stylebackground and _stylefont.
                _html = _html + "<html ><style>@font-face {font-family: samim;src: url(' " + _webviewassetfile_fonttype(_fonttype)
                        + " ') format('truetype');}p,br,h1,h2,h3,h4,h5,h6,div{padding:0;margin:0}* {font-family:samim !important;font-size:"
                        + _fontsize + "px !important;line-height:"
                        + BA.NumberToString(Double.parseDouble(_fontline) / (double) _minfontline * 100.0)
                        + "% !important;direction: rtl;}body{background-color:" + _stylebackground
                        + "}</style><div style='font-family:samim;direction: rtl;padding: 0 5px;text-align:justify;color:"
                        + _stylefont + "'>" + _stripped + "<br/><br/></div><br><br>";
            } else if (act_search._isfromsearch) {
                Common.LogImpl("75111889", "222222222", 0);
                _stripped = _stripped.replace(act_search._usersearch,
                        "<b style='color:red;background-color:yellow'>" + act_search._usersearch + "</b>");
                _html = _html + "<html ><style>@font-face {font-family: samim;src: url(' " + _webviewassetfile_fonttype(_fonttype)
                        + " ') format('truetype');}p,br,h1,h2,h3,h4,h5,h6,div{padding:0;margin:0}* {font-family:samim !important;font-size:"
                        + _fontsize + "px !important;line-height: "
                        + BA.NumberToString(Double.parseDouble(_fontline) / (double) _minfontline * 100.0)
                        + "% !important;direction: rtl;}body{background-color:" + _stylebackground
                        + "}</style><div style='font-family:samim;direction: rtl;padding:  0 5px;text-align:justify;color:"
                        + _stylefont + "'>" + _stripped + "<br/><br/></div><br><br>";
            } else {
                Common.LogImpl("75111896", _fonttype + " ----33333333333333", 0);
                _html = _html + "<html ><style>@font-face {font-family: samim;src: url(' " + _webviewassetfile_fonttype(_fonttype)
                        + " ') format('truetype');}p,br,h1,h2,h3,h4,h5,h6,div{padding:0;margin:0}* {font-family:samim !important;font-size:"
                        + _fontsize + "px !important;line-height: "
                        + BA.NumberToString(Double.parseDouble(_fontline) / (double) _minfontline * 100.0)
                        + "% !important;direction: rtl;}body{background-color:" + _stylebackground
                        + "}</style><div ><div style='font-family:samim;direction: rtl;padding: 0 5px;text-align:justify;color:"
                        + _stylefont + "'>" + BA.ObjectToString(_item.Get("Description")) + "<br/><br/></div><br><br>";
            }
            _we.LoadHtml(_html + "</body></html>");
            _tv.setVisible(false);
            _wv.setVisible(true);
        } else {
            // In text mode the line spacing is set by reflection as setLineSpacing(1, fontline /
            // minfontline): 1 extra pixel and a multiplier of 27 / 24 = 1.125.
            Reflection _rf = new Reflection();
            _rf.Target = _tv.getObject();
            _rf.RunMethod3("setLineSpacing", BA.NumberToString(1), "java.lang.float",
                    BA.NumberToString(Double.parseDouble(_fontline) / (double) _minfontline), "java.lang.float");
            String _newline = BA.ObjectToString(Common.Chr(10));
            // HTML breaks and closing paragraphs become newlines, &nbsp; becomes a space, one
            // exact hr tag becomes a fixed run of a repeated character, and the same marks are
            // stripped as in WebView mode before the remaining tags are removed.
            _stripped = _txtht.replace("<br>", _newline)
                    .replace("<br />", _newline)
                    .replace("<br/>", _newline).replace("&nbsp;", " ")
                    .replace("</p>", _newline)
                    .replace("<hr width=\"80%\" color=\"#C0C0C0\">",
                            "\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640"
                                    + _newline).replace("\u0652", "").replace("\u064e", "")
                    .replace("\u064b", "").replace("\u064f", "").replace("\u064c", "").replace("\u0651", "")
                    .replace("\u064d", "").replace("\u0625", "\u0627").replace("\u0650", "");
            _text = functions._removetags(mostCurrent.activityBA, _stripped);
            _tv.setTextColor(Colors.Black);
            // Highlighting uses the text still in the search box first and act_search._usersearch
            // second. _marker_searchword works on _text, so _text must already hold this row.
            if (mostCurrent._edsearch.getText().equals("") && act_search._usersearch.equals("")) {
                _tv.setText(BA.ObjectToCharSequence(_text));
            } else {
                if (!mostCurrent._edsearch.getText().equals("")) {
                    _marker_searchword(mostCurrent._edsearch.getText());
                } else {
                    _marker_searchword(act_search._usersearch);
                }
                _tv.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
            }
            // The text view uses 1.05 times the size setting, so 21 becomes 22.05.
            _tv.setTextSize((float) (Double.parseDouble(_fontsize) * 1.05));
            _tv.setColor(Colors.White);
            _tv.setTypeface(TypefaceWrapper.LoadFromAssets(_fonttype));
            // Only the three exact colour strings recolour the card. Case 0 gives a black card
            // with white text; any other string keeps the white background set above.
            switch (BA.switchObjectToInt(_stylebackground, "#000000", "#ffffff", "#FAF3DA")) {
                case 0:
                    _tv.setColor(Colors.Black);
                    _pnl.setColor(Colors.Black);
                    _tv.setTextColor(Colors.White);
                    break;
                case 1:
                    _tv.setColor(Colors.White);
                    _pnl.setColor(Colors.White);
                    break;
                case 2:
                    _tv.setColor(Colors.RGB(250, 243, 218));
                    _pnl.setColor(Colors.RGB(250, 243, 218));
                    break;
            }
            // scale the measured height by the line height ratio after applying the line spacing
            StringUtils _st = new StringUtils();
            // A detached label with default settings measures what the line-spacing setting does
            // to one line's height.
            LabelWrapper _lblt = new LabelWrapper();
            _lblt.Initialize(mostCurrent.activityBA, "");
            float _h = _st.MeasureMultilineTextHeight(_tv.getObject(), BA.ObjectToCharSequence(_tv.getText()));
            _rf = new Reflection();
            _rf.Target = _lblt.getObject();
            float _h2 = (float) BA.ObjectToNumber(_rf.RunMethod("getLineHeight"));
            _rf.Target = _lblt.getObject();
            _rf.RunMethod3("setLineSpacing", BA.NumberToString(1), "java.lang.float",
                    BA.NumberToString(Double.parseDouble(_fontline) / (double) _minfontline), "java.lang.float");
            _rf.Target = _lblt.getObject();
            // height = measured text height * spaced line height / plain line height. A text of
            // 900 px, a plain line of 40 px and a spaced line of 46 px give 900 * 46 / 40 = 1035
            // px.
            double _scaled = (float) BA.ObjectToNumber(_rf.RunMethod("getLineHeight")) * _h;
            _tv.setHeight((int) (_scaled / (double) _h2));
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _tv.getObject()))
                    .RunMethod("setTextIsSelectable", new Object[] {true});
            _tv.setVisible(true);
            _wv.setVisible(false);
        }
        // In the vertical list each card is as tall as its text view. In paging mode each card
        // fills the list height, with the WebView 60 dip shorter. A list 1700 px tall at 3 px per
        // dip gives a 1520 px WebView.
        if (_statuslistview == 0) {
            _wv.setHeight(_tv.getHeight());
            _holder.setHeight(_wv.getHeight());
            _pnl.setHeight(_wv.getHeight());
        } else {
            _wv.setHeight(mostCurrent._rv_contentbook.getHeight() - Common.DipToCurrent(60));
            _holder.setHeight(mostCurrent._rv_contentbook.getHeight());
            _pnl.setHeight(mostCurrent._rv_contentbook.getHeight());
        }
        return "";
    }

    /**
     * Builds the views for one holder in the child order that bind reads. The event prefixes route
     * taps: "bookmark" to _bookmark_click, "wvdescription" to the tap handlers that toggle full
     * screen, and "Hedescription" to _hedescription_click. The 100 dip and 380 dip sizes are only
     * first sizes; bind sets the real heights.
     */
    public static String _card_listbook_oncreate(PanelWrapper _holder, int _layoutspancount) throws Exception {
        _holder.setHeight(Common.DipToCurrent(100));
        PanelWrapper _pnl = new PanelWrapper();
        _pnl.Initialize(mostCurrent.activityBA, "SectionHolder");
        _holder.AddView(_pnl.getObject(), Common.DipToCurrent(0), Common.DipToCurrent(6), _holder.getWidth(),
                Common.DipToCurrent(98));
        // Every card shares the one _gd drawable, so a colour change to it affects all of them.
        _pnl.setBackground(mostCurrent._gd.getObject());
        LabelWrapper _icon = new LabelWrapper();
        _icon.Initialize(mostCurrent.activityBA, "bookmark");
        _pnl.AddView(_icon.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(10),
                Common.DipToCurrent(50), Common.DipToCurrent(30));
        _icon.setTextSize(22.0F);
        _icon.setTypeface(TypefaceWrapper.LoadFromAssets("MaterialIcons.ttf"));
        _icon.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));
        WebViewWrapper _wv = new WebViewWrapper();
        _wv.Initialize(mostCurrent.activityBA, "wvdescription");
        _pnl.AddView(_wv.getObject(), Common.DipToCurrent(0), Common.DipToCurrent(40),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(380));
        _wv.setZoomEnabled(true);
        _wv.setJavaScriptEnabled(true);
        wrapper _hedescription = new wrapper();
        _hedescription.Initialize(mostCurrent.activityBA, "Hedescription");
        // -2 is the platform's wrap-content height, so the justified text grows with its content
        // until bind sets a fixed height.
        _pnl.AddView(_hedescription.getObject(), Common.DipToCurrent(5), Common.DipToCurrent(50),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(10), -2);
        LabelWrapper _lblpage = new LabelWrapper();
        _lblpage.Initialize(mostCurrent.activityBA, "");
        _pnl.AddView(_lblpage.getObject(),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(60), Common.DipToCurrent(10),
                Common.DipToCurrent(50), Common.DipToCurrent(30));
        return "";
    }

    /**
     * Closes the search and settings panels, then toggles full screen. Hiding the bars moves the
     * list to 1 dip from the top and fills the screen; showing them puts the list back at 56 dip
     * below the top. The header, footer, status bar and button glyph all follow _clickfull, and a
     * new StartHide replaces _systembars on each toggle.
     */
    public static String _clickpagefull() throws Exception {
        _hidesearch();
        _hidesettings();
        // _clickfull true means the bars are showing now, so this branch hides them and stores
        // false.
        if (_clickfull) {
            mostCurrent._btn_fullscreen.setText(BA.ObjectToCharSequence(Common.Chr(58833)));
            _clickfull = false;
            mostCurrent._rv_contentbook.setTop(Common.DipToCurrent(1));
            mostCurrent._rv_contentbook.setHeight(Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                    - Common.DipToCurrent(1));
        } else {
            mostCurrent._btn_fullscreen.setText(BA.ObjectToCharSequence(Common.Chr(58832)));
            mostCurrent._rv_contentbook.setTop(Common.DipToCurrent(56));
            mostCurrent._rv_contentbook.setHeight(Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                    - Common.DipToCurrent(56));
            _clickfull = true;
        }
        Common.LogImpl("75439503", BA.ObjectToString(_clickfull), 0);
        mostCurrent._pnlheader.setVisible(_clickfull);
        mostCurrent._pnlfooter.setVisible(_clickfull);
        functions._fullscreen(mostCurrent.activityBA, _clickfull, "Act_Contents_Book");
        mostCurrent._systembars = new StartHide();
        mostCurrent._systembars.HideStatusBar(mostCurrent.activityBA, _clickfull);
        return "";
    }

    /**
     * Needs a non-empty _search_list. A _tag left past either end by next or previous reads the
     * nearest hit. Each call initialises _pnl_move again and adds a new panel. _old_page_num is
     * taken from the hit's "id" here, not from its main_id.
     */
    public static String _create_movepnl() throws Exception {
        // Reads the hit at _tag and builds the next and previous pill under the list.
        Common.LogImpl("71703937", BA.NumberToString(_tag), Colors.Yellow);
        mostCurrent._map_counter.Initialize();
        _search_move = false;
        mostCurrent._pnl_move.Initialize(mostCurrent.activityBA, "");
        // The index is clamped to 0..size-1. With 3 hits, _tag 3 reads hit 2 and _tag -1 reads hit
        // 0; an empty list leaves no index to read.
        mostCurrent._searchhit = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _search_list.Get(Math.max(0, Math.min(_tag, _search_list.getSize() - 1))));
        _old_page_num = (int) BA.ObjectToNumber(mostCurrent._searchhit.Get("id"));
        // The panel is 100 dip wide, centred at half the width minus 50 dip, and 40 dip tall at
        // 83% of the screen height.
        mostCurrent._activity.AddView(mostCurrent._pnl_move.getObject(),
                Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(50),
                Common.PerYToCurrent(83.0F, mostCurrent.activityBA), Common.DipToCurrent(100),
                Common.DipToCurrent(40));
        LabelWrapper _btn_next = new LabelWrapper();
        _btn_next.Initialize(mostCurrent.activityBA, "btn_next");
        _btn_next.setColor(Colors.White);
        _btn_next.setText(BA.ObjectToCharSequence(Common.Chr(61540)));
        _btn_next.setTextColor(Colors.Gray);
        LabelWrapper _btn_prev = new LabelWrapper();
        _btn_prev.Initialize(mostCurrent.activityBA, "btn_prev");
        _btn_prev.setColor(Colors.White);
        _btn_prev.setText(BA.ObjectToCharSequence(Common.Chr(61714)));
        _btn_prev.setTextColor(Colors.Gray);
        _btn_next.setTypeface(TypefaceWrapper.getFONTAWESOME());
        _btn_prev.setTypeface(TypefaceWrapper.getFONTAWESOME());
        _btn_prev.setGravity(Gravity.CENTER);
        _btn_next.setGravity(Gravity.CENTER);
        _btn_next.setTextSize(25.0F);
        _btn_prev.setTextSize(25.0F);
        _btn_next.setColor(Colors.Blue);
        _btn_prev.setColor(Colors.Red);
        Radius _nextradius = new Radius();
        _nextradius.Initialize(_btn_next.getObject(), processBA);
        // Only the outer corners are rounded: next on its right side and previous on its left, so
        // the two buttons read as one pill.
        _nextradius.setBottomRightRadius(20);
        _nextradius.setTopRightRadius(20);
        _nextradius.setBackgroundColor(Colors.LightGray);
        _nextradius.setTextColor(Colors.Gray);
        _nextradius.setTextPressedColor(Colors.Gray);
        _nextradius.setBackgroundPressedColor(Colors.LightGray);
        _nextradius.Start();
        Radius _prevradius = new Radius();
        _prevradius.Initialize(_btn_prev.getObject(), processBA);
        _prevradius.setBottomLeftRadius(20);
        _prevradius.setTopLeftRadius(20);
        _prevradius.setBackgroundColor(Colors.LightGray);
        _prevradius.setTextColor(Colors.Gray);
        _prevradius.setTextPressedColor(Colors.Gray);
        _prevradius.setBackgroundPressedColor(Colors.LightGray);
        _prevradius.Start();
        mostCurrent._pnl_move.AddView(_btn_prev.getObject(), Common.DipToCurrent(5),
                Common.DipToCurrent(5), Common.DipToCurrent(40), Common.DipToCurrent(30));
        mostCurrent._pnl_move.AddView(_btn_next.getObject(), Common.DipToCurrent(55),
                Common.DipToCurrent(5), Common.DipToCurrent(40), Common.DipToCurrent(30));
        return "";
    }

    /**
     * Reads main_id and page for every row and keeps the main_id of the last row in the order the
     * query returns; there is no ORDER BY. It needs at least one row.
     */
    public static String _getfirstandlastpageid() throws Exception {
        SQL.CursorWrapper _cr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main_2._sql1.ExecQuery("SELECT main_id,page FROM b" + BA.NumberToString(_idbook) + "_pages"));
        _cr.setPosition(0);
        _cr.setPosition(_cr.getRowCount() - 1);
        _lastpage = _cr.GetInt("main_id");
        _cr.Close();
        return "";
    }

    /**
     * Turns a main_id into that row's id, which is what the page counter shows. 0 is treated as 1,
     * so an _idpage still at its default shows the first page. A row with the given main_id must
     * exist.
     */
    public static int _getpagenumberbyid(int _page) throws Exception {
        if (_page == 0) {
            _page = 1;
        }
        Common.LogImpl("75767174", "========" + BA.NumberToString(_page), 0);
        SQL.CursorWrapper _cr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main_2._sql1.ExecQuery("SELECT id FROM b" + BA.NumberToString(_idbook) + "_pages WHERE main_id="
                        + BA.NumberToString(_page) + " "));
        _cr.setPosition(0);
        int _id = (int) Double.parseDouble(_cr.GetString("id"));
        _cr.Close();
        return _id;
    }

    /**
     * On API 17 and later it asks the display for its real metrics, which include the system bars;
     * older versions fall back to the layout height.
     */
    public static int _getrealheight() throws Exception {
        if (Phone.getSdkVersion() >= 17) {
            JavaObject _wmobj = new JavaObject();
            JavaObject _displayobj = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                    _wmobj.InitializeContext(processBA).RunMethodJO("getWindowManager", (Object[]) Common.Null)
                            .RunMethod("getDefaultDisplay", (Object[]) Common.Null));
            JavaObject _metricsobj = new JavaObject();
            _metricsobj.InitializeNewInstance("android.util.DisplayMetrics", (Object[]) Common.Null);
            _displayobj.RunMethod("getRealMetrics", new Object[] {_metricsobj.getObject()});
            return (int) BA.ObjectToNumber(_metricsobj.GetField("heightPixels"));
        }
        return Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height;
    }

    /**
     * Applies the first row of personalsetting. fonttype "0", "1" or "2" picks the font file and
     * the spinner entry; any other value keeps the font _loadstyle set. The minimum offsets become
     * 24 and 17, so a stored size of 21 puts the size bar at 4 and a stored line of 27 puts the
     * line bar at 3.
     */
    public static String _getsettings() throws Exception {
        mostCurrent._settingscur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main_2._sql1.ExecQuery("SELECT * FROM personalsetting"));
        mostCurrent._settingscur.setPosition(0);
        switch (BA.switchObjectToInt(mostCurrent._settingscur.GetString("fonttype"),
                BA.NumberToString(0), BA.NumberToString(1), BA.NumberToString(2))) {
            case 0:
                _fonttype = "NotoNaskhArabic.ttf";
                mostCurrent._spfonts.setSelectedIndex(0);
                break;
            case 1:
                _fonttype = "Lotus-Light.ttf";
                mostCurrent._spfonts.setSelectedIndex(1);
                break;
            case 2:
                _fonttype = "scheherazaderegot.ttf";
                mostCurrent._spfonts.setSelectedIndex(2);
                break;
        }
        _minfontline = 24;
        _minfontsize = 17;
        // fontcolorQ holds a colour as a signed integer string, such as '-1' or '-16777216'
        // written by the swatch clicks, and functions._convertcolors turns it into the text
        // colour.
        _stylefont = functions._convertcolors(mostCurrent.activityBA, mostCurrent._settingscur.GetString("fontcolorQ"));
        _stylebackground = mostCurrent._settingscur.GetString("fontcolor");
        _fontsize = BA.NumberToString(mostCurrent._settingscur.GetInt("fontsize"));
        mostCurrent._sbsizefonts.setValue((int) (Double.parseDouble(_fontsize) - _minfontsize));
        _fontline = BA.NumberToString(mostCurrent._settingscur.GetInt("fontline"));
        mostCurrent._sblinefonts.setValue((int) (Double.parseDouble(_fontline) - _minfontline));
        // displaytype is parsed as a number, so "1" selects paging mode.
        _statuslistview = (int) Double.parseDouble(mostCurrent._settingscur.GetString("displaytype"));
        ColorDrawable _selected = new ColorDrawable();
        // Only the exact strings "#000000", "#ffffff" and "#FAF3DA" mark a swatch as selected with a red
        // 3 dip border.
        if (mostCurrent._settingscur.GetString("fontcolor").equals("#000000")) {
            _selected.Initialize2(Colors.RGB(0, 0, 0), Common.DipToCurrent(35), Common.DipToCurrent(3), Colors.Red);
            mostCurrent._pnlcolor1.setBackground(_selected.getObject());
        } else if (mostCurrent._settingscur.GetString("fontcolor").equals("#ffffff")) {
            _selected.Initialize2(Colors.RGB(255, 255, 255), Common.DipToCurrent(35), Common.DipToCurrent(3), Colors.Red);
            mostCurrent._pnlcolor3.setBackground(_selected.getObject());
        } else if (mostCurrent._settingscur.GetString("fontcolor").equals("#FAF3DA")) {
            _selected.Initialize2(Colors.RGB(219, 207, 181), Common.DipToCurrent(35), Common.DipToCurrent(3), Colors.Red);
            mostCurrent._pnlcolor2.setBackground(_selected.getObject());
        }
        mostCurrent._settingscur.Close();
        return "";
    }

    /**
     * Gives each instance fresh view wrappers and resets the per-screen statics. _clickfull ends
     * up true, so the first toggle hides the bars. The process-level values _idbook, _idpage,
     * _search_list and _tag are left alone.
     */
    public static String _globals() throws Exception {
        mostCurrent._lblfavorite = new LabelWrapper();
        mostCurrent._pnlheader = new PanelWrapper();
        mostCurrent._rv_contentbook = new Amir_RecyclerView();
        mostCurrent._itemcontentbook = new List();
        _text = "";
        _clickfull = false;
        _clickfull = true;
        _stylebackground = "";
        _stylefont = "";
        mostCurrent._gd = new GradientDrawable();
        mostCurrent._cr_page = new SQL.CursorWrapper();
        mostCurrent._cr_fav = new SQL.CursorWrapper();
        mostCurrent._cr_booklist = new SQL.CursorWrapper();
        mostCurrent._lbltitlebook = new LabelWrapper();
        mostCurrent._pnlfooter = new PanelWrapper();
        mostCurrent._rs = new RichStringBuilder.RichString();
        _lastpage = 0;
        mostCurrent._mnupanelanimation = new ICOSSlideAnimation();
        mostCurrent._pnl_settings = new PanelWrapper();
        mostCurrent._pnl_search = new PanelWrapper();
        mostCurrent._edsearch = new EditTextWrapper();
        mostCurrent._btnsearch = new LabelWrapper();
        mostCurrent._sblinefonts = new SeekBarWrapper();
        mostCurrent._sbsizefonts = new SeekBarWrapper();
        mostCurrent._pnlcolor1 = new PanelWrapper();
        mostCurrent._pnlcolor2 = new PanelWrapper();
        mostCurrent._pnlcolor3 = new PanelWrapper();
        _fonttype = "";
        _fontsize = "";
        _fontline = "";
        mostCurrent._swatch1 = new ColorDrawable();
        mostCurrent._swatch2 = new ColorDrawable();
        mostCurrent._swatch3 = new ColorDrawable();
        _theme_int = 0;
        mostCurrent._rtlseekbar = new SeekBarWrapper();
        mostCurrent._spfonts = new SpinnerWrapper();
        mostCurrent._iconlistcontent = new LabelWrapper();
        mostCurrent._settingscur = new SQL.CursorWrapper();
        _minfontline = 0;
        _minfontsize = 0;
        mostCurrent._lbllast = new LabelWrapper();
        mostCurrent._systembars = new StartHide();
        _userquery = "";
        _user_change = false;
        mostCurrent._btn_fullscreen = new LabelWrapper();
        mostCurrent._pnl_move = new PanelWrapper();
        mostCurrent._map_counter = new Map();
        _search_move = false;
        mostCurrent._searchhit = new Map();
        _old_bid = 0;
        return "";
    }

    /**
     * A tap on the text only closes the settings panel when it is open.
     */
    public static String _hedescription_click() throws Exception {
        if (mostCurrent._pnl_settings.getVisible()) {
            _hidesettings();
        }
        return "";
    }

    /**
     * Slides the search bar up and out. It moves and hides the bar at once; the "icS" animation
     * prefix sends the end event to _ics_animationend, which repeats that.
     */
    public static String _hidesearch() throws Exception {
        if (mostCurrent._pnl_search.getVisible()) {
            mostCurrent._mnupanelanimation.SlideFadeToTop(mostCurrent.activityBA, "icS", 600.0F, 400L);
            mostCurrent._mnupanelanimation.StartAnim(mostCurrent._pnl_search.getObject());
            mostCurrent._pnl_search.setTop(-Common.DipToCurrent(56));
            mostCurrent._pnl_search.setVisible(false);
        }
        return "";
    }

    /**
     * The settings version of _hidesearch: it slides the panel down below the screen, and its
     * "ic2" prefix reaches _ic2_animationend.
     */
    public static String _hidesettings() throws Exception {
        if (mostCurrent._pnl_settings.getVisible()) {
            mostCurrent._mnupanelanimation.SlideFadeToBottom(mostCurrent.activityBA, "ic2", 600.0F, 400L);
            mostCurrent._mnupanelanimation.StartAnim(mostCurrent._pnl_settings.getObject());
            mostCurrent._pnl_settings.setTop(Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
            mostCurrent._pnl_settings.setVisible(false);
        }
        return "";
    }

    /**
     * Repeats the hide when the slide ends, so the panel stays off-screen and hidden.
     */
    public static String _ic2_animationend() throws Exception {
        mostCurrent._pnl_settings.setTop(Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        mostCurrent._pnl_settings.setVisible(false);
        return "";
    }

    /**
     * Hands the book title and id to the contents-list activity's statics, starts it and finishes
     * this one.
     */
    public static String _iconlistcontent_click() throws Exception {
        act_listcontent._titlecontent = mostCurrent._lbltitlebook.getText();
        act_listcontent._idchapters = _idbook;
        Common.StartActivity(processBA, act_listcontent.getObject());
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Puts the search bar back 56 dip above the top and hides it when the slide ends.
     */
    public static String _ics_animationend() throws Exception {
        mostCurrent._pnl_search.setTop(-Common.DipToCurrent(56));
        mostCurrent._pnl_search.setVisible(false);
        return "";
    }

    /**
     * Builds the recycler view. Mode 0 is a vertical list; mode 1 is a horizontal list with a snap
     * helper so each swipe settles on one page. It starts 56 dip from the top and fills the rest
     * of the height, with a right-to-left layout direction. Item count, creation and binding come
     * from the RV_Contentbook callbacks further down.
     */
    public static String _initialize_rv_contentbook() throws Exception {
        if (_statuslistview == 0) {
            mostCurrent._rv_contentbook.Initializer(mostCurrent.activityBA, "RV_Contentbook").ListView().Vertical().Build();
        } else {
            mostCurrent._rv_contentbook.Initializer(mostCurrent.activityBA, "RV_Contentbook").ListView().Horizontal().Build();
            mostCurrent._rv_contentbook.LinearSnapHelper2(Gravity.LEFT, false);
        }
        mostCurrent._activity.AddView(mostCurrent._rv_contentbook.getObject(), 0, Common.DipToCurrent(56),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(56));
        mostCurrent._rv_contentbook.ScrollToEndListener(true);
        // Sending the list to the back keeps the header, footer, panels and buttons drawn above
        // it.
        mostCurrent._rv_contentbook.SendToBack();
        mostCurrent._rv_contentbook.setLayoutDirection(mostCurrent._rv_contentbook.LAYOUT_DIRECTION_RTL);
        // The adapter is attached last, after size and direction are set.
        mostCurrent._rv_contentbook.DefaultAdapter();
        Amir_RecyclerView.ScrollBar _scrollsettings = mostCurrent._rv_contentbook.getScrollSettings();
        // 2 = never over-scroll
        _scrollsettings.setOverScrollMode(2);
        return "";
    }

    /**
     * Builds the 52 dip bottom bar with the contents icon at its right edge, then the page label
     * and the seek bar. The label must exist first because the seek bar takes its left edge and
     * width from the label's width.
     */
    public static String _initializefooter() throws Exception {
        mostCurrent._pnlfooter.Initialize(mostCurrent.activityBA, "");
        mostCurrent._activity.AddView(mostCurrent._pnlfooter.getObject(), 0,
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(52),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(52));
        mostCurrent._pnlfooter.setColor(Colors.RGB(34, 185, 195));
        mostCurrent._iconlistcontent.Initialize(mostCurrent.activityBA, "iconlistcontent");
        mostCurrent._iconlistcontent.setTextColor(Colors.White);
        mostCurrent._iconlistcontent.setText(BA.ObjectToCharSequence(Common.Chr(59542)));
        mostCurrent._iconlistcontent.setTextSize(25.0F);
        mostCurrent._iconlistcontent.setTypeface(TypefaceWrapper.LoadFromAssets("MaterialIcons.ttf"));
        mostCurrent._iconlistcontent.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));
        mostCurrent._pnlfooter.AddView(mostCurrent._iconlistcontent.getObject(),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(52), 0,
                Common.DipToCurrent(52), Common.DipToCurrent(52));
        // The seek bar's first setValue fires a value change, which can scroll the list; that is
        // why the list is built before this footer.
        _loadlabellast();
        _loadrtlseekbar();
        return "";
    }

    /**
     * Builds the 52 dip top bar. Its background follows the palette numbers 1 to 5, and the
     * activity background is set with it. The title is centred between two 35 dip icons on each
     * side: on a 1080 px bar at 3 px per dip, favourite 0, style 105, title from 210 with width
     * 1080 - 420 = 660, search 870 and back 975.
     */
    public static String _initializeheader() throws Exception {
        mostCurrent._pnlheader.Initialize(mostCurrent.activityBA, "");
        mostCurrent._activity.AddView(mostCurrent._pnlheader.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(52));
        if (_theme_int == 1) {
            mostCurrent._pnlheader.setColor(Colors.RGB(17, 171, 205));
            mostCurrent._activity.setColor(Colors.RGB(225, 245, 254));
        } else if (_theme_int == 2) {
            mostCurrent._pnlheader.setColor(Colors.RGB(103, 75, 25));
            mostCurrent._activity.setColor(Colors.RGB(169, 144, 100));
        } else if (_theme_int == 3) {
            mostCurrent._pnlheader.setColor(Colors.RGB(0, 100, 102));
            mostCurrent._activity.setColor(Colors.RGB(76, 150, 151));
        } else if (_theme_int == 4) {
            mostCurrent._pnlheader.setColor(Colors.RGB(76, 82, 104));
            mostCurrent._activity.setColor(Colors.RGB(141, 148, 176));
        } else if (_theme_int == 5) {
            mostCurrent._pnlheader.setColor(Colors.RGB(0, 57, 102));
            mostCurrent._activity.setColor(Colors.RGB(217, 235, 250));
        }
        mostCurrent._lblfavorite.Initialize(mostCurrent.activityBA, "lblfavorite");
        mostCurrent._lblfavorite.setTextColor(Colors.White);
        mostCurrent._lblfavorite.setText(BA.ObjectToCharSequence(Common.Chr(59450)));
        mostCurrent._lblfavorite.setTextSize(22.0F);
        mostCurrent._lblfavorite.setTypeface(TypefaceWrapper.LoadFromAssets("MaterialIcons.ttf"));
        mostCurrent._lblfavorite.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));
        mostCurrent._pnlheader.AddView(mostCurrent._lblfavorite.getObject(), 0, 0, Common.DipToCurrent(35),
                Common.DipToCurrent(52));
        LabelWrapper _style = new LabelWrapper();
        _style.Initialize(mostCurrent.activityBA, "style");
        _style.setTextColor(Colors.White);
        _style.setText(BA.ObjectToCharSequence(Common.Chr(57916)));
        _style.setTextSize(22.0F);
        _style.setTypeface(TypefaceWrapper.LoadFromAssets("MaterialIcons.ttf"));
        _style.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));
        mostCurrent._pnlheader.AddView(_style.getObject(), Common.DipToCurrent(35), 0,
                Common.DipToCurrent(35), Common.DipToCurrent(52));
        mostCurrent._lbltitlebook.Initialize(mostCurrent.activityBA, "lblTitleBook");
        // The title width is the bar width minus four icon slots, two on each side.
        mostCurrent._pnlheader.AddView(mostCurrent._lbltitlebook.getObject(), Common.DipToCurrent(35) * 2,
                Common.DipToCurrent(12),
                mostCurrent._pnlheader.getWidth() - Common.DipToCurrent(35) * 4,
                Common.DipToCurrent(24));
        mostCurrent._lbltitlebook.setTextColor(Colors.White);
        mostCurrent._lbltitlebook.setTextSize(15.0F);
        mostCurrent._lbltitlebook.setPadding(new int[] {Common.DipToCurrent(0), Common.DipToCurrent(5),
                Common.DipToCurrent(0), Common.DipToCurrent(0)});
        mostCurrent._lbltitlebook.setTypeface(TypefaceWrapper.LoadFromAssets("BloombergArabicBetav4-Regular(1).ttf"));
        mostCurrent._lbltitlebook.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));
        LabelWrapper _backclick = new LabelWrapper();
        _backclick.Initialize(mostCurrent.activityBA, "BackClick");
        _backclick.setTextColor(Colors.White);
        _backclick.setText(BA.ObjectToCharSequence(Common.Chr(58824)));
        _backclick.setTextSize(22.0F);
        _backclick.setTypeface(TypefaceWrapper.LoadFromAssets("MaterialIcons.ttf"));
        _backclick.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));
        mostCurrent._pnlheader.AddView(_backclick.getObject(),
                mostCurrent._pnlheader.getWidth() - Common.DipToCurrent(35), 0,
                Common.DipToCurrent(35), Common.DipToCurrent(52));
        LabelWrapper _searchclick = new LabelWrapper();
        _searchclick.Initialize(mostCurrent.activityBA, "searchClick");
        _searchclick.setTextColor(Colors.White);
        _searchclick.setText(BA.ObjectToCharSequence(Common.Chr(59574)));
        _searchclick.setTextSize(22.0F);
        _searchclick.setTypeface(TypefaceWrapper.LoadFromAssets("MaterialIcons.ttf"));
        _searchclick.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));
        mostCurrent._pnlheader.AddView(_searchclick.getObject(),
                mostCurrent._pnlheader.getWidth() - Common.DipToCurrent(35) * 2, 0,
                Common.DipToCurrent(35), Common.DipToCurrent(52));
        return "";
    }

    /**
     * Toggles the book's favourite flag. The glyph shown decides the direction, and the booklist
     * row is set to fav 1 or 0. _titlebook uses the same two glyphs when it reads the flag.
     */
    public static String _lblfavorite_click() throws Exception {
        LabelWrapper _fav = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) Common.Sender(mostCurrent.activityBA));
        // Chr(59450) is the glyph _titlebook shows for fav other than 1, so a tap on it marks the
        // book.
        if (_fav.getText().equals(BA.ObjectToString(Common.Chr(59450)))) {
            _fav.setTextColor(Colors.Yellow);
            _fav.setText(BA.ObjectToCharSequence(Common.Chr(59448)));
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645\u062a \u0627\u0644\u0627\u0636\u0627\u0641\u0629 \u0644\u0644\u0645\u0641\u0636\u0644\u0629 ."), false);
            main_2._sql1.ExecNonQuery("UPDATE booklist SET fav =1 WHERE id = " + BA.NumberToString(_idbook));
        } else {
            _fav.setTextColor(Colors.White);
            _fav.setText(BA.ObjectToCharSequence(Common.Chr(59450)));
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u0627\u0644\u0627\u0644\u063a\u0627\u0621 \u0645\u0646 \u0627\u0644\u0645\u0641\u0636\u0644\u0629 ."), false);
            main_2._sql1.ExecNonQuery("UPDATE booklist SET fav =0 WHERE id = " + BA.NumberToString(_idbook));
        }
        return "";
    }

    /**
     * Steps the line bar up by one, saves fontline = bar value + _minfontline and redraws the
     * rows. The seek bar limits the value to 0..6, so the stored value stays within 24..30 once
     * the minimum is 24.
     */
    public static String _lbllinespacel_click() throws Exception {
        // A programmatic setValue raises sblineFonts_ValueChanged as not user-changed, and that
        // handler ignores it, so the save happens only here.
        mostCurrent._sblinefonts.setValue(mostCurrent._sblinefonts.getValue() + 1);
        _fontline = BA.NumberToString(mostCurrent._sblinefonts.getValue() + _minfontline);
        main_2._sql1.ExecNonQuery("UPDATE personalsetting SET fontline=" + _fontline);
        if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter() != null) {
            mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
        }
        return "";
    }

    /**
     * Steps the line bar down by one. At 0 the bar does not go lower, so fontline is saved again
     * as 24.
     */
    public static String _lbllinespacer_click() throws Exception {
        mostCurrent._sblinefonts.setValue(mostCurrent._sblinefonts.getValue() - 1);
        _fontline = BA.NumberToString(mostCurrent._sblinefonts.getValue() + _minfontline);
        main_2._sql1.ExecNonQuery("UPDATE personalsetting SET fontline=" + _fontline);
        if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter() != null) {
            mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
        }
        return "";
    }

    /**
     * Steps the size bar up by one and saves fontsize = bar value + _minfontsize. With a maximum
     * of 12 and a minimum of 17 the size stays within 17..29.
     */
    public static String _lblsizeleft_click() throws Exception {
        mostCurrent._sbsizefonts.setValue(mostCurrent._sbsizefonts.getValue() + 1);
        _fontsize = BA.NumberToString(mostCurrent._sbsizefonts.getValue() + _minfontsize);
        main_2._sql1.ExecNonQuery("UPDATE personalsetting SET fontsize=" + _fontsize);
        if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter() != null) {
            mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
        }
        return "";
    }

    /**
     * Steps the size bar down by one, with the same save and redraw as the up button.
     */
    public static String _lblsizeright_click() throws Exception {
        mostCurrent._sbsizefonts.setValue(mostCurrent._sbsizefonts.getValue() - 1);
        _fontsize = BA.NumberToString(mostCurrent._sbsizefonts.getValue() + _minfontsize);
        main_2._sql1.ExecNonQuery("UPDATE personalsetting SET fontsize=" + _fontsize);
        if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter() != null) {
            mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
        }
        return "";
    }

    /**
     * Fills _itemcontentbook with one map per row (id, page, Description). The list position is
     * the row index, which the seek bar logic treats as main_id - 1.
     */
    public static String _loaditemcontentbook(int _bid) throws Exception {
        mostCurrent._itemcontentbook.Initialize();
        // From the search screen only the rows whose main_id equals _old_page_num are loaded,
        // usually a single page.
        if (!act_search._isfromsearch) {
            mostCurrent._cr_page = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main_2._sql1.ExecQuery("SELECT * FROM b" + BA.NumberToString(_bid) + "_pages  ORDER BY id ASC"));
        } else {
            mostCurrent._cr_page = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main_2._sql1.ExecQuery("SELECT * FROM b" + BA.NumberToString(_bid) + "_pages  WHERE main_id ="
                            + BA.NumberToString(_old_page_num)));
        }
        final int limit = mostCurrent._cr_page.getRowCount() - 1;
        for (int _d = 0; _d <= limit; _d++) {
            mostCurrent._cr_page.setPosition(_d);
            mostCurrent._itemcontentbook.Add(Common.createMap(new Object[] {"id", mostCurrent._cr_page.GetInt("id"),
                    "page", mostCurrent._cr_page.GetString("page"), "Description",
                    mostCurrent._cr_page.GetString("_text")}).getObject());
        }
        mostCurrent._cr_page.Close();
        return "";
    }

    /**
     * Adds the 70 dip page counter to the footer. It shows the row id of _idpage over the row id
     * of _lastpage, each looked up with _getpagenumberbyid.
     */
    public static String _loadlabellast() throws Exception {
        mostCurrent._lbllast.Initialize(mostCurrent.activityBA, "lbllast");
        mostCurrent._pnlfooter.AddView(mostCurrent._lbllast.getObject(), Common.DipToCurrent(5), 0,
                Common.DipToCurrent(70), mostCurrent._pnlfooter.getHeight());
        mostCurrent._lbllast.setTextColor(Colors.White);
        mostCurrent._lbllast.setText(BA.ObjectToCharSequence(BA.NumberToString(_getpagenumberbyid(_idpage))
                + " / " + BA.NumberToString(_getpagenumberbyid(_lastpage))));
        mostCurrent._lbllast.setTypeface(TypefaceWrapper.LoadFromAssets("BloombergArabicBetav4-Regular(1).ttf"));
        mostCurrent._lbllast.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));
        return "";
    }

    /**
     * Adds the page seek bar between the counter and the contents icon. Its values are main_ids
     * from 0 to _lastpage, and value v maps to list position v - 1.
     */
    public static String _loadrtlseekbar() throws Exception {
        mostCurrent._rtlseekbar.Initialize(mostCurrent.activityBA, "RTLSeekBar");
        mostCurrent._pnlfooter.AddView(mostCurrent._rtlseekbar.getObject(),
                mostCurrent._lbllast.getWidth(), 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
                        - mostCurrent._lbllast.getWidth()
                        - mostCurrent._iconlistcontent.getWidth(),
                mostCurrent._pnlfooter.getHeight());
        mostCurrent._rtlseekbar.SendToBack();
        // The maximum is set before the value so that _idpage is not limited by the seek bar's
        // default maximum.
        mostCurrent._rtlseekbar.setMax(_lastpage);
        mostCurrent._rtlseekbar.setValue(_idpage);
        return "";
    }

    /**
     * Builds the hidden search bar: an edit box from 56 dip to the right edge, and a search button
     * at the left whose "btnsearch" prefix reaches _btnsearch_click.
     */
    public static String _loadsearch() throws Exception {
        mostCurrent._pnl_search.Initialize(mostCurrent.activityBA, "pnl_search");
        mostCurrent._activity.AddView(mostCurrent._pnl_search.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(52));
        mostCurrent._pnl_search.setVisible(false);
        mostCurrent._pnl_search.setColor(Colors.RGB(93, 189, 231));
        mostCurrent._btnsearch.Initialize(mostCurrent.activityBA, "btnsearch");
        mostCurrent._edsearch.Initialize(mostCurrent.activityBA, "edsearch");
        mostCurrent._pnl_search.AddView(mostCurrent._edsearch.getObject(), Common.DipToCurrent(56),
                Common.DipToCurrent(3), mostCurrent._pnl_search.getWidth() - Common.DipToCurrent(56),
                mostCurrent._pnl_search.getHeight() - Common.DipToCurrent(6));
        mostCurrent._pnl_search.AddView(mostCurrent._btnsearch.getObject(), Common.DipToCurrent(3),
                Common.DipToCurrent(3), Common.DipToCurrent(55),
                mostCurrent._pnl_search.getHeight() - Common.DipToCurrent(6));
        mostCurrent._btnsearch.setGravity(Gravity.CENTER);
        mostCurrent._btnsearch.setTextSize(25.0F);
        mostCurrent._btnsearch.setTextColor(Colors.White);
        mostCurrent._btnsearch.setTypeface(TypefaceWrapper.getFONTAWESOME());
        mostCurrent._btnsearch.setText(BA.ObjectToCharSequence(Common.Chr(61442)));
        ColorDrawable _edsearchbg = new ColorDrawable();
        _edsearchbg.Initialize2(Colors.RGB(255, 255, 255), Common.DipToCurrent(3), Common.DipToCurrent(1), Colors.White);
        mostCurrent._edsearch.setBackground(_edsearchbg.getObject());
        mostCurrent._edsearch.setPadding(new int[] {Common.DipToCurrent(30), Common.DipToCurrent(10),
                Common.DipToCurrent(10), Common.DipToCurrent(10)});
        mostCurrent._edsearch.setTypeface(TypefaceWrapper.LoadFromAssets("BloombergArabicBetav4-Regular(1).ttf"));
        mostCurrent._edsearch.setTextSize(14.0F);
        return "";
    }

    public static String _loadstyle() throws Exception {
        _fonttype = "NotoNaskhArabic.ttf";
        _fontsize = BA.NumberToString(21);
        _fontline = BA.NumberToString(27);
        mostCurrent._pnl_settings.Initialize(mostCurrent.activityBA, "pnl_settings");
        mostCurrent._activity.AddView(mostCurrent._pnl_settings.getObject(),
                Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(25.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(70.0F, mostCurrent.activityBA), Common.DipToCurrent(40) * 7);
        mostCurrent._pnl_settings.setVisible(false);
        ColorDrawable _settingsbg = new ColorDrawable();
        _settingsbg.Initialize2(Colors.RGB(255, 255, 255), Common.DipToCurrent(10), Common.DipToCurrent(1), Colors.RGB(42, 86, 135));
        mostCurrent._pnl_settings.setBackground(_settingsbg.getObject());
        mostCurrent._spfonts.Initialize(mostCurrent.activityBA, "spFonts");
        mostCurrent._pnl_settings.AddView(mostCurrent._spfonts.getObject(), Common.DipToCurrent(5),
                Common.DipToCurrent(15),
                mostCurrent._pnl_settings.getWidth() - Common.DipToCurrent(10),
                Common.DipToCurrent(40));
        mostCurrent._spfonts.Add("\u0627\u0644\u0646\u0648\u0639 1");
        mostCurrent._spfonts.Add("\u0627\u0644\u0646\u0648\u0639 2");
        mostCurrent._spfonts.Add("\u0627\u0644\u0646\u0648\u0639 3");
        LabelWrapper _lblsizeleft = new LabelWrapper();
        _lblsizeleft.Initialize(mostCurrent.activityBA, "lblsizeleft");
        mostCurrent._pnl_settings.AddView(_lblsizeleft.getObject(), Common.DipToCurrent(5),
                mostCurrent._spfonts.getTop() + mostCurrent._spfonts.getHeight() + Common.DipToCurrent(15),
                Common.DipToCurrent(40), Common.DipToCurrent(40));
        _lblsizeleft.setText(BA.ObjectToCharSequence(Common.Chr(57672)));
        _lblsizeleft.setTypeface(TypefaceWrapper.LoadFromAssets("MaterialIcons.ttf"));
        _lblsizeleft.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));
        _lblsizeleft.setTextSize(25.0F);
        _lblsizeleft.setTextColor(Colors.RGB(42, 86, 135));
        mostCurrent._sbsizefonts.Initialize(mostCurrent.activityBA, "sbsizeFonts");
        mostCurrent._pnl_settings.AddView(mostCurrent._sbsizefonts.getObject(), Common.DipToCurrent(40),
                _lblsizeleft.getTop(), mostCurrent._pnl_settings.getWidth() - Common.DipToCurrent(80),
                Common.DipToCurrent(40));
        // A size bar maximum of 12 gives 13 sizes above _minfontsize.
        mostCurrent._sbsizefonts.setMax(12);
        mostCurrent._sbsizefonts.setValue((int) (Double.parseDouble(_fontsize) - _minfontsize));
        LabelWrapper _lblsizeright = new LabelWrapper();
        _lblsizeright.Initialize(mostCurrent.activityBA, "lblsizeright");
        mostCurrent._pnl_settings.AddView(_lblsizeright.getObject(),
                _lblsizeleft.getWidth() + mostCurrent._sbsizefonts.getWidth(), _lblsizeleft.getTop(),
                Common.DipToCurrent(40), Common.DipToCurrent(40));
        _lblsizeright.setText(BA.ObjectToCharSequence(Common.Chr(57693)));
        _lblsizeright.setTypeface(TypefaceWrapper.LoadFromAssets("MaterialIcons.ttf"));
        _lblsizeright.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));
        _lblsizeright.setTextSize(25.0F);
        _lblsizeright.setTextColor(Colors.RGB(42, 86, 135));
        LabelWrapper _lbllinespl = new LabelWrapper();
        _lbllinespl.Initialize(mostCurrent.activityBA, "lbllinespaceL");
        mostCurrent._pnl_settings.AddView(_lbllinespl.getObject(), Common.DipToCurrent(5),
                _lblsizeright.getTop() + _lblsizeright.getHeight() + Common.DipToCurrent(15), Common.DipToCurrent(40),
                Common.DipToCurrent(40));
        _lbllinespl.setText(BA.ObjectToCharSequence(Common.Chr(58839)));
        _lbllinespl.setTypeface(TypefaceWrapper.LoadFromAssets("MaterialIcons.ttf"));
        _lbllinespl.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));
        _lbllinespl.setTextSize(25.0F);
        _lbllinespl.setTextColor(Colors.RGB(42, 86, 135));
        mostCurrent._sblinefonts.Initialize(mostCurrent.activityBA, "sblineFonts");
        mostCurrent._pnl_settings.AddView(mostCurrent._sblinefonts.getObject(), Common.DipToCurrent(40),
                _lbllinespl.getTop(), mostCurrent._pnl_settings.getWidth() - Common.DipToCurrent(80),
                Common.DipToCurrent(40));
        // A line bar maximum of 6 gives 7 line heights above _minfontline.
        mostCurrent._sblinefonts.setMax(6);
        mostCurrent._sblinefonts.setValue((int) (Double.parseDouble(_fontline) - _minfontline));
        LabelWrapper _lbllinespaceright = new LabelWrapper();
        _lbllinespaceright.Initialize(mostCurrent.activityBA, "lbllinespaceR");
        mostCurrent._pnl_settings.AddView(_lbllinespaceright.getObject(),
                _lblsizeleft.getWidth() + mostCurrent._sblinefonts.getWidth(), _lbllinespl.getTop(),
                Common.DipToCurrent(40), Common.DipToCurrent(40));
        _lbllinespaceright.setText(BA.ObjectToCharSequence(Common.Chr(58838)));
        _lbllinespaceright.setTypeface(TypefaceWrapper.LoadFromAssets("MaterialIcons.ttf"));
        _lbllinespaceright.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));
        _lbllinespaceright.setTextSize(25.0F);
        _lbllinespaceright.setTextColor(Colors.RGB(42, 86, 135));
        mostCurrent._pnlcolor1.Initialize(mostCurrent.activityBA, "pnlcolor1");
        // The three 40 dip swatches with 10 dip gaps span 140 dip, so starting at half the panel
        // width minus 70 dip centres them. In order they are black, cream and white.
        mostCurrent._pnl_settings.AddView(mostCurrent._pnlcolor1.getObject(),
                (int) (mostCurrent._pnl_settings.getWidth() / 2.0 - Common.DipToCurrent(70)),
                _lbllinespaceright.getTop() + _lbllinespaceright.getHeight() + Common.DipToCurrent(25),
                Common.DipToCurrent(40), Common.DipToCurrent(40));
        mostCurrent._swatch1.Initialize2(Colors.RGB(0, 0, 0), Common.DipToCurrent(35), Common.DipToCurrent(1), Colors.RGB(150, 150, 150));
        mostCurrent._pnlcolor1.setBackground(mostCurrent._swatch1.getObject());
        mostCurrent._pnlcolor2.Initialize(mostCurrent.activityBA, "pnlcolor2");
        mostCurrent._pnl_settings.AddView(mostCurrent._pnlcolor2.getObject(),
                mostCurrent._pnlcolor1.getLeft() + mostCurrent._pnlcolor1.getWidth() + Common.DipToCurrent(10),
                mostCurrent._pnlcolor1.getTop(), Common.DipToCurrent(40), Common.DipToCurrent(40));
        mostCurrent._swatch2.Initialize2(Colors.RGB(219, 207, 181), Common.DipToCurrent(35), Common.DipToCurrent(1), Colors.RGB(255, 196, 182));
        mostCurrent._pnlcolor2.setBackground(mostCurrent._swatch2.getObject());
        mostCurrent._pnlcolor3.Initialize(mostCurrent.activityBA, "pnlcolor3");
        mostCurrent._pnl_settings.AddView(mostCurrent._pnlcolor3.getObject(),
                mostCurrent._pnlcolor2.getLeft() + mostCurrent._pnlcolor2.getWidth() + Common.DipToCurrent(10),
                mostCurrent._pnlcolor1.getTop(), Common.DipToCurrent(40), Common.DipToCurrent(40));
        mostCurrent._swatch3.Initialize2(Colors.RGB(255, 255, 255), Common.DipToCurrent(35), Common.DipToCurrent(1), Colors.RGB(218, 218, 218));
        mostCurrent._pnlcolor3.setBackground(mostCurrent._swatch3.getObject());
        return "";
    }

    /**
     * Jumps the list to the hit at index _tag, which shadows the static field of the same name.
     * _search_move is set before the seek bar moves, so the value-changed handler shows the hit's
     * main_id instead of looking it up.
     */
    public static String _make_serach_item(int _book_id, int _tag) throws Exception {
        _search_move = true;
        mostCurrent._map_counter = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                (java.util.Map) _search_list.Get(_tag));
        // Smooth scrolling is used only within 10 items of the first visible one. With item 40
        // visible, main_id 45 scrolls smoothly to position 44, while main_id 60 jumps to position
        // 59.
        int _poss = (int) BA.ObjectToNumber(mostCurrent._map_counter.Get("main_id"));
        Common.LogImpl("71769477", BA.NumberToString(_old_page_num), Colors.Yellow);
        Common.LogImpl("71769478", BA.NumberToString(_poss), Colors.Yellow);
        Common.LogImpl("71769480", BA.NumberToString(mostCurrent._rv_contentbook.GetVisibleItemPosition(true, false)), 0);
        // scroll smoothly only when the target is close to the visible item
        if (_poss - mostCurrent._rv_contentbook.GetVisibleItemPosition(true, false) < 10
                && mostCurrent._rv_contentbook.GetVisibleItemPosition(true, false) - _poss < 10) {
            mostCurrent._rv_contentbook.SmoothScrollToPosition(_poss - 1);
        } else {
            mostCurrent._rv_contentbook.ScrollToPosition(_poss - 1);
        }
        // The seek bar value is the main_id, and _old_page_num follows it for the next step.
        mostCurrent._rtlseekbar.setValue(_poss);
        _old_page_num = _poss;
        return "";
    }

    /**
     * Wraps every literal occurrence of the word in {R}{G} markers with a space on each side. The
     * rich string then colours the text between the {R} pairs red and gives the text between the
     * {G} pairs a light grey background.
     */
    public static String _marker_searchword(String _searchword) throws Exception {
        // It works on _text, which bind has just set for the current row, so the marking applies
        // to one row at a time.
        _text = _text.replace(_searchword, " {R}{G}" + _searchword + "{G}{R} ");
        mostCurrent._rs.Initialize(BA.ObjectToCharSequence(_text));
        mostCurrent._rs.BackColor2(Colors.RGB(240, 240, 240), "{G}");
        mostCurrent._rs.Color2(Colors.Red, "{R}");
        return "";
    }

    /**
     * Selects the black page. It saves fontcolor '#000000' and fontcolorQ '-1', the signed form of
     * opaque white, redraws the swatches with a red 3 dip border on the chosen one, and rebinds
     * every row.
     */
    public static String _pnlcolor1_click() throws Exception {
        _stylebackground = "#000000";
        _stylefont = "#fff";
        main_2._sql1.ExecNonQuery("UPDATE personalsetting SET fontcolor='#000000',fontcolorQ='-1'  ");
        mostCurrent._swatch1.Initialize2(Colors.RGB(0, 0, 0), Common.DipToCurrent(35), Common.DipToCurrent(3), Colors.Red);
        mostCurrent._pnlcolor1.setBackground(mostCurrent._swatch1.getObject());
        mostCurrent._swatch2.Initialize2(Colors.RGB(219, 207, 181), Common.DipToCurrent(35), Common.DipToCurrent(1), Colors.RGB(255, 196, 182));
        mostCurrent._pnlcolor2.setBackground(mostCurrent._swatch2.getObject());
        mostCurrent._swatch3.Initialize2(Colors.RGB(255, 255, 255), Common.DipToCurrent(35), Common.DipToCurrent(1), Colors.RGB(218, 218, 218));
        mostCurrent._pnlcolor3.setBackground(mostCurrent._swatch3.getObject());
        if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter() != null) {
            mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
        }
        return "";
    }

    /**
     * Selects the cream page with black text: '-16777216' is the signed form of opaque black. Then
     * it redraws the swatches and rebinds the rows.
     */
    public static String _pnlcolor2_click() throws Exception {
        _stylebackground = "#FAF3DA";
        _stylefont = "#000";
        main_2._sql1.ExecNonQuery("UPDATE personalsetting SET fontcolor='#FAF3DA',fontcolorQ='-16777216'  ");
        mostCurrent._swatch2.Initialize2(Colors.RGB(219, 207, 181), Common.DipToCurrent(35), Common.DipToCurrent(3), Colors.Red);
        mostCurrent._pnlcolor2.setBackground(mostCurrent._swatch2.getObject());
        mostCurrent._swatch1.Initialize2(Colors.RGB(0, 0, 0), Common.DipToCurrent(35), Common.DipToCurrent(1), Colors.RGB(218, 218, 218));
        mostCurrent._pnlcolor1.setBackground(mostCurrent._swatch1.getObject());
        mostCurrent._swatch3.Initialize2(Colors.RGB(255, 255, 255), Common.DipToCurrent(35), Common.DipToCurrent(1), Colors.RGB(218, 218, 218));
        mostCurrent._pnlcolor3.setBackground(mostCurrent._swatch3.getObject());
        if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter() != null) {
            mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
        }
        return "";
    }

    /**
     * Selects the white page with black text, saves the same signed black as the cream swatch, and
     * rebinds the rows.
     */
    public static String _pnlcolor3_click() throws Exception {
        _stylebackground = "#ffffff";
        _stylefont = "#000";
        main_2._sql1.ExecNonQuery("UPDATE personalsetting SET fontcolor='#ffffff',fontcolorQ='-16777216'  ");
        mostCurrent._swatch3.Initialize2(Colors.RGB(255, 255, 255), Common.DipToCurrent(35), Common.DipToCurrent(3), Colors.Red);
        mostCurrent._pnlcolor3.setBackground(mostCurrent._swatch3.getObject());
        mostCurrent._swatch1.Initialize2(Colors.RGB(0, 0, 0), Common.DipToCurrent(35), Common.DipToCurrent(1), Colors.RGB(218, 218, 218));
        mostCurrent._pnlcolor1.setBackground(mostCurrent._swatch1.getObject());
        mostCurrent._swatch2.Initialize2(Colors.RGB(219, 207, 181), Common.DipToCurrent(35), Common.DipToCurrent(1), Colors.RGB(255, 196, 182));
        mostCurrent._pnlcolor2.setBackground(mostCurrent._swatch2.getObject());
        if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter() != null) {
            mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
        }
        return "";
    }

    /**
     * Runs once per process. The list mode, book, page, search hits, hit index and search page
     * start here and keep their values across new instances.
     */
    public static String _process_globals() throws Exception {
        _statuslistview = 0;
        _idbook = 0;
        _idpage = 0;
        _search_list = new List();
        _search_list.Initialize();
        _tag = 0;
        _old_page_num = 0;
        return "";
    }

    /**
     * Keeps the counter and the list in step with the seek bar. A drag shows the dragged page and
     * scrolls to value - 1. A programmatic change shows the hit's main_id after a search jump and
     * clears _search_move. After the contents list asked for a page, it jumps to _idpage.
     * Otherwise it only updates the counter.
     */
    public static String _rtlseekbar_valuechanged(int _value, boolean _userchanged) throws Exception {
        _user_change = _userchanged;
        if (!_userchanged) {
            if (!_search_move) {
                if (!act_listcontent._listcontent_page) {
                    mostCurrent._lbllast.setText(BA.ObjectToCharSequence(BA.NumberToString(_getpagenumberbyid(_value))
                            + " / " + BA.NumberToString(_getpagenumberbyid(_lastpage))));
                } else {
                    mostCurrent._rv_contentbook.ScrollToPosition(_idpage - 1);
                    mostCurrent._rtlseekbar.setValue(_idpage);
                    mostCurrent._lbllast.setText(BA.ObjectToCharSequence(BA.NumberToString(_getpagenumberbyid(_idpage))
                            + " / " + BA.NumberToString(_lastpage)));
                }
            } else {
                // The seek bar is set back to the hit's main_id, so the value that bind wrote does
                // not replace it.
                mostCurrent._rtlseekbar.setValue((int) BA.ObjectToNumber(mostCurrent._map_counter.Get("main_id")));
                mostCurrent._lbllast.setText(BA.ObjectToCharSequence(
                        BA.NumberToString(BA.ObjectToNumber(mostCurrent._map_counter.Get("main_id")))
                                + " / " + BA.NumberToString(_lastpage)));
                _search_move = false;
                Common.LogImpl("73932181", BA.ObjectToString(mostCurrent._map_counter.Get("main_id")), Colors.Red);
                Common.LogImpl("73932182", BA.ObjectToString(mostCurrent._map_counter.Get("main_id")), Colors.Red);
                Common.LogImpl("73932183", BA.ObjectToString(mostCurrent._map_counter.Get("main_id")), Colors.Red);
            }
        } else {
            // A drag to value 15 shows the row id for main_id 15 and scrolls to position 14.
            Common.LogImpl("73932187", BA.NumberToString(_value), Colors.Red);
            mostCurrent._lbllast.setText(BA.ObjectToCharSequence(BA.NumberToString(_getpagenumberbyid(_value))
                    + " / " + BA.NumberToString(_lastpage)));
            mostCurrent._rv_contentbook.ScrollToPosition(_value - 1);
        }
        return "";
    }

    public static int _rv_contentbook_dividercolor(int _position) throws Exception {
        return functions._getcolor(mostCurrent.activityBA, _position);
    }

    /**
     * The left margin grows by 16 dip per position, so position 3 gets 48 dip; the right margin
     * uses the same rule.
     */
    public static int _rv_contentbook_dividerleftmargin(int _position) throws Exception {
        return _position * Common.DipToCurrent(16);
    }

    public static int _rv_contentbook_dividerrightmargin(int _position) throws Exception {
        return _position * Common.DipToCurrent(16);
    }

    /**
     * The count is the size of _itemcontentbook, so loading rows again must be followed by a
     * rebuild or a refresh of the list.
     */
    public static int _rv_contentbook_getitemcount() throws Exception {
        return mostCurrent._itemcontentbook.getSize();
    }

    /**
     * After binding, the seek bar follows the first visible page (the one page loaded from the
     * search screen) unless the last change came from the user. The flag is cleared on every
     * bind, so only one bind is skipped.
     */
    public static String _rv_contentbook_onbindviewholder(PanelWrapper _holder, int _position) throws Exception {
        // The map at this position is passed to _card_listbook_onbind, which draws the card.
        _card_listbook_onbind(_holder,
                (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) mostCurrent._itemcontentbook.Get(_position)), _position);
        if (!_user_change) {
            mostCurrent._rtlseekbar.setValue(act_search._isfromsearch ? _old_page_num
                    : mostCurrent._rv_contentbook.GetVisibleItemPosition(true, false) + 1);
        }
        _user_change = false;
        return "";
    }

    /**
     * Every view type gets the same card layout; the span count is passed along but not used.
     */
    public static String _rv_contentbook_oncreateviewholder(PanelWrapper _panel, int _viewtype) throws Exception {
        _card_listbook_oncreate(_panel, mostCurrent._rv_contentbook.getLayoutSpanCount());
        return "";
    }

    public static String _rv_contentbook_onitemclick(PanelWrapper _itemview, int _position) throws Exception {
        Map _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                (java.util.Map) mostCurrent._itemcontentbook.Get(_position));
        BA.ObjectToString(_m.Get("Idbook"));
        return "";
    }

    /**
     * Any scroll clears the contents-list flag, so later programmatic seek bar changes stop
     * pulling the list back to _idpage.
     */
    public static String _rv_contentbook_onscrollstatechanged(int _state) throws Exception {
        act_listcontent._listcontent_page = false;
        return "";
    }

    public static String _rv_contentbook_onupdateviews(Object _view, int _position) throws Exception {
        Common.LogImpl("74980737", "Position: " + BA.NumberToString(_position), 0);
        return "";
    }

    /**
     * Only drags are saved here; the step buttons and _getsettings move the bar in code and save
     * on their own.
     */
    public static String _sblinefonts_valuechanged(int _value, boolean _userchanged) throws Exception {
        if (_userchanged) {
            _fontline = BA.NumberToString(_value + _minfontline);
            main_2._sql1.ExecNonQuery("UPDATE personalsetting SET fontline=" + _fontline);
            Common.LogImpl("73014662", "UPDATE personalsetting SET fontline=" + _fontline, 0);
            if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter() != null) {
                mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
            }
        }
        return "";
    }

    /**
     * Saves the size as value + _minfontsize after a drag and rebinds the rows.
     */
    public static String _sbsizefonts_valuechanged(int _value, boolean _userchanged) throws Exception {
        if (_userchanged) {
            _fontsize = BA.NumberToString(_value + _minfontsize);
            main_2._sql1.ExecNonQuery("UPDATE personalsetting SET fontsize=" + _fontsize);
            if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter() != null) {
                mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
            }
        }
        return "";
    }

    /**
     * Opens the search bar just below the 52 dip header with a slide from the top, or closes it if
     * it is already visible.
     */
    public static String _searchclick_click() throws Exception {
        if (mostCurrent._pnl_search.getVisible()) {
            _hidesearch();
        } else {
            mostCurrent._pnl_search.setTop(Common.DipToCurrent(52));
            mostCurrent._pnl_search.setVisible(true);
            mostCurrent._mnupanelanimation.SlideFadeFromTop(mostCurrent.activityBA, "ic", 600.0F, 500L);
            mostCurrent._mnupanelanimation.StartAnim(mostCurrent._pnl_search.getObject());
        }
        return "";
    }

    /**
     * Saves the spinner index as fonttype and maps 0, 1 and 2 to the same font files as
     * _getsettings before the rows are rebound.
     */
    public static String _spfonts_itemclick(int _position, Object _value) throws Exception {
        main_2._sql1.ExecNonQuery("UPDATE personalsetting SET fonttype=" + BA.NumberToString(_position));
        switch (_position) {
            case 0:
                _fonttype = "NotoNaskhArabic.ttf";
                break;
            case 1:
                _fonttype = "Lotus-Light.ttf";
                break;
            case 2:
                _fonttype = "scheherazaderegot.ttf";
                break;
        }
        if (mostCurrent._rv_contentbook.IsInitialized() && mostCurrent._rv_contentbook.getAdapter() != null) {
            mostCurrent._rv_contentbook.getAdapter2().NotifyDataSetChanged();
        }
        return "";
    }

    /**
     * Toggles the settings panel and slides it in at 25% of the screen height.
     */
    public static String _style_click() throws Exception {
        Common.LogImpl("72228225", "style " + BA.ObjectToString(mostCurrent._pnl_settings.getVisible()), 0);
        if (mostCurrent._pnl_settings.getVisible()) {
            _hidesettings();
        } else {
            mostCurrent._pnl_settings.setTop(Common.PerYToCurrent(25.0F, mostCurrent.activityBA));
            mostCurrent._pnl_settings.setVisible(true);
            mostCurrent._mnupanelanimation.SlideFromBottom(mostCurrent.activityBA, "ic", 600.0F, 400L);
            mostCurrent._mnupanelanimation.StartAnim(mostCurrent._pnl_settings.getObject());
        }
        return "";
    }

    /**
     * Makes the cards white and colours the bars, system bars, search bar and activity for
     * palettes 1 to 5. Other numbers keep the white cards and leave the remaining colours
     * unchanged.
     */
    public static String _theme() throws Exception {
        mostCurrent._gd.Initialize(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {Colors.White, Colors.White});
        if (_theme_int == 1) {
            mostCurrent._pnlheader.setColor(Colors.RGB(17, 171, 205));
            mostCurrent._pnlfooter.setColor(Colors.RGB(17, 171, 205));
            mostCurrent._systembars.setStatusBarColor(mostCurrent.activityBA, Colors.RGB(17, 171, 205));
            mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA, Colors.RGB(17, 171, 205));
            mostCurrent._pnl_search.setColor(Colors.RGB(17, 171, 205));
            mostCurrent._activity.setColor(Colors.RGB(225, 245, 254));
        } else if (_theme_int == 2) {
            mostCurrent._pnlheader.setColor(Colors.RGB(103, 75, 25));
            mostCurrent._pnlfooter.setColor(Colors.RGB(103, 75, 25));
            mostCurrent._pnl_search.setColor(Colors.RGB(103, 75, 25));
            mostCurrent._systembars.setStatusBarColor(mostCurrent.activityBA, Colors.RGB(103, 75, 25));
            mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA, Colors.RGB(103, 75, 25));
            mostCurrent._activity.setColor(Colors.RGB(169, 144, 100));
        } else if (_theme_int == 3) {
            mostCurrent._pnlheader.setColor(Colors.RGB(0, 100, 102));
            mostCurrent._pnlfooter.setColor(Colors.RGB(0, 100, 102));
            mostCurrent._pnl_search.setColor(Colors.RGB(0, 100, 102));
            mostCurrent._systembars.setStatusBarColor(mostCurrent.activityBA, Colors.RGB(0, 100, 102));
            mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA, Colors.RGB(0, 100, 102));
            mostCurrent._activity.setColor(Colors.RGB(76, 150, 151));
        } else if (_theme_int == 4) {
            mostCurrent._pnlheader.setColor(Colors.RGB(76, 82, 104));
            mostCurrent._pnlfooter.setColor(Colors.RGB(76, 82, 104));
            mostCurrent._pnl_search.setColor(Colors.RGB(76, 82, 104));
            mostCurrent._systembars.setStatusBarColor(mostCurrent.activityBA, Colors.RGB(76, 82, 104));
            mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA, Colors.RGB(76, 82, 104));
            mostCurrent._activity.setColor(Colors.RGB(141, 148, 176));
        } else if (_theme_int == 5) {
            mostCurrent._pnlheader.setColor(Colors.RGB(0, 57, 102));
            mostCurrent._pnlfooter.setColor(Colors.RGB(0, 57, 102));
            mostCurrent._pnl_search.setColor(Colors.RGB(0, 57, 102));
            mostCurrent._systembars.setStatusBarColor(mostCurrent.activityBA, Colors.RGB(0, 57, 102));
            mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA, Colors.RGB(0, 57, 102));
            mostCurrent._activity.setColor(Colors.RGB(217, 235, 250));
        }
        return "";
    }

    /**
     * Reads the booklist row for the id and shows its title. fav 1 shows the marked glyph in
     * yellow, and any other value shows the unmarked one in white. The row must exist.
     */
    public static String _titlebook(int _id) throws Exception {
        mostCurrent._cr_fav = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main_2._sql1.ExecQuery("SELECT * FROM booklist WHERE id=" + BA.NumberToString(_id) + " "));
        mostCurrent._cr_fav.setPosition(0);
        mostCurrent._lbltitlebook.setText(BA.ObjectToCharSequence(mostCurrent._cr_fav.GetString("title")));
        if (mostCurrent._cr_fav.GetInt("fav") == 1) {
            mostCurrent._lblfavorite.setTextColor(Colors.Yellow);
            mostCurrent._lblfavorite.setText(BA.ObjectToCharSequence(Common.Chr(59448)));
        } else {
            mostCurrent._lblfavorite.setTextColor(Colors.White);
            mostCurrent._lblfavorite.setText(BA.ObjectToCharSequence(Common.Chr(59450)));
        }
        mostCurrent._cr_fav.Close();
        return "";
    }

    public static String _webviewassetfile_fonttype(String _filename) throws Exception {
        JavaObject _jo = new JavaObject();
        _jo.InitializeStatic("anywheresoftware.b4a.objects.streams.File");
        if (_jo.GetField("virtualAssetsFolder") == null) {
            return "file:///android_asset/" + _filename.toLowerCase();
        }
        return "file://" + File.Combine(BA.ObjectToString(_jo.GetField("virtualAssetsFolder")),
                BA.ObjectToString(_jo.RunMethod("getUnpackedVirtualAssetFile", new Object[] {_filename})));
    }

    /**
     * A double tap on a page toggles full screen, the same as the round button.
     */
    public static String _wvdescription_ondoubletap(float _x, float _y, Object _motionevent) throws Exception {
        _clickpagefull();
        return "";
    }

    /**
     * A confirmed single tap also toggles full screen, so any tap on a WebView page shows or hides
     * the bars.
     */
    public static String _wvdescription_onsingletapconfirmed(float _x, float _y, Object _motionevent) throws Exception {
        _clickpagefull();
        return "";
    }

    /**
     * Tints both the progress track and the thumb with SRC_IN, which replaces their colours with
     * MyColor while keeping their shapes. State 9 of resume calls it by name through JavaObject.
     */
    public void ChangeColor(SeekBar MySeekBar, int MyColor) {
        MySeekBar.getProgressDrawable().setColorFilter(MyColor, PorterDuff.Mode.SRC_IN);
        MySeekBar.getThumb().setColorFilter(MyColor, PorterDuff.Mode.SRC_IN);
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _rv_contentbook_onscrolled(int _dx, int _dy) throws Exception {
        return "";
    }

    public static String _rv_contentbook_onscrolledtoend() throws Exception {
        return "";
    }
}
