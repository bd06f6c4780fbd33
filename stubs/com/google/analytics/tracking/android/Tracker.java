// Stand-in for the Google Analytics SDK's tracker: logs each hit instead of sending it.
package com.google.analytics.tracking.android;

import android.util.Log;

public class Tracker {

	private static final String TAG = "GoogleAnalytics";
	private final String account;

	Tracker(String account) {
		this.account = account;
	}

	public void sendView(String viewName) {
		Log.d(TAG, account + " view " + viewName);
	}

	public void sendEvent(String category, String action, String label, Long value) {
		Log.d(TAG, account + " event " + category + "/" + action + "/" + label + "/" + value);
	}
}
