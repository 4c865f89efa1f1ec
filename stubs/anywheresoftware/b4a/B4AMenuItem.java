// Small replacement, written for this project, for the Android runtime library's B4AMenuItem (an options menu entry). Not the library's code.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
