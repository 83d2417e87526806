/*
 * Runs a library home screen as an Android Activity whose lifecycle callbacks are passed on to a
 * BA event runtime. The static underscore-prefixed methods are event handlers that BA looks up by
 * name, and they reach views through mostCurrent. onCreate installs a BALayout and posts
 * WaitForLayout, which polls until the layout has a width and then calls afterFirstLayout; that
 * creates the activity-level BA, runs the process and activity globals, and raises activity_create
 * followed by activity_resume. activity_create builds a root panel, three tabs, a header with a
 * two-layer search bar, a right-side navigation drawer with a day/night switch and an exit hint,
 * and fills a scroll view with rows of book covers. Tab selection swaps between that cover grid, a
 * recycler list of books and a recycler list of bookmarks, each rebuilt from SQL queries through
 * the _sql1 object reached via _main, while static fields such as _day_night, _theme_int and the
 * two timers outlive any one instance.
 */
package com.renvarel.mezanh;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class act_library extends Activity implements B4AActivity{
	/**
	 * Weak reference to an instance that paused without finishing. When processBA already exists,
	 * the next onCreate finishes that instance if it is still alive and is not the new one.
	 * onDestroy clears the reference.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause still raises activity_pause but leaves the process marked as active and
	 * keeps mostCurrent pointing at this instance; the log line then says the activity is not
	 * paused.
	 */
	public static boolean dontPause;
    public static final boolean includeTitle = true;
    public static final boolean fullScreen = true;

	private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * True until the first activity_create in this process has been raised. The value is passed to
	 * activity_create as its firsttime argument and also gates the SHELL event in shell mode.
	 */
	static boolean isFirst = true;
	/**
	 * The instance whose views the static handlers act on. onCreate and onResume set it, and
	 * onPause clears it unless dontPause is set, so a handler reached while no instance is resumed
	 * finds it null.
	 */
	public static act_library mostCurrent;
	/**
	 * Colour mode: "day", "night", or empty after _process_globals. _activity_create sets "day"
	 * only on the first creation, and _objuiswitch_click flips it. An empty value takes the night
	 * branch in _menuright but neither branch in _activity_resume.
	 */
	public static String _day_night = "";
	/**
	 * One-shot timer for the exit hint. _makeexit gives it a 1500 ms interval, _activity_keypress
	 * enables it, and _timerexit_tick hides the hint and disables the timer again.
	 */
	public static Timer _timerexit;
	/**
	 * Timer that _activity_create initializes with a 2000 ms interval under the event name
	 * "tback"; _tback_tick disables it on its first tick.
	 */
	public static Timer _tback;
	/**
	 * True from the moment ResumableSub_ShowSearchBar starts until _hidesearchbar runs. While it
	 * is true, _ime_heightchanged closes the bar when the keyboard closes.
	 */
	public static boolean _isshowed;
	/**
	 * Copy of the displaytype column of personalsetting, refreshed in _img_book_click. The value
	 * "1" makes the book viewer open with _statuslistview set to 1; any other value gives 0.
	 */
	public static String _displaytype = "";
	/**
	 * Palette number from _functions._theme_number. _theme has branches for 1 to 5; any other
	 * value leaves the drawer, header and tab colours as they were, while the backgrounds still
	 * turn light grey.
	 */
	public static int _theme_int;
	/**
	 * Set to "one" by _activity_create and to "null" by _tablayout_tabselected on every tab
	 * change. The back key rebuilds the book list, instead of showing the exit hint, only while
	 * this is "one" and _subgroup is "true".
	 */
	public static String _whichfever = "";
	/**
	 * Compared with "true" by the back-key handler; _globals resets it to an empty string.
	 */
	public static String _subgroup = "";
	/**
	 * Set false by onCreate and true by WaitForLayout once the layout is measured. Polls already
	 * posted then return at once, so afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;


	
    /**
     * On the first instance in the process this creates the shared process BA; on later ones it
     * finishes a lingering previous instance. It then installs an empty BALayout as content. The
     * activity stays flagged as paused, and activity_create is not raised here; that waits until
     * WaitForLayout sees a measured layout. Full-screen is applied because fullScreen is the
     * constant true.
     */
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this; 
		// processBA is static, so this branch runs once per process. It binds to the application
		// context rather than the activity, loads the handler table from this class and records
		// the display density that BALayout uses for scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.renvarel.mezanh", "com.renvarel.mezanh.act_library");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_library).");
				p.finish();
			}
		}
        // The process stays flagged as paused until afterFirstLayout clears the flag, or
        // ResumeMessage does on later resumes.
        processBA.setActivityPaused(true);
		// Hook results are ignored here, so a hook cannot cancel creation.
		processBA.runHook("oncreate", this, null);
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the reference to any earlier activity BA so the shared process BA no longer
        // reaches the old instance; afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout poll below is not cut short by a flag left true by a previous
		// creation.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity receives the poller. When it returns true, the poller is posted here
        // with a 5 ms delay; when it returns false, this method posts nothing itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until mostCurrent's layout has a nonzero width, then
	 * pins the layout size and runs afterFirstLayout. It reads only static state, so it acts on
	 * whichever instance is current when it runs.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the poll is re-posted
			// and tried again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params as fixed values; a layout
			// measured at 1080 by 1920 px gets width 1080 and height 1920.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so a poll already queued returns early and afterFirstLayout is
			// not entered twice.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and wrapper, runs the globals, and raises activity_create and
	 * then activity_resume. It returns at once if another instance has become current in the
	 * meantime, so a replaced instance builds nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The activity BA is bound to this activity and its layout, with processBA as its parent.
		// Handlers reach it through mostCurrent.activityBA for percent sizes and view creation.
		activityBA = new BA(this, layout, processBA, "com.renvarel.mezanh", "com.renvarel.mezanh.act_library");
        
        // Publishes the new activity BA through a weak reference so the process BA does not keep a
        // destroyed activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this creation is about to add.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised once per process, CREATE hands over the BA objects and
        // the wrapper, and the wrapper is then reinitialized for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.renvarel.mezanh.act_library", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first. _globals then replaces the view and data wrapper fields with
        // new objects, and activity_create calls Initialize on those objects, so it depends on
        // this order.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_library) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is read before it is cleared, so only the first creation in the process passes
        // true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create leaves another instance current, this one skips its resume.
		if (this != mostCurrent)
			return;
        // Clears the paused flag before raising activity_resume so handlers see the activity as
        // active.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_library) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the options menu is invalidated through reflection, so menu items added
        // during activity_create are picked up. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
		/**
		 * Collects menu items in call order for onCreateOptionsMenu. The list is created on first
		 * use, and duplicates are kept.
		 */
		public void addMenuItem(B4AMenuItem item) {
			if (menuItems == null)
				menuItems = new ArrayList<B4AMenuItem>();
			menuItems.add(item);
		}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick handler exists. If
	 * the oncreateoptionsmenu hook returns true it takes over; otherwise one menu item is added
	 * per stored entry. Returns false when no item was ever added, which keeps the menu from
	 * showing.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	    try {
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
			// Each item gets its title, an optional icon, action-bar placement when addToBar is
			// set, and a listener that raises the lowercased event name plus "_click".
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
			            // The 1 passed to setShowAsAction is MenuItem.SHOW_AS_ACTION_IF_ROOM. The
			            // call goes through reflection because the method exists only from API 11.
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	 /**
	  * Only the action bar home button is routed to a handler here; other items reach their own
	  * click listeners or the superclass.
	  */
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
         if (item.getItemId() == android.R.id.home) { 
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
/**
 * Gives the hook a chance to change the menu, and always lets the menu show by returning true.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward the callback to hooks after the superclass call.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The event is raised only when a handler for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener bound to one menu item's event name, passing the item's title as the sender.
	 * For an event name "MnuAbout" the raised event is "mnuabout_click", since onCreateOptionsMenu
	 * lowercases the name first.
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
    /**
     * Returns the class that identifies this activity; _menuright passes it to the switch as its
     * owning module.
     */
    public static Class<?> getObject() {
		return act_library.class;
	}
	/**
	 * Cached results of subExists for activity_keypress and activity_keyup. Null means not checked
	 * yet, so each check runs once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Hooks get the key first. When an activity_keypress handler exists, the back key on API 18
	 * and up is handled later through HandleKeyDelayed and reported as consumed at once. Other
	 * keys run the handler directly and are consumed when it returns true or null. Without a
	 * handler, the superclass handles the key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress for one key code, either later from the handler queue or directly
	 * from onKeyDown.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result for the back key finishes the
		 * activity, so a deferred back press still closes the screen; a false result for any other
		 * key is left to the caller. _activity_keypress in this class returns true for the back
		 * key, so exiting goes through its own hint and ExitApplication instead.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            // back key not handled by the sub closes the activity
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Works like onKeyDown but without the back-key special case: a true or null result from
	 * activity_keyup consumes the key.
	 */
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	/**
	 * Stores the new intent so later getIntent calls return it rather than the intent that created
	 * the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing more than the superclass call when creation has not finished (_activity is
     * null) or when this instance is no longer current. Otherwise it dismisses an open message box
     * and raises activity_pause with isFinishing as UserClosed. Unless dontPause is set, it then
     * flags the process as paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_library) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_library) Pause event (activity is not paused). **");
        // mostCurrent is this instance at this point because of the check above, so the event is
        // raised.
        if (act_library.mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne whichever instance it held.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current at once. On the first creation activityBA is still null and
     * activity_resume comes from afterFirstLayout instead. On later resumes, ResumeMessage is
     * posted so the event runs after this callback returns.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred resume that checks, when it runs, that its activity is still the current one; a
     * pause in between makes it do nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            act_library mc = mostCurrent;
			// The activity is held through a weak reference so a queued message does not keep a
			// destroyed activity alive. If the activity was collected or replaced, get() no longer
			// matches mostCurrent.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_library) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     /**
      * Hands the result to the BA first and then to the hooks. The hooks receive only the request
      * and result codes, not the intent.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which runs _globals on the current instance's fields.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per requested permission, with its name and a granted
     * flag. A grant result of 0 is PackageManager.PERMISSION_GRANTED; any other value counts as
     * denied.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public static void initializeProcessGlobals() {
             try {
                // The process globals live in the package's ".main_2" class and are reached by
                // reflection. Any failure is rethrown unchecked and ends the create.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * The instance fields below are views and data wrappers that _globals replaces with new objects on
 * each creation and that the builder methods then initialize. Static handlers reach them through
 * mostCurrent.
 */
public giuseppe.salvi.icos.library.ICOSSlideAnimation _mnupanelanimation = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_exit = null;
public anywheresoftware.b4a.objects.PanelWrapper _headerpanel = null;
public de.amberhome.viewpager.AHViewPager _vp = null;
public de.amberhome.viewpager.AHPageContainer _pc = null;
public com.priledor.Hitex_AhMaterialTabLayout _tablayout = null;
public com.aghajari.rv.Amir_RecyclerView _rv_listbook = null;
/**
 * Book list for the cover grid: one map per booklist row with id, Idbook (from id_show), Title,
 * Description (from wid) and Image ("<id>.jpg"), in id_show order.
 */
public anywheresoftware.b4a.objects.collections.List _itemlistbook = null;
public com.aghajari.rv.Amir_RecyclerView _rv_content = null;
/**
 * Title list for tab 1: one map per booklist row, with the row id stored under both id and Idbook.
 */
public anywheresoftware.b4a.objects.collections.List _itemcontent = null;
public com.aghajari.rv.Amir_RecyclerView _rv_bookmark = null;
/**
 * Bookmark list for tab 2: maps with id (booklist id), Idbook (id_show), Title and PageNumber
 * (page row id), newest bookmark first. The delete label's tag is an index into this list.
 */
public anywheresoftware.b4a.objects.collections.List _itembookmark = null;
/**
 * Cursor reused by the three list loaders. _make_library reads its row count to size the grid, so
 * the grid must be built right after _loaditemlistbook.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cr_booklist = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cr_bookmark = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crtitle = null;
/**
 * Full-screen overlay, disabled and hidden until the search bar opens. It holds the expanded bar
 * and, on API 21 and up, the shadow.
 */
public anywheresoftware.b4a.objects.PanelWrapper _parent = null;
public anywheresoftware.b4a.objects.PanelWrapper _searchbarbackground = null;
public anywheresoftware.b4a.objects.PanelWrapper _searchbarpreview = null;
/**
 * Container of the collapsed search bar, taken from its parent in _makedefaultviews; mode 0 of
 * _setviewvisibles sends it to the back.
 */
public anywheresoftware.b4a.objects.PanelWrapper _searchbarpreviewparent = null;
public anywheresoftware.b4a.objects.LabelWrapper _divider = null;
public de.donmanfred.MorphButtonWrapper _menu1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _search = null;
public anywheresoftware.b4a.objects.LabelWrapper _menusearch = null;
public com.telvirix.appcompat.wrapper.MaterialEditTextWrapper _edsearchtop = null;
public anywheresoftware.b4a.objects.LabelWrapper _closesearch = null;
/**
 * Copy of _itemcontent made by _loaditemcontent.
 */
public anywheresoftware.b4a.objects.collections.List _alldata = null;
public anywheresoftware.b4a.objects.PanelWrapper _searchparent = null;
public anywheresoftware.b4a.objects.PanelWrapper _shadow = null;
public com.velreria.UISwitch.uiswitch _objuiswitch = null;
/**
 * Root panel of the screen's content. _menuright places it inside the drawer's content panel, and
 * the header, tabs, lists and scroll views are added to it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pactivity = null;
public de.amberhome.navdrawer.NavigationDrawer _navi = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhomemenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_item_menu_01 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_item_menu_03 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_item_menu_04 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_item_menu_05 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_item_menu_06 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_item_menu_07 = null;
public anywheresoftware.b4a.objects.LabelWrapper _icon_01 = null;
public anywheresoftware.b4a.objects.LabelWrapper _icon_03 = null;
public anywheresoftware.b4a.objects.LabelWrapper _icon_04 = null;
public anywheresoftware.b4a.objects.LabelWrapper _icon_05 = null;
public anywheresoftware.b4a.objects.LabelWrapper _icon_06 = null;
public anywheresoftware.b4a.objects.LabelWrapper _icon_07 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_item_menu_07 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _book_scroll = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _settingscur = null;
public mv.HideNavigationBar.StartHide _systembars = null;
/**
 * Map of the book being placed while _make_library fills a row; _set_pictuer reads its Image key.
 */
public anywheresoftware.b4a.objects.collections.Map _map_library = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spin = null;
/**
 * The three cover slots of one shelf row. _make_library fills them right after each
 * LoadLayout("cart"): img_book3 gets the first book of the row, img_book2 the second and img_book1
 * the third.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _img_book1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_book2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_book3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_center = null;
public ir.shayan.animation.SAnimation _anime = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_item_header_menu = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
/**
 * References to the app's other modules, used to set their shared variables, such as
 * _act_contents_book._idbook, before starting them.
 */
public com.renvarel.mezanh.main_2 _main = null;
public com.renvarel.mezanh.act_about _act_about = null;
public com.renvarel.mezanh.act_contents_book _act_contents_book = null;
public com.renvarel.mezanh.act_favorite _act_favorite = null;
public com.renvarel.mezanh.act_listcontent _act_listcontent = null;
public com.renvarel.mezanh.act_search _act_search = null;
public com.renvarel.mezanh.act_settings _act_settings = null;
public com.renvarel.mezanh.code_settings _code_settings = null;
public com.renvarel.mezanh.functions _functions = null;
public com.renvarel.mezanh.starter _starter = null;

/**
 * Builds the screen in a fixed order. The root panel comes first because the tabs and header add
 * views to it. The drawer comes next; it takes that panel and applies the colour mode. Then come
 * the exit hint, the book list and the cover grid. The grid is built from _itemlistbook and the
 * booklist cursor, so _loaditemlistbook must run just before _make_library. The two scroll views
 * are added last, above the pager.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_theme_int = mostCurrent._functions._theme_number(mostCurrent.activityBA);
// The cover scroll starts with an inner height of 75%y; _make_library later sets the real height
// from its rows. Both scroll views start hidden.
mostCurrent._book_scroll.Initialize2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA),"");
mostCurrent._whichfever = "one";
mostCurrent._searchparent.Initialize(mostCurrent.activityBA,"");
mostCurrent._book_scroll.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (180),mostCurrent.activityBA));
mostCurrent._scroll.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Opens the settings row, positions it on the first row and closes it without reading a column;
// _img_book_click reads displaytype itself.
mostCurrent._settingscur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT * FROM personalsetting"));
mostCurrent._settingscur.setPosition((int) (0));
mostCurrent._settingscur.Close();
// _day_night is process-wide, so a recreated activity keeps the mode chosen before; only the first
// creation forces day.
if (_firsttime) { 
_day_night = "day";
 };
_loadpactivity();
_initializetab();
_initializeheader();
_menuright();
_makeexit();
_loaditemlistbook();
// Both branches build the grid the same way.
if (_firsttime) { 
_make_library();
 }else {
_make_library();
 };
// The title scroll sits 110dip down and fills the rest of the height. On a 1920 px tall activity
// at density 3, that is a top of 330 px and a height of 1590 px.
mostCurrent._pactivity.AddView((android.view.View)(mostCurrent._scroll.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)));
// The cover scroll starts at 112dip, right under the 56dip header and the 56dip tabs; at density 2
// that is 224 px from the top.
mostCurrent._pactivity.AddView((android.view.View)(mostCurrent._book_scroll.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))*2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))*2);
// Only sets the interval; the timer is not enabled here.
_tback.Initialize(processBA,"tback",(long) (2000));
return "";
}
/**
 * Nothing is saved on pause; the state lives in static fields and the database.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Handles the back key as a two-press exit. With the hint hidden, a back press either rebuilds the
 * book list (when _subgroup is "true" and _whichfever is "one") or fades the hint in and starts
 * _timerexit. With the hint visible, the application exits. Returning true for back keeps
 * HandleKeyDelayed from finishing the activity; other keys return false and get default handling.
 * Example: a press at 0 ms shows the hint, and a second press while it is still visible, before
 * the 1500 ms tick hides it, exits.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._label_exit.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
if ((_subgroup).equals("true") && (mostCurrent._whichfever).equals("one")) { 
mostCurrent._book_scroll.getPanel().RemoveAllViews();
mostCurrent._book_scroll.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Only the list data is rebuilt here; the grid panel emptied above is not refilled.
_loaditemlistbook();
 }else {
mostCurrent._anime.FadeIn(processBA,"",(android.view.View)(mostCurrent._label_exit.getObject()),(int) (1000));
_timerexit.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
}else {
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Reapplies the colour mode on each resume. In day mode it rereads the theme number, so a palette
 * changed in the settings screen shows on return. An empty _day_night matches neither branch and
 * changes nothing.
 */
public static String  _activity_resume() throws Exception{
if ((_day_night).equals("day")) { 
_theme_int = mostCurrent._functions._theme_number(mostCurrent.activityBA);
// Switch position 1 stands for day and 0 for night, matching _menuright.
mostCurrent._objuiswitch._setposition((int) (1));
_theme();
 }else if((_day_night).equals("night")) { 
mostCurrent._objuiswitch._setposition((int) (0));
_appnight();
 };
return "";
}
/**
 * Recolours the drawer labels and icons 01 and 03 to 07, the header, tabs, search bar, status bar
 * and navigation bar for night mode. It also loads header2.png into the drawer header image.
 */
public static String  _appnight() throws Exception{
mostCurrent._img_item_header_menu.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"header2.png").getObject()));
mostCurrent._pnlhomemenu.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._lbl_item_menu_01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_item_menu_03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_item_menu_04.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_item_menu_05.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_item_menu_06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_item_menu_07.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_04.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_05.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_07.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._headerpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._tablayout.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (235),(int) (235)));
mostCurrent._searchparent.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (55),(int) (55),(int) (55)));
mostCurrent._tablayout.setSelectedTabIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (216),(int) (231),(int) (144)));
mostCurrent._functions._setstatusbarcolor(mostCurrent.activityBA,(int) (0xff8c8c8c));
mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
return "";
}
/**
 * Fills a bookmark card made by _card_bookmark_oncreate, finding its views by child index in the
 * order that method added them: the card is child 0 of the holder, and the delete label, page
 * number and title are children 0, 1 and 2 of the card. Heights follow the measured title: a 40 px
 * text height at density 2 gives a 70 px title, a 110 px holder and a 90 px card.
 */
