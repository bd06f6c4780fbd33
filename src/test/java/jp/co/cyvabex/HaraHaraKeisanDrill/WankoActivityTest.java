/*
 * Robolectric tests of WankoActivity's life cycle. They cover the view layering at launch, what
 * pause and resume switch, push-notification intents at launch and later, the process ending on
 * destroy, and the version name. Results are read from the view tree and from the last log line
 * under each component's tag.
 */
package jp.co.cyvabex.HaraHaraKeisanDrill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import com.unicon_ltd.konect.sdk.KonectNotificationsAPI;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class WankoActivityTest {

	private static String lastLog(String tag) {
		return ShadowLog.getLogsForTag(tag).get(ShadowLog.getLogsForTag(tag).size() - 1).msg;
	}

	/**
	 * Carries Konect's id and message extras; KonectNotificationsAPI.processIntent acts only on
	 * intents that have the id extra.
	 */
	private static Intent notificationIntent(String id) {
		return new Intent(Intent.ACTION_MAIN).putExtra(KonectNotificationsAPI.EXTRA_ID, id).putExtra(KonectNotificationsAPI.EXTRA_MESSAGE, "hello");
	}

	/**
	 * The game surface is the first child of the content view, and the layer holding the top
	 * banner frame is the last, so it draws on top. At launch the center banner is GONE and the
	 * crossroad frame is INVISIBLE.
	 */
	@Test
	public void launchLaysTheAdLayerOverTheGameSurface() {
		WankoActivity activity = Robolectric.buildActivity(WankoActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals(content.getChildAt(content.getChildCount() - 1), activity.findViewById(R.id.top_banner_frame).getParent());
		assertEquals(View.GONE, activity.findViewById(R.id.center_banner_frame).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.crossroad_frame1).getVisibility());
	}

	/**
	 * Pause stops background music and starts the adcrops conversion watchdog, and resume reverses
	 * both.
	 */
	@Test
	public void pauseAndResumeSwitchMusicAndWatchdog() {
		ActivityController<WankoActivity> controller = Robolectric.buildActivity(WankoActivity.class).setup();
		controller.pause();
		assertEquals("background music paused: true", lastLog("Cocos2dxHelper"));
		assertEquals("conversion watchdog running: true", lastLog("adcrops"));
		controller.resume();
		assertEquals("background music paused: false", lastLog("Cocos2dxHelper"));
		assertEquals("conversion watchdog running: false", lastLog("adcrops"));
	}

	/**
	 * When the launch intent carries the notification extras, the callback writes its line at
	 * launch.
	 */
	@Test
	public void launchFromNotificationReachesTheCallback() {
		Robolectric.buildActivity(WankoActivity.class, notificationIntent("n1")).setup();
		assertEquals("プッシュ通知から起動しました", lastLog("KonectNotificationCallback"));
	}

	/**
	 * A plain launch reaches no callback. An intent given during pause is handed on only at the
	 * following resume, which shows as the Konect log with id n2.
	 */
	@Test
	public void newIntentIsHandedOnAtTheNextResume() {
		ActivityController<WankoActivity> controller = Robolectric.buildActivity(WankoActivity.class).setup();
		assertTrue(ShadowLog.getLogsForTag("KonectNotificationCallback").isEmpty());
		controller.pause().newIntent(notificationIntent("n2")).resume();
		assertEquals("launched from notification n2", lastLog("Konect"));
	}

	/**
	 * Going through pause, stop and destroy kills the app's own process, which ShadowProcess
	 * records by pid.
	 */
	@Test
	public void destroyEndsTheProcess() {
		Robolectric.buildActivity(WankoActivity.class).setup().pause().stop().destroy();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	/**
	 * getVersionName reads versionName from the package info, which is "1.0" under the test
	 * manifest.
	 */
	@Test
	public void versionNameComesFromTheManifest() {
		WankoActivity activity = Robolectric.buildActivity(WankoActivity.class).setup().get();
		assertEquals("1.0", WankoActivity.getVersionName(activity));
	}
}
