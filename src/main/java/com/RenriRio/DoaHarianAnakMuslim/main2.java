/*
 * Shows one of jumlahdoa numbered pages at a time, each with a full or mini picture, an optional
 * note panel holding translations or an Arabic text image, and a microphone recorder that saves a
 * WAV file per page. The Android callbacks at the top drive the BA runtime: onCreate sets up the
 * window, WaitForLayout waits until the layout has a size, and afterFirstLayout raises globals,
 * activity_create and activity_resume, which reach the static underscore methods below by name.
 * Those methods share static fields and reach views through mostCurrent, so they work only while
 * an instance is current. Buttons, keys, swipes and slide-animation ends change iddoa, notetype,
 * picfull or artitype and then call loaddoa to redraw. Recording runs on a background thread
 * writing outfile until isrecord turns false, and rec_Ended then fills in the WAV header sizes.
 */
package com.RenriRio.DoaHarianAnakMuslim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so menu items can be handed in through addMenuItem; the two final flags
 * below are read in onCreate to hide the title bar and go full screen.
 */
public class main2 extends Activity implements B4AActivity{
	/**
	 * Instance the static event methods act on. onCreate and onResume set it and onPause clears
	 * it, so a static method that runs while no instance is resumed finds it null.
	 */
	public static main2 mostCurrent;
	/**
	 * Marks that WaitForLayout has already sized the layout; onCreate resets it to false so every
	 * new instance runs afterFirstLayout once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; onCreate uses it to
	 * choose between building processBA and finishing an older instance, and it reaches
	 * activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA that raises this class's event subs by name; built only on the first
	 * onCreate and reused by every later instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA tied to the layout, created in afterFirstLayout; it stays null before that,
	 * which onResume uses to tell a first start from a return.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries collected by addMenuItem; null means none were added and no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * An instance paused without finishing, held weakly so the next onCreate can finish it and
     * only one copy stays alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-level timer made in _process_globals and given a 500 ms interval in
     * _activity_create; while enabled it checks whether playback has ended.
     */
    public static anywheresoftware.b4a.objects.Timer _timplay = null;
/**
 * Page on screen, from 1 to jumlahdoa; it is also the index into the per-page arrays, which have
 * 11 slots so ids 1 to 10 fit and slot 0 goes unused.
 */
public static int _iddoa = 0;
/**
 * Page count, 10 after _globals; forward moves need iddoa below it and backward moves need iddoa
 * above 1.
 */
public static int _jumlahdoa = 0;
/**
 * Note mode: 0 no note panel, 1 notemini, 2 notefull. loadnote stores it, and loadgambar with a
 * full picture forces it back to 0.
 */
public static int _notetype = 0;
/**
 * True for full pictures, false for mini pictures; loadgambar stores its argument here.
 */
public static boolean _picfull = false;
/**
 * Text chosen for mini-note mode: 0 the Arabic image, 1 tmpartiind, 2 tmpartieng. loadarti stores
 * its argument here, and upward swipes use it to pick which of button6, button5 or button4 to
 * press.
 */
public static int _artitype = 0;
/**
 * Touch start in pixels, saved on ACTION_DOWN; move and up events measure the drag against it.
 */
public static int _tmpx = 0;
public static int _tmpy = 0;
/**
 * Translation texts per page id, replaced by main's arrays in loaddata; zero-length before that,
 * so indexing them earlier fails.
 */
public static String[] _tmpartiind = null;
public static String[] _tmpartieng = null;
/**
 * Set once the review prompt is accepted, which stops showreview from being offered again on page
 * 4.
 */
public static boolean _reviewisclick = false;
/**
 * True while playback is paused, so buttonRecordplay resumes without reloading the file and
 * timPlay_Tick does not treat the pause as the end.
 */
public static boolean _mppause = false;
/**
 * Bytes asked for in each read of Recording; set from GetMinBufferSize in _activity_create.
 */
public static int _buffersize = 0;
/**
 * Recording format fields set in _activity_create and read by StartRecord and WriteWAVHeader;
 * nochnls and bitspersample must agree with channelconfig and audioformat, since the header is
 * built from the numbers while the recorder uses the constants.
 */
public static int _samplerate = 0;
public static int _channelconfig = 0;
public static int _audioformat = 0;
public static int _audiosource = 0;
public static int _nochnls = 0;
public static int _bitspersample = 0;
/**
 * Audio bytes written after the 44-byte header; Recording adds to it on the background thread and
 * UpdateHeader writes it into the header.
 */
public static int _datasize = 0;
/**
 * Loop condition of Recording; StartRecord sets it true before the thread starts and StopRecord
 * sets it false to end the loop.
 */
public static boolean _isrecord = false;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Per-page bitmaps indexed by page id, taken from main in loaddata: Arabic text images here, full
 * and mini pictures in the next two fields.
 */
public CanvasWrapper.BitmapWrapper[] _tmparabic = null;
public CanvasWrapper.BitmapWrapper[] _tmpimagefull = null;
public CanvasWrapper.BitmapWrapper[] _tmpimagemini = null;
/**
 * Typeface loaded from assets in _globals and applied to the title, the translation label and the
 * full-note label.
 */
public TypefaceWrapper _cusfont = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeljudul = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imagefull = null;
public anywheresoftware.b4a.objects.PanelWrapper _notemini = null;
public anywheresoftware.b4a.objects.PanelWrapper _notefull = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelarti = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbawah = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbawahmini = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imagearab = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollfull = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelrecord = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonrecordplay = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonrecordstart = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonrecordpause = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonrecordstop = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
/**
 * Recorder; StartRecord replaces it with a new instance on every start, and rec_Ended stops and
 * releases it.
 */
public stevel05.audiorecord.AudioRecording _ar = null;
/**
 * WAV file under construction; opened by StartRecord, written by WriteWAVHeader and Recording, and
 * closed by UpdateHeader.
 */
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _outfile = null;
/**
 * Thread runner with event prefix Rec, so the end of the Recording sub raises rec_Ended.
 */
public anywheresoftware.b4a.agraham.threading.Threading _record = null;
/**
 * Side image views for sliding: imageFullr waits at 100%x holding the next page, imageFulll at
 * -100%x holding the previous one.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imagefullr = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imagefulll = null;
/**
 * Overlay shown when moving past the last page; showrilis scales it in and out.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelcoming = null;
/**
 * Interstitial ad loaded in _activity_create, then shown and loaded again on every move by the
 * next or previous button.
 */
public mobi.mindware.admob.interstitial.AdmobInterstitialsAds _mypromo = null;
public anywheresoftware.b4a.objects.AnalyticsTracker _tracker = null;
public com.RenriRio.DoaHarianAnakMuslim.main _main = null;

 @Override
 public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     // Only the first creation in the process builds processBA and loads this class's event subs
     // by reflection; later creations reuse both.
     if (isFirst) {
         processBA = new BA(this.getApplicationContext(), null, null, "com.RenriRio.DoaHarianAnakMuslim", "com.RenriRio.DoaHarianAnakMuslim.main2");
         processBA.loadHtSubs(this.getClass());
         // Device density is handed to BALayout so dip sizes convert to pixels.
         float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
         BALayout.setDeviceScale(deviceScale);
         
     }
     else if (previousOne != null) {
		// An older instance that paused without finishing is finished here, unless it is this very
		// object.
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (main2).");
			p.finish();
		}
	}
    // Android requires requestFeature before setContentView, so this comes ahead of the layout
    // being set.
    if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
    }
        
    		
    	mostCurrent = this;
    // The old activity BA reference is cleared so nothing is routed to a previous instance before
    // afterFirstLayout links the new one.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    afterFirstLayout = false;
	// The layout has no size yet, so sizing and the create events are left to WaitForLayout, first
	// run 5 ms from now.
	BA.handler.postDelayed(new WaitForLayout(), 5);

}
/**
 * Polls every 5 ms until the layout has a non-zero width, then fixes the layout params to the
 * measured size, for whichever instance is mostCurrent then. It gives up if none is current or
 * the layout has already been handled.
 */
private static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		
        // A width of 0 means no layout pass has happened yet, so the same Runnable is queued
        // again.
        if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Pinning the params to the measured size keeps the layout at the size of its first pass.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		// Setting the flag before the call makes any other queued run return at once.
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Runs once per instance when the layout has a size. Order matters: activityBA first, then main's
 * process globals and this class's globals, which build every wrapper, then activity_create, which
 * uses those wrappers, then activity_resume.
 */