public static String  _card_bookmark_onbind(anywheresoftware.b4a.objects.PanelWrapper _holder,anywheresoftware.b4a.objects.collections.Map _item,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cardpanel = null;
anywheresoftware.b4a.objects.LabelWrapper _delitem = null;
anywheresoftware.b4a.objects.LabelWrapper _pagenumber = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
_cardpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_delitem = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cardpanel.GetView((int) (0)).getObject()));
// The stored position is how _delitem_click finds this row in _itembookmark.
_delitem.setTag((Object)(_position));
_pagenumber = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cardpanel.GetView((int) (1)).getObject()));
_title = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cardpanel.GetView((int) (2)).getObject()));
_title.setText(BA.ObjectToCharSequence(_item.Get((Object)("Title"))));
_pagenumber.setText(BA.ObjectToCharSequence(_item.Get((Object)("PageNumber"))));
_title.setHeight((int) (mostCurrent._functions._gettextheight(mostCurrent.activityBA,_title)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
_holder.setHeight((int) (_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_cardpanel.setHeight((int) (_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
return "";
}
/**
 * Builds an empty bookmark card: a white rounded card inset 12dip at the sides and 6dip from the
 * top, with a 48dip delete icon at the left, an 80dip page-number label next to it and the title
 * filling the rest. Fonts, colours and sizes are set here, so binding only sets text and heights.
 */
public static String  _card_bookmark_oncreate(anywheresoftware.b4a.objects.PanelWrapper _parent,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cardpanel = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _bg = null;
anywheresoftware.b4a.objects.LabelWrapper _delitem = null;
anywheresoftware.b4a.objects.LabelWrapper _pagenumber = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
_cardpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_cardpanel.Initialize(mostCurrent.activityBA,"SectionHolder");
_parent.AddView((android.view.View)(_cardpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),_parent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_bg = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_bg.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White});
_bg.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_cardpanel.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
_cardpanel.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_delitem = new anywheresoftware.b4a.objects.LabelWrapper();
_delitem.Initialize(mostCurrent.activityBA,"delitem");
_delitem.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// The character comes from the MaterialIcons font set two lines below, which draws it as an icon.
_delitem.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe92b))));
_delitem.setTextSize((float) (25));
_delitem.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("MaterialIcons.ttf"));
_delitem.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// After this AddView the delete label is 48dip wide, and the next placement reads that width.
_cardpanel.AddView((android.view.View)(_delitem.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_pagenumber = new anywheresoftware.b4a.objects.LabelWrapper();
_pagenumber.Initialize(mostCurrent.activityBA,"PageNumber");
_pagenumber.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_pagenumber.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_pagenumber.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_pagenumber.setTextSize((float) (11));
// Placement depends on the earlier AddView calls. At density 2 with a 720 px wide activity, the
// page number starts at 96+16=112 px and is 160 px wide. The title then starts at 112+16+160=288
// px and gets 720-80-112-160=368 px.
_cardpanel.AddView((android.view.View)(_pagenumber.getObject()),(int) (_delitem.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Set after the bold default, so the asset font is the one that stays.
_pagenumber.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BloombergArabicBetav4-Regular(1).ttf"));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"Title");
_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_title.setTextSize((float) (14));
_cardpanel.AddView((android.view.View)(_title.getObject()),(int) (_pagenumber.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))+_pagenumber.getWidth()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))-_pagenumber.getLeft()-_pagenumber.getWidth()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BloombergArabicBetav4-Regular(1).ttf"));
return "";
}
/**
 * Fills a title card by child index: the card is child 0 of the holder, and the title and image
 * button are children 0 and 1 of the card. The cover is loaded from assets as
 * book_img/<Idbook>.jpg, so Idbook 7 loads book_img/7.jpg. _loaditemcontent stores the row id as
 * Idbook, so the file name follows the booklist id.
 */
public static String  _card_content_onbind(anywheresoftware.b4a.objects.PanelWrapper _holder,anywheresoftware.b4a.objects.collections.Map _item,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cardpanel = null;
anywheresoftware.b4a.objects.LabelWrapper _titl = null;
anywheresoftware.b4a.objects.ButtonWrapper _image_btn = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _sq = null;
_cardpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_titl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cardpanel.GetView((int) (0)).getObject()));
_image_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_cardpanel.GetView((int) (1)).getObject()));
_titl.setText(BA.ObjectToCharSequence(_item.Get((Object)("Title"))));
// The holder is the title's height plus 20dip and the card the title's height plus 10dip.
_holder.setHeight((int) (_titl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_cardpanel.setHeight((int) (_titl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_sq = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_sq.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),("book_img/"+BA.ObjectToString(_item.Get((Object)("Idbook")))+".jpg"));
_image_btn.SetBackgroundImageNew((android.graphics.Bitmap)(_sq.getObject()));
return "";
}
/**
 * Builds an empty title card: the same white rounded card as the bookmark list, a right-aligned
 * title 125dip tall on the left, and an 86 by 130dip image button placed at 100%x minus 114dip.
 */
public static String  _card_content_oncreate(anywheresoftware.b4a.objects.PanelWrapper _parent,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cardpanel = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _bg = null;
anywheresoftware.b4a.objects.LabelWrapper _titl = null;
anywheresoftware.b4a.objects.ButtonWrapper _image_btn = null;
_cardpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_cardpanel.Initialize(mostCurrent.activityBA,"SectionHolder");
_parent.AddView((android.view.View)(_cardpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),_parent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_bg = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_bg.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White});
_bg.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_cardpanel.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
_cardpanel.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_titl = new anywheresoftware.b4a.objects.LabelWrapper();
_titl.Initialize(mostCurrent.activityBA,"Title");
_titl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_titl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_titl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_titl.setTextSize((float) (14));
_cardpanel.AddView((android.view.View)(_titl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (125)));
_titl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BloombergArabicBetav4-Regular(1).ttf"));
_image_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_image_btn.Initialize(mostCurrent.activityBA,"");
_image_btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_cardpanel.AddView((android.view.View)(_image_btn.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (114))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (86)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
return "";
}
/**
 * Deletes the tapped bookmark after a yes/no dialog. The sender is the card's delete label, whose
 * tag holds the list position set at bind time. That row's PageNumber and id select the bookmark
 * rows to delete. Msgbox2 waits for the answer before the code continues. After a deletion the
 * list is reloaded from the database, building the recycler first if it was never built.
 */
public static String  _delitem_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _delitem = null;
anywheresoftware.b4a.objects.collections.Map _rowmap = null;
int _index = 0;
String _pagenumber = "";
int _result = 0;
_delitem = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_index = (int)(BA.ObjectToNumber(_delitem.getTag()));
_rowmap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._itembookmark.Get(_index)));
_pagenumber = BA.ObjectToString(_rowmap.Get((Object)("PageNumber")));
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من عملية الحذف؟"),BA.ObjectToCharSequence(""),"نعم","لا","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Only the positive answer deletes; any other answer leaves the data unchanged.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم الالغاء من المفضلة ."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("710747912",BA.ObjectToString(_rowmap.Get((Object)("id"))),0);
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM bookmark WHERE idpage = "+_pagenumber+" AND idbook="+BA.ObjectToString(_rowmap.Get((Object)("id"))));
if (mostCurrent._rv_bookmark.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_initialize_rv_bookmark();
 };
