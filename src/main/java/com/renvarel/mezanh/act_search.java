/*
 * Runs the search screen over the app's SQLite book tables. The user types a term of at least
 * three characters, chooses title and/or text scope, and in advanced mode may also choose one
 * book. Matching pages are listed in one of two recycler views. _btnsearch_click validates the
 * input and starts a one-shot timer; its tick opens booklist and _refresh runs one LIKE query per
 * book, filling _list_recycler with one map per matching page and _list_books_recycler with one
 * map per book that had hits. Simple mode lists every hit in _recycler; advanced mode lists books
 * in _recycler2 and, after a tap, only that book's hits, found by summing the earlier books'
 * counters into _counters. The row subs read static state that the click handlers set
 * (_issubgroup, _search_item, _counters, _simple), while the Activity overrides pass lifecycle,
 * key, menu and permission events into B4A through processBA.
 */
package com.renvarel.mezanh;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import com.aghajari.rv.Amir_RVAdapter;
import com.aghajari.rv.Amir_RecyclerView;
import com.aghajari.rvplugins.Amir_RVToolbarParallax;

import ir.aghajari.radius.Radius;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import mv.HideNavigationBar.StartHide;

/**
 * Exactly one instance is reachable through mostCurrent, and the static event subs below reach its
 * view wrappers only through that field, so they depend on it being non-null when they run.
 */
public class act_search extends Activity implements B4AActivity {
	/**
	 * Instance whose views the static subs use. onCreate and onResume set it; onPause clears it
	 * unless dontPause is set.
	 */
	public static act_search mostCurrent;
	/**
	 * WaitForLayout sets this once the first layout pass has a width, and each onCreate resets it,
	 * so afterFirstLayout runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of this process has been raised, and is passed to
	 * that event as its first-time flag.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate and reused by later instances, so event subs
	 * and process globals outlive any single activity.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
	/**
	 * Weak reference to the last instance that paused without finishing. A later onCreate finishes
	 * it if it is still alive and is not the new instance.
	 */
	public static WeakReference<Activity> previousOne;
	public static boolean dontPause;
	/**
	 * Cached result of the subExists lookup; it stays null until the first key event, so the
	 * lookup runs once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	public LabelWrapper _lbl_home_title = null;
	public EditTextWrapper _edsearch = null;
	/**
	 * Last accepted search text. It is static and reset only in _process_globals, so it survives a
	 * new activity instance, and _activity_create puts it back into the edit box.
	 */
	public static String _usersearch = "";
	/**
	 * Start index in _list_recycler of the book whose hits are shown, and 0 when the list is flat.
	 * Example: hit counters 4, 7, 2 with the third book tapped give 11.
	 */
	public static int _counters = 0;
	/**
	 * Row count returned to both recyclers. The build subs set it to a list size, a book-row tap
	 * sets it to that book's counter, and a mode switch sets it to 0.
	 */
	public static int _search_item = 0;
	public CompoundButtonWrapper.CheckBoxWrapper _choptiontitle = null;
	public CompoundButtonWrapper.CheckBoxWrapper _choptiondescription = null;
	public Amir_RecyclerView _recycler = null;
	public Amir_RecyclerView _recycler2 = null;
	public SpinnerWrapper _sp_g = null;
	public static int _rowtop = 0;
	public static String _searchterm = "";
	public static int _res_count = 0;
	/**
	 * Paging values. _clearscroll sets _start to 0 and _limit to 6, and each all-books pass in
	 * _refresh moves them on. _limit_total is the booklist row count from _load_bookgroups and
	 * bounds the per-book loop.
	 */
	public static int _start = 0;
	public static int _limit = 0;
	public static int _limit_total = 0;
	/**
	 * Set to true after a result row opens act_contents_book; _lbl_back_click and _process_globals
	 * clear it.
	 */
	public static boolean _isfromsearch = false;
	/**
	 * main_id of the last tapped result row, which is also handed to act_contents_book as its page
	 * id.
	 */
	public static int _tid = 0;
	/**
	 * Spinner position from _sp_g_itemclick. Position 0, the first entry, searches every book; any
	 * other value picks one book through booklist.id_show.
	 */
	public static int _gid = 0;
	public PanelWrapper _pnlheader = null;
	public PanelWrapper _pnloption_f = null;
	public StartHide _systembars = null;
	public List _searchwords = null;
	/**
	 * Row mode shared by both recyclers. True binds page hits from _list_recycler at _counters +
	 * index; false binds one summary row per book from _list_books_recycler.
	 */
	public static boolean _issubgroup = false;
	/**
	 * Theme number from functions._theme_number. Values 1 to 5 choose the day palettes in _theme,
	 * _make_search_item_tabs and the bind subs; any other value leaves those colors unset.
	 */
	public static int _theme_int = 0;
	public PanelWrapper _pnl_search = null;
	/**
	 * One map per matching page, with keys id, main_id, book_id and title (the page text). The
	 * maps are grouped by book, in the same order as _list_books_recycler.
	 */
	public List _list_recycler = null;
	/**
	 * One map per book that had hits, holding book_id and counter, where counter is the number of
	 * that book's entries in _list_recycler. Offsets into that list are sums of the earlier
	 * counters.
	 */
	public List _list_books_recycler = null;
	public LabelWrapper _lbl_simple_search = null;
	public LabelWrapper _lbl_advanced_search = null;
	/**
	 * True for simple search, where _recycler is visible; false for advanced search, where
	 * _recycler2 is visible. It decides which build sub _refresh calls and whether the id label
	 * shows.
	 */
	public static boolean _simple = false;
	public Amir_RVToolbarParallax _parallax1 = null;
	public Amir_RVToolbarParallax _parallax2 = null;
	public PanelWrapper _pnl_tab = null;
	public PanelWrapper _panel1 = null;
	public LabelWrapper _lbl_search_result = null;
	/**
	 * _cr holds the current per-book hit rows, _crg the spinner source, _cr_books the booklist
	 * rows that _refresh walks, and _cr_gid the id_show lookup. Each is opened and closed by the
	 * sub that uses it.
	 */
	public static SQL.CursorWrapper _cr = null;
	public static SQL.CursorWrapper _crg = null;
	public static SQL.CursorWrapper _cr_books = null;
	public static SQL.CursorWrapper _cr_gid = null;
	/**
	 * One-shot timer that moves the search query out of _btnsearch_click and into _timerload_tick.
	 */
	public static Timer _timerload = null;
	public main_2 _main = null;
	public act_about _act_about = null;
	public act_contents_book _act_contents_book = null;
	public act_favorite _act_favorite = null;
	public act_library _act_library = null;
	public act_listcontent _act_listcontent = null;
	public act_settings _act_settings = null;
	public code_settings _code_settings = null;
	public functions _functions = null;
	public starter _starter = null;

