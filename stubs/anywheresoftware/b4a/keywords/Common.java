// Small replacement, written for this project, for the Android runtime library's Common keywords. Not the library's code.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Keywords the app calls, with assets read through the application context that the latest BA set;
 * Msgbox2 blocks by running the main looper in Msgbox.showModal until the dialog closes.
 */
public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density;

	public static class File {
		private static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirDefaultExternal() {
			return BA.applicationContext.getExternalFilesDir(null).getPath();
		}

		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}
	}

	public static class Typeface {
		public static android.graphics.Typeface LoadFromAssets(String fileName) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
		}
	}

	public static class Colors {
		public static final int Black = 0xFF000000;
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent * ba.vg.getWidth() / 100);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	/**
	 * The component must be a class with a static processBA field, and the sub is posted to the
	 * main thread or held until that activity resumes; unlike B4A, this stub never starts the
	 * component.
	 */
	public static void CallSubDelayed(BA ba, Object component, final String sub) {
		final BA target;
		try {
			target = (BA) ((Class<?>) component).getField("processBA").get(null);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		BA.handler.post(() -> target.raiseEventWhenResumed(component, sub));
	}

	public static void StartActivity(BA ba, Object activity) {
		ba.context.startActivity(activity instanceof Intent ? (Intent) activity : new Intent(ba.context, (Class<?>) activity));
	}

	public static void ToastMessageShow(String text, boolean longDuration) {
		Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		try (InputStream in = dir.equals(File.ASSETS) ? BA.applicationContext.getAssets().open(fileName)
				: new FileInputStream(new java.io.File(dir, fileName))) {
			Bitmap bmp = BitmapFactory.decodeStream(in);
			if (bmp == null)
				throw new IOException("Cannot decode " + fileName);
			CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
			w.setObject(bmp);
			return w;
		}
	}

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	public static int Asc(char c) {
		return c;
	}

	// ---- Modal message box (dialog worker's block) ----
	public static class DialogResponse {
		public static final int POSITIVE = android.content.DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = android.content.DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = android.content.DialogInterface.BUTTON_NEGATIVE;
	}

	/** Shows the dialog with its non-empty buttons and waits until it closes: the button pressed, or CANCEL when dismissed. */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		final int[] answer = {DialogResponse.CANCEL};
		android.content.DialogInterface.OnClickListener click = (dialog, which) -> answer[0] = which;
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
		if (positive.length() > 0)
			builder.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, click);
		if (icon != null)
			builder.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon));
		anywheresoftware.b4a.Msgbox.showModal(builder.create());
		return answer[0];
	}
	// ---- end of the modal message box ----
}