_loaditembookmark();
};
return "";
}
/**
 * Enter in the search field acts like a tap on the search icon. The expanded bar is visible while
 * typing, so this closes it and opens the search screen with the typed text.
 */
public static String  _edsearchtop_enterpressed() throws Exception{
_searchclick_click();
return "";
}
/**
 * Replaces the view and data wrapper fields of the current instance with new, uninitialized
 * objects. It also resets _isshowed, _theme_int, _displaytype, _whichfever and _subgroup. The
 * builders later call Initialize on these objects, so they must exist before activity_create runs.
 */
public static String  _globals() throws Exception{
mostCurrent._mnupanelanimation = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
mostCurrent._label_exit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._headerpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._vp = new de.amberhome.viewpager.AHViewPager();
mostCurrent._pc = new de.amberhome.viewpager.AHPageContainer();
mostCurrent._tablayout = new com.priledor.Hitex_AhMaterialTabLayout();
mostCurrent._rv_listbook = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._itemlistbook = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._rv_content = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._itemcontent = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._rv_bookmark = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._itembookmark = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cr_booklist = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cr_bookmark = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._crtitle = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._parent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._searchbarbackground = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._searchbarpreview = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._searchbarpreviewparent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._divider = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._menu1 = new de.donmanfred.MorphButtonWrapper();
mostCurrent._search = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._menusearch = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edsearchtop = new com.telvirix.appcompat.wrapper.MaterialEditTextWrapper();
mostCurrent._closesearch = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._alldata = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._searchparent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._shadow = new anywheresoftware.b4a.objects.PanelWrapper();
_isshowed = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._objuiswitch = new com.velreria.UISwitch.uiswitch();
mostCurrent._pactivity = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._navi = new de.amberhome.navdrawer.NavigationDrawer();
mostCurrent._pnlhomemenu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_item_menu_01 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_item_menu_03 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_item_menu_04 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_item_menu_05 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_item_menu_06 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_item_menu_07 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._icon_01 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._icon_03 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._icon_04 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._icon_05 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._icon_06 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._icon_07 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_item_menu_07 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._book_scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._settingscur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._displaytype = "";
mostCurrent._systembars = new mv.HideNavigationBar.StartHide();
mostCurrent._map_library = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._spin = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._img_book1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_book2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_book3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_theme_int = (int) (0);
mostCurrent._pnl_center = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._anime = new ir.shayan.animation.SAnimation();
mostCurrent._img_item_header_menu = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._whichfever = "";
mostCurrent._subgroup = "";
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
/**
 * Closes the expanded search: clears the shown flag, hides the keyboard and switches to mode 1. If
 * the morph menu button shows its second state, it animates it back to the first. The Menu
 * state-change handler then restores the collapsed bar with mode 2 once the morph lands on state
 * 0.
 */
public static String  _hidesearchbar() throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
_isshowed = anywheresoftware.b4a.keywords.Common.False;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
_ime.HideKeyboard(mostCurrent.activityBA);
_setviewvisibles((int) (1));
if ((mostCurrent._menu1.getState()).equals(mostCurrent._menu1.getMorphStates()[(int) (1)])) { 
mostCurrent._menu1.setStateAnimated((mostCurrent._menu1.getMorphStates()[(int) (0)]));
 };
return "";
}
/**
 * A new height equal to the full activity height means the keyboard has closed; if the search bar
 * is open, it is closed as well. On a 1920 px tall activity, a change from 1100 to 1920 closes the
 * bar.
 */
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
if (_newheight==anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
if (_isshowed) { 
_hidesearchbar();};
 };
