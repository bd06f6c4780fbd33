// Stand-in for the adcrops SDK's conversion watchdog: keeps whether it runs and logs each change.
package net.adcrops.sdk;

import android.util.Log;

public class AdcConversionSendWatchdog {

	private static boolean running = false;

	public static void start() {
		running = true;
		Log.d("adcrops", "conversion watchdog running: " + running);
	}

	public static void stop() {
		running = false;
		Log.d("adcrops", "conversion watchdog running: " + running);
	}
}
