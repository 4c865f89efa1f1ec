// Small replacement, written for this project, for the runtime's AudioRecording add-on library. Not the library's code.
package stevel05.audiorecord;

import android.media.AudioRecord;
import anywheresoftware.b4a.BA;
import java.util.Arrays;

public class AudioRecording {
	private AudioRecord record;

	public int GetMinBufferSize(int sampleRate, int channelConfig, int audioFormat) {
		return AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
	}

	public void Initialize(BA ba, int audioSource, int sampleRate, int channelConfig, int audioFormat, int bufferSize) {
		record = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSize);
	}

	public void StartRecording() {
		record.startRecording();
	}

	// Returns the bytes read, at most length of them.
	public byte[] ReadBytes(int offset, int length) {
		byte[] b = new byte[offset + length];
		int n = record.read(b, offset, length);
		return Arrays.copyOfRange(b, offset, offset + Math.max(n, 0));
	}

	public void Stop() {
		record.stop();
	}

	public void release() {
		record.release();
	}
}
