/*
 * Runs the app under Robolectric with native graphics, as a user would start it. It builds the
 * splash activity, lets the main looper run, and prints where the Start button sits. It then
 * clicks the button and builds the prayer screen from the Intent that the click recorded. Each
 * screen's whole window is drawn into a bitmap and saved as a PNG under target/. The prayer
 * screen's panels are printed as visible or hidden, so a run leaves both text and images to
 * inspect.
 */
package com.RenriRio.DoaHarianAnakMuslim;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The README's start: Robolectric plays the phone, starts the app, taps Start and shows both screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		Activity splash = Robolectric.buildActivity(main.class).setup().get();
		// main lays out its views only after its 5 ms width polls succeed on the looper, so the
		// looper must advance before the button has a position.
		settle();
		View start = splash.findViewById(R.id.bstart);
		System.out.println("Splash shows: " + ((TextView) start).getText() + " at top " + start.getTop() + " of " + splash.getWindow().getDecorView().getHeight());
		screenshot(splash, "target/splash.png");
		start.performClick();
		// Robolectric records a started activity instead of launching it, so the Intent is taken
		// here and handed to buildActivity; main2 then starts from exactly what the click
		// produced.
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity prayers = Robolectric.buildActivity(main2.class, next).setup().get();
		settle();
		System.out.println("Prayer screen title: " + ((TextView) prayers.findViewById(R.id.labeljudul)).getText());
		for (int id : new int[] {R.id.imagefull, R.id.notemini, R.id.notefull, R.id.panelbawah, R.id.panelbawahmini, R.id.panelrecord, R.id.panelcoming})
			System.out.println("  " + prayers.getResources().getResourceEntryName(id) + (prayers.findViewById(id).getVisibility() == View.VISIBLE ? " visible" : " hidden"));
		screenshot(prayers, "target/prayer.png");
	}

	private static void settle() {
		// 200 ms of simulated looper time covers the layout polls and the work they post; the
		// clock is virtual, so no real time passes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	private static void screenshot(Activity activity, String path) throws Exception {
		View root = activity.getWindow().getDecorView();
		// The decor view must already have a non-zero size, which is why each screenshot follows
		// settle(); createBitmap rejects a zero width or height.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(path)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved " + path);
	}
}
