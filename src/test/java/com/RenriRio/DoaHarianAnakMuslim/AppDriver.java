package com.RenriRio.DoaHarianAnakMuslim;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Starts the app from main as a user would and drives main2; shared by the tests. */
final class AppDriver {
	static main splash;
	static main2 screen;

	/** Puts the process-wide flags back as a fresh process has them (one JVM runs every test). */
	static void reset() {
		main.isFirst = true;
		main.processGlobalsRun = false;
		main2.isFirst = true;
	}

	/** Launches main and lets its layout and Activity_Create run. */
	static main startMain() {
		reset();
		splash = Robolectric.buildActivity(main.class).setup().get();
		idle(100);
		return splash;
	}

	/** Starts the app, taps Start and opens the main2 that the tap started, with its content loaded. */
	static main2 openMain2() {
		startMain();
		click(splash._bstart);
		return start(shadowOf(splash).getNextStartedActivity());
	}

	static main2 start(Intent intent) {
		screen = Robolectric.buildActivity(main2.class, intent).setup().get();
		idle(100);
		return screen;
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static void click(AbsObjectWrapper<? extends View> view) {
		click(view.getObject());
	}

	/** Taps a view of main2 by its id, for the views that main2 has no field for (R.id.buttonnext...). */
	static void click(int id) {
		click(screen.findViewById(id));
	}

	static void click(View view) {
		view.performClick();
		idle(10);
	}

	/** A key press on main2, as the hardware key sends it. */
	static void key(int code) {
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		idle(10);
	}
}
