// Stand-in (own code) for the ARIA B4A library: only ShareText, which builds Android's share chooser.
package anywheresoftware.b4a.ariagplib;

import android.content.Intent;

public class ARIAlib {
	/** A chooser, titled chooserTitle, over the apps that take plain text. */
	public Intent ShareText(String text, String chooserTitle) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, text);
		return Intent.createChooser(send, chooserTitle);
	}
}
