// Stand-in for the Google Analytics SDK: hands out trackers that log their hits; nothing is sent.
package com.google.analytics.tracking.android;

import android.content.Context;

public class GoogleAnalytics {

	/**
	 * Returns a new object on every call, unlike the SDK's getInstance, which hands back a shared
	 * singleton.
	 */
	public static GoogleAnalytics getInstance(Context context) {
		return new GoogleAnalytics();
	}

	public Tracker getTracker(String account) {
		return new Tracker(account);
	}
}