	/**
	 * Calls main_2.initializeProcessGlobals by reflection through the package name. Any failure is
	 * rethrown wrapped in a RuntimeException.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first instance in the process builds processBA, loads the sub table for this class
		// and sets the device scale. Later instances reuse these and finish a previous instance
		// that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.renvarel.mezanh", "com.renvarel.mezanh.act_search");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (act_search).");
				p.finish();
			}
		}
		// The process stays marked as paused until afterFirstLayout raises the create and resume
		// events.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		if (fullScreen) {
			getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
					android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		// Drops the old activity BA so nothing reaches the previous instance's views before
		// afterFirstLayout installs a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout poll is posted here, 5 ms out, only when startFromActivity returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Polls every 5 ms until the root layout has a width, then fixes its layout params to the
	 * measured size and calls afterFirstLayout. It stops early if that has already run or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * Runs the B4A create sequence once the layout has a size. It makes a new activity BA, resets
	 * the view id counter, builds the activity wrapper, runs process globals and then per-instance
	 * globals, and then raises activity_create and activity_resume. _globals must come before
	 * activity_create, because _activity_create calls Initialize on the wrappers that _globals
	 * creates.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.renvarel.mezanh", "com.renvarel.mezanh.act_search");

		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.renvarel.mezanh.act_search", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		initializeProcessGlobals();
		initializeGlobals();

		BA.LogInfo("** Activity (act_search) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish or replace this instance, so resume is skipped unless it is
		// still current.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (act_search) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// Asks for the options menu to be rebuilt, by reflection and only on SDK 11 and later.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects menu items added from B4A code; onCreateOptionsMenu turns them into Android menu
	 * items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			// The action bar home button is enabled only when an activity_actionbarhomeclick sub
			// exists; onOptionsItemSelected routes android.R.id.home to that sub.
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
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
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

	/**
	 * Raises the item's click event with the item title as the sender argument.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	public static Class<?> getObject() {
		return act_search.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress and treats a null or true result as handled. A false result for
		 * back still finishes the activity; false for any other key lets the caller fall through.
		 * _activity_keypress returns true for back in both of its branches.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Same pattern for key-up: a null or true result from activity_keyup consumes the event.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the new one.
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		if (!dontPause)
			BA.LogInfo("** Activity (act_search) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		else
			BA.LogInfo("** Activity (act_search) Pause event (activity is not paused). **");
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

	@Override
	public void onResume() {
		super.onResume();
		// activityBA is null while the first layout is pending, and then afterFirstLayout raises
		// resume itself. Otherwise the resume event is posted through ResumeMessage.
		mostCurrent = this;
		Msgbox.isDismissing = false;
		if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
		processBA.runHook("onresume", this, null);
	}

	/**
	 * Raises activity_resume later on the handler, but only if the instance it was made for is
	 * still mostCurrent. That is checked both before and after the process is marked unpaused.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			act_search mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (act_search) Resume **");
			if (mc != mostCurrent)
				return;
			processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result goes to processBA first, then to hooks, which get only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals for the new instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
		// Raises one activity_permissionresult event per permission, paired with true when its
		// grant result is 0, the Android granted value.
		for (int i = 0; i < permissions.length; i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}

/**
 * Builds the screen and reruns the last search.
 */
public static String _activity_create(boolean _firsttime) throws Exception {
// The result lists are initialized and emptied before anything can bind rows from them.
mostCurrent._list_recycler.Initialize();
mostCurrent._list_recycler.Clear();
mostCurrent._list_books_recycler.Initialize();
mostCurrent._list_books_recycler.Clear();
// Loading the layout fills the view wrappers created in _globals. The two recyclers are not part
// of it and are built below.
mostCurrent._activity.LoadLayout("lyt_search", mostCurrent.activityBA);
mostCurrent._lbl_home_title.setText(BA.ObjectToCharSequence("\u0627\u0644\u0628\u062d\u062b"));
Common.LogImpl("713565962", "usersearch: " + _usersearch, 0);
_theme_int = functions._theme_number(mostCurrent.activityBA);
// The edit box gets the process-wide _usersearch back, so a recreated screen shows the previous
// term and searches for it again.
mostCurrent._edsearch.setText(BA.ObjectToCharSequence(_usersearch));
_usersearch = mostCurrent._edsearch.getText();
// The event prefix Amir sends this recycler's callbacks to the _amir_* subs; _recycler2 uses
// Amir_Advance for the _amir_advance_* subs.
mostCurrent._recycler.Initializer(mostCurrent.activityBA, "Amir").ListView().Build();
mostCurrent._recycler.ItemOffsetsListener(true);
// Placed 150dip from the top at full width, with height 100%y less 150dip; on a screen 640dip tall
// the list gets 490dip.
mostCurrent._activity.AddView(mostCurrent._recycler.getObject(), Common.PerXToCurrent(0f, mostCurrent.activityBA), Common.DipToCurrent(150), Common.PerXToCurrent(100f, mostCurrent.activityBA), Common.PerYToCurrent(100f, mostCurrent.activityBA) - Common.DipToCurrent(150));
mostCurrent._recycler.BringToFront();
mostCurrent._recycler2.Initializer(mostCurrent.activityBA, "Amir_Advance").ListView().Build();
mostCurrent._recycler2.ItemOffsetsListener(true);
mostCurrent._activity.AddView(mostCurrent._recycler2.getObject(), Common.PerXToCurrent(0f, mostCurrent.activityBA), Common.DipToCurrent(150), Common.PerXToCurrent(100f, mostCurrent.activityBA), Common.PerYToCurrent(100f, mostCurrent.activityBA) - Common.DipToCurrent(150));
mostCurrent._recycler2.BringToFront();
// Links _recycler scrolling to _panel1, with a -50dip offset and a 50dip first-item space. The
// duration is _panel1's current height and the idle hide size is half of it, so a 300 px panel
// gives 150.
mostCurrent._parallax1.Initialize(mostCurrent._recycler.getObject(), mostCurrent._panel1.getObject(), -Common.DipToCurrent(50));
mostCurrent._parallax1.AddFirstItemSpace(Common.DipToCurrent(50));
mostCurrent._parallax1.setDuration(mostCurrent._panel1.getHeight());
mostCurrent._parallax1.setIDLEHideSize((long) (mostCurrent._parallax1.getDuration() / 2.0));
mostCurrent._parallax1.setMinComputeScrollOffset(Common.DipToCurrent(56));
mostCurrent._parallax1.setScrollSpeed(1L);
mostCurrent._parallax1.setChangeOnIDLEState(true);
mostCurrent._parallax1.StartScrollListener();
// The advanced list repeats this setup with 110dip instead of 50dip.
mostCurrent._parallax2.Initialize(mostCurrent._recycler2.getObject(), mostCurrent._panel1.getObject(), -Common.DipToCurrent(110));
mostCurrent._parallax2.AddFirstItemSpace(Common.DipToCurrent(110));
mostCurrent._parallax2.setDuration(mostCurrent._panel1.getHeight());
mostCurrent._parallax2.setIDLEHideSize((long) (mostCurrent._parallax2.getDuration() / 2.0));
mostCurrent._parallax2.setMinComputeScrollOffset(Common.DipToCurrent(56));
mostCurrent._parallax2.setScrollSpeed(1L);
mostCurrent._parallax2.setChangeOnIDLEState(true);
mostCurrent._parallax2.StartScrollListener();
// Order matters here. The tabs are styled, then simple mode is selected (setting _issubgroup true
// and _gid 0), then _load_bookgroups sets _limit_total. Only after that may _btnsearch_click start
// the timer whose tick loops up to _limit_total. With an empty _usersearch, as after
// _process_globals, the search only shows a toast.
_make_search_item_tabs(_simple);
_lbl_simple_search_click();
_load_bookgroups();
_btnsearch_click();
// A value of night selects _appnight; any other value applies the _theme palette.
if (act_library._day_night.equals("night")) {
_appnight();
} else {
_theme();
}
// _panel1 is raised last so it sits above both recyclers that were added after the layout.
mostCurrent._panel1.BringToFront();
return "";
}
/**
 * Back is always consumed. If advanced mode is showing one book's hits, back returns to the book
 * rows: _search_item becomes the book count, _recycler2 is notified and the shared search list is
 * cleared. In every other state back leaves through _lbl_back_click. Other keys return false so
 * the default handling runs.
 */
public static boolean _activity_keypress(int _keycode) throws Exception {
if (_keycode == KeyEvent.KEYCODE_BACK) {
if (_issubgroup && mostCurrent._list_books_recycler.IsInitialized() && !_simple) {
_issubgroup = false;
_search_item = mostCurrent._list_books_recycler.getSize();
if (mostCurrent._recycler2.IsInitialized() && mostCurrent._recycler2.getAdapter() != null) {
mostCurrent._recycler2.getAdapter2().NotifyDataSetChanged();
}
act_contents_book._search_list.Clear();
} else {
_lbl_back_click();
}
return true;
}
return false;
}
public static String _activity_pause(boolean _userclosed) throws Exception {
Common.LogImpl("714024705", "loooooooooooooog :" + BA.NumberToString(mostCurrent._list_recycler.getSize()), 0);
Common.LogImpl("714024706", "loooooooooooooog :" + BA.NumberToString(mostCurrent._list_books_recycler.getSize()), 0);
return "";
}
public static String _activity_resume() throws Exception {
Common.LogImpl("713959169", "log :" + BA.NumberToString(mostCurrent._list_recycler.getSize()), 0);
Common.LogImpl("713959170", "log :" + BA.NumberToString(mostCurrent._list_books_recycler.getSize()), 0);
return "";
}
/**
 * Row count for _recycler2. Both recyclers read the same _search_item, so setting it for one mode
 * also changes the other's count.
 */
public static int _amir_advance_getitemcount() throws Exception {
return _search_item;
}
/**
 * Every row gets 5dip above and at the sides; only the last row, index itemCount - 1, also gets
 * 5dip below. With 3 rows, only index 2 has a bottom gap.
 */
public static String _amir_advance_getitemoffsets(CanvasWrapper.RectWrapper _item, Object _data, int _index) throws Exception {
_item.setTop(Common.DipToCurrent(5));
if (_index == mostCurrent._recycler2.getAdapter2().getItemCount() - 1) {
_item.setBottom(Common.DipToCurrent(5));
}
_item.setLeft(Common.DipToCurrent(5));
_item.setRight(Common.DipToCurrent(5));
return "";
}
/**
 * Fills one _recycler2 row, either as a book summary or as a page hit, depending on _issubgroup.
 */
public static String _amir_advance_onbindviewholder(PanelWrapper _holder, int _position) throws Exception {
Common.LogImpl("715597569", BA.NumberToString(_position), Colors.Cyan);
Map _data = new Map();
Map _data2 = new Map();
SQL.CursorWrapper _cr2;
// Book rows read _list_books_recycler at the row position and fetch that book's title from
// booklist. Hit rows read _list_recycler at _counters + position, so _counters 11 and position 1
// give entry 12.
if (!_issubgroup) {
_data2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._list_books_recycler.Get(_position));
Common.LogImpl("715597580", "*********" + BA.ObjectToString(_data2.Get("book_id")), 0);
// The cursor stays open until the title has been read below, and is then closed.
_cr2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main_2._sql1.ExecQuery("SELECT * FROM booklist WHERE id = " + BA.ObjectToString(_data2.Get("book_id"))));
_cr2.setPosition(0);
} else {
_data = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._list_recycler.Get(_counters + _position));
_cr2 = null;
}
// Each bind gives the holder a white background with a 1dip radius, 2dip elevation and outline
// clipping.
Radius _radlbl = new Radius();
_radlbl.Initialize(_holder.getObject(), processBA);
_radlbl.setBackgroundColor(Colors.White);
_radlbl.setBackgroundEnabledColor(Colors.White);
_radlbl.setRadius(Common.DipToCurrent(1));
_radlbl.Start();
_holder.setElevation(Common.DipToCurrent(2));
_setcliptooutline(_holder);
// Child indexes follow the add order in _amir_advance_oncreateviewholder: 0 title, 1 id label, 2
// book icon, 3 logo. Reordering those AddView calls breaks these casts.
PanelWrapper _panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _holder.GetView(0).getObject());
LabelWrapper _lbl_title1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(0).getObject());
_lbl_title1.setTextSize(16f);
_lbl_title1.setTextColor(Colors.DarkGray);
_lbl_title1.setTypeface(TypefaceWrapper.LoadFromAssets("BloombergArabicBetav4-Regular(1).ttf"));
_lbl_title1.setPadding(new int[]{Common.DipToCurrent(0), Common.DipToCurrent(10), Common.DipToCurrent(0), Common.DipToCurrent(0)});
_lbl_title1.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
LabelWrapper _lbl_id1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(1).getObject());
_lbl_id1.setTextSize(16f);
_lbl_id1.setTextColor(Colors.DarkGray);
_lbl_id1.setPadding(new int[]{Common.DipToCurrent(0), Common.DipToCurrent(10), Common.DipToCurrent(0), Common.DipToCurrent(0)});
_lbl_id1.setTypeface(TypefaceWrapper.LoadFromAssets("BloombergArabicBetav4-Regular(1).ttf"));
LabelWrapper _lblbook = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(2).getObject());
_lblbook.setTypeface(TypefaceWrapper.getFONTAWESOME());
// Both icon labels show fixed code points from icon fonts; below, only one of the two is made
// visible per row.
_lblbook.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xf02d))));
_lblbook.setTextSize(19f);
_lblbook.setPadding(new int[]{Common.DipToCurrent(0), Common.DipToCurrent(5), Common.DipToCurrent(0), Common.DipToCurrent(0)});
_lblbook.setTextColor(Colors.DarkGray);
_lblbook.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));
LabelWrapper _txlbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(3).getObject());
_txlbl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe3a6))));
_txlbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
_txlbl.setGravity(Gravity.CENTER);
_txlbl.setTextColor(Colors.White);
_txlbl.setTextSize(8f);
// Day mode tints the logo and the holder for themes 1 to 5; other theme numbers leave the logo
// white and the holder color untouched. Night mode uses white text on dark gray.
if (act_library._day_night.equals("day")) {
if (_theme_int == 1) {
_txlbl.setTextColor(Colors.RGB(17, 171, 205));
_holder.setColor(Colors.RGB(232, 243, 249));
} else if (_theme_int == 2) {
_txlbl.setTextColor(Colors.RGB(103, 75, 25));
_holder.setColor(Colors.RGB(239, 224, 202));
} else if (_theme_int == 3) {
_txlbl.setTextColor(Colors.RGB(0, 100, 102));
_holder.setColor(Colors.RGB(217, 252, 253));
} else if (_theme_int == 4) {
_txlbl.setTextColor(Colors.RGB(76, 82, 104));
_holder.setColor(Colors.RGB(215, 224, 245));
} else if (_theme_int == 5) {
_txlbl.setTextColor(Colors.RGB(0, 57, 102));
_holder.setColor(Colors.RGB(230, 240, 247));
}
} else {
_txlbl.setTextColor(Colors.White);
_holder.setColor(Colors.DarkGray);
_lbl_title1.setTextColor(Colors.White);
}
// The id label shows only in advanced mode.
if (_simple) {
_lbl_id1.setVisible(false);
} else {
_lbl_id1.setVisible(true);
}
RichStringBuilder.RichString _mytextspan = new RichStringBuilder.RichString();
Common.LogImpl("715597663", "edsearch.Text ::" + mostCurrent._edsearch.getText(), 0);
if (!_issubgroup) {
_txlbl.setVisible(false);
_lblbook.setVisible(true);
// For book rows, the id label shows the book's hit count.
_lbl_id1.setText(BA.ObjectToCharSequence(_data2.Get("counter")));
// The booklist title has its tags removed, is shortened with a limit of 35, and has &nbsp; turned
// into spaces before highlighting. Terms of 1 or 2 characters are not highlighted.
String _titletext = functions._shortentext(mostCurrent.activityBA, functions._removetags(mostCurrent.activityBA, _cr2.GetString("title")), 35).replace("&nbsp;", " ");
_cr2.Close();
// the search term is wrapped in {BL} markers so that Color2 can highlight it
_mytextspan.Initialize(BA.ObjectToCharSequence(mostCurrent._edsearch.getText().length() > 2
		? _titletext.replace(mostCurrent._edsearch.getText(), "{BL}" + mostCurrent._edsearch.getText() + "{BL}") : _titletext));
_mytextspan.Color2(Colors.Red, "{BL}");
_lbl_title1.setText(BA.ObjectToCharSequence(_mytextspan.getObject()));
// The tag counter/position, such as 7/1, is what _lbl_title1_click reads to open this book's hits.
_lbl_title1.setTag(BA.ObjectToString(_data2.Get("counter")) + "/" + BA.NumberToString(_position));
_lbl_title1.setLeft(Common.PerXToCurrent(3f, mostCurrent.activityBA));
} else {
_txlbl.setVisible(true);
_lblbook.setVisible(false);
// strip Arabic diacritics and normalize alef and yeh before looking up the search term
String _plaintext = functions._removetags(mostCurrent.activityBA, BA.ObjectToString(_data.Get("title")))
		.replace("&nbsp;", " ").replace("\u0650", "").replace("\u064e", "").replace("\u064b", "")
		.replace("\u064f", "").replace("\u064c", "").replace("\u0651", "").replace("\u064d", "")
		.replace("\u0652", "").replace("\u0625", "\u0627").replace("\u0649", "\u064a");
// The snippet starts at the first match of the raw edit-box text, or at 0 if there is none. For
// text 100 characters long with a 4-character match at 20, the match ends at 24 and 76 characters
// remain, so substring(20, 59) plus ... is shown. With 35 or fewer characters remaining, the rest
// of the text is shown instead.
int _matchstart = Math.max(_plaintext.indexOf(mostCurrent._edsearch.getText()), 0);
int _matchend = _matchstart + mostCurrent._edsearch.getText().length();
String _titletext;
if (_plaintext.length() - _matchend > 35) {
_titletext = _plaintext.substring(_matchstart, _matchend + 35) + "...";
} else {
_titletext = _plaintext.substring(_matchstart, _plaintext.length()) + "...";
}
if (mostCurrent._edsearch.getText().length() > 2) {
_titletext = _titletext.replace(mostCurrent._edsearch.getText(), "{BL}" + mostCurrent._edsearch.getText() + "{BL}");
}
Common.LogImpl("715597704", BA.NumberToString(_titletext.indexOf(mostCurrent._edsearch.getText())), Colors.Red);
_mytextspan.Initialize(BA.ObjectToCharSequence(_titletext));
_mytextspan.Color2(Colors.Red, "{BL}");
_lbl_title1.setText(BA.ObjectToCharSequence(_mytextspan.getObject()));
// _rowtop grows by the row height plus 3dip for each bound result row; _clearscroll resets it to 5dip.
_rowtop = _rowtop + _panel.getHeight() + Common.DipToCurrent(3);
// Hit rows show the page id and carry main_id/book_id/position as their tag.
_lbl_id1.setText(BA.ObjectToCharSequence(_data.Get("id")));
_lbl_title1.setTag(BA.ObjectToString(_data.Get("main_id")) + "/" + BA.ObjectToString(_data.Get("book_id")) + "/" + BA.NumberToString(_position));
}
return "";
}
/**
 * Builds a row: an inner panel 94%x wide at 2%x, holding the title label (whose events go to
 * _lbl_title1_click), an id label at the left, a book icon at 85%x and a logo label at 89%x. The
 * bind sub looks these children up by index, so the add order must not change.
 */
