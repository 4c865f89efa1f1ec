// Small replacement, written for this project, for the Android runtime library's Msgbox (modal dialogs). Not the library's code.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog open;

	/**
	 * Shows the dialog, then runs the main looper's messages here until it is dismissed. The loop
	 * takes each message itself and stops on a flag: leaving Looper.loop() by an exception would
	 * also work on a phone, but Robolectric's paused main looper never returns from that.
	 */
	public static void showModal(Dialog dialog) {
		final boolean[] closed = {false};
		Dialog outer = open;
		open = dialog;
		dialog.setOnDismissListener(d -> closed[0] = true);
		dialog.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (!closed[0]) {
				Message message = (Message) next.invoke(queue);
				message.getTarget().dispatchMessage(message);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			open = outer;
		}
	}

	/** Closes the open modal dialog (main2 passes true when it pauses); its Msgbox2 then answers DialogResponse.CANCEL. */
	public static void dismiss(boolean closeAll) {
		if (open == null)
			return;
		isDismissing = true;
		open.dismiss();
	}
}