return "";
}
/**
 * Opens the book viewer for a tapped cover. The tag holds the booklist id set by _make_library.
 * The viewer starts on page 1, with list mode 1 when the displaytype setting is "1" and 0
 * otherwise.
 */
public static String  _img_book_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
// The sender view is wrapped so its tag can be read.
_img.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("79175045","img.Tag: "+BA.ObjectToString(_img.getTag()),0);
mostCurrent._act_contents_book._idbook /*int*/ = (int) (BA.ObjectToNumber(_img.getTag()));
mostCurrent._act_contents_book._idpage /*int*/ = (int) (1);
mostCurrent._settingscur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT * FROM personalsetting"));
mostCurrent._settingscur.setPosition((int) (0));
mostCurrent._displaytype = mostCurrent._settingscur.GetString("displaytype");
mostCurrent._settingscur.Close();
if ((mostCurrent._displaytype).equals("1")) { 
mostCurrent._act_contents_book._statuslistview /*int*/ = (int) (1);
 }else {
mostCurrent._act_contents_book._statuslistview /*int*/ = (int) (0);
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_contents_book.getObject()));
return "";
}
/**
 * Builds the bookmark recycler as a vertical list with the event prefix RV_bookmark, so the
 * _rv_bookmark_* methods supply its count, cards and clicks. It sits 112dip down, under the header
 * and tabs, fills the rest of the height, lays out right to left, and uses over-scroll mode 2
 * (View.OVER_SCROLL_NEVER). Callers check IsInitialized first, so it is added to _pactivity once.
 */
public static String  _initialize_rv_bookmark() throws Exception{
mostCurrent._rv_bookmark.Initializer(mostCurrent.activityBA,"RV_bookmark").ListView().Vertical().Build();
mostCurrent._pactivity.AddView((android.view.View)(mostCurrent._rv_bookmark.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))*2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))*2);
// Enables the scrolled-to-end events that reach _rv_bookmark_onscrolledtoend.
mostCurrent._rv_bookmark.ScrollToEndListener(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rv_bookmark.BringToFront();
mostCurrent._rv_bookmark.setLayoutDirection(mostCurrent._rv_bookmark.LAYOUT_DIRECTION_RTL);
mostCurrent._rv_bookmark.DefaultAdapter();
mostCurrent._rv_bookmark.getScrollSettings().setOverScrollMode(2);
return "";
}
/**
 * Builds the title list the same way as _initialize_rv_bookmark, with the event prefix RV_Content.
 */
public static String  _initialize_rv_content() throws Exception{
mostCurrent._rv_content.Initializer(mostCurrent.activityBA,"RV_Content").ListView().Vertical().Build();
mostCurrent._pactivity.AddView((android.view.View)(mostCurrent._rv_content.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))*2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))*2);
mostCurrent._rv_content.ScrollToEndListener(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rv_content.BringToFront();
mostCurrent._rv_content.setLayoutDirection(mostCurrent._rv_content.LAYOUT_DIRECTION_RTL);
mostCurrent._rv_content.DefaultAdapter();
mostCurrent._rv_content.getScrollSettings().setOverScrollMode(2);
return "";
}
/**
 * Adds the 56dip header bar to _pactivity, then the collapsed search bar (_searchparent) inset
 * over it with a rounded white-to-transparent background. It then builds the search views in
 * _makedefaultviews. _searchparent must already be in _pactivity before that call, because the
 * call reads its parent.
 */
public static String  _initializeheader() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _bg = null;
int _sidemargin = 0;
mostCurrent._headerpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._headerpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (17),(int) (171),(int) (205)));
mostCurrent._pactivity.AddView((android.view.View)(mostCurrent._headerpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
// wider side margin in landscape
_sidemargin = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
// Landscape is detected as width greater than height. On a 1920 by 1080 px activity at density 3,
// the margins become 48 px each and the bar is 1824 px wide.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_sidemargin = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16));
 };
mostCurrent._pactivity.AddView((android.view.View)(mostCurrent._searchparent.getObject()),_sidemargin,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_sidemargin*2,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_bg = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_bg.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.Transparent});
_bg.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._searchparent.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
mostCurrent._searchparent.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_makedefaultviews(mostCurrent._searchparent);
return "";
}
/**
 * Builds a three-page container titled for books, titles and bookmarks, with the view pager 100dip
 * down behind the other views and a fixed-mode tab layout 56dip tall under the header. Tab
 * positions 0, 1 and 2 match the cases in _tablayout_tabselected.
 */
public static String  _initializetab() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper[] _title = null;
String[] _tabtitle = null;
mostCurrent._pc.Initialize(mostCurrent.activityBA);
_title = new anywheresoftware.b4a.objects.PanelWrapper[(int) (3)];
{
int d0 = _title.length;
for (int i0 = 0;i0 < d0;i0++) {
_title[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_tabtitle = new String[]{"عرض الكتب","عرض العناوين","العلامات المرجعية"};
{
final int step8 = 1;
final int limit8 = (int) (2);
// The loop runs for i = 0, 1 and 2, one per title.
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
_title[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._pc.AddPage((android.view.View)(_title[_i].getObject()),_tabtitle[_i]);
 }
};
mostCurrent._vp.Initialize2(mostCurrent.activityBA,mostCurrent._pc,"VP");
mostCurrent._pactivity.AddView((android.view.View)(mostCurrent._vp.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._vp.setPageContainer(mostCurrent._pc);
mostCurrent._vp.setCurrentPage((int) (0));
// Sent to the back so the header, tabs and lists added later draw above it.
mostCurrent._vp.SendToBack();
mostCurrent._tablayout.Initialize(mostCurrent.activityBA,mostCurrent._vp,"TabLayout");
mostCurrent._tablayout.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (17),(int) (171),(int) (205)));
mostCurrent._tablayout.setTabMode(mostCurrent._tablayout.MODE_FIXED);
mostCurrent._tablayout.SetTabTextColors(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (216),(int) (231),(int) (144)));
mostCurrent._tablayout.setSelectedTabIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (216),(int) (231),(int) (144)));
mostCurrent._tablayout.setTabGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._tablayout.setTypeface((anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BloombergArabicBetav4-Regular(1).ttf")));
mostCurrent._tablayout.setTextSize((float) (12));
mostCurrent._pactivity.AddView((android.view.View)(mostCurrent._tablayout.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
return "";
}
public static String  _lblnameapp_click() throws Exception{
_searchclick_click();
return "";
}
/**
 * Rebuilds _itembookmark from the database, newest bookmark first. For each bookmark row it looks
 * up the page in that book's own page table, then the book's title in booklist, and adds one map
 * per matching page row. Example: idbook 3 and idpage 12 query "SELECT * FROM b3_pages WHERE
 * id=12" and then booklist with id=3. An empty bookmark table gives a limit of -1, so the loop
 * body does not run.
 */
public static String  _loaditembookmark() throws Exception{
int _j = 0;
int _k = 0;
mostCurrent._itembookmark.Initialize();
mostCurrent._itembookmark.Clear();
mostCurrent._cr_booklist = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT * FROM bookmark ORDER BY id DESC"));
anywheresoftware.b4a.keywords.Common.LogImpl("710027016","RowCount: "+BA.NumberToString(mostCurrent._cr_booklist.getRowCount()),anywheresoftware.b4a.keywords.Common.Colors.Blue);
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._cr_booklist.getRowCount()-1);
for (_j = (int) (0) ; (step4 > 0 && _j <= limit4) || (step4 < 0 && _j >= limit4); _j = ((int)(0 + _j + step4)) ) {
mostCurrent._cr_booklist.setPosition(_j);
anywheresoftware.b4a.keywords.Common.LogImpl("710027020","idbook: "+BA.NumberToString(mostCurrent._cr_booklist.GetInt("idbook")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("710027021","idpage: "+BA.NumberToString(mostCurrent._cr_booklist.GetInt("idpage")),0);
anywheresoftware.b4a.keywords.Common.LogImpl("710027024","SELECT * FROM b"+BA.NumberToString(mostCurrent._cr_booklist.GetInt("idbook"))+"_pages WHERE id="+BA.NumberToString(mostCurrent._cr_booklist.GetInt("idpage"))+" ",0);
mostCurrent._cr_bookmark = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT * FROM b"+BA.NumberToString(mostCurrent._cr_booklist.GetInt("idbook"))+"_pages WHERE id="+BA.NumberToString(mostCurrent._cr_booklist.GetInt("idpage"))+" "));
{
final int step13 = 1;
final int limit13 = (int) (mostCurrent._cr_bookmark.getRowCount()-1);
for (_k = (int) (0) ; (step13 > 0 && _k <= limit13) || (step13 < 0 && _k >= limit13); _k = ((int)(0 + _k + step13)) ) {
mostCurrent._cr_bookmark.setPosition(_k);
anywheresoftware.b4a.keywords.Common.LogImpl("710027029","SELECT * FROM booklist WHERE id_show="+BA.NumberToString(mostCurrent._cr_booklist.GetInt("idbook"))+" ",0);
mostCurrent._crtitle = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT * FROM booklist WHERE id="+BA.NumberToString(mostCurrent._cr_booklist.GetInt("idbook"))+" "));
mostCurrent._crtitle.setPosition((int) (0));
mostCurrent._itembookmark.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("id"),(Object)(mostCurrent._crtitle.GetInt("id")),(Object)("Idbook"),(Object)(mostCurrent._crtitle.GetInt("id_show")),(Object)("Title"),(Object)(mostCurrent._crtitle.GetString("title")),(Object)("PageNumber"),(Object)(mostCurrent._cr_bookmark.GetInt("id"))}).getObject()));
mostCurrent._crtitle.Close();
 }
};
mostCurrent._cr_bookmark.Close();
 }
};
mostCurrent._cr_booklist.Close();
// The adapter is notified only when the recycler has been built and has an adapter; otherwise
// there is nothing to refresh.
if (mostCurrent._rv_bookmark.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._rv_bookmark.getAdapter()!= null) { 
mostCurrent._rv_bookmark.getAdapter2().NotifyDataSetChanged();
 };
 };