public static String _amir_advance_oncreateviewholder(PanelWrapper _holder, int _viewtype) throws Exception {
PanelWrapper _inner = new PanelWrapper();
_inner.Initialize(mostCurrent.activityBA, "SectionHolder");
_holder.AddView((View) _inner.getObject(), Common.PerXToCurrent(2f, mostCurrent.activityBA), Common.PerYToCurrent(0f, mostCurrent.activityBA), Common.PerXToCurrent(94f, mostCurrent.activityBA), _holder.getHeight());
LabelWrapper _lbltitle = new LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA, "lbl_title1");
_inner.AddView((View) _lbltitle.getObject(), Common.PerXToCurrent(8f, mostCurrent.activityBA), Common.DipToCurrent(10), Common.PerXToCurrent(82f, mostCurrent.activityBA), Common.DipToCurrent(30));
LabelWrapper _lbl_id = new LabelWrapper();
_lbl_id.Initialize(mostCurrent.activityBA, "");
_inner.AddView((View) _lbl_id.getObject(), Common.DipToCurrent(4), Common.DipToCurrent(8), Common.DipToCurrent(30), Common.DipToCurrent(30));
LabelWrapper _lblbook = new LabelWrapper();
_lblbook.Initialize(mostCurrent.activityBA, "");
// The book icon and the logo overlap near the right edge; the bind sub shows only one of them per
// row.
_inner.AddView((View) _lblbook.getObject(), Common.PerXToCurrent(85f, mostCurrent.activityBA), _lbltitle.getTop() + Common.DipToCurrent(5), Common.DipToCurrent(30), Common.DipToCurrent(25));
LabelWrapper _lbl_logo = new LabelWrapper();
_lbl_logo.Initialize(mostCurrent.activityBA, "list_style");
_inner.AddView((View) _lbl_logo.getObject(), Common.PerXToCurrent(89f, mostCurrent.activityBA), _lbltitle.getTop() + Common.DipToCurrent(6), Common.DipToCurrent(25), Common.DipToCurrent(25));
return "";
}
public static String _amir_advance_onupdateviews(Object _newholder, int _newposition) throws Exception {
Common.LogImpl("715859713", "Position ----->" + BA.NumberToString(_newposition), 0);
return "";
}
/**
 * Row count for _recycler; it is the same _search_item used by _recycler2.
 */
