// Stand-in for the B4A runtime's ServiceHelper: how an activity starts the app's starter service first.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/**
		 * The starter service has no start work to wait for, so the activity goes on at once: true
		 * tells it to post its own layout poll (the Runnable) itself.
		 */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean b4aActivity) {
			// Always returns true and ignores every argument, so no service is started here,
			// unlike the B4A runtime, which starts the starter service first when it isn't running
			// yet.
			return true;
		}
	}
}