return "";
}
/**
 * Rebuilds _itemcontent from booklist in id_show order, storing the row id under both id and
 * Idbook, and copies the result into _alldata. The recycler adapter is notified when it exists.
 */
public static String  _loaditemcontent() throws Exception{
int _i = 0;
mostCurrent._itemcontent.Initialize();
mostCurrent._cr_booklist = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT * FROM booklist ORDER BY id_show ASC"));
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._cr_booklist.getRowCount()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
mostCurrent._cr_booklist.setPosition(_i);
mostCurrent._itemcontent.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("id"),(Object)(mostCurrent._cr_booklist.GetInt("id")),(Object)("Idbook"),(Object)(mostCurrent._cr_booklist.GetInt("id")),(Object)("Title"),(Object)(mostCurrent._cr_booklist.GetString("title")),(Object)("Description"),(Object)(mostCurrent._cr_booklist.GetString("wid")),(Object)("listContent"),(Object)("مجله 1")}).getObject()));
 }
};
mostCurrent._cr_booklist.Close();
mostCurrent._alldata.Initialize();
mostCurrent._alldata.AddAll(mostCurrent._itemcontent);
if (mostCurrent._rv_content.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._rv_content.getAdapter()!= null) { 
mostCurrent._rv_content.getAdapter2().NotifyDataSetChanged();
 };
 };
return "";
}
/**
 * Rebuilds _itemlistbook from booklist in id_show order. The Image key is the row id plus ".jpg",
 * so id 4 gives "4.jpg", which _set_pictuer loads as book_img/4.jpg. The cursor stays in
 * _cr_booklist for _make_library to read its row count.
 */
public static String  _loaditemlistbook() throws Exception{
int _i = 0;
mostCurrent._itemlistbook.Initialize();
mostCurrent._itemlistbook.Clear();
mostCurrent._cr_booklist = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT * FROM booklist ORDER BY id_show ASC"));
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._cr_booklist.getRowCount()-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
mostCurrent._cr_booklist.setPosition(_i);
mostCurrent._itemlistbook.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("id"),(Object)(mostCurrent._cr_booklist.GetInt("id")),(Object)("Idbook"),(Object)(mostCurrent._cr_booklist.GetInt("id_show")),(Object)("Title"),(Object)(mostCurrent._cr_booklist.GetString("title")),(Object)("Description"),(Object)(mostCurrent._cr_booklist.GetString("wid")),(Object)("Image"),(Object)(BA.NumberToString(mostCurrent._cr_booklist.GetInt("id"))+".jpg")}).getObject()));
 }
};
mostCurrent._cr_booklist.Close();
if (mostCurrent._rv_listbook.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._rv_listbook.getAdapter()!= null) { 
mostCurrent._rv_listbook.getAdapter2().NotifyDataSetChanged();
 };
 };
return "";
}
/**
 * Initializes the transparent root panel; this must run before any builder adds views to it.
 */
public static String  _loadpactivity() throws Exception{
mostCurrent._pactivity.Initialize(mostCurrent.activityBA,"");
mostCurrent._pactivity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pactivity.SendToBack();
return "";
}
/**
 * Lays out the cover grid inside _book_scroll. For k = 0, 3, 6 and so on up to the last book, it
 * loads a fresh "cart" layout and fills its three slots with books k, k+1 and k+2, hiding slots
 * past the end. With 7 books the rows hold books 0 to 2, then 3 to 5, and a last row where only
 * img_book3 shows book 6.
 */
public static String  _make_library() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mlib = null;
int _j = 0;
int _rowtop = 0;
int _k = 0;
int _next = 0;
// The grid is made visible here, so callers need no separate step to show it.
if (mostCurrent._book_scroll.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._book_scroll.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("79109508","scrool.visible",0);
 };
_mlib = new anywheresoftware.b4a.objects.PanelWrapper();
_j = 0;
_rowtop = 0;
_rowtop = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
// each "cart" row shows up to three books
{
final int step6 = 3;
final int limit6 = (int) (mostCurrent._cr_booklist.getRowCount()-1);
for (_k = (int) (0) ; (step6 > 0 && _k <= limit6) || (step6 < 0 && _k >= limit6); _k = ((int)(0 + _k + step6)) ) {
// Initialize gives _mlib a new panel on each pass, so earlier rows stay in the scroll view.
_mlib.Initialize(mostCurrent.activityBA,"");
_mlib.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_mlib.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_mlib.LoadLayout("cart",mostCurrent.activityBA);
mostCurrent._pnl_center.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
if (_k<=mostCurrent._cr_booklist.getRowCount()-1) { 
// j selects the image slot in _set_pictuer. k steps by 3, so k%3 is 0 and the first book of a row
// goes to img_book3.
_j = (int) (_k%3);
mostCurrent._map_library = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._itemlistbook.Get(_k)));
mostCurrent._img_book3.setTag(mostCurrent._map_library.Get((Object)("id")));
_set_pictuer(_j);
 }else {
mostCurrent._img_book3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The second slot is filled only when k is not the last index; otherwise _next stays at k and the
// third check fails as well.
if (_k<mostCurrent._cr_booklist.getRowCount()-1) { 
_next = (int) (_k+1);
_j = (int) (_next%3);
mostCurrent._map_library = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._itemlistbook.Get(_next)));
mostCurrent._img_book2.setTag(mostCurrent._map_library.Get((Object)("id")));
_set_pictuer(_j);
 }else {
mostCurrent._img_book2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_next = _k;
 };
// (k+2)%3 is 2 here, which selects img_book1.
if (_next<mostCurrent._cr_booklist.getRowCount()-1) { 
_j = (int) ((_k+2)%3);
mostCurrent._map_library = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._itemlistbook.Get((int) (_k+2))));
mostCurrent._img_book1.setTag(mostCurrent._map_library.Get((Object)("id")));
_set_pictuer(_j);
 }else {
mostCurrent._img_book1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Each row is 27%y tall, and the first starts 2%x from the top. _rowtop advances by the row height set
// by this AddView.
mostCurrent._book_scroll.getPanel().AddView((android.view.View)(_mlib.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_rowtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),mostCurrent.activityBA));
_rowtop = (int) (_rowtop+_mlib.getHeight());
 }
};
// The inner panel ends 1%x below the last row. At 720 by 1280 px with three rows of about 345 px,
// rows start at 14 px, so the height is about 14+1035+7=1056 px.
mostCurrent._book_scroll.getPanel().setHeight((int) (_rowtop+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
return "";
}
/**
 * Builds both layers of the search UI. The collapsed bar is the passed _searchparent, holding the
 * menu icon, a search icon, the app name and a wide tap area. The expanded bar,
 * _searchbarbackground, sits inside the full-screen _parent overlay with the morph menu button, a
 * second search icon, the edit field and a divider, and stays hidden until mode 0 of
 * _setviewvisibles. Event prefixes tie views to handlers such as _menuclick_click,
 * _menusearch_click, _lblnameapp_click and _edsearchtop_enterpressed.
 */
public static String  _makedefaultviews(anywheresoftware.b4a.objects.PanelWrapper _searchparent) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _menuclick = null;
anywheresoftware.b4a.objects.LabelWrapper _searchclick = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnameapp = null;
anywheresoftware.b4a.objects.LabelWrapper _goclick = null;
anywheresoftware.b4a.objects.IME _ime = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _bg = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
int _sidemargin = 0;
mostCurrent._parent.Initialize(mostCurrent.activityBA,"background");
mostCurrent._parent.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._parent.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pactivity.AddView((android.view.View)(mostCurrent._parent.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._parent.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (255),(int) (255),(int) (255)));
mostCurrent._parent.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
mostCurrent._searchbarbackground.Initialize(mostCurrent.activityBA,"");
_sidemargin = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_sidemargin = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16));
 };
