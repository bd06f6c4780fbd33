// Stand-in for the Cocos2d-x engine's Cocos2dxHelper: keeps whether the background music plays and
// logs each change; no sound is played.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxHelper {

	private static final String TAG = "Cocos2dxHelper";
	private static boolean backgroundMusicPaused = false;

	public static void pauseBackgroundMusic() {
		backgroundMusicPaused = true;
		Log.d(TAG, "background music paused: " + backgroundMusicPaused);
	}

	public static void resumeBackgroundMusic() {
		backgroundMusicPaused = false;
		Log.d(TAG, "background music paused: " + backgroundMusicPaused);
	}
}
