/*
 * Robolectric tests of WankoActivity's Play Games calls. Each test launches the activity in
 * @Before, and the assertions read the last GamesClient log line or the next activity started for
 * a result. The silent sign-in at launch leaves the player signed out, so the first leaderboard
 * request only signs in.
 */
package jp.co.cyvabex.HaraHaraKeisanDrill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.games.GamesClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {

	private ShadowActivity shadow;

	@Before
	public void launch() {
		shadow = shadowOf(Robolectric.buildActivity(WankoActivity.class).setup().get());
	}

	private static String lastLog() {
		return ShadowLog.getLogsForTag("GamesClient").get(ShadowLog.getLogsForTag("GamesClient").size() - 1).msg;
	}

	@Test
	public void leaderboardSignsInFirstThenOpens() {
		assertEquals("silent sign-in: not signed in", lastLog());
		WankoActivity.showLeaderboard(1);
		assertEquals("user sign-in: signed in", lastLog());
		assertNull(shadow.getNextStartedActivityForResult());
		WankoActivity.showLeaderboard(1);
		ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
		assertEquals(GamesClient.ACTION_SHOW_ALL_LEADERBOARDS, started.intent.getAction());
		assertEquals(WankoActivity.REQ_CODE, started.requestCode);
	}

	/**
	 * A score sent while signed out writes no log, so the count stays the same. showLeaderboard(0)
	 * serves only to sign in. Modes 0 to 3 map to the easy, normal, hard and endless IDs in that
	 * order, and best is 120 because each board gets its first score.
	 */
	@Test
	public void scoreReachesTheLeaderboardOfItsModeOnlyWhenSignedIn() {
		int logs = ShadowLog.getLogsForTag("GamesClient").size();
		WankoActivity.sendScore(0, 50);
		assertEquals(logs, ShadowLog.getLogsForTag("GamesClient").size());
		WankoActivity.showLeaderboard(0);
		String[] ids = { WankoActivity.LEADERBOARD_ID_EASY, WankoActivity.LEADERBOARD_ID_NORMAL, WankoActivity.LEADERBOARD_ID_HARD, WankoActivity.LEADERBOARD_ID_ENDLESS };
		for (int mode = 0; mode < 4; mode++) {
			WankoActivity.sendScore(mode, 120);
			assertEquals("score 120 on " + ids[mode] + ", best 120", lastLog());
		}
	}

	/**
	 * Mode 4 does not even start a sign-in, and the last log is still the silent one. After mode 0
	 * signs in, sendScore(4) and showLeaderboard(-1) log nothing and start nothing.
	 */
	@Test
	public void modeOutsideTheRangeDoesNothing() {
		WankoActivity.showLeaderboard(4);
		assertEquals("silent sign-in: not signed in", lastLog());
		WankoActivity.showLeaderboard(0);
		WankoActivity.sendScore(4, 10);
		WankoActivity.showLeaderboard(-1);
		assertEquals("user sign-in: signed in", lastLog());
		assertNull(shadow.getNextStartedActivityForResult());
	}
}
