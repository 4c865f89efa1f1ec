/*
 * Tests the event and layout runtime that the activities use, on a 400 by 700 dp xhdpi screen.
 * Subs are found by their lower-cased names, missing subs return null and a sub's exceptions
 * propagate. raiseEvent is dropped while the activity is paused, but raiseEvent2 with its flag set
 * still runs. Layouts bind views by id name, scale designer sizes by the ratio of screen diagonals
 * against 640 by 960, and apply the designer script's placements.
 */
package com.RenriRio.DoaHarianAnakMuslim;

import static com.RenriRio.DoaHarianAnakMuslim.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The runtime replacement in stubs/: events by sub name, layouts, designer scripts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h700dp-xhdpi")
public class RuntimeTest {
	@Test
	public void eventsCallTheSubOfTheLowerCasedName() {
		openMain2();
		BA ba = main2.processBA;
		assertEquals("3. Keluar Kamar Mandi", ba.raiseEvent(null, "GetJudul", 3));
		assertTrue(ba.subExists("buttonNext_Click"));
		assertFalse(ba.subExists("nosuchsub_click"));
		assertNull(ba.raiseEvent(null, "nosuchsub_click"));
		// The sub's exception reaches the caller: index 99 is past the 11-slot arrays.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> ba.raiseEvent(null, "LoadDoa", 99));
		ba.setActivityPaused(true);
		// While paused, raiseEvent returns null without calling the sub; the raiseEvent2 call
		// below, with true, still runs.
		assertNull(ba.raiseEvent(null, "getjudul", 3));
		assertEquals("2. Masuk Kamar Mandi", ba.raiseEvent2(null, true, "getjudul", false, 2));
	}

	@Test
	public void layoutBindsViewsByNameThenScalesAndRunsTheDesignerScript() {
		main2 s = openMain2();
		assertSame(s.findViewById(R.id.labeljudul), s._labeljudul.getObject());
		assertFalse(s._labeljudul.getObject().hasOnClickListeners());
		// buttonhide has a sub but no field: it is still clickable
		s.findViewById(R.id.buttonhide).performClick();
		assertFalse(s._panelbawah.getVisible());
		assertTrue(s._panelbawahmini.getVisible());

		int w = s.layout.getLayoutParams().width, h = s.layout.getLayoutParams().height;
		// For example, an 800 by 1200 px layout gives hypot 1442 over 1154, so f is about 1.25.
		double f = Math.hypot(w, h) / Math.hypot(640, 960);
		// Guards that the screen differs from the design size, so the scaling checks below can
		// fail.
		assertNotEquals(1, f, 0.05);
		// 40 designer units times the xhdpi density of 2 times f, truncated.
		assertEquals((int) (40 * 2 * f), s._labeljudul.getHeight());
		assertEquals((int) (290 * 2 * f), s._notemini.getTop());
		assertEquals(w, s._imagefull.getWidth());
		assertEquals(w, s._imagefullr.getLeft());
		assertEquals(h - s._panelbawah.getHeight(), s._panelbawah.getTop());
		// 5% of the height comes from the designer script, not from scaling.
		assertEquals((int) (0.05 * h), s._labelarti.getTop());
		assertEquals((int) (s._notemini.getHeight() - 0.05 * h), s._labelarti.getHeight());
		idle(10);
		assertPlaced(s._labeljudul);
		assertPlaced(s._imagefullr);
		assertPlaced(s._panelbawahmini);
	}

	/**
	 * The wrapper's reported geometry must match the view's laid-out position and size once the
	 * looper has run a layout pass.
	 */
	static void assertPlaced(ViewWrapper<? extends View> w) {
		View v = w.getObject();
		assertEquals(w.getLeft(), v.getLeft());
		assertEquals(w.getTop(), v.getTop());
		assertEquals(w.getWidth(), v.getWidth());
		assertEquals(w.getHeight(), v.getHeight());
	}
}
