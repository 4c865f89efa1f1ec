// Small replacement, written for this project, for the Android runtime library's ViewWrapper (position and size are the layout params). Not the library's code.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Position and size live in the view's layout params, so Left and Top need AbsoluteLayout params;
 * listen sets a click listener only when the <name>_click sub exists.
 */
@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	void listen(final BA ba, String eventName) {
		final String sub = eventName.toLowerCase(BA.cul) + "_click";
		if (ba.subExists(sub))
			getObject().setOnClickListener(v -> ba.raiseEvent(v, sub));
	}

	private AbsoluteLayout.LayoutParams place() {
		return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
	}

	private ViewGroup.LayoutParams size() {
		return getObject().getLayoutParams();
	}

	private void apply(ViewGroup.LayoutParams lp) {
		getObject().setLayoutParams(lp);
	}

	public int getLeft() {
		return place().x;
	}

	public void setLeft(int left) {
		AbsoluteLayout.LayoutParams lp = place();
		lp.x = left;
		apply(lp);
	}

	public int getTop() {
		return place().y;
	}

	public void setTop(int top) {
		AbsoluteLayout.LayoutParams lp = place();
		lp.y = top;
		apply(lp);
	}

	public int getWidth() {
		return size().width;
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams lp = size();
		lp.width = width;
		apply(lp);
	}

	public int getHeight() {
		return size().height;
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = size();
		lp.height = height;
		apply(lp);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}
}
