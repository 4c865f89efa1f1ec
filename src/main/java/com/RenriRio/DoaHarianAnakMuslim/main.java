/*
 * Runs the launcher activity on the BA event runtime. On the first creation in a process, onCreate
 * builds one process-wide BA, then installs a BALayout and posts WaitForLayout, which waits for a
 * real layout size before calling afterFirstLayout. That method builds the per-activity BA, runs
 * Process_Globals once per process, then raises globals, activity_create and activity_resume in
 * that order. Activity_Create loads the splash layout and fills five static 11-slot arrays with
 * meanings and asset bitmaps, which main2 reads directly. The Start button's click sub starts
 * main2; mostCurrent, isFirst and the arrays are shared process-wide.
 */
package com.RenriRio.DoaHarianAnakMuslim;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;

/**
 * The launcher: shows the splash with its Start button and loads the prayers' content, which main2
 * copies from the static arrays below.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance in front: set in onCreate and onResume, cleared in onPause, and read by
	 * WaitForLayout, afterFirstLayout and the static subs, which reach views and the activity BA
	 * through it.
	 */
	public static main mostCurrent;
	/**
	 * Static, so a poll posted by an older instance stops once any instance has done its first
	 * layout; onCreate resets it to false before posting a new poll.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create is raised; it gates creating processBA and is passed to
	 * Activity_Create as FirstTime. The tests reset it to act as a fresh process.
	 */
	static boolean isFirst = true;
    /**
     * Set once Process_Globals has run for both activities; the tests clear it along with isFirst.
     */
    static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built on the first onCreate only and reused by later instances; it dispatches events to subs
	 * by name and tracks whether the activity is paused.
	 */
	public static BA processBA;
	/**
	 * Built per instance in afterFirstLayout, so it stays null until the first layout; onResume
	 * uses that null to tell a first start from a return.
	 */
	BA activityBA;
    ActivityWrapper _activity;
/**
 * After Activity_Create, slots 1 to 10 of these five arrays hold the prayers; before it,
 * Process_Globals leaves them zero-length.
 */
public static String[] _tmpartiind = null;
public static String[] _tmpartieng = null;
public static CanvasWrapper.BitmapWrapper[] _tmparabic = null;
public static CanvasWrapper.BitmapWrapper[] _tmpimagefull = null;
public static CanvasWrapper.BitmapWrapper[] _tmpimagemini = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bstart = null;

 @Override
 public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     // Only the first creation in a process builds processBA and sets the device scale; a
     // recreated instance reuses both.
     if (isFirst) {
         processBA = new BA(this.getApplicationContext(), null, null, "com.RenriRio.DoaHarianAnakMuslim", "com.RenriRio.DoaHarianAnakMuslim.main");
         processBA.loadHtSubs(this.getClass());
         float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
         BALayout.setDeviceScale(deviceScale);
     }
     // Set before any layout exists, so the posted poll can find this instance through the static
     // field.
     mostCurrent = this;
     // Drops the link to the previous instance's activity BA until afterFirstLayout installs this
     // instance's one.
     processBA.sharedProcessBA.activityBA = null;
     layout = new BALayout(this);
     setContentView(layout);
     afterFirstLayout = false;
     // A new BALayout has zero width until Android lays it out, so the subs are deferred through a
     // 5 ms poll rather than run here.
     BA.handler.postDelayed(new WaitForLayout(), 5);
 }
/**
 * Polls every 5 ms until the layout has a non-zero width, as main2's does.
 */
