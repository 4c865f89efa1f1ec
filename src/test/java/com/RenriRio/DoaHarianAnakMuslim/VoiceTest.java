/*
 * Tests main2's voice recorder panel with Robolectric's audio shadows. The microphone source hands
 * out half of each request every 5 ms, filled from a running byte counter, so the recorded samples
 * can be checked byte by byte. The player shadow asserts on any call its state does not allow.
 * Each test opens main2, grants RECORD_AUDIO and opens the panel with button1 first. Recording
 * runs on its own thread, so the helpers mix real sleeps with looper idling until the WAV header's
 * data size appears. Button state is read as four digits, for Play, Pause, Stop and Start.
 */
package com.RenriRio.DoaHarianAnakMuslim;

import static com.RenriRio.DoaHarianAnakMuslim.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {
	/** Bytes that the microphone has handed out; byte n of the stream is (byte) n. */
	final AtomicInteger heard = new AtomicInteger();
	/**
	 * Set by the create listener each time a MediaPlayer is made, so it always holds the newest
	 * player's shadow.
	 */
	ShadowMediaPlayer player;
	main2 s;
	File wav;

	@Before
	public void open() {
		// The microphone: half a buffer every 5 ms, as a real one may give less than asked.
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			// Runs on the recording thread; heard is atomic because the test thread reads it
			// meanwhile.
			public int readInByteArray(byte[] b, int offset, int size, boolean blocking) {
				// A real sleep paces the recording thread, so about size/2 bytes arrive every 5
				// ms.
				sleep(5);
				for (int i = 0; i < size / 2; i++)
					b[offset + i] = (byte) heard.getAndIncrement();
				// Returns the count actually written, half of what was asked.
				return size / 2;
			}
		});
		// The player fails on calls that its state does not allow, as a device's does.
		ShadowMediaPlayer.setCreateListener((mp, shadow) -> (player = shadow).setInvalidStateBehavior(InvalidStateBehavior.ASSERT));
		s = openMain2();
		shadowOf(s.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
		// The file the recorder is expected to write for this page.
		wav = new File(Common.File.getDirDefaultExternal(), "1.wav");
		click(s._button1);
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** Which of Play, Pause, Stop and Start are enabled, as 1 and 0. */
	String buttons() {
		String on = "";
		for (ButtonWrapper b : new ButtonWrapper[] {s._buttonrecordplay, s._buttonrecordpause, s._buttonrecordstop, s._buttonrecordstart})
			on += b.getObject().isEnabled() ? 1 : 0;
		return on;
	}

	ByteBuffer wav() throws IOException {
		return ByteBuffer.wrap(Files.readAllBytes(wav.toPath())).order(ByteOrder.LITTLE_ENDIAN);
	}

	/** Lets the recording thread end; rec_Ended then writes the data size into the header. */
	void awaitRecordEnd() throws IOException {
		// Offset 40 of the 44-byte WAV header is the data chunk size, 0 until rec_Ended writes it;
		// the loop waits at most 500 rounds of 10 ms real time plus 10 ms of looper time.
		for (int i = 0; i < 500 && wav().getInt(40) == 0; i++) {
			sleep(10);
			idle(10);
		}
	}

	/** Taps Start and waits until the microphone has handed out 10000 bytes. */
	void startRecording() {
		click(s._buttonrecordstart);
		// Waits at most 500 times 5 ms, or 2.5 s of real time, for 10000 bytes.
		for (int i = 0; i < 500 && heard.get() < 10000; i++)
			sleep(5);
	}

	void record() throws IOException {
		startRecording();
		click(s._buttonrecordstop);
		awaitRecordEnd();
	}

	@Test
	public void button1OpensTheRecordPanelWithoutPlayWhileNothingIsRecorded() {
		assertTrue(s._panelrecord.getVisible());
		assertFalse(s._button1.getVisible());
		// Only Start is enabled while nothing has been recorded.
		assertEquals("0001", buttons());
	}

	@Test
	public void startAsksForTheMicrophoneUntilItIsAllowed() {
		shadowOf(s.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
		click(s._buttonrecordstart);
		// With the permission denied, Start asks for it and creates no file.
		assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, shadowOf(s).getLastRequestedPermission().requestedPermissions);
		assertFalse(wav.exists());
		assertEquals("0001", buttons());
	}

	@Test
	public void recordingWritesThePcmWavThatTheMicrophoneGave() throws IOException {
		record();
		ByteBuffer b = wav();
		int data = heard.get();
		assertEquals("RIFF", new String(b.array(), 0, 4));
		assertEquals("WAVEfmt ", new String(b.array(), 8, 8));
		// The RIFF size is the data plus the 36 header bytes after it; for example, 10000 data
		// bytes give 10036.
		assertEquals(data + 36, b.getInt(4));
		// These are the standard header fields: format 1 (PCM), 1 channel, 44100 samples per
		// second and 16 bits per sample.
		assertEquals(1, b.getShort(20));
		assertEquals(1, b.getShort(22));
		assertEquals(44100, b.getInt(24));
		assertEquals(16, b.getShort(34));
		assertEquals("data", new String(b.array(), 36, 4));
		assertEquals(data, b.getInt(40));
		// The file holds exactly the header and the data, with nothing after it.
		assertEquals(44 + data, b.capacity());
		byte[] samples = new byte[data];
		for (int i = 0; i < data; i++)
			samples[i] = (byte) i;
		// Byte n of the stream is (byte) n and wraps at 256; for example, byte 300 is 44.
		assertArrayEquals(samples, Arrays.copyOfRange(b.array(), 44, 44 + data));
		// After recording, Play and Start are enabled.
		assertEquals("1001", buttons());
	}

	@Test
	public void leavingTheAppWhileRecordingFinishesTheFileOnReturn() throws IOException {
		startRecording();
		// The pause lands while the recording thread is still running; the file must still be
		// complete after resume.
		controller.pause();
		sleep(50);
		idle(10);
		controller.resume();
		awaitRecordEnd();
		ByteBuffer b = wav();
		assertTrue(b.getInt(40) >= 10000);
		// Both sizes in the header must agree with the file's real length.
		assertEquals(b.capacity() - 44, b.getInt(40));
		assertEquals(b.capacity() - 8, b.getInt(4));
	}

	@Test
	public void playPauseResumeAndTheEndResetsTheButtons() throws IOException {
		record();
		// MediaInfo gives a 1000 ms clip with no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(wav.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
		click(s._buttonrecordplay);
		assertEquals(State.STARTED, player.getState());
		// While playing, only Pause and Stop are enabled.
		assertEquals("0110", buttons());
		idle(300);
		click(s._buttonrecordpause);
		assertEquals(State.PAUSED, player.getState());
		int at = player.getCurrentPositionRaw();
		idle(500);
		click(s._buttonrecordplay);
		assertEquals(State.STARTED, player.getState());
		// The position must not go back across the pause, and at least 300 ms must have played
		// before it.
		assertTrue(player.getCurrentPositionRaw() >= at && at >= 300);
		// 1500 ms takes the 1000 ms clip past its end; completion resets the buttons to Play and
		// Start.
		idle(1500);
		assertEquals("1001", buttons());
	}

	@Test
	public void aFileThatCannotBePlayedGivesErrorFile() throws IOException {
		record();
		// Makes setting this file as the data source throw, so playback fails before it starts.
		ShadowMediaPlayer.addException(DataSource.toDataSource(wav.getPath()), new IOException("unreadable"));
		click(s._buttonrecordplay);
		assertEquals("error file", ShadowToast.getTextOfLatestToast());
		assertEquals("1001", buttons());
	}

	@Test
	public void recordHideClosesThePanelAndStopsTheRecording() throws IOException {
		click(s._buttonrecordstart);
		click(R.id.buttonrecordhide);
		assertFalse(s._panelrecord.getVisible());
		assertTrue(s._button1.getVisible());
		awaitRecordEnd();
		int data = heard.get();
		// Once the recording has stopped, no more reads occur, so the counter stays at the size
		// written to the header.
		sleep(50);
		assertEquals(data, heard.get());
		assertEquals(data, wav().getInt(40));
	}
}