public static int _amir_getitemcount() throws Exception {
return _search_item;
}
/**
 * Same offsets as the advanced list: 5dip on top and at the sides, and 5dip below only the last
 * row.
 */
public static String _amir_getitemoffsets(CanvasWrapper.RectWrapper _item, Object _data, int _index) throws Exception {
_item.setTop(Common.DipToCurrent(5));
if (_index == mostCurrent._recycler.getAdapter2().getItemCount() - 1) {
_item.setBottom(Common.DipToCurrent(5));
}
_item.setLeft(Common.DipToCurrent(5));
_item.setRight(Common.DipToCurrent(5));
return "";
}
/**
 * Same binding as _amir_advance_onbindviewholder, for the simple list. After
 * _lbl_simple_search_click, _issubgroup is true, so rows take the hit branch with _counters 0.
 */
public static String _amir_onbindviewholder(PanelWrapper _holder, int _index) throws Exception {
Common.LogImpl("714811137", BA.NumberToString(_index), Colors.Cyan);
Map _data = new Map();
Map _data2 = new Map();
SQL.CursorWrapper _cr2;
// Book rows read _list_books_recycler by index and query booklist for the title; hit rows read
// _list_recycler at _counters + index.
if (!_issubgroup) {
_data2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._list_books_recycler.Get(_index));
Common.LogImpl("714811148", "*********" + BA.ObjectToString(_data2.Get("book_id")), 0);
_cr2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main_2._sql1.ExecQuery("SELECT * FROM booklist WHERE id = " + BA.ObjectToString(_data2.Get("book_id"))));
_cr2.setPosition(0);
} else {
_data = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._list_recycler.Get(_counters + _index));
_cr2 = null;
}
Radius _radlbl = new Radius();
_radlbl.Initialize(_holder.getObject(), processBA);
_radlbl.setBackgroundColor(Colors.White);
_radlbl.setBackgroundEnabledColor(Colors.White);
_radlbl.setRadius(Common.DipToCurrent(1));
_radlbl.Start();
_holder.setElevation(Common.DipToCurrent(2));
_setcliptooutline(_holder);
// Children are read by index, in the order _amir_oncreateviewholder adds them.
PanelWrapper _panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _holder.GetView(0).getObject());
LabelWrapper _lbltitle = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(0).getObject());
_lbltitle.setTextSize(16f);
_lbltitle.setTextColor(Colors.DarkGray);
_lbltitle.setTypeface(TypefaceWrapper.LoadFromAssets("BloombergArabicBetav4-Regular(1).ttf"));
_lbltitle.setPadding(new int[]{Common.DipToCurrent(0), Common.DipToCurrent(10), Common.DipToCurrent(0), Common.DipToCurrent(0)});
_lbltitle.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
LabelWrapper _lbl_id = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(1).getObject());
_lbl_id.setTextSize(16f);
_lbl_id.setTextColor(Colors.DarkGray);
_lbl_id.setPadding(new int[]{Common.DipToCurrent(0), Common.DipToCurrent(10), Common.DipToCurrent(0), Common.DipToCurrent(0)});
_lbl_id.setTypeface(TypefaceWrapper.LoadFromAssets("BloombergArabicBetav4-Regular(1).ttf"));
LabelWrapper _lblbook = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(2).getObject());
_lblbook.setTypeface(TypefaceWrapper.getFONTAWESOME());
_lblbook.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xf02d))));
_lblbook.setTextSize(19f);
_lblbook.setPadding(new int[]{Common.DipToCurrent(0), Common.DipToCurrent(5), Common.DipToCurrent(0), Common.DipToCurrent(0)});
_lblbook.setTextColor(Colors.DarkGray);
_lblbook.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));
LabelWrapper _txlbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(3).getObject());
_txlbl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe3a6))));
_txlbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
_txlbl.setGravity(Gravity.CENTER);
_txlbl.setTextColor(Colors.White);
_txlbl.setTextSize(8f);
if (act_library._day_night.equals("day")) {
if (_theme_int == 1) {
_txlbl.setTextColor(Colors.RGB(17, 171, 205));
_holder.setColor(Colors.RGB(232, 243, 249));
} else if (_theme_int == 2) {
_txlbl.setTextColor(Colors.RGB(103, 75, 25));
_holder.setColor(Colors.RGB(239, 224, 202));
} else if (_theme_int == 3) {
_txlbl.setTextColor(Colors.RGB(0, 100, 102));
_holder.setColor(Colors.RGB(217, 252, 253));
} else if (_theme_int == 4) {
_txlbl.setTextColor(Colors.RGB(76, 82, 104));
_holder.setColor(Colors.RGB(215, 224, 245));
} else if (_theme_int == 5) {
_txlbl.setTextColor(Colors.RGB(0, 57, 102));
_holder.setColor(Colors.RGB(230, 240, 247));
}
} else {
_txlbl.setTextColor(Colors.White);
_holder.setColor(Colors.DarkGray);
_lbltitle.setTextColor(Colors.White);
}
if (_simple) {
_lbl_id.setVisible(false);
} else {
_lbl_id.setVisible(true);
}
RichStringBuilder.RichString _mytextspan = new RichStringBuilder.RichString();
Common.LogImpl("714811231", "edsearch.Text ::" + mostCurrent._edsearch.getText(), 0);
if (!_issubgroup) {
_txlbl.setVisible(false);
_lblbook.setVisible(true);
_lbl_id.setText(BA.ObjectToCharSequence(_data2.Get("counter")));
String _titletext = functions._shortentext(mostCurrent.activityBA, functions._removetags(mostCurrent.activityBA, _cr2.GetString("title")), 35).replace("&nbsp;", " ");
_cr2.Close();
// the search term is wrapped in {BL} markers so that Color2 can highlight it
_mytextspan.Initialize(BA.ObjectToCharSequence(mostCurrent._edsearch.getText().length() > 2
		? _titletext.replace(mostCurrent._edsearch.getText(), "{BL}" + mostCurrent._edsearch.getText() + "{BL}") : _titletext));
_mytextspan.Color2(Colors.Red, "{BL}");
_lbltitle.setText(BA.ObjectToCharSequence(_mytextspan.getObject()));
// The tag counter/index is read by _lbl_title_click.
_lbltitle.setTag(BA.ObjectToString(_data2.Get("counter")) + "/" + BA.NumberToString(_index));
_lbltitle.setLeft(Common.PerXToCurrent(3f, mostCurrent.activityBA));
} else {
_txlbl.setVisible(true);
_lblbook.setVisible(false);
// strip Arabic diacritics and normalize alef and yeh before looking up the search term
String _plaintext = functions._removetags(mostCurrent.activityBA, BA.ObjectToString(_data.Get("title")))
		.replace("&nbsp;", " ").replace("\u0650", "").replace("\u064e", "").replace("\u064b", "")
		.replace("\u064f", "").replace("\u064c", "").replace("\u0651", "").replace("\u064d", "")
		.replace("\u0652", "").replace("\u0625", "\u0627").replace("\u0649", "\u064a");
// Same snippet window as the advanced list: from the first match, or 0, to 35 characters past the
// match end, followed by ...
int _matchstart = Math.max(_plaintext.indexOf(mostCurrent._edsearch.getText()), 0);
int _matchend = _matchstart + mostCurrent._edsearch.getText().length();
String _titletext;
if (_plaintext.length() - _matchend > 35) {
_titletext = _plaintext.substring(_matchstart, _matchend + 35) + "...";
} else {
_titletext = _plaintext.substring(_matchstart, _plaintext.length()) + "...";
}
if (mostCurrent._edsearch.getText().length() > 2) {
_titletext = _titletext.replace(mostCurrent._edsearch.getText(), "{BL}" + mostCurrent._edsearch.getText() + "{BL}");
}
Common.LogImpl("714811274", BA.NumberToString(_titletext.indexOf(mostCurrent._edsearch.getText())), Colors.Red);
_mytextspan.Initialize(BA.ObjectToCharSequence(_titletext));
_mytextspan.Color2(Colors.Red, "{BL}");
_lbltitle.setText(BA.ObjectToCharSequence(_mytextspan.getObject()));
_rowtop = _rowtop + _panel.getHeight() + Common.DipToCurrent(3);
_lbl_id.setText(BA.ObjectToCharSequence(_data.Get("id")));
// The tag main_id/book_id/index, for example 120/7/3, is parsed by _lbl_title_click to open the
// page.
_lbltitle.setTag(BA.ObjectToString(_data.Get("main_id")) + "/" + BA.ObjectToString(_data.Get("book_id")) + "/" + BA.NumberToString(_index));
}
return "";
}
/**
 * Same row structure as the advanced holder, except that the title label raises lbl_title events,
 * which _lbl_title_click handles.
 */