private static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		// A pause before the first layout clears mostCurrent, and the poll then ends here.
		if (mostCurrent == null)
			return;
        if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Pins the layout params to the measured pixel size; for example, a layout measured at 480
		// by 800 gets params of 480 by 800.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // A newer instance may have become current while the poll waited; only the current one runs
    // the subs.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "com.RenriRio.DoaHarianAnakMuslim", "com.RenriRio.DoaHarianAnakMuslim.main");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    // Must come before activity_create, because Process_Globals resets the shared arrays to zero
    // length and would otherwise wipe what Activity_Create loads.
    initializeProcessGlobals();
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
    // FirstTime is true only on the first run in the process; isFirst is cleared right after, so
    // later instances pass false.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
    isFirst = false;
    // While Activity_Create ran, another instance may have become current; if so, this one raises
    // no resume.
    if (this != mostCurrent)
        return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (main) Resume **");
    processBA.raiseEvent(null, "activity_resume");
}
    /**
     * Names this activity class to StartActivity, as main2.getObject does in _bstart_click.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // raises no activity_pause.
        if (_activity == null)
            return;
        // isFinishing is passed as UserClosed: it is true when the activity is ending, for example
        // after Back, and false when it is only hidden.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // With mostCurrent null, a pending WaitForLayout stops and the static subs no longer find
        // this instance.
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // On the first start activityBA is still null, and activity_resume is raised from
        // afterFirstLayout instead.
        if (activityBA != null) {
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(_activity, "activity_resume", (Object[])null);
        }
	}
    /**
     * Runs main's and main2's Process_Globals once per process; main2 reaches it through reflection.
     */
    public static void initializeProcessGlobals() {
        if (processGlobalsRun == false) {
            // The flag is set before the subs run, so a second call returns without effect.
            processGlobalsRun = true;
            try {
                main._process_globals();
                // main2's process globals are set here too, so both activities are initialised
                // whichever one opens first.
                main2._process_globals();
            } catch (Exception e) {
                // Wraps the subs' checked exceptions, because this method declares none.
                throw new RuntimeException(e);
            }
        }
    }