private void afterFirstLayout() {
    // Another instance may have become current while this one waited; only the current one goes
    // on.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "com.RenriRio.DoaHarianAnakMuslim", "com.RenriRio.DoaHarianAnakMuslim.main2");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // View ids are counted from 0 again for each new layout.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;

        // Extra SHELL and CREATE events are raised and the activity wrapper reinitialised only
        // when the runtime reports shell mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.RenriRio.DoaHarianAnakMuslim.main2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // initializeProcessGlobals calls main by reflection; a failure there throws out of this
        // method before any create event is raised.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// isFirst turns false only after the first activity_create, so the first-time flag is true
	// once per process.
	isFirst = false;
	// activity_create can start other activities or finish this one; resume is raised only if this
	// instance is still current.
	if (this != mostCurrent)
			return;
	processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection on API 11 and later so items added during
        // create appear.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
}
/**
 * Keeps items in call order; they become real menu entries only when onCreateOptionsMenu next
 * runs.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	// Returning false tells Android to show no menu.
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
                if (bmi.addToBar) {
				// Reflection keeps this working on pre-11 API levels.
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Each click raises <eventname>_click, with the name lowercased using the runtime's
		// locale.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Routes one menu item's click to processBA with the item title as sender and always reports
	 * it handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class handle that CallSubDelayed and StartActivity use to address this activity.
     */
    public static Class<?> getObject() {
		return main2.class;
	}
    /**
     * Cached answers to whether activity_keypress and activity_keyup exist; null until the first
     * key event, so each lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
	    if (onKeySubExist) {
	    	// On API 18 and later Back is reported consumed at once and the sub runs from a posted
	    	// message; if the sub then returns false, HandleKeyDelayed finishes the activity
	    	// itself.
	    	if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
	    		HandleKeyDelayed hk = new HandleKeyDelayed();
	    		hk.keyCode = keyCode;
	    		BA.handler.post(hk);
	    		return true;
	    	}
	    	else {
				// Other keys run the sub now; if it does not consume the key, the default handling
				// below runs.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
	    	}
	    }
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key, either from a posted message or directly, and turns
	 * the sub's Boolean into the consumed decision.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as consumed. False on Back finishes the activity, which is what
			// happens when _activity_keypress leaves Result false in note mode 0.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override 
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key press: null or true consumes the key release.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent rather than the one that created the
		// activity.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if pause comes before afterFirstLayout; then no pause event is
        // raised.
        if (_activity == null)
            return;
		// Open message boxes are dismissed so none outlives the pause.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent null, a pending ResumeMessage or afterFirstLayout for this instance
        // does nothing.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered for the next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs to be finished by a later onCreate.
		previousOne = null;
    }
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on first activity create
            // activity_resume is posted, so it runs after onResume returns; ResumeMessage drops it
            // if another instance has become current by then.
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
    /**
     * Holds the resumed instance weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
		processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main2) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results are handed to processBA; this class adds no handling of its own.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which runs _globals and resets all per-instance state.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Calls initializeProcessGlobals of the main class found from the package name; any reflective
     * failure, such as a missing class or method, is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Handles activity_create: loads the layout, applies the font, prepares player, timer, recording
 * thread and recording format (microphone, 44100 Hz, mono, PCM 16-bit, with buffersize from
 * GetMinBufferSize), then queues LoadData with CallSubDelayed so page data is filled in after
 * create returns. Tag 0 marks that no slide is running; moveview sets 1 and each slide's end
 * handler sets 0 again, and swipes and the next and previous buttons act only while it is 0.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
 //BA.debugLine="labelJudul.Typeface = cusFont";
mostCurrent._labeljudul.setTypeface(mostCurrent._cusfont.getObject());
 //BA.debugLine="labelArti.Typeface = cusFont";
mostCurrent._labelarti.setTypeface(mostCurrent._cusfont.getObject());
 //BA.debugLine="MP.Initialize2(\"MP\")";
mostCurrent._mp.Initialize2(processBA,"MP");
 //BA.debugLine="timPlay.Initialize(\"TIMPLAY\",500)";
_timplay.Initialize(processBA,"TIMPLAY",500);
 //BA.debugLine="record.Initialise(\"Rec\")";
mostCurrent._record.Initialise(processBA,"Rec");
 //BA.debugLine="audiosource = AR.AUDIO_SOURCE_MIC";
_audiosource = android.media.MediaRecorder.AudioSource.MIC;
 //BA.debugLine="samplerate = 44100";
_samplerate = 44100;
 //BA.debugLine="channelconfig = AR.CHANNEL_IN_MONO";
_channelconfig = android.media.AudioFormat.CHANNEL_IN_MONO;
 //BA.debugLine="nochnls=1";
_nochnls = 1;
 //BA.debugLine="audioformat = AR.ENCODING_PCM_16BIT";
_audioformat = android.media.AudioFormat.ENCODING_PCM_16BIT;
 //BA.debugLine="bitspersample=16";
_bitspersample = 16;
 //BA.debugLine="buffersize = AR.GetMinBufferSize (samplerate, cha";
_buffersize = mostCurrent._ar.GetMinBufferSize(_samplerate,_channelconfig,_audioformat);
 //BA.debugLine="CallSubDelayed(Me, \"LoadData\")";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(mostCurrent.activityBA,main2.getObject(),"LoadData");
 //BA.debugLine="Activity.Tag=0";
mostCurrent._activity.setTag(0);
 //BA.debugLine="myPromo.Initialize(Me,\"Show\",\"ca-app-pub-0000000";
mostCurrent._mypromo.Initialize(mostCurrent.activityBA,"Show","ca-app-pub-0000000000000000/0000000000");
 //BA.debugLine="myPromo.LoadAd(Me)";
mostCurrent._mypromo.LoadAd(mostCurrent.activityBA);
 //BA.debugLine="tracker.Initialize";
mostCurrent._tracker.Initialize(processBA);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Handles key presses. Menu toggles the bottom panel. Back steps back one level: it closes the end
 * overlay if shown, else full note goes to mini note and mini note goes to full picture, and each
 * of these returns true. In note mode 0, and for any other key, Result stays false, so Back then
 * finishes the activity through HandleKeyDelayed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = false;
 //BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean";
 //BA.debugLine="Dim Result As Boolean = False";
_result = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="Select KeyCode";
switch (BA.switchObjectToInt(_keycode,KeyEvent.KEYCODE_MENU,KeyEvent.KEYCODE_BACK)) {
// Case 0 is the Menu key and case 1 is Back; other keys match no case.
case 0: {
 //BA.debugLine="Case KeyCodes.KEYCODE_MENU";
 //BA.debugLine="If panelbawah.Visible Then";
if (mostCurrent._panelbawah.getVisible()) { 
 //BA.debugLine="buttonhide_Click";
_buttonhide_click();
 }else {
 //BA.debugLine="buttonshow_Click";
_buttonshow_click();
 };
 break; }
case 1: {
 //BA.debugLine="Case KeyCodes.KEYCODE_BACK";
 //BA.debugLine="If panelcoming.Visible Then";
if (mostCurrent._panelcoming.getVisible()) { 
 //BA.debugLine="showrilis(False)";
_showrilis(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="Result=True";
_result = anywheresoftware.b4a.keywords.Common.True;
 }else 
{ //BA.debugLine="Else if notetype=0 Then";
// Note mode 0 has nothing to step back from, so Result stays false.
if (_notetype==0) { 
 }else 
{ //BA.debugLine="Else if notetype=1 Then";
// Mini note back to full picture for the same page.
if (_notetype==1) { 
 //BA.debugLine="notetype=0";
_notetype = 0;
 //BA.debugLine="picfull = True";
_picfull = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="loaddoa(iddoa)";
_loaddoa(_iddoa);
 //BA.debugLine="Result=True";
_result = anywheresoftware.b4a.keywords.Common.True;
 }else 
{ //BA.debugLine="Else if notetype=2 Then";
// Full note back to mini note with mini pictures, page unchanged.
if (_notetype==2) { 
 //BA.debugLine="notetype=1";
_notetype = 1;
 //BA.debugLine="picfull = False";
_picfull = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="loaddoa(iddoa)";
_loaddoa(_iddoa);
 //BA.debugLine="Result=True";
_result = anywheresoftware.b4a.keywords.Common.True;
 }}}}
;
 //BA.debugLine="End If";
 break; }
}
;
 //BA.debugLine="Return Result";
if (true) return _result;
 //BA.debugLine="End Sub";
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLine="End Sub";
return "";
}
public static String  _activity_resume() throws Exception{
 //BA.debugLine="Sub Activity_Resume";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Turns a drag into a page slide or a note change. DOWN saves the start point, MOVE drags a side
 * image in with the finger, and UP compares the drag with 30% of the screen width: longer
 * completes a slide or changes the note mode, shorter springs the images back. Horizontal and
 * vertical checks are separate, so a long diagonal drag can do both. Sliding needs Tag 0 and a
 * page on that side.
 */
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
 //BA.debugLine="Sub Activity_Touch (Action As Int, X As Float, Y As";
 //BA.debugLine="Select Case Action";
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_MOVE,mostCurrent._activity.ACTION_UP)) {
// ACTION_DOWN: remember where the finger started.
case 0: {
 //BA.debugLine="tmpx = x";
_tmpx = (int) (_x);
 //BA.debugLine="tmpy = y";
_tmpy = (int) (_y);
 break; }
// ACTION_MOVE: a left drag pulls imageFullr in from 100%x, a right drag pulls imageFulll in from
// -100%x. On a 1080 px wide screen with tmpx 800 and x 600, imageFullr's Left becomes 1080 - 200 =
// 880.
case 1: {
 //BA.debugLine="If tmpx > x And iddoa<jumlahdoa And Activity.Tag";
if (_tmpx>_x && _iddoa<_jumlahdoa && mostCurrent._activity.getTag().equals(0)) { 
 //BA.debugLine="imageFullr.Left = PerXToCurrent(100,Me)+(x-tmpx)";
mostCurrent._imagefullr.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)+(_x-_tmpx)));
 //BA.debugLine="imageFull.Left =-(x-tmpx)";
mostCurrent._imagefull.setLeft((int) (-(_x-_tmpx)));
 };
 //BA.debugLine="If tmpx < x And iddoa>1 And Activity.Tag=0 Then";
if (_tmpx<_x && _iddoa>1 && mostCurrent._activity.getTag().equals(0)) { 
 //BA.debugLine="imageFulll.Left = -PerXToCurrent(100,Me)+(x-tmp";
mostCurrent._imagefulll.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)+(_x-_tmpx)));
 //BA.debugLine="imageFull.Left =-(x-tmpx)";