public static String _amir_oncreateviewholder(PanelWrapper _holder, int _viewtype) throws Exception {
PanelWrapper _inner = new PanelWrapper();
_inner.Initialize(mostCurrent.activityBA, "SectionHolder");
_holder.AddView((View) _inner.getObject(), Common.PerXToCurrent(2f, mostCurrent.activityBA), Common.PerYToCurrent(0f, mostCurrent.activityBA), Common.PerXToCurrent(94f, mostCurrent.activityBA), _holder.getHeight());
LabelWrapper _lbltitle = new LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA, "lbl_title");
_inner.AddView((View) _lbltitle.getObject(), Common.PerXToCurrent(8f, mostCurrent.activityBA), Common.DipToCurrent(10), Common.PerXToCurrent(82f, mostCurrent.activityBA), Common.DipToCurrent(30));
LabelWrapper _lbl_id = new LabelWrapper();
_lbl_id.Initialize(mostCurrent.activityBA, "");
_inner.AddView((View) _lbl_id.getObject(), Common.DipToCurrent(4), Common.DipToCurrent(8), Common.DipToCurrent(30), Common.DipToCurrent(30));
LabelWrapper _lblbook = new LabelWrapper();
_lblbook.Initialize(mostCurrent.activityBA, "");
_inner.AddView((View) _lblbook.getObject(), Common.PerXToCurrent(85f, mostCurrent.activityBA), _lbltitle.getTop() + Common.DipToCurrent(5), Common.DipToCurrent(30), Common.DipToCurrent(25));
LabelWrapper _lbl_logo = new LabelWrapper();
_lbl_logo.Initialize(mostCurrent.activityBA, "list_style");
_inner.AddView((View) _lbl_logo.getObject(), Common.PerXToCurrent(89f, mostCurrent.activityBA), _lbltitle.getTop() + Common.DipToCurrent(6), Common.DipToCurrent(25), Common.DipToCurrent(25));
return "";
}
public static String _amir_onupdateviews(Object _newholder, int _newposition) throws Exception {
Common.LogImpl("715138817", "Position ----->" + BA.NumberToString(_newposition), 0);
return "";
}
/**
 * Night colors: a dark gray header and bars on a light gray background. The status bar is set
 * through functions._setstatusbarcolor first and then again through the system-bar helper.
 */
public static String _appnight() throws Exception {
mostCurrent._pnlheader.setColor(Colors.DarkGray);
mostCurrent._activity.setColor(Colors.LightGray);
functions._setstatusbarcolor(mostCurrent.activityBA, 0xff8c8c8c);
mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA, Colors.DarkGray);
mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA, Colors.DarkGray);
mostCurrent._systembars.setStatusBarColor(mostCurrent.activityBA, Colors.DarkGray);
return "";
}
/**
 * Starts a search. Counters, paging and both lists are reset before validation, so a rejected term
 * also drops the old results. The term must be non-empty and at least 3 characters long ('ab' is
 * rejected, 'abc' passes), and title or text scope must be checked; each failure shows a toast and
 * returns. On success a non-cancelable progress dialog opens and the timer starts, and _refresh
 * later hides the dialog.
 */
public static String _btnsearch_click() throws Exception {
_counters = 0;
_clearscroll();
// The shared list that act_contents_book reads is emptied along with this screen's lists.
act_contents_book._search_list.Clear();
mostCurrent._list_recycler.Clear();
mostCurrent._list_books_recycler.Clear();
if (mostCurrent._edsearch.getText().equals("")) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u064a\u0631\u062c\u0649 \u0627\u0636\u0627\u0641\u0629 \u0639\u0628\u0627\u0631\u0629 \u0627\u0644\u0628\u062d\u062b ..."), false);
return "";
}
if (mostCurrent._edsearch.getText().length() < 3) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0627\u0628\u062f \u0627\u0646 \u062a\u062a\u062c\u0627\u0648\u0632 \u0643\u0644\u0645\u0629 \u0627\u0644\u0628\u062d\u062b  \u0663 \u062d\u0631\u0648\u0641 !"), false);
return "";
}
if (!mostCurrent._choptiontitle.getChecked() && !mostCurrent._choptiondescription.getChecked()) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u064a\u0631\u062c\u0649 \u062a\u062d\u062f\u064a\u062f \u0646\u0637\u0627\u0642 \u0627\u0644\u0628\u062d\u062b : \u0627\u0644\u0639\u0646\u0648\u0627\u0646 \u0627\u0648 \u0627\u0644\u0645\u062a\u0646 \u0627\u0648 \u0643\u0644\u064a\u0647\u0645\u0627 ..."), false);
return "";
}
Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("\u062c\u0627\u0631\u064a \u0627\u0644\u0628\u062d\u062b ..."), false);
// Only an accepted term is saved to _usersearch.
_usersearch = mostCurrent._edsearch.getText();
// The tick fires after 1000 ms and turns the timer off itself.
_timerload.Initialize(processBA, "timerload", 1000L);
_timerload.setEnabled(true);
if (mostCurrent._choptiondescription.getChecked()) {
Common.LogImpl("714221341", "choptiondescription.Checked = true", Colors.Red);
} else {
Common.LogImpl("714221343", "choptiondescription.Checked = false", Colors.Red);
}
if (mostCurrent._choptiontitle.getChecked()) {
Common.LogImpl("714221347", "choptiontitle.Checked = true", Colors.Red);
} else {
Common.LogImpl("714221349", "choptiontitle.Checked = false", Colors.Red);
}
functions._hidekeyboard(mostCurrent.activityBA);
return "";
}
/**
 * Resets paging and the _rowtop offset before a new search; _limit starts at 6.
 */
public static String _clearscroll() throws Exception {
_rowtop = Common.DipToCurrent(5);
_start = 0;
_limit = 6;
_res_count = 0;
return "";
}
/**
 * Enter in the search box starts the same search as the button.
 */
public static String _edsearch_enterpressed() throws Exception {
_btnsearch_click();
return "";
}
/**
 * Runs through the globals event for each new instance. It creates fresh wrappers for the views
 * and lists, zeroes paging and makes simple mode the default. _limit stays 0 here until
 * _clearscroll sets it to 6.
 */
public static String _globals() throws Exception {
_search_item = 0;
mostCurrent._lbl_home_title = new LabelWrapper();
_counters = 0;
mostCurrent._edsearch = new EditTextWrapper();
_rowtop = Common.DipToCurrent(5);
mostCurrent._choptiontitle = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._choptiondescription = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._recycler = new Amir_RecyclerView();
mostCurrent._recycler2 = new Amir_RecyclerView();
_searchterm = "";
_res_count = 0;
_start = 0;
_limit = 0;
_limit_total = 0;
mostCurrent._sp_g = new SpinnerWrapper();
_tid = 0;
_gid = 0;
mostCurrent._pnlheader = new PanelWrapper();
mostCurrent._pnloption_f = new PanelWrapper();
mostCurrent._systembars = new StartHide();
mostCurrent._searchwords = new List();
_issubgroup = false;
_theme_int = 0;
mostCurrent._pnl_search = new PanelWrapper();
mostCurrent._list_recycler = new List();
mostCurrent._list_books_recycler = new List();
mostCurrent._lbl_simple_search = new LabelWrapper();
mostCurrent._lbl_advanced_search = new LabelWrapper();
_simple = true;
mostCurrent._parallax1 = new Amir_RVToolbarParallax();
mostCurrent._parallax2 = new Amir_RVToolbarParallax();
mostCurrent._pnl_tab = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._lbl_search_result = new LabelWrapper();
return "";
}
/**
 * Switches to advanced mode. The tab colors swap, the hits and row count are cleared, and
 * _recycler2 and the options panel show. _issubgroup false makes the next hits appear as book
 * rows.
 */
public static String _lbl_advanced_search_click() throws Exception {
_simple = false;
mostCurrent._lbl_search_result.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbl_search_result.SendToBack();
_make_search_item_tabs(_simple);
mostCurrent._list_recycler.Clear();
mostCurrent._list_books_recycler.Clear();
_search_item = 0;
mostCurrent._recycler.setVisible(false);
mostCurrent._recycler2.setVisible(true);
mostCurrent._pnloption_f.setVisible(true);
// The search panel moves under the options panel, and the result label under both; with the
// options panel 100dip tall, the search panel starts at 103dip.
mostCurrent._pnl_search.setTop(mostCurrent._pnloption_f.getHeight() + Common.DipToCurrent(3));
mostCurrent._lbl_search_result.setTop(mostCurrent._pnl_search.getHeight() + mostCurrent._pnloption_f.getHeight() + Common.DipToCurrent(5));
mostCurrent._panel1.setHeight(Common.DipToCurrent(150));
_issubgroup = false;
return "";
}
/**
 * Leaves the screen: it clears the shared search list, finishes this activity, opens act_library
 * and resets _isfromsearch.
 */
public static String _lbl_back_click() throws Exception {
act_contents_book._search_list.Clear();
mostCurrent._activity.Finish();
Common.StartActivity(processBA, act_library.getObject());
_isfromsearch = false;
return "";
}
/**
 * Switches to simple mode. Both scope boxes are checked and _gid is 0, so the next search covers
 * titles and text in every book. The hits are cleared, _recycler shows and the options panel
 * hides. _issubgroup true makes every hit its own row, read from _list_recycler with _counters 0.
 */
