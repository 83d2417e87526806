/*
 * Shows a single page of right-to-left HTML in a web view under a coloured header: either a usage
 * guide or a description of the app, chosen by the static _formabout. The Android callbacks drive
 * the BA runtime. onCreate sets up a process-wide BA and a BALayout, WaitForLayout polls until
 * that layout has a width, and afterFirstLayout then builds the activity BA and raises globals,
 * activity_create and activity_resume. These events reach the static underscore subs of the same
 * name. Those subs reach the views only through the static mostCurrent. The Back key runs
 * _lbl_back_click, which finishes the activity.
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

public class act_about extends Activity implements B4AActivity{
	/**
	 * The instance every static sub works on. It is set in onCreate and onResume and cleared by a
	 * real pause, so polls and posted resumes that run after a pause find it null and stop.
	 */
	public static act_about mostCurrent;
	/**
	 * Static and reset by each onCreate, so a true value left by an earlier instance cannot skip
	 * this instance's setup.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process; its value is passed to that sub as
	 * _firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and kept by every later instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * An instance that paused without finishing. The next onCreate finishes it so only one
     * instance remains.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
        /**
         * Null until the first key press, then caches whether activity_keypress exists.
         */
        private Boolean onKeySubExist = null;
        private Boolean onKeyUpSubExist = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Which page the screen shows: 2 is the guide; any other value is the description of the app.
 * act_library sets it from the drawer.
 */
public static int _formabout = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_home_title = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wb_about = null;
/**
 * Theme number read in _activity_create; _theme picks colours from it.
 */
public static int _theme_int = 0;
public main_2 _main = null;
public act_contents_book _act_contents_book = null;
public act_favorite _act_favorite = null;
public act_library _act_library = null;
public act_listcontent _act_listcontent = null;
public act_search _act_search = null;
public act_settings _act_settings = null;
public code_settings _code_settings = null;
public functions _functions = null;
public starter _starter = null;


    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA and loads its subs. Any later
		// creation instead finishes an older instance remembered by onPause.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.renvarel.mezanh", "com.renvarel.mezanh.act_about");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (act_about).");
				previous.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout or a ResumeMessage clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Cleared so that no activity BA from an earlier instance is published before
        // afterFirstLayout sets this instance's one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The wait is posted here with a 5 ms delay only when startFromActivity returns true; when
        // it returns false, this method does not post it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
		    BA.handler.postDelayed(waitForLayout, 5);
	}
	/**
	 * Re-posts itself every 5 ms until the layout has a width, then runs afterFirstLayout at most
	 * once per onCreate. It stops without re-posting if mostCurrent is null.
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
			// Pins the layout params to the first measured pixel size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading the layout gives views to the wrappers that _globals created; the title label and the
// web view are used immediately after it.
mostCurrent._activity.LoadLayout("lyt_about",mostCurrent.activityBA);
// Only the value 2 shows the guide. Every other value, including the 0 set by _process_globals,
// shows the description.
if (_formabout==2) { 
mostCurrent._lbl_home_title.setText(BA.ObjectToCharSequence("طريقة الاستخدام"));
mostCurrent._wb_about.LoadHtml(_makehtml("<ul>"+"<li>اضغط على غلاف كتاب في الرف لفتحه، أو اختره من قائمة العناوين.</li>"+"<li>اضغط على أيقونة الفهرس أسفل الصفحة لعرض فصول الكتاب، ثم اختر فصلاً للانتقال إلى صفحته.</li>"+"<li>اضغط على أيقونة العلامة لحفظ الصفحة، وتجدها بعد ذلك في تبويب العلامات.</li>"+"<li>اضغط على النجمة لإضافة الكتاب إلى المفضلة، وتجده في قائمة المفضلة من القائمة الجانبية.</li>"+"<li>استخدم البحث للعثور على كلمة في عناوين الفصول أو في نصوص الكتب.</li>"+"<li>من الإعدادات تختار نوع الخط وحجمه وتباعد الأسطر ولون الواجهة.</li>"+"</ul>"));
 }else {
mostCurrent._lbl_home_title.setText(BA.ObjectToCharSequence("حول التطبيق"));
mostCurrent._wb_about.LoadHtml(_makehtml("<p>هذا التطبيق مكتبة صغيرة لقراءة الكتب العربية على الهاتف دون الحاجة إلى اتصال بالإنترنت.</p>"+"<p>تعرض الصفحة الرئيسية رفّ الكتب وقائمة العناوين والصفحات التي حفظتها. وفي داخل الكتاب تتنقّل بين الصفحات، وتفتح فهرس الفصول، وتحفظ علامة على أي صفحة، وتضيف الكتاب إلى المفضلة.</p>"+"<p>ويبحث التطبيق عن الكلمات في عناوين الفصول وفي نصوص الكتب، ويحفظ اختياراتك للخط والألوان في قاعدة بيانات على الجهاز.</p>"));
 };
// Night mode, read as a string from act_library, overrides the theme number and uses fixed greys.
_theme_int = (int) (mostCurrent._functions._theme_number(mostCurrent.activityBA));
if ((mostCurrent._act_library._day_night).equals("night")) { 
_appnight();
 }else {
_theme();
 };
return "";
}
/**
 * Back runs _lbl_back_click and returns True, so HandleKeyDelayed treats the key as handled and
 * does not call finish again. Other keys return False and fall through to the platform.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_lbl_back_click();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Uses the same greys whatever _theme_int holds.
 */
