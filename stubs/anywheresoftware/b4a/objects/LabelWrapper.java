// Small replacement, written for this project, for the Android runtime library's LabelWrapper (a TextView). Not the library's code.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
	public void Initialize(BA ba, String eventName) {
		setObject(new TextView(ba.context));
		listen(ba, eventName);
	}
}
