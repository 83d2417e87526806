// Stand-in for the B4A runtime's Msgbox: modal dialogs that wait for their answer on the main looper.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import anywheresoftware.b4a.keywords.constants.DialogResponse;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	private static final ArrayList<Dialog> open = new ArrayList<Dialog>();

	/** Dismisses every modal dialog still open (the activity is pausing); their waits end. */
	public static void dismiss(boolean addToQueue) {
		isDismissing = true;
		for (Dialog d : new ArrayList<Dialog>(open))
			d.dismiss();
		open.clear();
	}

	/** Shows the dialog and returns once it is dismissed, running the main looper's messages meanwhile. */
	public static void showAndWait(Dialog dialog) {
		final boolean[] done = new boolean[1];
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				done[0] = true;
			}
		});
		open.add(dialog);
		dialog.show();
		pumpUntil(done);
		open.remove(dialog);
	}

	/** Adds the buttons whose texts are not empty, shows the dialog and returns the button pressed (CANCEL if none). */
	public static int showAndWait(AlertDialog.Builder b, String positive, String cancel, String negative) {
		final int[] result = {DialogResponse.CANCEL};
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				result[0] = which;
			}
		};
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		showAndWait(b.create());
		return result[0];
	}

	private static Method next;

	/**
	 * A nested message loop: takes the next message of the main queue (MessageQueue.next, by
	 * reflection) and dispatches it, until done[0]. When no message is due, a no-op is posted 10 ms
	 * ahead and the thread sleeps 10 ms, so next() always has something to return (under Robolectric
	 * SystemClock.sleep moves the paused clock on). User input is handled inside next() as usual.
	 */
	static void pumpUntil(boolean[] done) {
		MessageQueue queue = Looper.myQueue();
		Handler h = new Handler(Looper.myLooper());
		Runnable noop = new Runnable() {
			public void run() {
			}
		};
		while (!done[0]) {
			if (queue.isIdle()) {
				h.postDelayed(noop, 10);
				SystemClock.sleep(10);
			}
			if (!dispatchNext(queue))
				return;
		}
		h.removeCallbacks(noop);
	}

	/** Runs the messages that are due now (Common.DoEvents). */
	public static void runPending() {
		MessageQueue queue = Looper.myQueue();
		while (!queue.isIdle())
			if (!dispatchNext(queue))
				return;
	}

	private static boolean dispatchNext(MessageQueue queue) {
		try {
			if (next == null) {
				next = MessageQueue.class.getDeclaredMethod("next");
				next.setAccessible(true);
			}
			Message msg = (Message) next.invoke(queue);
			if (msg == null)
				return false;
			msg.getTarget().dispatchMessage(msg);
			return true;
		} catch (java.lang.reflect.InvocationTargetException e) {
			Throwable c = e.getCause();
			throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