mostCurrent._imagefull.setLeft((int) (-(_x-_tmpx)));
 };
 break; }
// ACTION_UP: on a 1080 px wide screen the limit is 324 px, so a left drag from 800 to 400 (400 px)
// starts aniNext and the next page, while one from 800 to 600 (200 px) starts aniNext2 and springs
// back. Right drags mirror this with aniPrev and aniPrev2. A downward drag past the limit steps
// the note back, an upward one steps it forward.
case 2: {
 //BA.debugLine="If iddoa<jumlahdoa Then 'NEXT SAVE";
if (_iddoa<_jumlahdoa) { 
 //BA.debugLine="If Activity.Tag = 0 Then";
if (mostCurrent._activity.getTag().equals(0)) { 
 //BA.debugLine="If tmpx>x And tmpx-x>PerXToCurrent(30,Me) Then";
if (_tmpx>_x && _tmpx-_x>anywheresoftware.b4a.keywords.Common.PerXToCurrent(30,mostCurrent.activityBA)) { 
 //BA.debugLine="moveview(imageFullr, \"aniNext\",0, 0)";
_moveview(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imagefullr.getObject()),"aniNext",0,0);
 //BA.debugLine="moveview(imageFull, \"\",PerXToCurrent(100,Me),0";
_moveview(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imagefull.getObject()),"",anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),0);
 };
 //BA.debugLine="If tmpx>x And tmpx-x<=PerXToCurrent(30,Me) Then";
if (_tmpx>_x && _tmpx-_x<=anywheresoftware.b4a.keywords.Common.PerXToCurrent(30,mostCurrent.activityBA)) { 
 //BA.debugLine="moveview(imageFullr, \"aniNext2\",PerXToCurrent(1";
_moveview(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imagefullr.getObject()),"aniNext2",anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),0);
 //BA.debugLine="moveview(imageFull, \"\",0, 0)";
_moveview(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imagefull.getObject()),"",0,0);
 };
 };
 };
 //BA.debugLine="If iddoa>1 Then 'PREVIEW SAVE";
if (_iddoa>1) { 
 //BA.debugLine="If Activity.Tag = 0 Then";
if (mostCurrent._activity.getTag().equals(0)) { 
 //BA.debugLine="If tmpx<x And x-tmpx>PerXToCurrent(30,Me) Then";
if (_tmpx<_x && _x-_tmpx>anywheresoftware.b4a.keywords.Common.PerXToCurrent(30,mostCurrent.activityBA)) { 
 //BA.debugLine="moveview(imageFulll, \"aniPrev\",0, 0)";
_moveview(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imagefulll.getObject()),"aniPrev",0,0);
 //BA.debugLine="moveview(imageFull, \"\",-PerXToCurrent(100,Me),0";
_moveview(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imagefull.getObject()),"",-anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),0);
 };
 //BA.debugLine="If tmpx<x And x-tmpx<=PerXToCurrent(30,Me) Then";
if (_tmpx<_x && _x-_tmpx<=anywheresoftware.b4a.keywords.Common.PerXToCurrent(30,mostCurrent.activityBA)) { 
 //BA.debugLine="moveview(imageFulll, \"aniPrev2\",-PerXToCurrent(1";
_moveview(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imagefulll.getObject()),"aniPrev2",-anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),0);
 //BA.debugLine="moveview(imageFull, \"\",0,0)";
_moveview(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imagefull.getObject()),"",0,0);
 };
 };
 };
 //BA.debugLine="If tmpy<y And y-tmpy>PerXToCurrent(30,Me) Then";
if (_tmpy<_y && _y-_tmpy>anywheresoftware.b4a.keywords.Common.PerXToCurrent(30,mostCurrent.activityBA)) { 
 //BA.debugLine="Select notetype";
switch (_notetype) {
// Swipe down in mini note: button2 returns to the full picture.
case 1: {
 //BA.debugLine="button2_Click";
_button2_click();
 break; }
// Swipe down in full note: button3 returns to the mini note.
case 2: {
 //BA.debugLine="button3_Click";
_button3_click();
 break; }
}
;
 };
 //BA.debugLine="If tmpy>y And tmpy-y>PerXToCurrent(30,Me) Then";
if (_tmpy>_y && _tmpy-_y>anywheresoftware.b4a.keywords.Common.PerXToCurrent(30,mostCurrent.activityBA)) { 
 //BA.debugLine="Select notetype";
switch (_notetype) {
// Swipe up from the full picture: press the button matching artitype so the mini note opens with
// the same text.
case 0: {
 //BA.debugLine="If artitype = 0 Then";
if (_artitype==0) { 
 //BA.debugLine="button6_Click";
_button6_click();
 }else if(_artitype==1) { 
 //BA.debugLine="button5_Click";
_button5_click();
 }else {
 //BA.debugLine="button4_Click";
_button4_click();
 };
 break; }
// Swipe up in mini note: button3 opens the full note.
case 1: {
 //BA.debugLine="button3_Click";
_button3_click();
 break; }
}
;
 };
 break; }
}
;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Ends a completed forward slide. imageFull takes the bitmap that slid in and returns to 0 and
 * imageFullr goes back to 100%x, so the screen looks unchanged when loaddoa(iddoa + 1) then moves
 * to the next page and refills both side views. Arriving on page 4 this way offers the review
 * prompt unless it was accepted before.
 */
public static String  _aninext_animationend() throws Exception{
 //BA.debugLine="Sub aniNext_AnimationEnd";
 //BA.debugLine="Activity.Tag=0";
mostCurrent._activity.setTag(0);
 //BA.debugLine="imageFull.Bitmap = imageFullr.Bitmap";
mostCurrent._imagefull.setBitmap(mostCurrent._imagefullr.getBitmap());
 //BA.debugLine="imageFull.Left = 0";
mostCurrent._imagefull.setLeft(0);
 //BA.debugLine="imageFullr.Left=PerXToCurrent(100,Me)";
mostCurrent._imagefullr.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA));
 //BA.debugLine="If iddoa<jumlahdoa Then '---- SAVE";
if (_iddoa<_jumlahdoa) { 
 //BA.debugLine="loaddoa(iddoa+1)";
_loaddoa(_iddoa+1);
 };
 //BA.debugLine="If iddoa=4 And reviewisClick=False Then";
if (_iddoa==4 && _reviewisclick==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="showreview";
_showreview();
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Ends an aborted forward swipe (drag of at most 30%x). It only restores positions, and iddoa
 * stays unchanged.
 */
public static String  _aninext2_animationend() throws Exception{
 //BA.debugLine="Sub aniNext2_AnimationEnd";
 //BA.debugLine="Activity.Tag=0";
mostCurrent._activity.setTag(0);
 //BA.debugLine="imageFullr.Left=PerXToCurrent(100,Me)";
mostCurrent._imagefullr.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA));
 //BA.debugLine="imageFull.Left = 0";
mostCurrent._imagefull.setLeft(0);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Ends a completed backward slide, mirroring aniNext_AnimationEnd with imageFulll and
 * loaddoa(iddoa - 1); arriving on page 4 from page 5 also offers the review prompt.
 */
public static String  _aniprev_animationend() throws Exception{
 //BA.debugLine="Sub aniPrev_AnimationEnd";
 //BA.debugLine="Activity.Tag=0";
mostCurrent._activity.setTag(0);
 //BA.debugLine="imageFull.Bitmap = imageFulll.Bitmap";
mostCurrent._imagefull.setBitmap(mostCurrent._imagefulll.getBitmap());
 //BA.debugLine="imageFull.Left = 0";
mostCurrent._imagefull.setLeft(0);
 //BA.debugLine="imageFulll.Left=-PerXToCurrent(100,Me)";
mostCurrent._imagefulll.setLeft(-anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA));
 //BA.debugLine="If iddoa>1 Then '---- SAVE";
if (_iddoa>1) { 
 //BA.debugLine="loaddoa(iddoa-1)";
_loaddoa(_iddoa-1);
 };
 //BA.debugLine="If iddoa=4 And reviewisClick=False Then";
