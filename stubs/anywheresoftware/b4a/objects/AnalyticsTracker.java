// Plain stand-in, written for this project, for the analytics service: it logs each event and sends nothing.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class AnalyticsTracker {
	public void Initialize(BA ba) {
	}

	public void TrackEvent(BA ba, String category, String action, String label, long value) {
		BA.LogInfo("Analytics event (not sent): " + category + ", " + action + ", " + label + ", " + value);
	}
}