public static String _lbl_simple_search_click() throws Exception {
mostCurrent._choptiontitle.setChecked(true);
mostCurrent._choptiondescription.setChecked(true);
_gid = 0;
mostCurrent._lbl_search_result.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbl_search_result.SendToBack();
_simple = true;
_make_search_item_tabs(_simple);
mostCurrent._list_recycler.Clear();
mostCurrent._list_books_recycler.Clear();
_search_item = 0;
_gid = 0;
mostCurrent._recycler2.setVisible(false);
mostCurrent._recycler.setVisible(true);
mostCurrent._pnloption_f.setVisible(false);
mostCurrent._pnl_search.setTop(0);
// The panel height is the search panel plus the result label plus 6dip, and the panel sits 3dip
// below the header and the tab strip.
mostCurrent._panel1.setHeight(mostCurrent._pnl_search.getHeight() + mostCurrent._lbl_search_result.getHeight() + Common.DipToCurrent(6));
mostCurrent._panel1.setTop(mostCurrent._pnlheader.getHeight() + mostCurrent._pnl_tab.getHeight() + Common.DipToCurrent(3));
mostCurrent._lbl_search_result.setTop(mostCurrent._pnl_search.getHeight() + Common.DipToCurrent(3));
_issubgroup = true;
return "";
}
/**
 * Handles taps on simple-list titles by splitting the tapped label's tag on /.
 */
public static String _lbl_title_click() throws Exception {
LabelWrapper _lblhead = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
String _idmain = BA.ObjectToString(_lblhead.getTag());
Common.LogImpl("714876675", BA.ObjectToString(_lblhead.getTag()), Colors.RGB(90, 90, 90));
// tag is "count/position" for a book row, "main_id/book_id/position" for a result row
String[] _sgid_arr = new String[0];
Arrays.fill(_sgid_arr, "");
_sgid_arr = Regex.Split("/", _idmain);
Common.LogImpl("714876678", _sgid_arr[0], Colors.Blue);
// The first tag part is stored as the old page number for both kinds of tag: a main_id for hit
// rows and a hit count for book rows.
act_contents_book._old_page_num = (int) Double.parseDouble(_sgid_arr[0]);
Common.LogImpl("714876680", _sgid_arr[1], Colors.Red);
// Hit row: main_id, book_id and position go to act_contents_book as page id, book id and tag
// before it starts. For example, 120/7/3 gives _tid 120, _idbook 7 and _tag 3.
if (_issubgroup) {
Common.LogImpl("714876683", _sgid_arr[1], Colors.Magenta);
_tid = (int) Double.parseDouble(_sgid_arr[0]);
Common.LogImpl("714876685", _sgid_arr[2], Colors.Cyan);
act_contents_book._idbook = (int) Double.parseDouble(_sgid_arr[1]);
act_contents_book._tag = (int) Double.parseDouble(_sgid_arr[2]);
act_contents_book._idpage = _tid;
Common.LogImpl("714876691", "pageId: " + BA.NumberToString(_gid), 0);
Common.LogImpl("714876692", "Tid: " + BA.NumberToString(_tid), 0);
_isfromsearch = true;
act_listcontent._listcontent_page = true;
Common.StartActivity(processBA, act_contents_book.getObject());
} else {
Common.LogImpl("714876697", "sgid_arr(0)     :::" + _sgid_arr[0], 0);
_counters = 0;
_issubgroup = true;
_search_item = (int) Double.parseDouble(_sgid_arr[0]);
int _booklimit = (int) (Double.parseDouble(_sgid_arr[1]) - 1.0);
for (int _i = 0; _i <= _booklimit; _i++) {
Map _data2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._list_books_recycler.Get(_i));
_counters = (int) (_counters + BA.ObjectToNumber(_data2.Get("counter")));
}
act_contents_book._search_list.Clear();
int _itemlimit = (int) (Double.parseDouble(_sgid_arr[0]) - 1.0);
for (int _i = 0; _i <= _itemlimit; _i++) {
act_contents_book._search_list.Add(mostCurrent._list_recycler.Get(_counters + _i));
}
// Only an initialized recycler that has an adapter is notified.
if (mostCurrent._recycler.IsInitialized() && mostCurrent._recycler.getAdapter() != null) {
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
}
}
return "";
}
/**
 * Same tag handling as _lbl_title_click, for advanced-list titles. Here the book-row branch
 * narrows _recycler2 to the tapped book's hits.
 */
public static String _lbl_title1_click() throws Exception {
LabelWrapper _lblhead = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
String _idmain = BA.ObjectToString(_lblhead.getTag());
Common.LogImpl("715663107", BA.ObjectToString(_lblhead.getTag()), Colors.RGB(90, 90, 90));
// tag is "count/position" for a book row, "main_id/book_id/position" for a result row
String[] _sgid_arr = new String[0];
Arrays.fill(_sgid_arr, "");
_sgid_arr = Regex.Split("/", _idmain);
Common.LogImpl("715663110", _sgid_arr[0], Colors.Blue);
act_contents_book._old_page_num = (int) Double.parseDouble(_sgid_arr[0]);
Common.LogImpl("715663112", _sgid_arr[1], Colors.Red);
if (_issubgroup) {
Common.LogImpl("715663115", _sgid_arr[1], Colors.Magenta);
_tid = (int) Double.parseDouble(_sgid_arr[0]);
Common.LogImpl("715663117", _sgid_arr[2], Colors.Cyan);
act_contents_book._idbook = (int) Double.parseDouble(_sgid_arr[1]);
act_contents_book._tag = (int) Double.parseDouble(_sgid_arr[2]);
act_contents_book._idpage = _tid;
Common.LogImpl("715663123", "pageId: " + BA.NumberToString(_gid), 0);
Common.LogImpl("715663124", "Tid: " + BA.NumberToString(_tid), 0);
_isfromsearch = true;
act_listcontent._listcontent_page = true;
Common.StartActivity(processBA, act_contents_book.getObject());
} else {
Common.LogImpl("715663129", "sgid_arr(0)     :::" + _sgid_arr[0], 0);
_counters = 0;
_issubgroup = true;
_search_item = (int) Double.parseDouble(_sgid_arr[0]);
int _booklimit = (int) (Double.parseDouble(_sgid_arr[1]) - 1.0);
for (int _i = 0; _i <= _booklimit; _i++) {
Map _data2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._list_books_recycler.Get(_i));
_counters = (int) (_counters + BA.ObjectToNumber(_data2.Get("counter")));
}
act_contents_book._search_list.Clear();
int _itemlimit = (int) (Double.parseDouble(_sgid_arr[0]) - 1.0);
for (int _i = 0; _i <= _itemlimit; _i++) {
act_contents_book._search_list.Add(mostCurrent._list_recycler.Get(_counters + _i));
}
if (mostCurrent._recycler2.IsInitialized() && mostCurrent._recycler2.getAdapter() != null) {
mostCurrent._recycler2.getAdapter2().NotifyDataSetChanged();
}
}
return "";
}
/**
 * Fills the spinner with a fixed first entry, which matches _gid 0 (all books), followed by every
 * booklist title ordered by id_show and shortened with a limit of 35. _limit_total takes the
 * booklist row count, which _refresh uses as its loop bound. The selection returns to the first
 * entry; _gid itself is not changed here.
 */
public static String _load_bookgroups() throws Exception {
mostCurrent._sp_g.Clear();
mostCurrent._sp_g.Add("\u0643\u0644");
_crg = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main_2._sql1.ExecQuery("SELECT * FROM booklist  ORDER BY id_show ASC"));
_limit_total = _crg.getRowCount();
int _last = _crg.getRowCount() - 1;
for (int _i = 0; _i <= _last; _i++) {
_crg.setPosition(_i);
mostCurrent._sp_g.Add(functions._shortentext(mostCurrent.activityBA, functions._removetags(mostCurrent.activityBA, _crg.GetString("title")), 35));
}
mostCurrent._sp_g.setSelectedIndex(0);
_crg.Close();
return "";
}
/**
 * _simpleselected true marks simple search as selected: the selected tab gets the theme color and
 * the other the lighter background. The simple tab is rounded on its right corners and the advanced tab on
 * its left, so the two read as one control. With _theme_int outside 1..5 in day mode both colors
 * stay 0, which is transparent.
 */