mostCurrent._parent.AddView((android.view.View)(mostCurrent._searchbarbackground.getObject()),_sidemargin,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_sidemargin*2,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._searchbarbackground.setVisible(anywheresoftware.b4a.keywords.Common.False);
// These fields record the collapsed bar and its container so _setviewvisibles can switch between
// the two layers.
mostCurrent._searchbarpreview = _searchparent;
mostCurrent._searchbarpreviewparent = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._searchbarpreview.getParent()));
_bg = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_bg.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White});
_bg.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._searchbarbackground.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
mostCurrent._searchbarbackground.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._divider.Initialize(mostCurrent.activityBA,"");
mostCurrent._divider.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._divider.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Placed along the bottom 1dip of the 48dip bar, using the size set by the AddView above.
mostCurrent._searchbarbackground.AddView((android.view.View)(mostCurrent._divider.getObject()),(int) (0),(int) (mostCurrent._searchbarbackground.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),mostCurrent._searchbarbackground.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_menuclick = new anywheresoftware.b4a.objects.LabelWrapper();
_menuclick.Initialize(mostCurrent.activityBA,"MenuClick");
_menuclick.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_menuclick.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5d2))));
_menuclick.setTextSize((float) (22));
_menuclick.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("MaterialIcons.ttf"));
_menuclick.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_searchparent.AddView((android.view.View)(_menuclick.getObject()),(int) (_searchparent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._menu1.Initialize(processBA,"Menu");
mostCurrent._menu1.setStartDrawable("ic_drawer_to_arrow");
mostCurrent._menu1.setEndDrawable("ic_arrow_to_drawer");
mostCurrent._searchbarbackground.AddView((android.view.View)(mostCurrent._menu1.getObject()),(int) (_searchparent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_searchclick = new anywheresoftware.b4a.objects.LabelWrapper();
_searchclick.Initialize(mostCurrent.activityBA,"SearchClick1");
mostCurrent._searchbarbackground.AddView((android.view.View)(_searchclick.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._search.Initialize(mostCurrent.activityBA,"Search");
mostCurrent._search.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._search.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8b6))));
mostCurrent._search.setTextSize((float) (22));
mostCurrent._search.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("MaterialIcons.ttf"));
mostCurrent._search.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_searchparent.AddView((android.view.View)(mostCurrent._search.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._menusearch.Initialize(mostCurrent.activityBA,"MenuSearch");
mostCurrent._menusearch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._menusearch.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8b6))));
mostCurrent._menusearch.setTextSize((float) (22));
// Tag 0 makes _menusearch_click treat a tap as a search.
mostCurrent._menusearch.setTag((Object)(0));
mostCurrent._menusearch.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("MaterialIcons.ttf"));
mostCurrent._menusearch.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._searchbarbackground.AddView((android.view.View)(mostCurrent._menusearch.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_lblnameapp = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnameapp.Initialize(mostCurrent.activityBA,"lblNameApp");
_searchparent.AddView((android.view.View)(_lblnameapp.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_lblnameapp.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()));
_lblnameapp.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblnameapp.setTextSize((float) (15));
_lblnameapp.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BloombergArabicBetav4-Regular(1).ttf"));
_lblnameapp.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_goclick = new anywheresoftware.b4a.objects.LabelWrapper();
_goclick.Initialize(mostCurrent.activityBA,"SearchClick2");
_searchparent.AddView((android.view.View)(_goclick.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),(int) (0),(int) (mostCurrent._search.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._edsearchtop.Initialize(mostCurrent.activityBA,"EdSearchTop");
mostCurrent._edsearchtop.setHint("البحث ...");
mostCurrent._edsearchtop.setText(BA.ObjectToCharSequence(""));
mostCurrent._edsearchtop.setTextSize((float) (13));
mostCurrent._edsearchtop.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BloombergArabicBetav4-Regular(1).ttf"));
mostCurrent._edsearchtop.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._edsearchtop.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._edsearchtop.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edsearchtop.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._edsearchtop.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_ime = new anywheresoftware.b4a.objects.IME();
// The "ime" prefix routes keyboard height changes to _ime_heightchanged.
_ime.Initialize("ime");
_ime.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._searchbarbackground.AddView((android.view.View)(mostCurrent._edsearchtop.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),(int) (0),(int) (mostCurrent._searchbarbackground.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._edsearchtop.getObject());
// IME_FLAG_NO_EXTRACT_UI keeps the keyboard from replacing the screen with its own full-screen
// editor in landscape.
_jo.RunMethod("setImeOptions",new Object[]{(Object)(android.view.inputmethod.EditorInfo.IME_FLAG_NO_EXTRACT_UI)});
mostCurrent._shadow.Initialize(mostCurrent.activityBA,"");
mostCurrent._shadow.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (125),(int) (0),(int) (0),(int) (0)));
mostCurrent._shadow.setVisible(anywheresoftware.b4a.keywords.Common.False);
// On API 21 and up, a half-transparent black shadow covers the overlay, and mode 0 fades it in
// behind the open bar.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=21) { 
mostCurrent._parent.AddView((android.view.View)(mostCurrent._shadow.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 };
return "";
}
/**
 * Builds the exit hint: a rounded dark label with white text near the bottom of the screen, 70%x
 * wide and centred, asking the user to press again to exit. It stays hidden until the first back
 * press. The 1500 ms timer that hides it again is initialized here but left disabled.
 */
public static String  _makeexit() throws Exception{
ir.aghajari.radius.Radius _radius = null;
mostCurrent._label_exit.Initialize(mostCurrent.activityBA,"");
_radius = new ir.aghajari.radius.Radius();
_radius.Initialize(mostCurrent._label_exit.getObject(),processBA);
_radius.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (230),(int) (45),(int) (45),(int) (45)));
_radius.setBackgroundPressedColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (230),(int) (45),(int) (45),(int) (45)));
_radius.setRadius((int) (11));
_radius.setStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_radius.setStrokeWidth((int) (1));
_radius.setStrokePressedColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_radius.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_radius.setTextPressedColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_radius.Start();
mostCurrent._label_exit.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label_exit.setTextSize((float) (17));
mostCurrent._label_exit.setText(BA.ObjectToCharSequence("اضغط مرة اخرى للخروج من التطبيق.!"));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._label_exit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._label_exit.setVisible(anywheresoftware.b4a.keywords.Common.False);
_timerexit.Initialize(processBA,"timerexit",(long) (1500));
return "";
}
/**
 * Starts the resumable handler for a state change of the morph menu button.
 */
public static void  _menu_onstatechanged(Object _changedto,boolean _animated) throws Exception{
ResumableSub_Menu_onstatechanged rsub = new ResumableSub_Menu_onstatechanged(null,_changedto,_animated);
rsub.resume(processBA, null);
}
// waits for a short timer tick, then hides the search bar when the menu morphed back
public static class ResumableSub_Menu_onstatechanged extends BA.ResumableSub {
/**
 * parent is passed as null. The members reached through it are static, so Java resolves them
 * without dereferencing the null.
 */
public ResumableSub_Menu_onstatechanged(act_library parent,Object _changedto,boolean _animated) {
this.parent = parent;
this._changedto = _changedto;
this._animated = _animated;
}
anywheresoftware.b4a.objects.Timer _timerback = null;
act_library parent;
Object _changedto;
boolean _animated;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Starts a new 150 ms timer raising "tback" and suspends until that timer ticks, resuming at state
// 5.
_timerback = new anywheresoftware.b4a.objects.Timer();
_timerback.Initialize(processBA,"tback",(long) (150));
_timerback.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("tback_tick", processBA, this, (Object)(_timerback));
this.state = 5;
return;

case 5:
this.state = 1;
// Resumed after the tick; the timer is stopped so it fires once.
_timerback.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 4;
// Only a change to morph state 0 restores the collapsed bar with mode 2; a change to state 1 ends
// without further changes.
if ((_changedto).equals((Object)(parent.mostCurrent._menu1.getMorphStates()[(int) (0)]))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._setviewvisibles((int) (2));
 if (true) break;

case 4:
this.state = -1;
 if (true) break;

            }
        }
    }
}
/**
 * Opens the navigation drawer from the right side.
 */
public static String  _menuclick_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("711010049","Menu Button Clicked!",0);
mostCurrent._navi.OpenDrawer2(mostCurrent._navi.GRAVITY_RIGHT);
return "";
}
/**
 * Creates a 290dip right-side navigation drawer over the activity, loads the "menu" layout into it
 * and moves _pactivity into its content panel. It adds the day/night switch to menu item 07 and
 * applies the current mode: "day" applies _theme, and any other value, empty included, applies
 * _appnight. The layout must be loaded before the theme calls, because they colour the labels and
 * icons it provides.
 */
public static String  _menuright() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _switchon = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _switchoff = null;
mostCurrent._navi.Initialize2(mostCurrent.activityBA,"navi",(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (290)),mostCurrent._navi.GRAVITY_RIGHT);
mostCurrent._navi.getNavigationPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (239),(int) (241)));
mostCurrent._navi.getNavigationPanel().LoadLayout("menu",mostCurrent.activityBA);
mostCurrent._navi.getContentPanel().AddView((android.view.View)(mostCurrent._pactivity.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_switchon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"switchOne_on@2x.png");
_switchoff = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"switchOne_off@2x.png");
// The switch is 55 by 20dip with on and off bitmaps from assets, under the event name objUISwitch
// that reaches _objuiswitch_click.
mostCurrent._objuiswitch._initialize(mostCurrent.activityBA,getObject(),"objUISwitch","1",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_switchon,_switchoff);
mostCurrent._pnl_item_menu_07.AddView((android.view.View)(mostCurrent._objuiswitch._asview().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
if ((_day_night).equals("day")) { 
mostCurrent._objuiswitch._setposition((int) (1));
_theme();
 }else {
mostCurrent._objuiswitch._setposition((int) (0));
_appnight();
 };
return "";
}
/**
 * The tag of the expanded bar's search icon selects the action. Tag 0 toggles the search through
 * _search_click. Tag 1 resets the icon to the search glyph, sets the tag back to 0 and clears the
 * field.
 */
public static String  _menusearch_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("78388609",BA.ObjectToString(mostCurrent._menusearch.getTag()),0);
switch (BA.switchObjectToInt(mostCurrent._menusearch.getTag(),(int) (0),(int) (1))) {
case 0: {
_search_click();
 break; }
case 1: {
mostCurrent._menusearch.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8b6))));
mostCurrent._menusearch.setTag((Object)(0));
mostCurrent._edsearchtop.setText(BA.ObjectToCharSequence(""));
 break; }
}
;
return "";
}
/**
 * Toggles the colour mode. From "night" it rereads the theme number and applies _theme; from any
 * other value it applies _appnight. It then records the new mode. Afterwards it recolours the page
 * currently shown: on page 0 the cover scroll turns grey or white, and on pages 1 and 2 the
 * recycler is recoloured and its rows refreshed through the adapter when it has been built.
 */
public static String  _objuiswitch_click(int _position,String _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("78060930","(day_night) :"+_day_night,0);
if ((_day_night).equals("night")) { 
_theme_int = mostCurrent._functions._theme_number(mostCurrent.activityBA);
_theme();
_day_night = "day";
 }else {
_appnight();
_day_night = "night";
 };
switch (BA.switchObjectToInt(mostCurrent._vp.getCurrentPage(),(int) (0),(int) (1),(int) (2))) {
case 0: {
if ((_day_night).equals("night")) { 
mostCurrent._book_scroll.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (92),(int) (92),(int) (92)));
mostCurrent._book_scroll.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (92),(int) (92),(int) (92)));
 }else {
mostCurrent._book_scroll.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._book_scroll.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 break; }
case 1: {
if ((_day_night).equals("night")) { 
if (mostCurrent._rv_content.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._rv_content.getAdapter()!= null) { 
mostCurrent._rv_content.getAdapter2().NotifyDataSetChanged();
 };
mostCurrent._rv_content.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 };
 }else {
if (mostCurrent._rv_content.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._rv_content.getAdapter()!= null) { 
mostCurrent._rv_content.getAdapter2().NotifyDataSetChanged();
 };
mostCurrent._rv_content.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 };
 break; }
case 2: {
if ((_day_night).equals("night")) { 
if (mostCurrent._rv_bookmark.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._rv_bookmark.getAdapter()!= null) { 
mostCurrent._rv_bookmark.getAdapter2().NotifyDataSetChanged();
 };
mostCurrent._rv_bookmark.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 };
 }else {
if (mostCurrent._rv_bookmark.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._rv_bookmark.getAdapter()!= null) { 
mostCurrent._rv_bookmark.getAdapter2().NotifyDataSetChanged();
 };
mostCurrent._rv_bookmark.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 };
 break; }
}
;
return "";
}
/**
 * Closes the drawer without other action.
 */
