// Small replacement, written for this project, for the Android runtime library's ConcreteViewWrapper (any view). Not the library's code.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