public static String _make_search_item_tabs(boolean _simpleselected) throws Exception {
Radius _simpletab = new Radius();
Radius _advancedtab = new Radius();
int _clr = 0;
int _bgunselected = 0;
if (act_library._day_night.equals("day")) {
if (_theme_int == 1) {
_clr = Colors.RGB(17, 171, 205);
_bgunselected = Colors.RGB(225, 245, 254);
} else if (_theme_int == 2) {
_clr = Colors.RGB(103, 75, 25);
_bgunselected = Colors.RGB(169, 144, 100);
} else if (_theme_int == 3) {
_clr = Colors.RGB(0, 100, 102);
_bgunselected = Colors.RGB(76, 150, 151);
} else if (_theme_int == 4) {
_clr = Colors.RGB(76, 82, 104);
_bgunselected = Colors.RGB(141, 148, 176);
} else if (_theme_int == 5) {
_clr = Colors.RGB(0, 57, 102);
_bgunselected = Colors.RGB(217, 235, 250);
}
} else {
_clr = Colors.DarkGray;
_bgunselected = Colors.LightGray;
}
// The panel behind the tabs gets the unselected color in every case.
mostCurrent._panel1.setColor(_bgunselected);
_simpletab.Initialize(mostCurrent._lbl_simple_search.getObject(), processBA);
_simpletab.setTopRightRadius(Common.DipToCurrent(4));
_simpletab.setBottomRightRadius(Common.DipToCurrent(4));
_simpletab.setTextColor(Colors.White);
_simpletab.setTextPressedColor(Colors.LightGray);
_simpletab.setStrokeWidth(Common.DipToCurrent(1));
_advancedtab.Initialize(mostCurrent._lbl_advanced_search.getObject(), processBA);
_advancedtab.setTopLeftRadius(Common.DipToCurrent(4));
_advancedtab.setBottomLeftRadius(Common.DipToCurrent(4));
_advancedtab.setTextColor(Colors.White);
_advancedtab.setTextPressedColor(Colors.LightGray);
_advancedtab.setStrokeWidth(Common.DipToCurrent(1));
if (!_simpleselected) {
_advancedtab.setBackgroundColor(_clr);
_advancedtab.setBackgroundPressedColor(_clr);
_advancedtab.setStrokeColor(_clr);
_simpletab.setBackgroundColor(_bgunselected);
_simpletab.setBackgroundPressedColor(_bgunselected);
_simpletab.setStrokeColor(_clr);
_simpletab.setStrokePressedColor(_clr);
} else {
_simpletab.setBackgroundColor(_clr);
_simpletab.setBackgroundPressedColor(_clr);
_simpletab.setStrokeColor(_clr);
_advancedtab.setBackgroundColor(_bgunselected);
_advancedtab.setBackgroundPressedColor(_bgunselected);
_advancedtab.setStrokeColor(_clr);
_advancedtab.setStrokePressedColor(_clr);
}
_simpletab.Start();
_advancedtab.Start();
return "";
}
/**
 * Runs once per process. _usersearch and _isfromsearch start empty and false, and the four cursor
 * wrappers and the timer are created once and then reused by every instance.
 */
public static String _process_globals() throws Exception {
_usersearch = "";
_isfromsearch = false;
_cr = new SQL.CursorWrapper();
_crg = new SQL.CursorWrapper();
_cr_books = new SQL.CursorWrapper();
_cr_gid = new SQL.CursorWrapper();
_timerload = new Timer();
return "";
}
/**
 * Book-scope option: paging is reset, the spinner widens to 99%x and the scope boxes are hidden
 * before the spinner is refilled. The hidden boxes keep their checked state, which _refresh still
 * reads.
 */
public static String _rdo_b_checkedchange(boolean _checked) throws Exception {
_clearscroll();
mostCurrent._sp_g.setWidth(Common.PerXToCurrent(99f, mostCurrent.activityBA));
mostCurrent._choptiontitle.setVisible(false);
mostCurrent._choptiondescription.setVisible(false);
_load_bookgroups();
return "";
}
/**
 * Field-scope option: the spinner width becomes the options panel width divided by 2.5 (400 px
 * gives 160), and the scope boxes show again before the spinner is refilled.
 */
public static String _rdo_f_checkedchange(boolean _checked) throws Exception {
_clearscroll();
mostCurrent._sp_g.setWidth((int) (mostCurrent._pnloption_f.getWidth() / 2.5));
mostCurrent._choptiontitle.setVisible(true);
mostCurrent._choptiondescription.setVisible(true);
_load_bookgroups();
return "";
}
/**
 * Sets _search_item from the list that matches the row mode: every hit when _issubgroup is true,
 * otherwise one per book. _recycler's default adapter then gets rows 100%x less 10dip wide and
 * 56dip tall, which is 350dip on a 360dip screen; the 10dip matches the 5dip side offsets.
 */
public static String _recycler_build() throws Exception {
if (_issubgroup) {
_search_item = mostCurrent._list_recycler.getSize();
} else {
_search_item = mostCurrent._list_books_recycler.getSize();
}
Amir_RVAdapter _adapter = new Amir_RVAdapter();
_adapter.Initialize(processBA, "Amir", _adapter.LOOP_NEVER);
mostCurrent._recycler.DefaultAdapter();
mostCurrent._recycler.DefaultAdapter().SetLayout(Common.PerXToCurrent(100f, mostCurrent.activityBA) - Common.DipToCurrent(10), Common.DipToCurrent(56));
return "";
}
/**
 * Same as _recycler_build, for _recycler2 with the Amir_Advance prefix.
 */
public static String _recycler_build_advance() throws Exception {
if (_issubgroup) {
_search_item = mostCurrent._list_recycler.getSize();
} else {
_search_item = mostCurrent._list_books_recycler.getSize();
}
Amir_RVAdapter _adapter = new Amir_RVAdapter();
_adapter.Initialize(processBA, "Amir_Advance", _adapter.LOOP_NEVER);
mostCurrent._recycler2.DefaultAdapter();
mostCurrent._recycler2.DefaultAdapter().SetLayout(Common.PerXToCurrent(100f, mostCurrent.activityBA) - Common.DipToCurrent(10), Common.DipToCurrent(56));
return "";
}
/**
 * Runs the search itself. It is called from _timerload_tick while _cr_books is open on booklist
 * ordered by id. It fills both result lists, rebuilds the visible recycler, updates the result
 * label and hides the progress dialog.
 */