public static String  _pnl_item_menu_01_click() throws Exception{
mostCurrent._navi.CloseDrawer2(mostCurrent._navi.GRAVITY_RIGHT);
return "";
}
/**
 * Sets the about screen's form number to 2 and closes the drawer without starting a screen.
 */
public static String  _pnl_item_menu_02_click() throws Exception{
mostCurrent._act_about._formabout /*int*/ = (int) (2);
mostCurrent._navi.CloseDrawer2(mostCurrent._navi.GRAVITY_RIGHT);
return "";
}
/**
 * Starts the about screen, sets its form number to 1 and closes the drawer.
 */
public static String  _pnl_item_menu_03_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_about.getObject()));
mostCurrent._act_about._formabout /*int*/ = (int) (1);
mostCurrent._navi.CloseDrawer2(mostCurrent._navi.GRAVITY_RIGHT);
return "";
}
/**
 * Closes the drawer and opens the favourites screen.
 */
public static String  _pnl_item_menu_04_click() throws Exception{
mostCurrent._navi.CloseDrawer2(mostCurrent._navi.GRAVITY_RIGHT);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_favorite.getObject()));
return "";
}
/**
 * Closes the drawer and opens the settings screen.
 */
public static String  _pnl_item_menu_05_click() throws Exception{
mostCurrent._navi.CloseDrawer2(mostCurrent._navi.GRAVITY_RIGHT);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_settings.getObject()));
return "";
}
/**
 * Starts a share chooser with an invitation text that contains this app's package name, then
 * closes the drawer.
 */
public static String  _pnl_item_menu_06_click() throws Exception{
anywheresoftware.b4a.ariagplib.ARIAlib _aria_lib = null;
_aria_lib = new anywheresoftware.b4a.ariagplib.ARIAlib();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_aria_lib.ShareText(("\n"+"أدعوك للاطلاع على تطبيق (ميزان الحكمة) وذلك عبر الرابط التالي: \n"+"https://play.google.com/store/apps/details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName()),"المشاركة ضمن:")));
mostCurrent._navi.CloseDrawer2(mostCurrent._navi.GRAVITY_RIGHT);
return "";
}
/**
 * Starts an email composer addressed to a single fixed recipient.
 */
public static String  _pnl_item_menu_08_click() throws Exception{
anywheresoftware.b4a.phone.Phone.Email _e = null;
_e = new anywheresoftware.b4a.phone.Phone.Email();
_e.To.Add((Object)("support@library.example"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_e.GetIntent()));
return "";
}
/**
 * Creates the two process-wide timers and empties _day_night; their intervals are set later by
 * _makeexit and _activity_create.
 */
public static String  _process_globals() throws Exception{
_timerexit = new anywheresoftware.b4a.objects.Timer();
_tback = new anywheresoftware.b4a.objects.Timer();
_day_night = "";
return "";
}
/**
 * Checked gives the header and tabs dark grey on a light grey background; unchecked restores the
 * blue header and tabs on a very light grey background.
 */
public static String  _rdday_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("78126465",BA.ObjectToString(_checked),0);
if (_checked) { 
mostCurrent._headerpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._tablayout.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 }else {
mostCurrent._headerpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (17),(int) (171),(int) (205)));
mostCurrent._tablayout.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (17),(int) (171),(int) (205)));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (238),(int) (238)));
 };
return "";
}
/**
 * The divider colour comes from _functions._getcolor for the row position.
 */
public static int  _rv_bookmark_dividercolor(int _position) throws Exception{
if (true) return mostCurrent._functions._getcolor(mostCurrent.activityBA,_position);
return 0;
}
/**
 * Margins grow with the row position: at density 2, row 3 gets 3 × 32 = 96 px.
 */
public static int  _rv_bookmark_dividerleftmargin(int _position) throws Exception{
if (true) return _position*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16));
return 0;
}
public static int  _rv_bookmark_dividerrightmargin(int _position) throws Exception{
if (true) return _position*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16));
return 0;
}
/**
 * The row count is the list size, so an empty list shows no rows.
 */
public static int  _rv_bookmark_getitemcount() throws Exception{
if (true) return mostCurrent._itembookmark.getSize();
return 0;
}
/**
 * Binds the row at the given position using its map from _itembookmark.
 */
public static String  _rv_bookmark_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _v,int _position) throws Exception{
_card_bookmark_onbind(_v,(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._itembookmark.Get(_position)))),_position);
return "";
}
/**
 * The layout span count is passed as the view-type argument.
 */
public static String  _rv_bookmark_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _v,int _viewtype) throws Exception{
_card_bookmark_oncreate(_v,mostCurrent._rv_bookmark.getLayoutSpanCount());
return "";
}
/**
 * Opens the book viewer at a bookmark. The page id from the list is mapped to its main_id in that
 * book's page table, and main_id becomes the start page; id 2 with PageNumber 15 queries "SELECT
 * main_id FROM b2_pages WHERE id=15". The list-content flag is set and list mode 0 is forced.
 */
public static String  _rv_bookmark_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _v,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _rowmap = null;
String _idbook = "";
String _pagenumber = "";
int _mainid = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("710813441",BA.NumberToString(_position),0);
_rowmap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._itembookmark.Get(_position)));
_idbook = BA.ObjectToString(_rowmap.Get((Object)("id")));
_pagenumber = BA.ObjectToString(_rowmap.Get((Object)("PageNumber")));
anywheresoftware.b4a.keywords.Common.LogImpl("710813446","Idbook: "+_idbook,0);
anywheresoftware.b4a.keywords.Common.LogImpl("710813447","PageNumber: "+_pagenumber,0);
// The id comes back from the map as a string such as "2"; parsing it as a double and casting gives
// 2.
mostCurrent._act_contents_book._idbook /*int*/ = (int) (Double.parseDouble(_idbook));
mostCurrent._act_contents_book._statuslistview /*int*/ = (int) (0);
mostCurrent._crtitle = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT main_id FROM b"+_idbook+"_pages WHERE id="+_pagenumber));
mostCurrent._crtitle.setPosition((int) (0));
_mainid = mostCurrent._crtitle.GetInt("main_id");
mostCurrent._crtitle.Close();
mostCurrent._act_contents_book._idpage /*int*/ = _mainid;
mostCurrent._act_listcontent._listcontent_page /*boolean*/ = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_contents_book.getObject()));
return "";
}
/**
 * Title-list dividers follow the same colour and margin rules as the bookmark list.
 */
public static int  _rv_content_dividercolor(int _position) throws Exception{
if (true) return mostCurrent._functions._getcolor(mostCurrent.activityBA,_position);
return 0;
}
public static int  _rv_content_dividerleftmargin(int _position) throws Exception{
if (true) return _position*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16));
return 0;
}
public static int  _rv_content_dividerrightmargin(int _position) throws Exception{
if (true) return _position*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16));
return 0;
}
/**
 * The row count is the size of _itemcontent.
 */
public static int  _rv_content_getitemcount() throws Exception{
if (true) return mostCurrent._itemcontent.getSize();
return 0;
}
/**
 * Binds the row at the given position using its map from _itemcontent.
 */
public static String  _rv_content_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _v,int _position) throws Exception{
_card_content_onbind(_v,(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._itemcontent.Get(_position)))),_position);
return "";
}
public static String  _rv_content_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _v,int _viewtype) throws Exception{
_card_content_oncreate(_v,mostCurrent._rv_content.getLayoutSpanCount());
return "";
}
/**
 * Opens the book viewer on page 1 of the tapped title. The list mode follows _displaytype, which
 * only _img_book_click refreshes; before that it is empty and gives mode 0.
 */
public static String  _rv_content_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _v,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _rowmap = null;
String _idbook = "";
anywheresoftware.b4a.keywords.Common.LogImpl("79961473",BA.NumberToString(_position),0);
_rowmap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._itemcontent.Get(_position)));
_idbook = BA.ObjectToString(_rowmap.Get((Object)("id")));
anywheresoftware.b4a.keywords.Common.LogImpl("79961477","Idbook: "+_idbook,0);
mostCurrent._act_contents_book._idbook /*int*/ = (int) (Double.parseDouble(_idbook));
mostCurrent._act_contents_book._idpage /*int*/ = (int) (1);
mostCurrent._act_contents_book._statuslistview /*int*/ = (int) (0);
if ((mostCurrent._displaytype).equals("1")) { 
mostCurrent._act_contents_book._statuslistview /*int*/ = (int) (1);
 }else {
mostCurrent._act_contents_book._statuslistview /*int*/ = (int) (0);
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_contents_book.getObject()));
return "";
}
/**
 * Empty handlers for the scroll-to-end events that the recyclers enable.
 */
public static String  _rv_content_onscrolledtoend() throws Exception{
return "";
}
public static String  _rv_bookmark_onscrolledtoend() throws Exception{
return "";
}
/**
 * The search icon hands over to the shared search toggle.
 */
public static String  _search_click() throws Exception{
_searchclick_click();
return "";
}
/**
 * Toggles on the expanded bar's visibility. When the bar is showing, it is closed and the search
 * screen starts with the typed text as its query. When it is hidden, the bar opens.
 */
public static String  _searchclick_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("78454145",mostCurrent._edsearchtop.getText(),0);
anywheresoftware.b4a.keywords.Common.LogImpl("78454146","SearchClick",0);
if (mostCurrent._searchbarbackground.getVisible()) { 
_hidesearchbar();
mostCurrent._act_search._usersearch /*String*/ = mostCurrent._edsearchtop.getText();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_search.getObject()));
 }else {
_showsearchbar();
 };
return "";
}
/**
 * Opens the bar only when the edit field is hidden and empty; any other combination closes it.
 */
public static String  _searchlbl_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._edsearchtop.getVisible()) && (mostCurrent._edsearchtop.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("78585222","ShowSearchBar",0);
_showsearchbar();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("78585218","HideSearchBar",0);
anywheresoftware.b4a.keywords.Common.LogImpl("78585219","EdSearchTop: "+mostCurrent._edsearchtop.getText(),0);
_hidesearchbar();
 };
return "";
}
/**
 * Loads book_img/<Image> from assets into the slot chosen by i: 0 is img_book3, 1 is img_book2 and
 * 2 is img_book1, and other values do nothing. _map_library must already hold the book.
 */
