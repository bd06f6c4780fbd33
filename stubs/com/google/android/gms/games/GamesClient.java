// Stand-in for Google Play Games services' GamesClient: no account is reached. A silent sign-in
// keeps the current state (signed out at first); a user-initiated one signs in, standing for the
// user choosing an account. Scores are kept here, the best per leaderboard.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class GamesClient {

	public static final String ACTION_SHOW_ALL_LEADERBOARDS = "com.google.android.gms.games.SHOW_ALL_LEADERBOARDS";
	private static final String TAG = "GamesClient";
	private final Map<String, Long> bestScores = new HashMap<String, Long>();
	private boolean connected = false;

	public GamesClient(Context context) {
	}

	/**
	 * Returns whether the player is signed in afterwards.
	 */
	public boolean connect(boolean userInitiated) {
		// Unlike Play Games services' GamesClient, whose connect takes no argument and reports
		// asynchronously through callbacks, this returns the sign-in state at once.
		connected = connected || userInitiated;
		Log.d(TAG, (userInitiated ? "user" : "silent") + " sign-in: " + (connected ? "signed in" : "not signed in"));
		return connected;
	}

	public void submitScore(String leaderboardId, long score) {
		Long best = bestScores.get(leaderboardId);
		if (best == null || score > best) {
			bestScores.put(leaderboardId, score);
		}
		Log.d(TAG, "score " + score + " on " + leaderboardId + ", best " + bestScores.get(leaderboardId));
	}

	public Intent getAllLeaderboardsIntent() {
		return new Intent(ACTION_SHOW_ALL_LEADERBOARDS);
	}
}
