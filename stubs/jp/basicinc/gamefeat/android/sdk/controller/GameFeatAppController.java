// Stand-in for the GameFeat SDK's offer wall: a plain dialog that names it.
package jp.basicinc.gamefeat.android.sdk.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public class GameFeatAppController {

	public static void show(Activity activity) {
		Log.d("GameFeat", "show");
		new AlertDialog.Builder(activity).setTitle("GameFeat offer wall").setPositiveButton("OK", null).show();
	}
}