public static String  _appnight() throws Exception{
mostCurrent._pnlheader.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
return "";
}
/**
 * Raised through initializeGlobals before every activity_create, so each instance starts with new
 * wrappers and theme 0.
 */
public static String  _globals() throws Exception{
mostCurrent._pnlheader = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_home_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wb_about = new anywheresoftware.b4a.objects.WebViewWrapper();
_theme_int = 0;
return "";
}
public static String  _lbl_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * The body is placed unchanged inside the body element, so callers pass markup. Direction,
 * justification, font size, line height, padding and text colour are fixed here.
 */
public static String  _makehtml(String _body) throws Exception{
if (true) return "<html><body style='direction:rtl;text-align:justify;font-size:18px;line-height:30px;padding:8px;color:#333333'>"+_body+"</body></html>";
return "";
}
public static void _process_globals() {
_formabout = 0;
}
public static String  _theme() throws Exception{
// Header and background colours of themes 1 to 5, as on the search screen; other values keep the
// layout's colours.
if (_theme_int==1) { 
mostCurrent._pnlheader.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (17),(int) (171),(int) (205)));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (225),(int) (245),(int) (254)));
 }else if(_theme_int==2) { 
mostCurrent._pnlheader.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (103),(int) (75),(int) (25)));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (169),(int) (144),(int) (100)));
 }else if(_theme_int==3) { 
mostCurrent._pnlheader.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (102)));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (76),(int) (150),(int) (151)));
 }else if(_theme_int==4) { 
mostCurrent._pnlheader.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (76),(int) (82),(int) (104)));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (141),(int) (148),(int) (176)));
 }else if(_theme_int==5) { 
mostCurrent._pnlheader.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (57),(int) (102)));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (217),(int) (235),(int) (250)));
 };
return "";
}

/**
 * Runs once the layout has a size. In order, it creates the activity BA and publishes it through a
 * weak reference, creates the ActivityWrapper, raises the shell events if needed, runs the process
 * globals and then the globals, and raises activity_create. It finishes by raising activity_resume
 * unless another instance became current in the meantime.
 */
private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.renvarel.mezanh", "com.renvarel.mezanh.act_about");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.renvarel.mezanh.act_about", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals run after the process globals and before activity_create, so activity_create
        // sees fresh wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_about) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity and change mostCurrent; in that case resume
		// is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_about) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above. Any failure is
        // printed and does not stop the resume.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	
	/**
	 * Items are collected lazily and become menu entries in onCreateOptionsMenu.
	 */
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
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
			}
			// A tap raises the item's lower-cased event name with _click appended; the item title
			// is passed as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
				
		return true;
	}	 
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action bar home button raises activity_actionbarhomeclick and is always consumed.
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
       // The event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
     * Other modules pass this class to StartActivity, as act_favorite does with act_contents_book.
     */
    public static Class<?> getObject() {
		return act_about.class;
	}
	/**
	 * The hook gets the key first. When activity_keypress exists, Back on API 18 and above is
	 * posted and always consumed at once, and its event runs after onKeyDown returns. Other keys
	 * run the event synchronously, and an unhandled key goes to the platform.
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
	        HandleKeyDelayed hke = new HandleKeyDelayed();
	        hke.kc = keyCode;
	        BA.handler.post(hke);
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
	     * A null or true result consumes the key. A false result finishes the activity for Back
	     * and leaves other keys unconsumed.
	     */
	    public boolean runDirectly(int keyCode) {
	            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
		// Mirrors onKeyDown, but never calls finish and never posts the event.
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
		// Replaces the stored intent so that later calls to getIntent see the newest one.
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
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_about) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_about) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference whichever instance it held.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, because afterFirstLayout raises
        // activity_resume itself. Later resumes raise it through a posted ResumeMessage.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and runs after onResume returns. It does nothing if that instance
     * is no longer current, or if no instance is current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            act_about current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_about) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime gets the full result, but the hook gets only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission is raised as its own event; a grant result of 0, PERMISSION_GRANTED,
            // becomes true.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on main_2 in the app's package by reflection. Any failure is
     * rethrown unchecked, which stops afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
