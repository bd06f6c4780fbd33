// Stand-in for the Konect push SDK: no push service is reached. An intent that carries the
// notification extras below is handed to the callback once; any other intent is ignored.
package com.unicon_ltd.konect.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class KonectNotificationsAPI {

	public static final String EXTRA_ID = "konect_notification_id";
	public static final String EXTRA_MESSAGE = "konect_notification_message";
	public static final String EXTRA_EXTRA = "konect_notification_extra";
	private static final String TAG = "Konect";
	private static IKonectNotificationsCallback callback = null;

	public static void initialize(Context context, IKonectNotificationsCallback notificationsCallback) {
		callback = notificationsCallback;
		Log.d(TAG, "initialize " + context.getPackageName());
	}

	public static void setupNotifications() {
		Log.d(TAG, "setupNotifications");
	}

	public static void processIntent(Intent intent) {
		if (intent == null || callback == null || !intent.hasExtra(EXTRA_ID)) {
			return;
		}
		JSONObject extra;
		try {
			extra = new JSONObject(intent.hasExtra(EXTRA_EXTRA) ? intent.getStringExtra(EXTRA_EXTRA) : "{}");
		} catch (JSONException e) {
			extra = new JSONObject();
		}
		String id = intent.getStringExtra(EXTRA_ID);
		intent.removeExtra(EXTRA_ID);
		Log.d(TAG, "launched from notification " + id);
		callback.onLaunchFromNotification(id, intent.getStringExtra(EXTRA_MESSAGE), extra);
	}
}