public static String  _set_pictuer(int _i) throws Exception{
String _img_id = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _sq = null;
_img_id = BA.ObjectToString(mostCurrent._map_library.Get((Object)("Image")));
switch (BA.switchObjectToInt(_i,(int) (0),(int) (1),(int) (2))) {
case 0: {
_sq = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_sq.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"book_img/"+_img_id);
mostCurrent._img_book3.setBitmap((android.graphics.Bitmap)(_sq.getObject()));
 break; }
case 1: {
_sq = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_sq.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"book_img/"+_img_id);
mostCurrent._img_book2.setBitmap((android.graphics.Bitmap)(_sq.getObject()));
 break; }
case 2: {
_sq = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_sq.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"book_img/"+_img_id);
mostCurrent._img_book1.setBitmap((android.graphics.Bitmap)(_sq.getObject()));
 break; }
}
;
return "";
}
public static String  _setviewvisibles(int _mode) throws Exception{
// 0: show search bar, 1: hide it, 2: restore the preview bar
if (_mode==0) { 
// Mode 0 raises the overlay and the expanded bar above the collapsed one. It hides the collapsed
// bar because the expanded one is now visible, and fades the shadow in over 150 ms.
mostCurrent._parent.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._parent.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edsearchtop.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._searchbarpreviewparent.SendToBack();
mostCurrent._searchbarbackground.BringToFront();
mostCurrent._parent.BringToFront();
mostCurrent._searchbarbackground.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._divider.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._searchbarpreview.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._searchbarbackground.getVisible()));
mostCurrent._shadow.BringToFront();
mostCurrent._shadow.SetVisibleAnimated((int) (150),anywheresoftware.b4a.keywords.Common.True);
 }else if(_mode==1) { 
// Mode 1 keeps the overlay up but fades the shadow out and hides the field; the overlay stays
// until mode 2.
mostCurrent._parent.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._parent.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._parent.BringToFront();
mostCurrent._shadow.SetVisibleAnimated((int) (150),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edsearchtop.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._searchbarpreviewparent.SendToBack();
 }else if(_mode==2) { 
// Mode 2 hides the overlay, the expanded bar and the divider, shows the collapsed bar again, and
// makes the field visible for the next opening.
mostCurrent._searchbarbackground.BringToFront();
mostCurrent._parent.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._parent.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._searchbarbackground.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._divider.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._searchbarpreview.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._searchbarbackground.getVisible()));
mostCurrent._shadow.BringToFront();
mostCurrent._edsearchtop.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Starts the resumable sub that opens the search bar.
 */
public static void  _showsearchbar() throws Exception{
ResumableSub_ShowSearchBar rsub = new ResumableSub_ShowSearchBar(null);
rsub.resume(processBA, null);
}
// shows the search bar, morphs the menu icon, then opens the keyboard after one message cycle
public static class ResumableSub_ShowSearchBar extends BA.ResumableSub {
/**
 * As with the menu handler, parent is null and only static members are reached through it.
 */
public ResumableSub_ShowSearchBar(act_library parent) {
this.parent = parent;
}
anywheresoftware.b4a.objects.IME _ime = null;
act_library parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The shown flag is set first, so a keyboard-height change during opening can close the bar again.
parent._isshowed = anywheresoftware.b4a.keywords.Common.True;
parent._setviewvisibles((int) (0));
if (true) break;

case 1:
this.state = 4;
// The menu button is animated to state 1 only when it is in state 0, so a repeated opening does
// not replay the morph.
if ((parent.mostCurrent._menu1.getState()).equals((Object)(parent.mostCurrent._menu1.getMorphStates()[(int) (0)]))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._menu1.setStateAnimated((parent.mostCurrent._menu1.getMorphStates()[(int) (1)]));
 if (true) break;

case 4:
this.state = -1;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
// Sleep(0) resumes at state 5 after the current message, once the field is visible and can take
// focus for the keyboard.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 5;
return;
case 5:
this.state = -1;
_ime.ShowKeyboard(parent.mostCurrent._edsearchtop.getObject());
if (true) break;

            }
        }
    }
}
/**
 * Hides the four content views when they exist and sets _whichfever to "null", so the back key
 * then shows the exit hint. It then builds the page for the selected tab: 0 the cover grid, 1 the
 * title list, 2 the bookmark list. Each recycler is built the first time its tab is chosen and
 * scrolled back to the top on every selection.
 */
public static String  _tablayout_tabselected(com.priledor.Hitex_AhMaterialTabLayout.Hitex_Tab _tabinfo) throws Exception{
if (mostCurrent._book_scroll.IsInitialized()) { 
mostCurrent._book_scroll.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._scroll.IsInitialized()) { 
mostCurrent._scroll.setVisible(anywheresoftware.b4a.keywords.Common.False);};
// Each recycler is hidden only when its list reports initialized, which the matching loader
// ensures by calling Initialize.
if (mostCurrent._itembookmark.IsInitialized()) { 
mostCurrent._rv_bookmark.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._itemcontent.IsInitialized()) { 
mostCurrent._rv_content.setVisible(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._whichfever = "null";
if (_tabinfo.getPosition()==0) { 
// The grid is emptied before rebuilding so rows are not stacked twice.
mostCurrent._book_scroll.getPanel().RemoveAllViews();
_loaditemlistbook();
_make_library();
 }else if(_tabinfo.getPosition()==1) { 
mostCurrent._book_scroll.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._rv_content.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_initialize_rv_content();
 };
// The title tab uses a slightly darker background than the 235 grey that _theme sets.
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (230),(int) (230)));
_loaditemcontent();
mostCurrent._rv_content.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rv_content.ScrollToPosition((int) (0));
 }else if(_tabinfo.getPosition()==2) { 
mostCurrent._book_scroll.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._rv_bookmark.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_initialize_rv_bookmark();
 };
_loaditembookmark();
mostCurrent._rv_bookmark.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rv_bookmark.ScrollToPosition((int) (0));
 };
return "";
}
/**
 * Stops the 2000 ms timer on its first tick.
 */
public static String  _tback_tick() throws Exception{
_tback.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Applies the day palette chosen by _theme_int to the drawer, header, tabs, search bar and
 * navigation bar, and loads header.png into the drawer header. Only palette 1 also sets the status
 * bar colour. The cover scroll and the activity background become light grey whatever the palette.
 */
public static String  _theme() throws Exception{
mostCurrent._img_item_header_menu.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"header.png").getObject()));
if (_theme_int==1) { 
mostCurrent._pnlhomemenu.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (225),(int) (245),(int) (254)));
mostCurrent._lbl_item_menu_01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl_item_menu_03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl_item_menu_04.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl_item_menu_05.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl_item_menu_06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl_item_menu_07.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._icon_01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._icon_03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._icon_04.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._icon_05.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._icon_06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._icon_07.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._headerpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (17),(int) (171),(int) (205)));
mostCurrent._tablayout.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (17),(int) (171),(int) (205)));
mostCurrent._tablayout.setSelectedTabIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (216),(int) (231),(int) (144)));
mostCurrent._functions._setstatusbarcolor(mostCurrent.activityBA,(int) (0xff22b9c3));
mostCurrent._searchparent.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (22),(int) (176),(int) (215)));
mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (17),(int) (171),(int) (205)));
 }else if(_theme_int==2) { 
mostCurrent._pnlhomemenu.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (169),(int) (144),(int) (100)));
mostCurrent._lbl_item_menu_01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_item_menu_03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_item_menu_04.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_item_menu_05.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_item_menu_06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_item_menu_07.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_04.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_05.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_07.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._headerpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (103),(int) (75),(int) (25)));
mostCurrent._tablayout.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (103),(int) (75),(int) (25)));
mostCurrent._searchparent.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (113),(int) (80),(int) (30)));
mostCurrent._tablayout.setSelectedTabIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (216),(int) (231),(int) (144)));
mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (103),(int) (75),(int) (25)));
 }else if(_theme_int==3) { 
mostCurrent._pnlhomemenu.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (76),(int) (150),(int) (151)));
mostCurrent._lbl_item_menu_01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_item_menu_03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_item_menu_04.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_item_menu_05.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_item_menu_06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_item_menu_07.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_04.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_05.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_07.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._headerpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (102)));
mostCurrent._tablayout.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (102)));
mostCurrent._searchparent.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (10),(int) (110),(int) (122)));
mostCurrent._tablayout.setSelectedTabIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (216),(int) (231),(int) (144)));
mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (102)));
 }else if(_theme_int==4) { 
mostCurrent._pnlhomemenu.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (141),(int) (148),(int) (176)));
mostCurrent._lbl_item_menu_01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_item_menu_03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_item_menu_04.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_item_menu_05.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_item_menu_06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_item_menu_07.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_04.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_05.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._icon_07.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._headerpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (76),(int) (82),(int) (104)));
mostCurrent._tablayout.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (76),(int) (82),(int) (104)));
mostCurrent._searchparent.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (86),(int) (92),(int) (124)));
mostCurrent._tablayout.setSelectedTabIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (216),(int) (231),(int) (144)));
mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (76),(int) (82),(int) (104)));
 }else if(_theme_int==5) { 
mostCurrent._pnlhomemenu.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (217),(int) (235),(int) (250)));
mostCurrent._lbl_item_menu_01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl_item_menu_03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl_item_menu_04.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl_item_menu_05.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl_item_menu_06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl_item_menu_07.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._icon_01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._icon_03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._icon_04.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._icon_05.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._icon_06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._icon_07.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._headerpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (57),(int) (102)));
mostCurrent._tablayout.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (57),(int) (102)));
mostCurrent._searchparent.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (10),(int) (67),(int) (122)));
mostCurrent._tablayout.setSelectedTabIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (216),(int) (231),(int) (144)));
mostCurrent._systembars.setNavigationBarColor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (57),(int) (102)));
 };
mostCurrent._book_scroll.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (235),(int) (235)));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (235),(int) (235)));
return "";
}
/**
 * Hides the exit hint and stops its timer, so a later back press shows the hint again instead of
 * exiting.
 */
public static String  _timerexit_tick() throws Exception{
mostCurrent._label_exit.setVisible(anywheresoftware.b4a.keywords.Common.False);
_timerexit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Touch events on the menu panel are accepted and ignored.
 */
public static String  _panelmenu_touch(int _action,float _x,float _y) throws Exception{
return "";
}
}
