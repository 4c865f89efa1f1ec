// Small replacement, written for this project, for the Android runtime library's ActivityWrapper (layouts, touches). Not the library's code.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

/**
 * Wraps the activity's BALayout, raises <name>_touch with the action, x and y of each touch, and
 * builds layouts from XML resources.
 */
@SuppressWarnings("deprecation")
public class ActivityWrapper extends ViewWrapper<BALayout> {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN, ACTION_MOVE = MotionEvent.ACTION_MOVE, ACTION_UP = MotionEvent.ACTION_UP;

	public ActivityWrapper(BA ba, String name) {
		reinitializeForShell(ba, name);
	}

	public void reinitializeForShell(final BA ba, String name) {
		setObject(ba.vg);
		final String sub = name.toLowerCase(BA.cul) + "_touch";
		ba.vg.setOnTouchListener((v, e) -> {
			ba.raiseEvent(v, sub, e.getAction(), e.getX(), e.getY());
			return true;
		});
	}

	/**
	 * Unlike B4A, which loads designer .bal files, this stub inflates the Android layout resource
	 * of that name and fills the fields named _<view id>. It then runs the LS_ designer script
	 * class on the views it found.
	 */
	public void LoadLayout(String layoutName, BA ba) throws Exception {
		BALayout vg = getObject();
		int id = ba.context.getResources().getIdentifier(layoutName, "layout", ba.context.getPackageName());
		View root = LayoutInflater.from(ba.context).inflate(id, vg, false);
		int width = vg.getLayoutParams().width, height = vg.getLayoutParams().height;
		ViewGroup.LayoutParams design = root.getLayoutParams();
		LayoutBuilder.screenRatio = Math.hypot(width, height) / Math.hypot(design.width, design.height);
		vg.addView(root, new AbsoluteLayout.LayoutParams(width, height, 0, 0));
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		bind(root, ba, views);
		Class.forName(ba.activity.getClass().getPackage().getName() + ".designerscripts.LS_" + layoutName.toLowerCase(BA.cul))
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, BALayout.getDeviceScale());
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(View parent, BA ba, LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views) throws Exception {
		if (!(parent instanceof ViewGroup))
			return;
		ViewGroup group = (ViewGroup) parent;
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			if (v.getId() != View.NO_ID) {
				String name = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
				try {
					Field f = ba.activity.getClass().getField("_" + name);
					((AbsObjectWrapper) f.get(ba.activity)).setObject(v);
				} catch (NoSuchFieldException e) {
					// a view that the code does not name is only laid out
				}
				LayoutBuilder.ViewWrapperAndAnchor va = new LayoutBuilder.ViewWrapperAndAnchor();
				va.vw = new ConcreteViewWrapper();
				va.vw.setObject(v);
				va.vw.listen(ba, name);
				views.put(name, va);
			}
			bind(v, ba, views);
		}
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void Finish() {
		((android.app.Activity) getObject().getContext()).finish();
	}

	public void Invalidate() {
		getObject().invalidate();
	}
}
