// Small replacement, written for this project, for the Android runtime library's LayoutBuilder (designer script scaling). Not the library's code.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double rate;
	/** This screen's diagonal over the layout's design diagonal; set by ActivityWrapper.LoadLayout. */
	public static double screenRatio = 1;

	public static class ViewWrapperAndAnchor {
		public ConcreteViewWrapper vw;
	}

	public static void setScaleRate(double scaleRate) {
		rate = scaleRate;
	}

	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double f = 1 + rate * (screenRatio - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ConcreteViewWrapper w = v.vw;
			w.setLeft((int) (w.getLeft() * f));
			w.setTop((int) (w.getTop() * f));
			w.setWidth((int) (w.getWidth() * f));
			w.setHeight((int) (w.getHeight() * f));
		}
	}
}
