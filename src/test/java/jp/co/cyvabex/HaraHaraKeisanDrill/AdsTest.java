/*
 * Robolectric tests of WankoActivity's static ad entry points and of AdsViewHandler. Each test
 * launches a fresh activity, calls the static methods that act on it, and then checks what
 * follows: child views, visibility, the latest dialog, the next started activity, or the last log
 * line written under a tag.
 */
package jp.co.cyvabex.HaraHaraKeisanDrill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ad_stir.AdstirView;
import com.amoad.amoadsdk.AMoAdSdkWallActivity;

import java.time.Duration;

import net.adcrops.sdk.activity.AdcViewListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	/**
	 * setup drives the activity through create, start and resume, so its views exist before any
	 * static ad call reaches them. That is why every test calls launch first.
	 */
	private static WankoActivity launch() {
		return Robolectric.buildActivity(WankoActivity.class).setup().get();
	}

	/**
	 * Takes the newest log entry under the tag, so the checks see only the most recent call; a tag
	 * with no entries makes get(-1) throw.
	 */
	private static String lastLog(String tag) {
		return ShadowLog.getLogsForTag(tag).get(ShadowLog.getLogsForTag(tag).size() - 1).msg;
	}

	private static CharSequence latestDialogTitle() {
		return shadowOf(ShadowDialog.getLatestDialog()).getTitle();
	}

	/**
	 * A second show replaces the WebView and destroys the old one, so the frame holds only one
	 * child; hide removes that child and destroys it too.
	 */
	@Test
	public void topAdShowsAndHides() {
		ViewGroup frame = launch().findViewById(R.id.top_banner_frame);
		WankoActivity.showTopAd("http://localhost/old");
		WebView old = (WebView) frame.getChildAt(0);
		WankoActivity.showTopAd("http://localhost/top");
		assertEquals(1, frame.getChildCount());
		assertTrue(shadowOf(old).wasDestroyCalled());
		WebView web = (WebView) frame.getChildAt(0);
		assertEquals("http://localhost/top", shadowOf(web).getLastLoadedUrl());
		WankoActivity.hideTopAd();
		assertEquals(0, frame.getChildCount());
		assertTrue(shadowOf(web).wasDestroyCalled());
	}

	/**
	 * Repeated calls are tolerated: the second show adds no second banner, and the second hide
	 * neither fails nor removes anything more.
	 */
	@Test
	public void bottomAdShowsAndHidesOnce() {
		ViewGroup frame = launch().findViewById(R.id.bottom_banner_frame);
		WankoActivity.showBottomAdView(1);
		WankoActivity.showBottomAdView(2);
		assertEquals(1, frame.getChildCount());
		assertTrue(frame.getChildAt(0) instanceof AdstirView);
		WankoActivity.hideBottomAdView();
		WankoActivity.hideBottomAdView();
		assertEquals(0, frame.getChildCount());
	}

	@Test
	public void adIconsStartAndStopTheLoader() {
		View frame = launch().findViewById(R.id.center_banner_frame);
		WankoActivity.showAdIcons();
		assertEquals(View.VISIBLE, frame.getVisibility());
		// The expected line follows IconLoader's log format: 4 is the number of cells added to the
		// loader and 15 is the refresh interval in seconds.
		assertEquals("loading true: 4 cells every 15 s", lastLog("IconLoader"));
		WankoActivity.hideAdIcons();
		assertEquals(View.GONE, frame.getVisibility());
		assertEquals("loading false", lastLog("IconLoader"));
	}

	/**
	 * The first AID dialog opens only after 3 seconds of main-looper time, and it cannot be
	 * cancelled. Counting that as attempt one, attempts two and three are blocked and attempt four
	 * shows a new dialog. ON_EXIT keeps its own count, and its first two attempts each show a
	 * dialog.
	 */
	@Test
	public void aidDialogsFollowTheBlocker() {
		launch();
		assertNull(ShadowDialog.getLatestDialog());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Dialog first = ShadowDialog.getLatestDialog();
		assertEquals("AID ON_DEMAND", latestDialogTitle());
		assertFalse(shadowOf(first).isCancelable());
		WankoActivity.showOnDemandAidDialog();
		WankoActivity.showOnDemandAidDialog();
		assertSame(first, ShadowDialog.getLatestDialog());
		WankoActivity.showOnDemandAidDialog();
		assertNotSame(first, ShadowDialog.getLatestDialog());
		WankoActivity.showOnExitAidDialog();
		Dialog exit = ShadowDialog.getLatestDialog();
		assertEquals("AID ON_EXIT", latestDialogTitle());
		WankoActivity.showOnExitAidDialog();
		assertNotSame(exit, ShadowDialog.getLatestDialog());
	}

	/**
	 * GameFeat opens as a dialog, while AMoAd and adcrops open as activities; each
	 * getNextStartedActivity call consumes one started intent.
	 */
	@Test
	public void offerWallsOpen() {
		WankoActivity activity = launch();
		WankoActivity.showGameFeatView();
		assertEquals("GameFeat offer wall", latestDialogTitle());
		WankoActivity.showAmoAdView();
		assertEquals(AMoAdSdkWallActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		WankoActivity.showAdcropsView();
		assertEquals(AdcViewListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * The requested permissions are replaced before launch with a list that lacks INTERNET.
	 * AdcController.initialize then fails, so showAdcropsView starts nothing and shows an error
	 * alert instead.
	 */
	@Test
	public void adcropsWithoutInternetShowsTheError() throws Exception {
		String name = RuntimeEnvironment.getApplication().getPackageName();
		PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(name);
		info.requestedPermissions = new String[] { Manifest.permission.C2D_MESSAGE };
		WankoActivity activity = launch();
		WankoActivity.showAdcropsView();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("エラーが発生しました。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	/**
	 * hide makes the home icon INVISIBLE rather than GONE, so it keeps its place in the layout.
	 */
	@Test
	public void crossRoadIconAndScreens() {
		View home = launch().findViewById(R.id.crossroad_frame1);
		WankoActivity.showCrossRoadHomeIcon();
		assertEquals(View.VISIBLE, home.getVisibility());
		WankoActivity.hideCrossRoadHomeIcon();
		assertEquals(View.INVISIBLE, home.getVisibility());
		WankoActivity.showCrossRoadInter();
		assertEquals("CrossRoad interstitial", latestDialogTitle());
		WankoActivity.showCrossRoadWall();
		assertEquals("CrossRoad wall", latestDialogTitle());
	}

	@Test
	public void analyticsHitsReachTheTracker() {
		launch();
		AdsViewHandler.startGAView("title");
		// Each expected line is the tracker's account followed by the hit; the trailing null in
		// the event line is the value that startGAEvent does not pass.
		assertEquals("UA-00000000-0 view title", lastLog("GoogleAnalytics"));
		AdsViewHandler.startGAEvent("game", "clear", "easy");
		assertEquals("UA-00000000-0 event game/clear/easy/null", lastLog("GoogleAnalytics"));
	}

	/**
	 * The banner WebView is added as a new last child of the content view, after the children it
	 * had at launch. Two stops leave the child count where it started and destroy the view.
	 */
	@Test
	public void topBannerWebViewStartsAndStopsOnce() {
		ViewGroup content = launch().findViewById(android.R.id.content);
		int children = content.getChildCount();
		AdsViewHandler.startTopBannerWebView("http://localhost/banner");
		WebView web = (WebView) content.getChildAt(children);
		assertEquals("http://localhost/banner", shadowOf(web).getLastLoadedUrl());
		AdsViewHandler.stopTopBannerWebView();
		AdsViewHandler.stopTopBannerWebView();
		assertEquals(children, content.getChildCount());
		assertTrue(shadowOf(web).wasDestroyCalled());
	}
}
