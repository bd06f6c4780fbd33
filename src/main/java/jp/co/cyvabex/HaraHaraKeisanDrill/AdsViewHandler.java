/*
 * Holds one process-wide instance, created by init, that owns an Analytics tracker and a frame
 * layout into which a single banner WebView is placed at the top. Every public method posts its
 * work to the activity's UI thread through runOnUiThread, which calls getInstance, so init must
 * run before any of them or they throw IllegalStateException. Starting a banner first queues
 * removal of the current one, and both run in order on the same thread, so at most one WebView
 * sits in the frame at a time. The webView field is only read and written inside those posted
 * runnables.
 */
package jp.co.cyvabex.HaraHaraKeisanDrill;

import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import java.util.concurrent.atomic.AtomicReference;

import org.cocos2dx.lib.Cocos2dxActivity;

public final class AdsViewHandler {

	private static final String GA_ACCOUNT = "UA-00000000-0";
	/**
	 * An atomic holder, so a thread calling getInstance sees the instance set by init; calling
	 * init again replaces it.
	 */
	private static final AtomicReference<AdsViewHandler> INSTANCE = new AtomicReference<AdsViewHandler>();
	private final Cocos2dxActivity activity;
	private final Tracker gaTracker;
	private final FrameLayout frameLayout;
	private WebView webView;

	private AdsViewHandler(final Cocos2dxActivity activity, final FrameLayout frameLayout) {
		this.activity = activity;
		this.frameLayout = frameLayout;
		// The tracker is fetched once here and reused by both reporting methods.
		this.gaTracker = GoogleAnalytics.getInstance(this.activity).getTracker(GA_ACCOUNT);
	}

	/**
	 * 初期化処理です. ＊必ず一番最初に一度だけ呼び出す必要があります.
	 */
	static final void init(final Cocos2dxActivity activity, final FrameLayout frameLayout) {
		INSTANCE.set(new AdsViewHandler(activity, frameLayout));
	}

	static final AdsViewHandler getInstance(){
		if(INSTANCE.get() == null){
			throw new IllegalStateException("This class should call init method before using.");
		}
		return INSTANCE.get();
	}

	private static void runOnUiThread(final Runnable r){
		AdsViewHandler.getInstance().activity.runOnUiThread(r);
	}
	/**
	 * Replaces any banner with a new WebView in the frame that loads url.
	 */
	public synchronized static void startTopBannerWebView(final String url){
		// Queued before the add below, so the old view is removed and destroyed before the new one
		// is added.
		stopTopBannerWebView();
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final AdsViewHandler h = AdsViewHandler.getInstance();
				h.webView = new WebView(h.activity);
				// Full width, with height sized to the content, pinned to the top of the frame.
				h.frameLayout.addView(h.webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
				h.webView.loadUrl(url);
			}
		});
	}
	public synchronized static void stopTopBannerWebView(){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final AdsViewHandler h = AdsViewHandler.getInstance();
				if(h.webView != null){
					h.frameLayout.removeView(h.webView);
					// Hidden and destroyed after removal, so the dropped WebView stops rendering
					// before the field is cleared.
					h.webView.setVisibility(View.INVISIBLE);
					h.webView.destroy();
					// Cleared so that a second stop finds nothing to do.
					h.webView = null;
				}
			}
		});
	}

	public static void startGAView(final String viewName){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdsViewHandler.getInstance().gaTracker.sendView(viewName);
			}
		});
	}

	public static void startGAEvent(final String category, final String action, final String label) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The event value is passed as null, so only category, action and label are
				// reported.
				AdsViewHandler.getInstance().gaTracker.sendEvent(category, action, label, null);
			}
		});
	}
}
