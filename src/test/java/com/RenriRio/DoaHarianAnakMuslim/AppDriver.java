package com.RenriRio.DoaHarianAnakMuslim;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app from main as a user would and drives main2; shared by the tests. */
final class AppDriver {
	static main splash;
	static main2 screen;
	static ActivityController<main2> controller;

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
		controller = Robolectric.buildActivity(main2.class, intent).setup();
		screen = controller.get();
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

	/** Taps Next or Prev and lets the 500 ms slide end. */
	static void page(int button) {
		click(button);
		idle(600);
	}

	/** Drags a finger on main2 from one point to another (pixels), then lets any slide end. */
	static void swipe(float fromX, float fromY, float toX, float toY) {
		long t = SystemClock.uptimeMillis();
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, toY, 0));
		idle(600);
	}

	/** Once a dialog newer than `before` shows, a helper thread posts a tap on its button to the main looper. */
	static Thread answer(AlertDialog before, int button) {
		Thread helper = new Thread(() -> {
			AlertDialog d;
			while ((d = ShadowAlertDialog.getLatestAlertDialog()) == null || d == before || !d.isShowing()) {
				if (Thread.interrupted())
					return;
				LockSupport.parkNanos(5_000_000);
			}
			AlertDialog shown = d;
			new Handler(Looper.getMainLooper()).post(() -> shown.getButton(button).performClick());
		});
		helper.setDaemon(true);
		helper.start();
		return helper;
	}
}
