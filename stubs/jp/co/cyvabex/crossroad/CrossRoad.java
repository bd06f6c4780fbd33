// Stand-in for the cross-promotion (CrossRoad) SDK: the wall and the interstitial are plain dialogs
// that name them, and the conversion is only logged.
package jp.co.cyvabex.crossroad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class CrossRoad {

	private static final String TAG = "CrossRoad";
	private final String id;

	public CrossRoad(Context context, String id) {
		this.id = id;
	}

	public void sendConversion(Context context) {
		Log.d(TAG, "conversion " + id + " from " + context.getPackageName());
	}

	public void showWall(Activity activity) {
		show(activity, "CrossRoad wall");
	}

	public void showInterstitial(Activity activity) {
		show(activity, "CrossRoad interstitial");
	}

	private void show(Activity activity, String title) {
		Log.d(TAG, title + " " + id);
		new AlertDialog.Builder(activity).setTitle(title).setPositiveButton("OK", null).show();
	}
}