public static String _refresh() throws Exception {
_searchterm = mostCurrent._edsearch.getText();
// The term is trimmed, the Persian forms of yeh and kaf (U+06CC, U+06A9) become the Arabic ones
// (U+064A, U+0643), and a space is appended. For example, ' book' becomes 'book ' and the pattern
// %book %, so a match needs a space right after the term.
_searchterm = _searchterm.trim();
_searchterm = _searchterm.replace("\u06cc", "\u064a");
_searchterm = _searchterm.replace("\u06a9", "\u0643");
_searchterm = _searchterm + " ";
Common.LogImpl("714549005", _searchterm, 0);
mostCurrent._searchwords.Initialize();
String[] _titlereplacement = new String[9];
Arrays.fill(_titlereplacement, "");
String[] _replacement = new String[9];
Arrays.fill(_replacement, "");
// SQL expressions that strip Arabic diacritics and normalize alef before comparing
_replacement[0] = "replace(pages._text,'\u0650','')";
// Each step wraps the previous one, so element 8 is a single nested expression that applies all
// nine replacements; element 1 is replace(replace(pages._text,…,''),…,''). Only element 8 is used
// in the WHERE clause.
_replacement[1] = "replace(" + _replacement[0] + ",'\u064e','')";
_replacement[2] = "replace(" + _replacement[1] + ",'\u064b','')";
_replacement[3] = "replace(" + _replacement[2] + ",'\u064f','')";
_replacement[4] = "replace(" + _replacement[3] + ",'\u064c','')";
_replacement[5] = "replace(" + _replacement[4] + ",'\u0651','')";
_replacement[6] = "replace(" + _replacement[5] + ",'\u064d','')";
_replacement[7] = "replace(" + _replacement[6] + ",'\u0652','')";
_replacement[8] = "replace(" + _replacement[7] + ",'\u0625','\u0627')";
// The same nine-step chain, applied to chapters.title.
_titlereplacement[0] = "replace(chapters.title,'\u0650','')";
_titlereplacement[1] = "replace(" + _titlereplacement[0] + ",'\u064e','')";
_titlereplacement[2] = "replace(" + _titlereplacement[1] + ",'\u064b','')";
_titlereplacement[3] = "replace(" + _titlereplacement[2] + ",'\u064f','')";
_titlereplacement[4] = "replace(" + _titlereplacement[3] + ",'\u064c','')";
_titlereplacement[5] = "replace(" + _titlereplacement[4] + ",'\u0651','')";
_titlereplacement[6] = "replace(" + _titlereplacement[5] + ",'\u064d','')";
_titlereplacement[7] = "replace(" + _titlereplacement[6] + ",'\u0652','')";
_titlereplacement[8] = "replace(" + _titlereplacement[7] + ",'\u0625','\u0627')";
Common.LogImpl("714549030", BA.NumberToString(_gid), Colors.Yellow);
mostCurrent._searchwords = functions._makewordslist(mostCurrent.activityBA, _searchterm);
String _pattern = "%" + _searchterm + "%";
// _gid 0 searches every book one at a time; any other value searches a single book.
if (_gid == 0) {
int _total = _limit_total;
// Book i uses _cr_books row i - 1. _limit_total comes from the booklist count in _load_bookgroups,
// and _cr_books reads the same table.
for (int _i = 1; _i <= _total; _i++) {
if (_i > _limit_total) {
_start = _limit + 1;
return "";
}
if ((!mostCurrent._choptiontitle.getChecked() || !mostCurrent._choptiondescription.getChecked()) && !mostCurrent._choptiontitle.getChecked()) {
mostCurrent._choptiondescription.getChecked();
}
_cr_books.setPosition(_i - 1);
// Each book has its own tables: book id 7 gives b7_pages joined to b7_chapters on page. The LEFT
// JOIN keeps pages that have no chapter row; their title is then null and cannot match the title
// condition.
String _query = " SELECT chapters.page,chapters.title,chapters.bid,pages._text,pages.id,pages.main_id FROM  b" + BA.NumberToString(_cr_books.GetInt("id")) + "_pages As pages      LEFT JOIN  b" + BA.NumberToString(_cr_books.GetInt("id")) + "_chapters As chapters ON  chapters.page = pages.page  WHERE ";
String[] _args = new String[0];
// The WHERE clause follows the scope boxes: title only, text only, or either. The pattern is bound
// once per LIKE through ExecQuery2. A branch applies only while at least one box is checked, which
// _btnsearch_click requires before the timer starts.
if (mostCurrent._choptiontitle.getChecked() && !mostCurrent._choptiondescription.getChecked()) {
_query = _query + " (" + _titlereplacement[8] + " LIKE ? ) ";
_args = new String[]{_pattern};
} else if (mostCurrent._choptiondescription.getChecked() && !mostCurrent._choptiontitle.getChecked()) {
_query = _query + "( " + _replacement[8] + " LIKE ? ) ";
_args = new String[]{_pattern};
} else if (mostCurrent._choptiontitle.getChecked() && mostCurrent._choptiondescription.getChecked()) {
_query = _query + " (" + _titlereplacement[8] + " LIKE ? OR " + _replacement[8] + " LIKE ? ) ";
_args = new String[]{_pattern, _pattern};
}
Common.LogImpl("714549067", "query: " + _query, 0);
_cr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main_2._sql1.ExecQuery2(_query, _args));
int _lastrow = _cr.getRowCount() - 1;
// Every hit adds a map to _list_recycler. Its title holds the page text, not the chapter title,
// and _res_count grows by one per hit.
for (int _j = 0; _j <= _lastrow; _j++) {
Map _data = new Map();
_data.Initialize();
_cr.setPosition(_j);
_res_count += 1;
_data.Put("id", _cr.GetInt("id"));
_data.Put("main_id", _cr.GetInt("main_id"));
_data.Put("book_id", _cr_books.GetInt("id"));
_data.Put("title", _cr.GetString("_text"));
if (_j == 0) {
Common.LogImpl("714549108", "cr.RowCount ::" + BA.NumberToString(_cr.getRowCount()) + "**" + BA.NumberToString(_cr_books.GetInt("id")), 0);
}
mostCurrent._list_recycler.Add(_data.getObject());
}
// A book enters _list_books_recycler only if it had hits, so offsets built from the counters line
// up with the hits in _list_recycler.
if (_cr.getRowCount() != 0) {
Map _data = new Map();
_data.Initialize();
_data.Put("book_id", _cr_books.GetInt("id"));
_data.Put("counter", _cr.getRowCount());
mostCurrent._list_books_recycler.Add(_data.getObject());
}
_cr.Close();
}
Common.LogImpl("714549125", BA.NumberToString(_res_count), 0);
// Paging moves on after a full pass: starting from _limit 6 set by _clearscroll, _start becomes 7
// and _limit 16.
_start = _limit + 1;
_limit = _start + 9;
} else {
if ((!mostCurrent._choptiontitle.getChecked() || !mostCurrent._choptiondescription.getChecked()) && !mostCurrent._choptiontitle.getChecked()) {
mostCurrent._choptiondescription.getChecked();
}
Common.LogImpl("714549142", "SELECT * FROM booklist WHERE id_show =" + BA.NumberToString(_gid), 0);
// _gid holds a spinner position here and keeps it for the next search; it is matched against
// booklist.id_show and _bookid takes that row's id. If no row matches, the position itself is used
// as the table id.
int _bookid = _gid;
_cr_gid = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main_2._sql1.ExecQuery("SELECT * FROM booklist WHERE id_show =" + BA.NumberToString(_gid)));
Common.LogImpl("714549145", "cr_gid.RowCount  :" + BA.NumberToString(_cr_gid.getRowCount()), 0);
if (_cr_gid.getRowCount() != 0) {
_cr_gid.setPosition(0);
_bookid = _cr_gid.GetInt("id");
}
_cr_gid.Close();
Common.LogImpl("714549151", BA.NumberToString(_bookid), 0);
String _query = " SELECT chapters.page,chapters.title,chapters.bid,pages._text,pages.id,pages.main_id FROM  b" + BA.NumberToString(_bookid) + "_pages As pages      LEFT JOIN  b" + BA.NumberToString(_bookid) + "_chapters As chapters ON  chapters.page = pages.page  WHERE ";
String[] _args = new String[0];
if (mostCurrent._choptiontitle.getChecked() && !mostCurrent._choptiondescription.getChecked()) {
_query = _query + " (" + _titlereplacement[8] + " LIKE ? ) ";
_args = new String[]{_pattern};
} else if (mostCurrent._choptiondescription.getChecked() && !mostCurrent._choptiontitle.getChecked()) {
_query = _query + "( " + _replacement[8] + " LIKE ? ) ";
_args = new String[]{_pattern};
} else if (mostCurrent._choptiontitle.getChecked() && mostCurrent._choptiondescription.getChecked()) {
_query = _query + " (" + _titlereplacement[8] + " LIKE ? OR " + _replacement[8] + " LIKE ? ) ";
_args = new String[]{_pattern, _pattern};
}
// The single-book query uses the same WHERE choices.
_cr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main_2._sql1.ExecQuery2(_query, _args));
Common.LogImpl("714549195", BA.NumberToString(_cr.getRowCount()), 0);
int _lastrow = _cr.getRowCount() - 1;
for (int _j = 0; _j <= _lastrow; _j++) {
Map _data = new Map();
_data.Initialize();
_cr.setPosition(_j);
_res_count += 1;
_data.Put("id", _cr.GetInt("id"));
_data.Put("main_id", _cr.GetInt("main_id"));
_data.Put("book_id", _bookid);
_data.Put("title", _cr.GetString("_text"));
mostCurrent._list_recycler.Add(_data.getObject());
}
if (_cr.getRowCount() != 0) {
Map _data = new Map();
_data.Initialize();
_data.Put("book_id", _bookid);
_data.Put("counter", _cr.getRowCount());
mostCurrent._list_books_recycler.Add(_data.getObject());
}
// A single-book search always switches to book rows, so advanced mode first shows that one book
// with its hit count.
_issubgroup = false;
}
// _simple decides which recycler is rebuilt.
if (_simple) {
_recycler_build();
} else {
_recycler_build_advance();
}
// With no hits, a toast appears and the label hides. Otherwise the label shows the edit-box text
// between guillemets, followed by the hit count.
if (_res_count == 0) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0645 \u064a\u062a\u0645 \u0627\u0644\u062d\u0635\u0648\u0644 \u0639\u0644\u0649 \u0646\u062a\u064a\u062c\u0629!"), false);
mostCurrent._lbl_search_result.setVisible(false);
} else {
mostCurrent._lbl_search_result.setVisible(true);
mostCurrent._lbl_search_result.setText(BA.ObjectToCharSequence("\u0646\u062a\u0627\u0626\u062c \u0627\u0644\u0628\u062d\u062b \u0639\u0646 \u00ab" + mostCurrent._edsearch.getText() + "\u00bb " + BA.NumberToString(_res_count) + " \u0646\u062a\u064a\u062c\u0629"));
}
_cr.Close();
// Hides the dialog opened by _btnsearch_click.
Common.ProgressDialogHide();
return "";
}
/**
 * On API 21 and later, calls setClipToOutline(true) on the panel through JavaObject, so the row's
 * children are clipped to its rounded outline; older versions skip this.
 */
public static String _setcliptooutline(PanelWrapper _pv) throws Exception {
if (Phone.getSdkVersion() >= 21) {
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _pv.getObject());
_jo.RunMethod("setClipToOutline", new Object[]{true});
}
return "";
}
/**
 * Stores the spinner position as _gid for the next search; position 0 is the all-books entry.
 */
public static String _sp_g_itemclick(int _position, Object _value) throws Exception {
Common.LogImpl("714483457", BA.NumberToString(_position), 0);
_gid = _position;
return "";
}
/**
 * Day palette for themes 1 to 5: header, screen background and navigation bar. Only theme 1 also
 * sets the status bar, and other values change nothing.
 */
public static String _theme() throws Exception {
Common.LogImpl("713828097", BA.NumberToString(_theme_int), 0);
if (_theme_int == 1) {
mostCurrent._pnlheader.setColor(Colors.RGB(17, 171, 205));
mostCurrent._activity.setColor(Colors.RGB(225, 245, 254));
functions._setstatusbarcolor(mostCurrent.activityBA, 0xff22b9c3);
mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA, Colors.RGB(17, 171, 205));
} else if (_theme_int == 2) {
mostCurrent._pnlheader.setColor(Colors.RGB(103, 75, 25));
mostCurrent._activity.setColor(Colors.RGB(169, 144, 100));
mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA, Colors.RGB(103, 75, 25));
} else if (_theme_int == 3) {
mostCurrent._pnlheader.setColor(Colors.RGB(0, 100, 102));
mostCurrent._activity.setColor(Colors.RGB(76, 150, 151));
mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA, Colors.RGB(0, 100, 102));
} else if (_theme_int == 4) {
mostCurrent._pnlheader.setColor(Colors.RGB(76, 82, 104));
mostCurrent._activity.setColor(Colors.RGB(141, 148, 176));
mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA, Colors.RGB(76, 82, 104));
} else if (_theme_int == 5) {
mostCurrent._pnlheader.setColor(Colors.RGB(0, 57, 102));
mostCurrent._activity.setColor(Colors.RGB(217, 235, 250));
mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA, Colors.RGB(0, 57, 102));
}
return "";
}
/**
 * Disables the timer first so it fires once per accepted search. It then opens booklist ordered by
 * id for _refresh to walk and closes it when _refresh returns.
 */
public static String _timerload_tick() throws Exception {
_timerload.setEnabled(false);
_cr_books = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main_2._sql1.ExecQuery("SELECT * FROM booklist  ORDER BY id ASC"));
_refresh();
_cr_books.Close();
return "";
}
public static String _amir_advance_onscrolled(int _dx, int _dy) throws Exception {
return "";
}
public static String _amir_onscrolled(int _dx, int _dy) throws Exception {
return "";
}
}