if (_iddoa==4 && _reviewisclick==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="showreview";
_showreview();
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Ends an aborted backward slide: only positions are restored and iddoa stays unchanged.
 */
public static String  _aniprev2_animationend() throws Exception{
 //BA.debugLine="Sub aniPrev2_AnimationEnd";
 //BA.debugLine="Activity.Tag=0";
mostCurrent._activity.setTag(0);
 //BA.debugLine="imageFull.Left = 0";
mostCurrent._imagefull.setLeft(0);
 //BA.debugLine="imageFulll.Left=-PerXToCurrent(100,Me)";
mostCurrent._imagefulll.setLeft(-anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Opens the record panel for the current page. Play is enabled only if <iddoa>.wav already exists
 * in the default external folder; for page 3 that is 3.wav. Start is the only other enabled
 * control, and button1 stays hidden until buttonRecordHide shows it again.
 */
public static String  _button1_click() throws Exception{
 //BA.debugLine="Sub Button1_Click";
 //BA.debugLine="If File.Exists(File.DirDefaultExternal, \"\"&iddoa&";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),""+BA.NumberToString(_iddoa)+".wav")) { 
 //BA.debugLine="buttonrecordplay.Enabled = True";
mostCurrent._buttonrecordplay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLine="buttonrecordplay.Enabled = False";
mostCurrent._buttonrecordplay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="buttonrecordpause.Enabled = False";
mostCurrent._buttonrecordpause.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="buttonrecordstop.Enabled = False";
mostCurrent._buttonrecordstop.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="buttonrecordstart.Enabled = True";
mostCurrent._buttonrecordstart.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="panelrecord.Visible = True";
mostCurrent._panelrecord.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="button1.Visible = False";
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Switches to the full picture if a mini one is shown; through loadgambar this also sets notetype
 * to 0. Does nothing when the full picture is already shown.
 */
public static String  _button2_click() throws Exception{
 //BA.debugLine="Sub Button2_Click";
 //BA.debugLine="If picfull=False Then";
if (_picfull==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="picfull=True";
_picfull = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="loaddoa(iddoa)";
_loaddoa(_iddoa);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Toggles the full note: 2 becomes 1, while 0 or 1 becomes 2. Mini pictures are used afterwards in
 * every case, and the page is redrawn even if notetype held some other value.
 */
public static String  _button3_click() throws Exception{
 //BA.debugLine="Sub Button3_Click";
 //BA.debugLine="If notetype=2 Then";
if (_notetype==2) { 
 //BA.debugLine="notetype=1";
_notetype = 1;
 }else if(_notetype==0 || _notetype==1) { 
 //BA.debugLine="notetype=2";
_notetype = 2;
 };
 //BA.debugLine="picfull=False";
_picfull = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="loaddoa(iddoa)";
_loaddoa(_iddoa);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Selects the tmpartieng text (artitype 2). Ignored in full-note mode; from the full picture it
 * opens the mini note. button5 and button6 follow the same steps for artitype 1 and 0.
 */
public static String  _button4_click() throws Exception{
 //BA.debugLine="Sub Button4_Click";
 //BA.debugLine="If notetype = 2 Then Return";
if (_notetype==2) { 
if (true) return "";};
 //BA.debugLine="If notetype=0 Then";
if (_notetype==0) { 
 //BA.debugLine="notetype=1";
_notetype = 1;
 };
 //BA.debugLine="picfull=False";
_picfull = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="artitype=2";
_artitype = 2;
 //BA.debugLine="loaddoa(iddoa)";
_loaddoa(_iddoa);
 //BA.debugLine="End Sub";
return "";
}
public static String  _button5_click() throws Exception{
 //BA.debugLine="Sub Button5_Click";
 //BA.debugLine="If notetype = 2 Then Return";
if (_notetype==2) { 
if (true) return "";};
 //BA.debugLine="If notetype=0 Then";
if (_notetype==0) { 
 //BA.debugLine="notetype=1";
_notetype = 1;
 };
 //BA.debugLine="picfull=False";
_picfull = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="artitype=1";
_artitype = 1;
 //BA.debugLine="loaddoa(iddoa)";
_loaddoa(_iddoa);
 //BA.debugLine="End Sub";
return "";
}
public static String  _button6_click() throws Exception{
 //BA.debugLine="Sub Button6_Click";
 //BA.debugLine="If notetype = 2 Then Return";
if (_notetype==2) { 
if (true) return "";};
 //BA.debugLine="If notetype=0 Then";
if (_notetype==0) { 
 //BA.debugLine="notetype=1";
_notetype = 1;
 };
 //BA.debugLine="picfull=False";
_picfull = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="artitype=0";
_artitype = 0;
 //BA.debugLine="loaddoa(iddoa)";
_loaddoa(_iddoa);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Collapses the bottom panel to its mini form and, through buttonRecordHide, closes the record
 * panel and stops playback and recording.
 */
public static String  _buttonhide_click() throws Exception{
 //BA.debugLine="Sub buttonhide_Click";
 //BA.debugLine="panelbawahmini.Visible = True";
mostCurrent._panelbawahmini.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="panelbawah.Visible = False";
mostCurrent._panelbawah.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="buttonRecordHide_Click";
_buttonrecordhide_click();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Slides to the next page when no slide is running: imageFullr animates in to 0, and aniNext's end
 * handler then loads the next page. An interstitial ad is shown and another loaded on each move.
 * On the last page the end overlay is shown instead.
 */
public static String  _buttonnext_click() throws Exception{
 //BA.debugLine="Sub buttonNext_Click";
 //BA.debugLine="If Activity.Tag=0 Then";
if (mostCurrent._activity.getTag().equals(0)) { 
 //BA.debugLine="If iddoa<jumlahdoa Then";
if (_iddoa<_jumlahdoa) { 
 //BA.debugLine="moveview(imageFullr, \"aniNext\",0, 0)";
_moveview(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imagefullr.getObject()),"aniNext",0,0);
 //BA.debugLine="moveview(imageFull, \"\",PerXToCurrent(100,Me),0)";
_moveview(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imagefull.getObject()),"",anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),0);
 //BA.debugLine="myPromo.Show(Me)";
mostCurrent._mypromo.Show(mostCurrent.activityBA);
 //BA.debugLine="myPromo.LoadAd(Me)";
mostCurrent._mypromo.LoadAd(mostCurrent.activityBA);
 }else {
 //BA.debugLine="showrilis(True)";
_showrilis(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Mirrors buttonNext_Click backwards with imageFulll and aniPrev; on page 1 it does nothing.
 */
public static String  _buttonprev_click() throws Exception{
 //BA.debugLine="Sub buttonPrev_Click";
 //BA.debugLine="If Activity.Tag=0 Then";
if (mostCurrent._activity.getTag().equals(0)) { 
 //BA.debugLine="If iddoa>1 Then";
if (_iddoa>1) { 
 //BA.debugLine="moveview(imageFulll, \"aniPrev\",0, 0)";
_moveview(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imagefulll.getObject()),"aniPrev",0,0);
 //BA.debugLine="moveview(imageFull, \"\",-PerXToCurrent(100,Me),";
_moveview(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imagefull.getObject()),"",-anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),0);
 //BA.debugLine="myPromo.Show(Me)";
mostCurrent._mypromo.Show(mostCurrent.activityBA);
 //BA.debugLine="myPromo.LoadAd(Me)";
mostCurrent._mypromo.LoadAd(mostCurrent.activityBA);
 };
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Hides the record panel, shows button1 again and stops any playback or recording.
 */
public static String  _buttonrecordhide_click() throws Exception{
 //BA.debugLine="Sub buttonRecordHide_Click";
 //BA.debugLine="panelrecord.Visible = False";
mostCurrent._panelrecord.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="button1.Visible = True";
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="buttonrecordstop_Click";
_buttonrecordstop_click();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Pauses playback and sets mppause so the next Play continues without reloading the file and
 * timPlay_Tick does not take the pause for the end.
 */
public static String  _buttonrecordpause_click() throws Exception{
 //BA.debugLine="Sub buttonRecordPause_Click";
 //BA.debugLine="MP.Pause";
mostCurrent._mp.Pause();
 //BA.debugLine="mppause=True";
_mppause = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="buttonrecordplay.Enabled = True";
mostCurrent._buttonrecordplay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="buttonrecordpause.Enabled =False";
mostCurrent._buttonrecordpause.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="buttonrecordstop.Enabled = True";
mostCurrent._buttonrecordstop.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="buttonrecordstart.Enabled =True";
mostCurrent._buttonrecordstart.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Plays <iddoa>.wav if it exists. The file is loaded only when not resuming from a pause, and
 * timPlay is started to notice the end of playback. If loading or playing throws, the error is
 * recorded, a toast is shown and the buttons stay as they were.
 */
public static String  _buttonrecordplay_click() throws Exception{
 //BA.debugLine="Sub buttonRecordplay_Click";
 //BA.debugLine="If File.Exists(File.DirDefaultExternal, \"\"&iddoa&";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),""+BA.NumberToString(_iddoa)+".wav")) { 
 //BA.debugLine="Try";
try { //BA.debugLine="If mppause = False Then";
if (_mppause==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="MP.Load(File.DirDefaultExternal, \"\"&iddoa&\".w";
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),""+BA.NumberToString(_iddoa)+".wav");
 };
 //BA.debugLine="MP.Play";
mostCurrent._mp.Play();
 //BA.debugLine="mppause = False";
_mppause = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="timplay.Enabled = True";
_timplay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="buttonrecordplay.Enabled = False";
mostCurrent._buttonrecordplay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="buttonrecordpause.Enabled = True";
mostCurrent._buttonrecordpause.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="buttonrecordstop.Enabled = True";
mostCurrent._buttonrecordstop.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="buttonrecordstart.Enabled = False";
mostCurrent._buttonrecordstart.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="tracker.TrackEvent(\"Audion\",\"Record\",iddoa,1)";
mostCurrent._tracker.TrackEvent(processBA,"Audion","Record",BA.NumberToString(_iddoa),1);
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.ToastMessageShow("error file",anywheresoftware.b4a.keywords.Common.False);
 };
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Starts recording to <iddoa>.wav and leaves only Stop enabled.
 */
public static String  _buttonrecordstart_click() throws Exception{
 //BA.debugLine="Sub buttonRecordStart_Click";
// From API 23 the microphone is a runtime permission; without it AudioRecord cannot start, so ask first.
if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && mostCurrent.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
	// The request uses code 1, and this tap returns without recording or changing the buttons.
	mostCurrent.requestPermissions(new String[] {android.Manifest.permission.RECORD_AUDIO}, 1);
	return "";
}
 //BA.debugLine="StartRecord(\"\"&iddoa&\"\")";
_startrecord(""+BA.NumberToString(_iddoa)+"");
 //BA.debugLine="buttonrecordplay.Enabled = False";
mostCurrent._buttonrecordplay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="buttonrecordpause.Enabled = False";
mostCurrent._buttonrecordpause.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="buttonrecordstop.Enabled = True";
mostCurrent._buttonrecordstop.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="buttonrecordstart.Enabled = False";
mostCurrent._buttonrecordstart.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Stops playback and asks Recording to end, then turns the timer off and resets the buttons to the
 * idle state. It runs whether or not anything is playing or recording; StopRecord only clears
 * isrecord, and the header is written later in rec_Ended when the thread ends.
 */
public static String  _buttonrecordstop_click() throws Exception{
 //BA.debugLine="Sub buttonRecordStop_Click";
 //BA.debugLine="MP.Stop";
mostCurrent._mp.Stop();
 //BA.debugLine="mppause = False";
_mppause = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="StopRecord";
_stoprecord();
 //BA.debugLine="timplay.Enabled = False";
_timplay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="buttonrecordplay.Enabled = True";
mostCurrent._buttonrecordplay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="buttonrecordpause.Enabled = False";
mostCurrent._buttonrecordpause.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="buttonrecordstop.Enabled = False";
mostCurrent._buttonrecordstop.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="buttonrecordstart.Enabled = True";
mostCurrent._buttonrecordstart.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Restores the full bottom panel in place of its mini form.
 */
public static String  _buttonshow_click() throws Exception{
 //BA.debugLine="Sub buttonshow_Click";
 //BA.debugLine="panelbawahmini.Visible = False";
mostCurrent._panelbawahmini.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="panelbawah.Visible = True";
mostCurrent._panelbawah.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="End Sub";
return "";
}
/**
 * End of the scale-in animation: the overlay stays visible.
 */
public static String  _coming_animationend() throws Exception{
 //BA.debugLine="Sub coming_AnimationEnd";
 //BA.debugLine="panelcoming.Visible=True";
mostCurrent._panelcoming.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="End Sub";
return "";
}
/**
 * End of the scale-out animation: the overlay is hidden only now, so it stays visible while
 * shrinking.
 */
public static String  _coming2_animationend() throws Exception{
 //BA.debugLine="Sub coming2_AnimationEnd";
 //BA.debugLine="panelcoming.Visible=False";
mostCurrent._panelcoming.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Sets a button's background from an asset image; if loading fails, a toast names the file and the
 * old background stays.
 */
public static String  _gantiicon(anywheresoftware.b4a.objects.ConcreteViewWrapper _btn,String _nama) throws Exception{
 //BA.debugLine="Sub gantiicon(btn As View, nama As String )";
 //BA.debugLine="Try";
try { //BA.debugLine="btn.SetBackgroundImage(LoadBitmap(File.DirAssets,";
_btn.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_nama).getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.ToastMessageShow("Error load image! " +_nama,anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Returns the fixed title for ids 1 to 10 and an empty string for any other id.
 */
public static String  _getjudul(int _id) throws Exception{
String _judul = "";
 //BA.debugLine="Sub getjudul( id As Int) As String";
 //BA.debugLine="Dim judul As String";
_judul = "";
 //BA.debugLine="Select id";
switch (_id) {
case 1: {
 //BA.debugLine="judul = \"1. Bangun Tidur\"";
_judul = "1. Bangun Tidur";
 break; }
case 2: {
 //BA.debugLine="judul = \"2. Masuk Kamar Mandi\"";
_judul = "2. Masuk Kamar Mandi";
 break; }
case 3: {
 //BA.debugLine="judul = \"3. Keluar Kamar Mandi\"";
_judul = "3. Keluar Kamar Mandi";
 break; }
case 4: {
 //BA.debugLine="judul = \"4. Memakai Baju\"";
_judul = "4. Memakai Baju";
 break; }
case 5: {
 //BA.debugLine="judul = \"5. Bercermin\"";
_judul = "5. Bercermin";
 break; }
case 6: {
 //BA.debugLine="judul = \"6. Sebelum Makan\"";
_judul = "6. Sebelum Makan";
 break; }
case 7: {
 //BA.debugLine="judul = \"7. Setelah Makan\"";
_judul = "7. Setelah Makan";
 break; }
case 8: {
 //BA.debugLine="judul = \"8. Masuk Rumah\"";
_judul = "8. Masuk Rumah";
 break; }
case 9: {
 //BA.debugLine="judul = \"9. Naik Kendaraan\"";
_judul = "9. Naik Kendaraan";
 break; }
case 10: {
 //BA.debugLine="judul = \"10. Terkena Musibah\"";
_judul = "10. Terkena Musibah";
 break; }
}
;
 //BA.debugLine="Return judul";
if (true) return _judul;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Resets per-instance state when the globals event is raised: page 1 of 10, note mode 0, full
 * pictures, zero-length data arrays until loaddata runs, new wrappers for the views, player,
 * recorder, output file and thread, and the font loaded from assets. isrecord starts true, and
 * StartRecord sets it again before each recording.
 */
public static String  _globals() throws Exception{
 //BA.debugLine="Sub Globals";
 //BA.debugLine="Dim iddoa As Int = 1";
_iddoa = 1;
 //BA.debugLine="Dim jumlahdoa As Int = 10";
_jumlahdoa = 10;
 //BA.debugLine="Dim notetype As Int";
_notetype = 0;
 //BA.debugLine="Dim picfull As Boolean = True";
_picfull = true;
 //BA.debugLine="Dim artitype As Int";
_artitype = 0;
 //BA.debugLine="Dim tmpx As Int";
_tmpx = 0;
 //BA.debugLine="Dim tmpy As Int";
_tmpy = 0;
 //BA.debugLine="Dim tmpartiind(0) As String";
_tmpartiind = new String[0];
java.util.Arrays.fill(_tmpartiind,"");
 //BA.debugLine="Dim tmpartieng(0) As String";
_tmpartieng = new String[0];
java.util.Arrays.fill(_tmpartieng,"");
 //BA.debugLine="Dim tmparabic(0) As Bitmap";
mostCurrent._tmparabic = new CanvasWrapper.BitmapWrapper[0];
{
int d0 = mostCurrent._tmparabic.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._tmparabic[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
 //BA.debugLine="Dim tmpimagefull(0) As Bitmap";
mostCurrent._tmpimagefull = new CanvasWrapper.BitmapWrapper[0];
{
int d0 = mostCurrent._tmpimagefull.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._tmpimagefull[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
 //BA.debugLine="Dim tmpimagemini(0) As Bitmap";
mostCurrent._tmpimagemini = new CanvasWrapper.BitmapWrapper[0];
{
int d0 = mostCurrent._tmpimagemini.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._tmpimagemini[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
 //BA.debugLine="Dim reviewisClick As Boolean=False";
_reviewisclick = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="Dim cusFont As Typeface";
mostCurrent._cusfont = new TypefaceWrapper();
 //BA.debugLine="cusFont.LoadFromAssets(\"ITCKRIST.TTF\")";
mostCurrent._cusfont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("ITCKRIST.TTF"));
 //BA.debugLine="Private labelJudul As Label";
mostCurrent._labeljudul = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private imageFull As ImageView";
mostCurrent._imagefull = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Private notemini As Panel";
mostCurrent._notemini = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private notefull As Panel";
mostCurrent._notefull = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private button3 As Button";
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private button2 As Button";
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private button1 As Button";
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private button6 As Button";
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private button5 As Button";
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private button4 As Button";
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private labelArti As Label";
mostCurrent._labelarti = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private panelbawah As Panel";
mostCurrent._panelbawah = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private panelbawahmini As Panel";
mostCurrent._panelbawahmini = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private imageArab As ImageView";
mostCurrent._imagearab = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Private scrollFull As ScrollView";
mostCurrent._scrollfull = new anywheresoftware.b4a.objects.ScrollViewWrapper();
 //BA.debugLine="Private panelrecord As Panel";
mostCurrent._panelrecord = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private buttonrecordplay As Button";
mostCurrent._buttonrecordplay = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private buttonrecordstart As Button";
mostCurrent._buttonrecordstart = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private buttonrecordpause As Button";
mostCurrent._buttonrecordpause = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private buttonrecordstop As Button";
mostCurrent._buttonrecordstop = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Dim su As StringUtils";
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
 //BA.debugLine="Dim MP As MediaPlayer";
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
 //BA.debugLine="Dim mppause As Boolean=False";
_mppause = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="Dim buffersize As Int";
_buffersize = 0;
 //BA.debugLine="Dim samplerate As Int";
_samplerate = 0;
 //BA.debugLine="Dim channelconfig As Int";
_channelconfig = 0;
 //BA.debugLine="Dim audioformat As Int";
_audioformat = 0;
 //BA.debugLine="Dim audiosource As Int";
_audiosource = 0;
 //BA.debugLine="Dim nochnls As Int";
_nochnls = 0;
 //BA.debugLine="Dim bitspersample As Int";
_bitspersample = 0;
 //BA.debugLine="Dim datasize As Int";
_datasize = 0;
 //BA.debugLine="Dim AR As AudioRecording";
mostCurrent._ar = new stevel05.audiorecord.AudioRecording();
 //BA.debugLine="Dim out As RandomAccessFile";
mostCurrent._outfile = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
 //BA.debugLine="Dim record As Threading";
mostCurrent._record = new anywheresoftware.b4a.agraham.threading.Threading();
 //BA.debugLine="Dim isrecord As Boolean = True";
_isrecord = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="Dim imageFullr As ImageView";
mostCurrent._imagefullr = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Dim imageFulll As ImageView";
mostCurrent._imagefulll = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Dim panelcoming As Panel";
mostCurrent._panelcoming = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Dim myPromo As AdmobInterstitialsAds";
mostCurrent._mypromo = new mobi.mindware.admob.interstitial.AdmobInterstitialsAds();
 //BA.debugLine="Dim tracker As AnalyticsTracker";
mostCurrent._tracker = new anywheresoftware.b4a.objects.AnalyticsTracker();
 //BA.debugLine="End Sub";
return "";
}
/**
 * With show true, draws tmparabic(iddoa) twice: in imageArab, centred horizontally, and as a new
 * ImageView at the top of scrollFull's panel, which is cleared first and made exactly as tall as
 * the image. On a 1080 px screen with a 600 px wide image both get Left 540 - 300 = 240. With show
 * false only the visibilities swap, showing labelArti instead of imageArab.
 */
public static String  _loadarabic(boolean _show) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imagetmp = null;
 //BA.debugLine="Sub loadarabic(show As Boolean)";
 //BA.debugLine="If show=True Then";
if (_show==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLine="scrollFull.Panel.RemoveAllViews";
mostCurrent._scrollfull.getPanel().RemoveAllViews();
 //BA.debugLine="Dim imagetmp As ImageView";
_imagetmp = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="imageArab.Width = tmparabic(iddoa).Width";
mostCurrent._imagearab.setWidth(mostCurrent._tmparabic[_iddoa].getWidth());
 //BA.debugLine="imageArab.Height = tmparabic(iddoa).Height";
mostCurrent._imagearab.setHeight(mostCurrent._tmparabic[_iddoa].getHeight());
 //BA.debugLine="imageArab.Left = PerXToCurrent(50,Me)-(imageArab";
mostCurrent._imagearab.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA)-(mostCurrent._imagearab.getWidth()/(double)2)));
 //BA.debugLine="imageArab.Bitmap = tmparabic(iddoa).Object";
mostCurrent._imagearab.setBitmap(mostCurrent._tmparabic[_iddoa].getObject());
 //BA.debugLine="imagetmp.Initialize(\"ma\")";
_imagetmp.Initialize(mostCurrent.activityBA,"ma");
 //BA.debugLine="imagetmp.Bitmap=tmparabic(iddoa).Object";
_imagetmp.setBitmap(mostCurrent._tmparabic[_iddoa].getObject());
 //BA.debugLine="imagetmp.Gravity = Gravity.FILL";
_imagetmp.setGravity(android.view.Gravity.FILL);
 //BA.debugLine="scrollFull.Panel.AddView(imagetmp,PerXToCurrent(";
mostCurrent._scrollfull.getPanel().AddView(_imagetmp.getObject(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA)-(mostCurrent._tmparabic[_iddoa].getWidth()/(double)2)),0,mostCurrent._tmparabic[_iddoa].getWidth(),mostCurrent._tmparabic[_iddoa].getHeight());
 //BA.debugLine="scrollFull.panel.Height = tmparabic(iddoa).Heigh";
mostCurrent._scrollfull.getPanel().setHeight(mostCurrent._tmparabic[_iddoa].getHeight());
 //BA.debugLine="imageArab.Visible = True";
mostCurrent._imagearab.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="labelArti.Visible = False";
mostCurrent._labelarti.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLine="imageArab.Visible = False";
mostCurrent._imagearab.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="labelArti.Visible = True";
mostCurrent._labelarti.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Fills the note for the current mode and marks the chosen text's button. Mode 1 shows the Arabic
 * image for id 0, or tmpartiind or tmpartieng in labelArti for id 1 or 2. Mode 2 stacks the Arabic
 * image and a label holding both translations in the scroll panel. Mode 0 only resets the icons.
 * artitype is set to id in every mode.
 */
public static String  _loadarti(int _id) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
 //BA.debugLine="Sub loadarti(id As Int)";
 //BA.debugLine="If notetype=1 Then";
if (_notetype==1) { 
 //BA.debugLine="Select id";
switch (_id) {
// The selected text's button gets its icon ending in 2, the others the one ending in 1.
case 0: {
 //BA.debugLine="loadarabic(True)";
_loadarabic(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="gantiicon(button4,\"tb_eng1.png\")";
_gantiicon(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button4.getObject()),"tb_eng1.png");
 //BA.debugLine="gantiicon(button5,\"tb_ind1.png\")";
_gantiicon(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button5.getObject()),"tb_ind1.png");
 //BA.debugLine="gantiicon(button6,\"tb_arabic2.png\")";
_gantiicon(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button6.getObject()),"tb_arabic2.png");
 break; }
case 1: {
 //BA.debugLine="loadarabic(False)";
_loadarabic(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="labelArti.Text = tmpartiind(iddoa)";
mostCurrent._labelarti.setText(_tmpartiind[_iddoa]);
 //BA.debugLine="gantiicon(button6,\"tb_arabic1.png\")";
_gantiicon(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button6.getObject()),"tb_arabic1.png");
 //BA.debugLine="gantiicon(button5,\"tb_ind2.png\")";
_gantiicon(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button5.getObject()),"tb_ind2.png");
 //BA.debugLine="gantiicon(button4,\"tb_eng1.png\")";
_gantiicon(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button4.getObject()),"tb_eng1.png");
 break; }
case 2: {
 //BA.debugLine="loadarabic(False)";
_loadarabic(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="labelArti.Text = tmpartieng(iddoa)";
mostCurrent._labelarti.setText(_tmpartieng[_iddoa]);
 //BA.debugLine="gantiicon(button6,\"tb_arabic1.png\")";
_gantiicon(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button6.getObject()),"tb_arabic1.png");
 //BA.debugLine="gantiicon(button5,\"tb_ind1.png\")";
_gantiicon(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button5.getObject()),"tb_ind1.png");
 //BA.debugLine="gantiicon(button4,\"tb_eng2.png\")";
_gantiicon(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button4.getObject()),"tb_eng2.png");
 break; }
}
;
 }else if(_notetype==2) { 
 //BA.debugLine="Dim Label2 As Label";
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="loadarabic(True)";
_loadarabic(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="Label2.Initialize(\"lb2\")";
_label2.Initialize(mostCurrent.activityBA,"lb2");
 //BA.debugLine="Label2.TextColor = Colors.Black";
_label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="Label2.Typeface = cusFont";
_label2.setTypeface(mostCurrent._cusfont.getObject());
 //BA.debugLine="Label2.TextSize = 15";
_label2.setTextSize(15);
// The label is added after loadarabic, which cleared the panel and set its height to the image
// height, so it lands directly under the image; the panel then grows by the measured text height
// plus 120 dip.
_label2.setGravity(65);
 //BA.debugLine="Label2.Text = \"\"&CRLF&\"Indonesia :\"&CRLF&tmpart";
_label2.setText(""+anywheresoftware.b4a.keywords.Common.CRLF+"Indonesia :"+anywheresoftware.b4a.keywords.Common.CRLF+_tmpartiind[_iddoa]);
 //BA.debugLine="Label2.Text = Label2.Text & CRLF&CRLF&\"English :\"";
_label2.setText(_label2.getText()+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"English :"+anywheresoftware.b4a.keywords.Common.CRLF+_tmpartieng[_iddoa]);
 //BA.debugLine="scrollFull.Panel.AddView(Label2,PerXToCurrent(5,M";
mostCurrent._scrollfull.getPanel().AddView(_label2.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),mostCurrent._scrollfull.getPanel().getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA),mostCurrent._scrollfull.getHeight());
 //BA.debugLine="Label2.Height = su.MeasureMultilineTextHeight(Labe";
// Measures the label's text height so the scroll panel can be sized to fit the whole text.
_label2.setHeight(mostCurrent._su.MeasureMultilineTextHeight(_label2.getObject(),_label2.getText()));
 //BA.debugLine="scrollFull.Panel.Height=scrollFull.Panel.Height+La";
mostCurrent._scrollfull.getPanel().setHeight(mostCurrent._scrollfull.getPanel().getHeight()+_label2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(120));
 //BA.debugLine="gantiicon(button5,\"tb_ind2.png\")";
_gantiicon(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button5.getObject()),"tb_ind2.png");
 //BA.debugLine="gantiicon(button4,\"tb_eng2.png\")";
_gantiicon(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button4.getObject()),"tb_eng2.png");
 //BA.debugLine="gantiicon(button6,\"tb_arabic2.png\")";
_gantiicon(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button6.getObject()),"tb_arabic2.png");
 }else if(_notetype==0) { 
 //BA.debugLine="gantiicon(button5,\"tb_ind1.png\")";
_gantiicon(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button5.getObject()),"tb_ind1.png");
 //BA.debugLine="gantiicon(button4,\"tb_eng1.png\")";
_gantiicon(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button4.getObject()),"tb_eng1.png");
 //BA.debugLine="gantiicon(button6,\"tb_arabic1.png\")";
_gantiicon(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button6.getObject()),"tb_arabic1.png");
 };
 //BA.debugLine="artitype=id";
_artitype = _id;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs after create through CallSubDelayed. It takes the translation and bitmap arrays from main,
 * so both activities hold references to the same arrays, then shows the current page. If any step
 * throws, such as loaddoa indexing arrays main has not filled, the activity finishes and main is
 * started instead.
 */
public static String  _loaddata() throws Exception{
 //BA.debugLine="Sub loaddata";
 //BA.debugLine="Try";
try { //BA.debugLine="Dim tmpartiind(11) As String";
_tmpartiind = new String[11];
java.util.Arrays.fill(_tmpartiind,"");
 //BA.debugLine="Dim tmpartieng(11) As String";
_tmpartieng = new String[11];
java.util.Arrays.fill(_tmpartieng,"");
 //BA.debugLine="Dim tmparabic(11) As Bitmap";
mostCurrent._tmparabic = new CanvasWrapper.BitmapWrapper[11];
{
int d0 = mostCurrent._tmparabic.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._tmparabic[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
 //BA.debugLine="Dim tmpimagefull(11) As Bitmap";
mostCurrent._tmpimagefull = new CanvasWrapper.BitmapWrapper[11];
{
int d0 = mostCurrent._tmpimagefull.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._tmpimagefull[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
 //BA.debugLine="Dim tmpimagemini(11) As Bitmap";
mostCurrent._tmpimagemini = new CanvasWrapper.BitmapWrapper[11];
{
int d0 = mostCurrent._tmpimagemini.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._tmpimagemini[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
 //BA.debugLine="tmpartieng = Main.tmpartieng";
_tmpartieng = main._tmpartieng;
 //BA.debugLine="tmpartiind = Main.tmpartiind";
_tmpartiind = main._tmpartiind;
 //BA.debugLine="tmparabic=Main.tmparabic";
mostCurrent._tmparabic = main._tmparabic;
 //BA.debugLine="tmpimagefull=Main.tmpimagefull";
mostCurrent._tmpimagefull = main._tmpimagefull;
 //BA.debugLine="tmpimagemini=Main.tmpimagemini";
mostCurrent._tmpimagemini = main._tmpimagemini;
 //BA.debugLine="loaddoa(iddoa)";
_loaddoa(_iddoa);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 //BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLine="StartActivity(Main)";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,main.getObject());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Redraws page id. iddoa is set before the loaders because they index by it. loadgambar runs after
 * loadnote, so with picfull true its loadnote(0) wins and the full picture never shows a note.
 * loadarti runs last and reads the notetype that results.
 */
public static String  _loaddoa(int _id) throws Exception{
 //BA.debugLine="Sub loaddoa(id As Int)";
 //BA.debugLine="labelJudul.Text = getjudul(id)";
mostCurrent._labeljudul.setText(_getjudul(_id));
 //BA.debugLine="iddoa=id";
_iddoa = _id;
 //BA.debugLine="loadnote(notetype)";
_loadnote(_notetype);
 //BA.debugLine="loadgambar(picfull)";
_loadgambar(_picfull);
 //BA.debugLine="loadarti(artitype)";
_loadarti(_artitype);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Puts the current page and its neighbours into the three image views, full or mini. Neighbours
 * are skipped at the ends: page 10 gets no right image and page 1 no left one, so indexes stay
 * within 1 to 10. Choosing full pictures also hides both note panels through loadnote(0).
 */
public static String  _loadgambar(boolean _full) throws Exception{
 //BA.debugLine="Sub loadgambar (full As Boolean)";
 //BA.debugLine="If full=True Then";
if (_full==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLine="imageFull.Bitmap = tmpimagefull(iddoa).Object";
mostCurrent._imagefull.setBitmap(mostCurrent._tmpimagefull[_iddoa].getObject());
 //BA.debugLine="If iddoa<jumlahdoa Then";
if (_iddoa<_jumlahdoa) { 
 //BA.debugLine="imageFullr.Bitmap = tmpimagefull(iddoa+1).Objec";
mostCurrent._imagefullr.setBitmap(mostCurrent._tmpimagefull[_iddoa+1].getObject());
 };
 //BA.debugLine="If iddoa>1 Then";
if (_iddoa>1) { 
 //BA.debugLine="imageFulll.Bitmap = tmpimagefull(iddoa-1).Objec";
mostCurrent._imagefulll.setBitmap(mostCurrent._tmpimagefull[_iddoa-1].getObject());
 };
 //BA.debugLine="loadnote(0)";
_loadnote(0);
 }else {
 //BA.debugLine="imageFull.Bitmap = tmpimagemini(iddoa).Object";
mostCurrent._imagefull.setBitmap(mostCurrent._tmpimagemini[_iddoa].getObject());
 //BA.debugLine="If iddoa<jumlahdoa Then";
if (_iddoa<_jumlahdoa) { 
 //BA.debugLine="imageFullr.Bitmap = tmpimagemini(iddoa+1).Objec";
mostCurrent._imagefullr.setBitmap(mostCurrent._tmpimagemini[_iddoa+1].getObject());
 };
 //BA.debugLine="If iddoa>1 Then";
if (_iddoa>1) { 
 //BA.debugLine="imageFulll.Bitmap = tmpimagemini(iddoa-1).Objec";
mostCurrent._imagefulll.setBitmap(mostCurrent._tmpimagemini[_iddoa-1].getObject());
 };
 };
 //BA.debugLine="picfull = full";
_picfull = _full;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shows the note panel for mode id, sets the icons of button2 and button3 to match, and stores id
 * in notetype; any other id only updates notetype.
 */
public static String  _loadnote(int _id) throws Exception{
 //BA.debugLine="Sub loadnote(id As Int)";
 //BA.debugLine="Select id";
switch (_id) {
case 0: {
 //BA.debugLine="notemini.Visible=False";
mostCurrent._notemini.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="notefull.Visible=False";
mostCurrent._notefull.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="gantiicon(button2,\"tb_fullimage2.png\")";
_gantiicon(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button2.getObject()),"tb_fullimage2.png");
 //BA.debugLine="gantiicon(button3,\"tb_fullnote1.png\")";
_gantiicon(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button3.getObject()),"tb_fullnote1.png");
 break; }
case 1: {
 //BA.debugLine="notemini.Visible=True";
mostCurrent._notemini.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="notefull.Visible=False";
mostCurrent._notefull.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="gantiicon(button2,\"tb_fullimage1.png\")";
_gantiicon(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button2.getObject()),"tb_fullimage1.png");
 //BA.debugLine="gantiicon(button3,\"tb_fullnote1.png\")";
_gantiicon(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button3.getObject()),"tb_fullnote1.png");
 break; }
case 2: {
 //BA.debugLine="notefull.Visible=True";
mostCurrent._notefull.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="notemini.Visible=False";
mostCurrent._notemini.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="gantiicon(button2,\"tb_fullimage1.png\")";
_gantiicon(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button2.getObject()),"tb_fullimage1.png");
 //BA.debugLine="gantiicon(button3,\"tb_fullnote2.png\")";
_gantiicon(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button3.getObject()),"tb_fullnote2.png");
 break; }
}
;
 //BA.debugLine="notetype=id";
_notetype = _id;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Starts a 500 ms translate animation of view1 from where it is to (tox, toy), given as the
 * offsets tox - Left and toy - Top; for imageFullr at 1080 moving to 0 the offset is -1080. It
 * sets Tag to 1, blocking new slides until the named animation's end handler sets Tag back to 0,
 * and those handlers also set the final Left values themselves.
 */
public static String  _moveview(anywheresoftware.b4a.objects.ConcreteViewWrapper _view1,String _name,float _tox,float _toy) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _animation1 = null;
 //BA.debugLine="Sub moveview(view1 As View,name As String,tox As Fl";
 //BA.debugLine="Activity.Tag=1";
mostCurrent._activity.setTag(1);
 //BA.debugLine="Dim animation1 As AnimationPlus";
_animation1 = new flm.b4a.animationplus.AnimationPlusWrapper();
 //BA.debugLine="animation1.InitializeTranslate(name,0, 0,tox-view1.";
_animation1.InitializeTranslate(mostCurrent.activityBA,_name,0,0,_tox-_view1.getLeft(),_toy-_view1.getTop());
 //BA.debugLine="animation1.Duration = 500";
_animation1.setDuration(500);
 //BA.debugLine="animation1.SetInterpolator(3)";
_animation1.SetInterpolator(3);
 //BA.debugLine="animation1.Start(view1)";
_animation1.Start(_view1.getObject());
 //BA.debugLine="Activity.Invalidate";
mostCurrent._activity.Invalidate();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Tapping the overlay scales it away.
 */
public static String  _panelcoming_click() throws Exception{
 //BA.debugLine="Sub panelcoming_Click";
 //BA.debugLine="showrilis(False)";
_showrilis(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Creates the playback timer once per process.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Dim timplay As Timer";
_timplay = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Raised when the Recording thread ends: releases the recorder and writes the final sizes into the
 * WAV header through UpdateHeader, which also closes the file.
 */
public static String  _rec_ended(boolean _success,String _error) throws Exception{
 //BA.debugLine="Sub rec_Ended(success As Boolean,Error As String)";
 //BA.debugLine="AR.Stop";
mostCurrent._ar.Stop();
 //BA.debugLine="AR.release";
mostCurrent._ar.release();
 //BA.debugLine="UpdateHeader";
_updateheader();
 //BA.debugLine="Log(\"record end\")";
anywheresoftware.b4a.keywords.Common.Log("record end");
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs on the Rec thread. A do-while loop reads buffersize bytes at a time and writes them right
 * after the 44-byte header, at 44 + datasize, so the first block lands at offset 44. isrecord is
 * checked only after each write, so at least one block is always recorded and one more may follow
 * a stop.
 */
public static String  _recording() throws Exception{
byte[] _b = null;
 //BA.debugLine="Sub Recording()";
 //BA.debugLine="datasize=0";
_datasize = 0;
 //BA.debugLine="Do";
while (true) {
 //BA.debugLine="Dim b() As Byte = AR.ReadBytes(0,buffersize)";
_b = mostCurrent._ar.ReadBytes(0,_buffersize);
 //BA.debugLine="out.WriteBytes(b, 0,b.length,44+datasize)";
mostCurrent._outfile.WriteBytes(_b,0,_b.length,44+_datasize);
 //BA.debugLine="datasize=datasize+b.Length";
_datasize = _datasize+_b.length;
 //BA.debugLine="Loop While isrecord";
if (!_isrecord) break;
 }
;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Asks for a review in a modal dialog; only a Yes answer sets reviewisClick and opens the store
 * page, so No leaves the prompt to appear again on a later arrival at page 4.
 */
public static String  _showreview() throws Exception{
int _q = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
 //BA.debugLine="Sub showreview";
 //BA.debugLine="Dim Q As Int";
_q = 0;
 //BA.debugLine="Q= Msgbox2(\"Kalau Bagus Beri Kami 5 Bintang.\", \"Ba";
_q = anywheresoftware.b4a.keywords.Common.Msgbox2("Kalau Bagus Beri Kami 5 Bintang.","Bantu Review","Yes","No","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 //BA.debugLine="If Q = DialogResponse.POSITIVE Then";
if (_q==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
 //BA.debugLine="reviewisClick=True";
_reviewisclick = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="Dim i As Intent";
_i = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLine="i.Initialize(\"android.intent.action.VIEW\", \"market:";
_i.Initialize("android.intent.action.VIEW","market://details?id=com.example.reviewapp");
 //BA.debugLine="StartActivity(i)";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,_i.getObject());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Scales panelcoming about its centre over 600 ms, from 0 to full size when in is true and back to
 * 0 otherwise. The panel is made visible first in both cases so the shrink can be seen;
 * coming2_AnimationEnd hides it afterwards.
 */
public static String  _showrilis(boolean _in) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _animation1 = null;
 //BA.debugLine="Sub showrilis (In As Boolean)";
 //BA.debugLine="Dim animation1 As AnimationPlus";
_animation1 = new flm.b4a.animationplus.AnimationPlusWrapper();
 //BA.debugLine="panelcoming.Visible = True";
mostCurrent._panelcoming.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="If In=True Then";
if (_in==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLine="animation1.InitializeScaleCenter(\"coming\",0,0,1,1";
_animation1.InitializeScaleCenter(mostCurrent.activityBA,"coming",0,0,1,1,mostCurrent._panelcoming.getObject());
 }else {
 //BA.debugLine="animation1.InitializeScaleCenter(\"coming2\",1,1,0,";
_animation1.InitializeScaleCenter(mostCurrent.activityBA,"coming2",1,1,0,0,mostCurrent._panelcoming.getObject());
 };
 //BA.debugLine="animation1.Duration = 600";
_animation1.setDuration(600);
 //BA.debugLine="animation1.SetInterpolator(3)";
_animation1.SetInterpolator(3);
 //BA.debugLine="animation1.Start(panelcoming)";
_animation1.Start(mostCurrent._panelcoming.getObject());
 //BA.debugLine="End Sub";
return "";
}
/**
 * Creates a fresh recorder with the stored format, opens <name>.wav for writing with the
 * little-endian flag the WAV fields need, and writes the placeholder header. Only then does it set
 * isrecord and start the recorder and the Rec thread, since Recording's loop would stop after one
 * block if isrecord were still false.
 */
public static String  _startrecord(String _name) throws Exception{
 //BA.debugLine="Sub StartRecord(name As String)";
 //BA.debugLine="Dim AR As AudioRecording";
mostCurrent._ar = new stevel05.audiorecord.AudioRecording();
 //BA.debugLine="AR.Initialize(audiosource,samplerate,channelconfig";
mostCurrent._ar.Initialize(processBA,_audiosource,_samplerate,_channelconfig,_audioformat,_buffersize);
 //BA.debugLine="out.Initialize2(File.DirDefaultExternal,name&\".wav";
mostCurrent._outfile.Initialize2(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_name+".wav",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="WriteWAVHeader";
_writewavheader();
 //BA.debugLine="isrecord=True";
_isrecord = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="AR.StartRecording";
mostCurrent._ar.StartRecording();
 //BA.debugLine="record.Start(\"Recording\",Null)";
mostCurrent._record.Start("Recording",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLine="tracker.TrackEvent(\"Audion\",\"Record\",name,1)";
mostCurrent._tracker.TrackEvent(processBA,"Audion","Record",_name,1);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Only clears the flag; the Rec thread finishes its current read and write, ends, and rec_Ended
 * closes the file.
 */
public static String  _stoprecord() throws Exception{
 //BA.debugLine="Sub StopRecord()";
 //BA.debugLine="isrecord=False";
_isrecord = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Every 500 ms while enabled: playback not running and not paused means it reached the end, so the
 * record controls are reset and the timer stops.
 */
public static String  _timplay_tick() throws Exception{
 //BA.debugLine="Sub timPlay_Tick";
 //BA.debugLine="If MP.IsPlaying=False And mppause =False Then";
if (mostCurrent._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.False && _mppause==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="buttonRecordStop_Click";
_buttonrecordstop_click();
 //BA.debugLine="timplay.Enabled = False";
_timplay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Fills the two size fields left as 0 by WriteWAVHeader: at offset 4 the RIFF size, datasize + 36,
 * and at offset 40 the data size. Two seconds at 88200 bytes per second give datasize 176400, so
 * 176436 and 176400 are written. The file is then flushed and closed.
 */
public static String  _updateheader() throws Exception{
 //BA.debugLine="Sub UpdateHeader";
 //BA.debugLine="Log (\"DataSize \" & datasize)";
anywheresoftware.b4a.keywords.Common.Log("DataSize "+BA.NumberToString(_datasize));
 //BA.debugLine="out.WriteInt(datasize + 36, 0x4L)";
mostCurrent._outfile.WriteInt(_datasize+36,0x4);
 //BA.debugLine="out.WriteInt(datasize, 0x28L)";
mostCurrent._outfile.WriteInt(_datasize,0x28);
 //BA.debugLine="out.Flush";
mostCurrent._outfile.Flush();
 //BA.debugLine="out.Close";
mostCurrent._outfile.Close();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Writes the 44-byte header of a RIFF WAVE file at fixed offsets: the RIFF, WAVE, fmt and data
 * tags, a 16-byte fmt chunk with format 1 (PCM) and 1 channel, the sample rate, byte rate, block
 * align and bits per sample. The sizes at offsets 4 and 40 stay 0 until UpdateHeader. With 44100
 * Hz, 16 bits and 1 channel the byte rate is 44100 * 16 * 1 / 8 = 88200 and the block align 16 * 1
 * / 8 = 2.
 */
public static String  _writewavheader() throws Exception{
 //BA.debugLine="Sub WriteWAVHeader";
 //BA.debugLine="out.WriteBytes(Array As Byte(Asc(\"R\"), Asc(\"I\"), A";
mostCurrent._outfile.WriteBytes(new byte[]{(byte) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("R"))),(byte) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("I"))),(byte) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("F"))),(byte) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("F")))},0,4,0);
 //BA.debugLine="out.WriteInt(0, 4)";
mostCurrent._outfile.WriteInt(0,4);
 //BA.debugLine="out.WriteBytes(Array As Byte(Asc(\"W\"), Asc(\"A\"), A";
mostCurrent._outfile.WriteBytes(new byte[]{(byte) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("W"))),(byte) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("A"))),(byte) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("V"))),(byte) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("E")))},0,4,8);
 //BA.debugLine="out.WriteBytes(Array As Byte(Asc(\"f\"), Asc(\"m\"), A";
mostCurrent._outfile.WriteBytes(new byte[]{(byte) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("f"))),(byte) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("m"))),(byte) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("t"))),(byte) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(" ")))},0,4,12);
 //BA.debugLine="out.WriteInt(16, 16) 'size of format chunk";
