/*
 * Tests how the app reaches the prayer screen. It checks where the splash places its Start button,
 * that Start opens main2 on prayer one with the content main loaded, and that main2 still loads
 * when a pause lands while it is starting. It also checks that a main2 opened with no splash run
 * before it finishes and starts main. Each test begins from AppDriver's reset flags, because one
 * JVM runs every test.
 */
package com.RenriRio.DoaHarianAnakMuslim;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void splashShowsStartAtEightyPercentCentred() {
		main m = AppDriver.startMain();
		Button start = m._bstart.getObject();
		AppDriver.idle(50);
		assertEquals("Start", start.getText().toString());
		int h = m.layout.getHeight(), w = m.layout.getWidth();
		// The top is 80% of the layout height, truncated; for example, a height of 800 gives 640.
		assertEquals((int) (0.8 * h), start.getTop());
		// Within 1 px, because halving an odd width rounds down.
		assertEquals(w / 2, start.getLeft() + start.getWidth() / 2, 1);
		assertTrue(start.isShown());
	}

	@Test
	public void startOpensThePrayerScreenOnPrayerOne() {
		main2 s = AppDriver.openMain2();
		assertEquals("1. Bangun Tidur", s._labeljudul.getText());
		assertSame(s._cusfont.getObject(), s._labeljudul.getObject().getTypeface());
		// The same Bitmap object, not an equal one, so main2 shows what main loaded; the next line
		// makes sure slots 1 and 2 differ, so this check can fail.
		assertSame(main._tmpimagefull[1].getObject(), ((BitmapDrawable) s._imagefull.getObject().getDrawable()).getBitmap());
		assertNotSame(main._tmpimagefull[1].getObject(), main._tmpimagefull[2].getObject());
		assertFalse(s.isFinishing());
	}

	@Test
	public void leavingTheAppAsThePrayerScreenOpensStillLoadsItOnReturn() {
		main m = AppDriver.startMain();
		AppDriver.click(m._bstart);
		// visible() is held back, so main2's first-layout poll has not yet run when the pausing
		// runnable is posted.
		ActivityController<main2> c = Robolectric.buildActivity(main2.class, shadowOf(m).getNextStartedActivity()).create().start().postCreate(null).resume();
		Handler h = new Handler(Looper.getMainLooper());
		// The runnable re-posts itself every 1 ms until main2's _activity exists, which happens
		// inside afterFirstLayout, and then pauses the activity.
		h.post(new Runnable() {
			public void run() { // Home, just after Activity_Create has asked for LoadData
				if (c.get()._activity == null)
					h.postDelayed(this, 1);
				else
					c.pause();
			}
		});
		c.visible();
		AppDriver.idle(100);
		// While paused, the title is still empty; the resume below must complete the loading.
		assertEquals("", c.get()._labeljudul.getText());
		c.resume();
		AppDriver.idle(100);
		assertEquals("1. Bangun Tidur", c.get()._labeljudul.getText());
	}

	@Test
	public void prayerScreenOpenedBeforeMainFinishesAndStartsMain() {
		AppDriver.reset();
		// This Intent bypasses main, so the shared arrays are still zero-length.
		main2 s = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), main2.class));
		assertTrue(s.isFinishing());
		assertEquals(main.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
	}
}
