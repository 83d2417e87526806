// Stand-in (own code) for the B4A Phone library: the SDK version and an e-mail Intent.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.objects.collections.List;

public class Phone {
	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static class Email {
		/** The recipients' addresses. */
		public List To = new List();

		public Email() {
			To.Initialize();
		}

		/** An ACTION_SEND Intent for e-mail apps, addressed to To. */
		public Intent GetIntent() {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("message/rfc822");
			String[] to = new String[To.getSize()];
			for (int k = 0; k < to.length; k++)
				to[k] = String.valueOf(To.Get(k));
			i.putExtra(Intent.EXTRA_EMAIL, to);
			return i;
		}
	}
}
