// Small replacement, written for this project, for the Android runtime library's TypefaceWrapper. Not the library's code.
package anywheresoftware.b4a.keywords.constants;

import anywheresoftware.b4a.AbsObjectWrapper;

public class TypefaceWrapper extends AbsObjectWrapper<android.graphics.Typeface> {
}
