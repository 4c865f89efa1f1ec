// Small replacement, written for this project, for the runtime's AnimationPlus add-on library. Not the library's code.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import anywheresoftware.b4a.BA;

/**
 * Holds one Android animation built by an Initialize method, which must come first; unless the
 * event name is empty, the end of the animation raises the lower-cased name plus "_animationend"
 * once the activity has resumed.
 */
public class AnimationPlusWrapper {
	private static final Interpolator[] INTERPOLATORS = { new LinearInterpolator(), new AccelerateInterpolator(),
			new DecelerateInterpolator(), new AccelerateDecelerateInterpolator() };
	private Animation animation;

	public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
		init(ba, eventName, new TranslateAnimation(fromDX, toDX, fromDY, toDY));
	}

	public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
		init(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f));
	}

	private void init(final BA ba, String eventName, Animation a) {
		animation = a;
		if (eventName.length() == 0)
			return;
		final String event = eventName.toLowerCase(BA.cul) + "_animationend";
		a.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				ba.raiseEventWhenResumed(AnimationPlusWrapper.this, event);
			}
		});
	}

	public void setDuration(long duration) {
		animation.setDuration(duration);
	}

	public void SetInterpolator(int type) {
		animation.setInterpolator(INTERPOLATORS[type]);
	}

	public void Start(View view) {
		view.startAnimation(animation);
	}
}