mostCurrent._outfile.WriteInt(16,16);
 //BA.debugLine="out.WriteShort(1, 20) 'PCM byte format";
mostCurrent._outfile.WriteShort((short) (1),20);
 //BA.debugLine="out.WriteShort(1, 22) 'no of channels";
mostCurrent._outfile.WriteShort((short) (1),22);
 //BA.debugLine="out.WriteInt(samplerate, 24)";
mostCurrent._outfile.WriteInt(_samplerate,24);
 //BA.debugLine="out.WriteInt((samplerate*bitspersample*nochnls)/8";
mostCurrent._outfile.WriteInt((int) ((_samplerate*_bitspersample*_nochnls)/(double)8),28);
 //BA.debugLine="out.WriteShort(bitspersample * nochnls / 8, 32)";
mostCurrent._outfile.WriteShort((short) (_bitspersample*_nochnls/(double)8),32);
 //BA.debugLine="out.WriteShort(bitspersample, 34)";
mostCurrent._outfile.WriteShort((short) (_bitspersample),34);
 //BA.debugLine="out.WriteBytes(Array As Byte(Asc(\"d\"), Asc(\"a\"), A";
mostCurrent._outfile.WriteBytes(new byte[]{(byte) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("d"))),(byte) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("a"))),(byte) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("t"))),(byte) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("a")))},0,4,36);
 //BA.debugLine="out.WriteInt(0, 0x28)";
mostCurrent._outfile.WriteInt(0,0x28);
 //BA.debugLine="Log(\"Pos \" & 40)";
anywheresoftware.b4a.keywords.Common.Log("Pos "+BA.NumberToString(40));
 //BA.debugLine="End Sub";
return "";
}
}
