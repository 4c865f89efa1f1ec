// Small replacement, written for this project, for the Android runtime library's B4AActivity (marker for activities). Not the library's code.
package anywheresoftware.b4a;

public interface B4AActivity {
}
