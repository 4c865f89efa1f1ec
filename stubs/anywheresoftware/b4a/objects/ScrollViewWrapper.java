// Small replacement, written for this project, for the Android runtime library's ScrollViewWrapper (a ScrollView around one panel). Not the library's code.
package anywheresoftware.b4a.objects;

import android.widget.ScrollView;

import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public PanelWrapper getPanel() {
		PanelWrapper panel = new PanelWrapper();
		panel.setObject((BALayout) getObject().getChildAt(0));
		return panel;
	}
}
