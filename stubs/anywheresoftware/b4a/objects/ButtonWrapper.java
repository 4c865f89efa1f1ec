// Small replacement, written for this project, for the Android runtime library's ButtonWrapper (a Button). Not the library's code.
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
}
