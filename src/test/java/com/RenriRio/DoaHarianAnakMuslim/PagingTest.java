/*
 * Tests how main2 moves between the ten prayers: the Next and Prev buttons, horizontal swipes
 * measured against 30% of the screen width, and Next on the last prayer, which shows a coming
 * panel that Back hides. Swipes are given as fractions of the width and run along the vertical
 * middle.
 */
package com.RenriRio.DoaHarianAnakMuslim;

import static com.RenriRio.DoaHarianAnakMuslim.AppDriver.*;
import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagingTest {
	/** Drags a finger across the middle of the screen by that share of its width. */
	static void swipe(main2 s, float from, float to) {
		int w = s.layout.getWidth(), y = s.layout.getHeight() / 2;
		AppDriver.swipe(w * from, y, w * to, y);
	}

	@Test
	public void nextAndPrevSlideToTheNeighbourPrayer() {
		main2 s = openMain2();
		page(R.id.buttonnext);
		page(R.id.buttonnext);
		assertEquals("3. Keluar Kamar Mandi", s._labeljudul.getText());
		page(R.id.buttonprev);
		assertEquals("2. Masuk Kamar Mandi", s._labeljudul.getText());
	}

	@Test
	public void swipeOverThirtyPercentPagesAndAShorterOneSpringsBack() {
		main2 s = openMain2();
		// From 0.6 the drags cover 10% and then exactly 30% of the width; neither pages, so the
		// threshold is strict. Each time the image springs back to 0 and the right-hand image sits
		// one width off.
		for (float to : new float[] {0.5f, 0.3f}) { // shorter than 30% of the width, and exactly 30%
			swipe(s, 0.6f, to);
			assertEquals("1. Bangun Tidur", s._labeljudul.getText());
			assertEquals(0, s._imagefull.getLeft());
			assertEquals(s.layout.getWidth(), s._imagefullr.getLeft());
		}
		// 0.7 to 0.3 covers 40% of the width, which pages forward.
		swipe(s, 0.7f, 0.3f);
		assertEquals("2. Masuk Kamar Mandi", s._labeljudul.getText());
	}

	@Test
	public void nextOnTheLastPrayerShowsTheComingPanelAndBackHidesIt() {
		main2 s = openMain2();
		// Paging past prayer four raises the review dialog; the helper thread answers it, so the
		// run of Next taps continues.
		answer(null, DialogInterface.BUTTON_POSITIVE);
		for (int i = 1; i < 10; i++)
			page(R.id.buttonnext);
		assertEquals("10. Terkena Musibah", s._labeljudul.getText());
		View coming = s._panelcoming.getObject();
		assertFalse(coming.isShown());
		page(R.id.buttonnext);
		assertTrue(coming.isShown());
		key(KeyEvent.KEYCODE_BACK);
		// 700 ms lets the panel's hiding finish; the screen must stay open, so Back only closes
		// the panel.
		idle(700);
		assertFalse(coming.isShown());
		assertFalse(s.isFinishing());
	}
}
