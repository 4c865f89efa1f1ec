/*
 * Tests the review prompt shown on reaching prayer four. No dismisses it, and the next arrival on
 * prayer four asks again. Yes starts a view Intent for the store page, and later arrivals do not
 * ask again. Dialogs are answered by AppDriver.answer, whose helper thread posts the tap to the
 * main looper once a new dialog shows.
 */
package com.RenriRio.DoaHarianAnakMuslim;

import static com.RenriRio.DoaHarianAnakMuslim.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {
	@Test
	public void prayerFourAsksForAReviewUntilYes() {
		main2 s = openMain2();
		answer(null, DialogInterface.BUTTON_NEUTRAL);
		// Three Next taps go from prayer one to prayer four.
		for (int i = 0; i < 3; i++)
			page(R.id.buttonnext);
		AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(asked);
		assertEquals("Bantu Review", shadowOf(asked).getTitle().toString());
		assertEquals("Kalau Bagus Beri Kami 5 Bintang.", shadowOf(asked).getMessage().toString());
		assertEquals("No", asked.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		// After No, the dialog is closed, the page stays on four and no activity is started.
		assertFalse(asked.isShowing());
		assertEquals("4. Memakai Baju", s._labeljudul.getText());
		assertNull(shadowOf(s).getNextStartedActivity());

		answer(asked, DialogInterface.BUTTON_POSITIVE);
		// Back to three and forward to four asks again, with a new dialog object.
		page(R.id.buttonprev);
		page(R.id.buttonnext);
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(asked, again);
		assertEquals("Yes", again.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		Intent review = shadowOf(s).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, review.getAction());
		assertEquals("market://details?id=com.example.reviewapp", review.getDataString());

		// The helper waits for a dialog newer than again; none comes, so it is interrupted after
		// paging and the latest dialog is unchanged.
		Thread noFurtherPrompt = answer(again, DialogInterface.BUTTON_NEUTRAL);
		page(R.id.buttonprev);
		page(R.id.buttonnext);
		noFurtherPrompt.interrupt();
		assertSame(again, ShadowAlertDialog.getLatestAlertDialog());
		assertNull(shadowOf(s).getNextStartedActivity());
	}
}
