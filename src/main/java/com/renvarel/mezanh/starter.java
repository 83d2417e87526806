/*
 * Service whose Android callbacks are passed to the B4A runtime through its own processBA, with
 * the same create-then-start order as the activities.
 */
package com.renvarel.mezanh;

import anywheresoftware.b4a.BA;

/**
 * The starter service. It holds no state of its own; it runs the process globals and raises
 * service_create and service_start like the other modules' events.
 */
public class starter extends android.app.Service{
	public static BA processBA;
    public static starter mostCurrent;
    public anywheresoftware.b4a.keywords.Common __c = null;

    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The BA is kept per process, so a recreated service reuses it.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.renvarel.mezanh", "com.renvarel.mezanh.starter");
		    processBA.loadHtSubs(this.getClass());
        }
        // The service may be created before any activity, so the process globals, such as
        // main_2._sql1, are set up here too.
        main_2.initializeProcessGlobals();
        BA.LogInfo("** Service (starter) Create **");
        processBA.raiseEvent(null, "service_create");
    }
	@Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
        BA.LogInfo("** Service (starter) Start **");
        processBA.raiseEvent(null, "service_start");
		// With START_NOT_STICKY, Android does not restart the service on its own after killing it.
		return android.app.Service.START_NOT_STICKY;
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
    public static Class<?> getObject() {
		return starter.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start() throws Exception{
return "";
}
}
