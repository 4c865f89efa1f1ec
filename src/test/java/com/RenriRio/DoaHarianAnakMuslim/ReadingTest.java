/*
 * Tests main2's reading views. It covers the note modes (none, a mini note with the Indonesian or
 * English meaning or the Arabic image, and the full scroll page) and vertical swipes between them.
 * It also covers the bottom bar and record panel on a tall screen, Back stepping the modes down
 * before closing, and a missing toolbar icon. The toolbar state is read from each button's
 * background bitmap colour, so the tests follow which button the app marks as on.
 */
package com.RenriRio.DoaHarianAnakMuslim;

import static com.RenriRio.DoaHarianAnakMuslim.AppDriver.*;
import static org.junit.Assert.*;

import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
	/** A toolbar icon is on when its placeholder has the "on" colour. */
	static boolean on(AbsObjectWrapper<? extends View> b) {
		// Reads pixel (1,1) of the background; the background must be a BitmapDrawable, or the
		// cast throws instead of returning false.
		return ((BitmapDrawable) b.getObject().getBackground()).getBitmap().getPixel(1, 1) == 0xFFFFC83C;
	}

	@Test
	@Config(qualifiers = "w400dp-h700dp")
	public void noteModesShowTheMeanings() {
		main2 s = openMain2();
		assertTrue(on(s._button2));
		assertFalse(s._notemini.getVisible() || s._notefull.getVisible());
		// As asserted below: button5 gives the mini note in Indonesian, button4 gives English,
		// button6 gives the Arabic image, button3 gives the full page and button2 gives no note,
		// with exactly one of them on.
		click(s._button5);
		assertTrue(s._notemini.getVisible() && s._labelarti.getVisible());
		assertEquals(main._tmpartiind[1], s._labelarti.getText());
		assertTrue(on(s._button5) && !on(s._button4) && !on(s._button2));
		click(s._button4);
		assertEquals(main._tmpartieng[1], s._labelarti.getText());
		assertTrue(on(s._button4) && !on(s._button5));
		click(s._button6);
		assertTrue(s._imagearab.getVisible() && !s._labelarti.getVisible() && on(s._button6));
		click(s._button3);
		assertTrue(s._notefull.getVisible() && !s._notemini.getVisible() && on(s._button3));
		BALayout panel = (BALayout) s._scrollfull.getObject().getChildAt(0);
		TextView text = (TextView) panel.getChildAt(1);
		// The full text is a fixed layout: a blank line, then "Indonesia :", the meaning, a blank
		// line, "English :" and the meaning.
		assertEquals("\nIndonesia :\n" + main._tmpartiind[1] + "\n\nEnglish :\n" + main._tmpartieng[1], text.getText().toString());
		int arab = main._tmparabic[1].getHeight(), textHeight = text.getLayoutParams().height;
		assertTrue(textHeight > 3 * text.getLineHeight());
		// The panel height is the Arabic image height plus the text height plus 120 dip; for
		// example, at density 2 a 300 px image and 200 px of text give 300 + 200 + 240 = 740 px.
		assertEquals(arab + textHeight + Common.DipToCurrent(120), panel.getLayoutParams().height);
		idle(10); // on a screen wider than the layout's design, the scroll panel still holds the whole text
		assertEquals(s.layout.getWidth(), panel.getWidth());
		assertTrue(text.getRight() < panel.getWidth());
		click(s._button2);
		assertFalse(s._notemini.getVisible() || s._notefull.getVisible());
		assertTrue(on(s._button2) && !on(s._button3));
		// Leaving the note modes shows the very bitmap that main loaded for prayer one.
		assertSame(main._tmpimagefull[1].getObject(), s._imagefull.getBitmap());
	}

	static void swipe(main2 s, int fromY, int toY) {
		// x stays at 160 px; a fromY above toY on screen drags up, and the reverse drags down.
		AppDriver.swipe(160, fromY, 160, toY);
	}

	@Test
	public void verticalSwipeChangesTheNoteMode() {
		main2 s = openMain2();
		// Each upward drag steps one mode: none, then mini with the Arabic image, then full;
		// downward drags step back.
		swipe(s, 300, 100);
		assertTrue(s._notemini.getVisible() && s._imagearab.getVisible());
		swipe(s, 300, 100);
		assertTrue(s._notefull.getVisible());
		swipe(s, 10, 200); // from the title: the full note's scroll view takes its own swipes
		assertTrue(s._notemini.getVisible() && !s._notefull.getVisible());
		swipe(s, 100, 300);
		assertFalse(s._notemini.getVisible() || s._notefull.getVisible());
		// A 50 px upward drag is expected to leave the mode unchanged.
		swipe(s, 150, 100);
		assertFalse(s._notemini.getVisible());
	}

	/** Every button of the bar lies within the screen's width. */
	static void assertOnScreen(main2 s, PanelWrapper bar) {
		// Lets the layout pass place the bar's children before their window positions are read.
		idle(10);
		ViewGroup g = bar.getObject();
		int[] at = new int[2];
		for (int i = 0; i < g.getChildCount(); i++) {
			g.getChildAt(i).getLocationInWindow(at);
			assertTrue(at[0] >= 0 && at[0] + g.getChildAt(i).getWidth() <= s.layout.getWidth());
		}
	}

	@Test
	@Config(qualifiers = "w393dp-h851dp") // a phone taller than the layout's 2:3 design
	public void bottomBarHidesAndShows() {
		main2 s = openMain2();
		// button1 opens the record panel and hides itself, as VoiceTest also expects.
		click(s._button1);
		assertTrue(s._panelrecord.getVisible());
		assertOnScreen(s, s._panelbawah);
		assertOnScreen(s, s._panelrecord);
		click(R.id.buttonhide);
		assertFalse(s._panelbawah.getVisible() || s._panelrecord.getVisible());
		assertTrue(s._panelbawahmini.getVisible() && s._button1.getVisible());
		click(R.id.buttonshow);
		assertTrue(s._panelbawah.getVisible() && !s._panelbawahmini.getVisible());
		// Menu toggles the bottom bar: the first press hides it and the second shows it again.
		key(KeyEvent.KEYCODE_MENU);
		assertFalse(s._panelbawah.getVisible());
		key(KeyEvent.KEYCODE_MENU);
		assertTrue(s._panelbawah.getVisible());
	}

	@Test
	public void backStepsTheNoteModesThenCloses() {
		main2 s = openMain2();
		click(s._button3);
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(s._notemini.getVisible() && !s._notefull.getVisible());
		key(KeyEvent.KEYCODE_BACK);
		assertFalse(s._notemini.getVisible() || s.isFinishing());
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(s.isFinishing());
	}

	@Test
	public void missingIconShowsAToastAndThePageGoesOn() throws Exception {
		main2 s = openMain2();
		// Calls the icon sub directly with an asset that does not exist; the sub must show a toast
		// and leave the buttons usable.
		main2._gantiicon(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), s._button2.getObject()), "tb_none.png");
		assertEquals("Error load image! tb_none.png", ShadowToast.getTextOfLatestToast());
		click(s._button3);
		assertTrue(s._notefull.getVisible() && on(s._button3));
	}
}
