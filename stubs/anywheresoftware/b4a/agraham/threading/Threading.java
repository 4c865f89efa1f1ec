// Small replacement, written for this project, for the runtime's Threading add-on library. Not the library's code.
package anywheresoftware.b4a.agraham.threading;

import anywheresoftware.b4a.BA;

public class Threading {
	private BA ba;
	private String prefix;

	public void Initialise(BA ba, String prefix) {
		this.ba = ba;
		this.prefix = prefix.toLowerCase(BA.cul);
	}

	// Runs the sub on a new thread, then raises <prefix>_ended(success, error) on the main thread (once the activity resumes, if it is paused).
	public void Start(final String subName, final Object[] args) {
		new Thread(new Runnable() {
			public void run() {
				boolean success = true;
				String error = "";
				try {
					ba.raiseEvent(Threading.this, subName.toLowerCase(BA.cul), args);
				} catch (Throwable e) {
					success = false;
					error = e.toString();
				}
				final boolean s = success;
				final String er = error;
				BA.handler.post(new Runnable() {
					public void run() {
						ba.raiseEventWhenResumed(Threading.this, prefix + "_ended", s, er);
					}
				});
			}
		}).start();
	}
}