/**
 * Slot 0 of each array is not used: main2 indexes the prayers 1..10 directly, in getjudul's order.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// _i drives the asset loop below. For example, i = 3 loads full3.png, mini3.png and arab3.png from
// the assets into slot 3 of each bitmap array.
int _i = 0;
 //BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLine="Activity.LoadLayout(\"splash\")";
mostCurrent._activity.LoadLayout("splash",mostCurrent.activityBA);
 //BA.debugLine="Dim tmpartiind(11) As String";
_tmpartiind = new String[11];
// Both text arrays are filled with "", so slot 0 reads as an empty string rather than null; the
// bitmap arrays get no fill, so their slot 0 stays null.
java.util.Arrays.fill(_tmpartiind,"");
 //BA.debugLine="Dim tmpartieng(11) As String";
_tmpartieng = new String[11];
java.util.Arrays.fill(_tmpartieng,"");
 //BA.debugLine="Dim tmparabic(11) As Bitmap";
_tmparabic = new CanvasWrapper.BitmapWrapper[11];
 //BA.debugLine="Dim tmpimagefull(11) As Bitmap";
_tmpimagefull = new CanvasWrapper.BitmapWrapper[11];
 //BA.debugLine="Dim tmpimagemini(11) As Bitmap";
_tmpimagemini = new CanvasWrapper.BitmapWrapper[11];
 //BA.debugLine="tmpartiind(1) = \"Segala puji bagi Allah ...\"";
_tmpartiind[1] = "Segala puji bagi Allah yang telah menghidupkan kami setelah mematikan kami, dan kepada-Nya kami akan kembali.";
// The Indonesian and English arrays share indexes, so slot n of each holds the same prayer's
// meaning in the two languages.
_tmpartieng[1] = "All praise is for Allah who gave us life after He had caused us to die, and to Him is the return.";
_tmpartiind[2] = "Ya Allah, aku berlindung kepada-Mu dari godaan setan laki-laki dan setan perempuan.";
_tmpartieng[2] = "O Allah, I seek refuge in You from the male and female devils.";
_tmpartiind[3] = "Aku mohon ampunan-Mu. Segala puji bagi Allah yang telah menghilangkan kotoran dariku dan menyehatkanku.";
_tmpartieng[3] = "I ask for Your forgiveness. All praise is for Allah who removed the harm from me and gave me health.";
_tmpartiind[4] = "Segala puji bagi Allah yang telah memberiku pakaian ini dan memberikannya kepadaku tanpa daya dan kekuatan dariku.";
_tmpartieng[4] = "All praise is for Allah who clothed me with this and provided it for me with no might or power from me.";
_tmpartiind[5] = "Ya Allah, sebagaimana Engkau telah membaguskan rupaku, maka baguskanlah akhlakku.";
_tmpartieng[5] = "O Allah, as You have made my form beautiful, make my character beautiful too.";
_tmpartiind[6] = "Ya Allah, berkahilah kami dalam rezeki yang telah Engkau berikan kepada kami dan peliharalah kami dari siksa api neraka.";
_tmpartieng[6] = "O Allah, bless us in what You have provided for us and protect us from the punishment of the Fire.";
_tmpartiind[7] = "Segala puji bagi Allah yang telah memberi kami makan dan minum, serta menjadikan kami orang-orang muslim.";
_tmpartieng[7] = "All praise is for Allah who gave us food and drink and made us Muslims.";
_tmpartiind[8] = "Ya Allah, aku mohon kepada-Mu kebaikan tempat masuk dan tempat keluar. Dengan nama Allah kami masuk, dengan nama Allah kami keluar, dan kepada Allah Tuhan kami, kami bertawakal.";
_tmpartieng[8] = "O Allah, I ask You for the good of entering and of leaving. In the name of Allah we enter, in the name of Allah we leave, and upon Allah our Lord we rely.";
_tmpartiind[9] = "Maha Suci Allah yang telah menundukkan semua ini bagi kami, padahal kami sebelumnya tidak mampu menguasainya, dan sesungguhnya kami akan kembali kepada Tuhan kami.";
_tmpartieng[9] = "Glory be to Him who has subjected this to us, for we could never have done it ourselves, and to our Lord we shall surely return.";
_tmpartiind[10] = "Sesungguhnya kami milik Allah dan kepada-Nya kami kembali. Ya Allah, berilah aku pahala dalam musibahku dan gantilah untukku dengan yang lebih baik.";
_tmpartieng[10] = "Truly we belong to Allah and to Him we shall return. O Allah, reward me in my affliction and replace it for me with something better.";
 //BA.debugLine="For i = 1 To 10";
for (_i = 1; _i <= 10; _i++) {
 //BA.debugLine="tmpimagefull(i) = LoadBitmap(File.DirAssets, \"full\" & i & \".png\")";
_tmpimagefull[_i] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"full"+BA.NumberToString(_i)+".png");
 //BA.debugLine="tmpimagemini(i) = LoadBitmap(File.DirAssets, \"mini\" & i & \".png\")";
_tmpimagemini[_i] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mini"+BA.NumberToString(_i)+".png");
 //BA.debugLine="tmparabic(i) = LoadBitmap(File.DirAssets, \"arab\" & i & \".png\")";
_tmparabic[_i] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arab"+BA.NumberToString(_i)+".png");
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Raised by name from the splash button's click; it starts main2 through mostCurrent's activity
 * BA, so the splash must be the current instance.
 */
public static String  _bstart_click() throws Exception{
 //BA.debugLine="Sub bstart_Click";
 //BA.debugLine="StartActivity(main2)";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,main2.getObject());
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs once per new instance, after Process_Globals and before Activity_Create, and gives that
 * instance a fresh button wrapper.
 */
public static String  _globals() throws Exception{
 //BA.debugLine="Sub Globals";
 //BA.debugLine="Private bstart As Button";
mostCurrent._bstart = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="End Sub";
return "";
}
/**
 * The arrays hold no prayers until Activity_Create has loaded them, so a main2 opened first finds
 * nothing and restarts main.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Dim tmpartiind(0), tmpartieng(0) As String";
_tmpartiind = new String[0];
// With zero-length arrays, any index read before Activity_Create throws
// ArrayIndexOutOfBoundsException.
_tmpartieng = new String[0];
 //BA.debugLine="Dim tmparabic(0), tmpimagefull(0), tmpimagemini(0) As Bitmap";
_tmparabic = new CanvasWrapper.BitmapWrapper[0];
_tmpimagefull = new CanvasWrapper.BitmapWrapper[0];
_tmpimagemini = new CanvasWrapper.BitmapWrapper[0];
 //BA.debugLine="End Sub";
return "";
}
}
