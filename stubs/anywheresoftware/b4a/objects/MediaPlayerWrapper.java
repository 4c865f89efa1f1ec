// Small replacement, written for this project, for the Android runtime library's MediaPlayer wrapper. Not the library's code.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;
import anywheresoftware.b4a.BA;
import java.io.File;
import java.io.IOException;

public class MediaPlayerWrapper {
	private MediaPlayer mp;
	private boolean loaded;

	public void Initialize2(BA ba, String eventName) {
		mp = new MediaPlayer();
	}

	public void Load(String dir, String fileName) throws IOException {
		mp.reset();
		loaded = false;
		mp.setDataSource(new File(dir, fileName).getPath());
		mp.prepare();
		loaded = true;
	}

	public void Play() {
		mp.start();
	}

	public void Pause() {
		mp.pause();
	}

	public void Stop() {
		if (loaded)
			mp.stop();
	}

	public boolean IsPlaying() {
		return mp.isPlaying();
	}
}
