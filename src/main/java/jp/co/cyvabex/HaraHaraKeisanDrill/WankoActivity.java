/*
 * Hosts the cocos2d-x game surface and lays an ad overlay, a cross-promotion GIF icon, push
 * notifications and Google Play Games sign-in state over it. onCreate inflates ads_layout on top
 * of the content root, sets up the icon loader, the AId dialogs and adcrops, schedules the first
 * AId dialog and wires the GIF icon to the CrossRoad offer wall. The static show, hide and send
 * methods are the entry points for the rest of the program. Each goes through currentActivity,
 * does nothing until onCreate has set it, and posts its work to the UI thread. Static fields such
 * as isSigned, csController and the cross-promotion frames are shared between these entry points
 * and the instance.
 */
package jp.co.cyvabex.HaraHaraKeisanDrill;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.com.cyvabex.GifView;

import com.ad_stir.AdstirView;
import com.amoad.amoadsdk.AMoAdSdkWallActivity;
import com.unicon_ltd.konect.sdk.IKonectNotificationsCallback;
import com.unicon_ltd.konect.sdk.KonectNotificationsAPI;

import java.net.URLEncoder;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.co.cyvabex.crossroad.CrossRoad;
import jp.live_aid.aid.AdController;
import jp.maru.mrd.IconCell;
import jp.maru.mrd.IconLoader;

import net.adcrops.sdk.AdcController;
import net.adcrops.sdk.AdcConversionSendWatchdog;
import net.adcrops.sdk.activity.AdcViewListActivity;
import net.adcrops.sdk.config.AdcConfig;
import net.adcrops.sdk.exception.AdcSecurityException;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class WankoActivity extends BaseGameActivity {
	/**
	 * Leaderboard IDs that sendScore submits to, picked by mode: 0 easy, 1 normal, 2 hard, 3
	 * endless.
	 */
	static final String LEADERBOARD_ID_EASY = "YOUR_LEADERBOARD_ID_EASY";
	static final String LEADERBOARD_ID_NORMAL = "YOUR_LEADERBOARD_ID_NORMAL";
	static final String LEADERBOARD_ID_HARD = "YOUR_LEADERBOARD_ID_HARD";
	static final String LEADERBOARD_ID_ENDLESS = "YOUR_LEADERBOARD_ID_ENDLESS";
	/**
	 * Request code passed with the leaderboard screen intent in showLeaderboard.
	 */
	static final int REQ_CODE = 5001;

	// アイコン広告 メディアID
	private static final String MEDIA_CODE_AST	= "YOUR_AST_MEDIA_CODE";
	// Adstir メディアID
	private static final String MEDIA_CODE_ADSTIR = "YOUR_ADSTIR_MEDIA_ID";
	// AId メディアコード
	private static final String MEDIA_CODE_AID = "YOUR_AID_MEDIA_CODE";

	// Adsアクティビティのレイアウト
	private ViewGroup adLayout = null;
	// 中央アイコン
	private LinearLayout iconAdView = null;
	// 上画面広告
	private WebView topAdView = null;
	// 下画面広告
	private View bottomAdView = null;

	// メインアクティビティ
	static WankoActivity currentActivity = null;

	// 認証の状態
	private static boolean isSigned = false;

	// アイコン広告
	private IconLoader<Integer> iconLoader = null;
	/**
	 * The four corner icon cells (left/right, top/bottom) of the center ad area, all fed by
	 * iconLoader.
	 */
	private View centerAdViewLT = null;
	private View centerAdViewRT = null;
	private View centerAdViewLB = null;
	private View centerAdViewRB = null;

	// AID 広告管理擬似
	private AdController adController;

	// クロスロードコントローラ
	private static CrossRoad csController;
	/**
	 * crossRoad_layout1 is the home-screen cross-promotion frame; only its visibility changes
	 * after onCreate.
	 */
	private static FrameLayout crossRoad_layout1;
	private static FrameLayout crossRoad_layout2;
	private static GifView png_rt1;
	private static GifView png_rt2;

	static {
		// Runs once when the class loads, before any instance exists, so the native game code is
		// linked before onCreate.
		System.loadLibrary("cocos2dcpp");
	}

	private View.OnClickListener iconButtonOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Uses the static csController, which onCreate assigns before the icon gets this
			// listener.
			WankoActivity.csController.showWall(WankoActivity.this);
		}
	};

    /**
     * @how
     * - 通知の初期化を行う
     * - Adsの初期化を行う
     * - Gifアイコン(クロスロード制)を生成する
     */
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        // The base class sets up the game view first, so the overlay added below becomes a later
        // child of the content FrameLayout and is drawn above it.
        super.onCreate(savedInstanceState);

		IKonectNotificationsCallback notificationsCallback = new NotificationsCallback();
		// The Konect API is initialized with its callback before setupNotifications is called.
		KonectNotificationsAPI.initialize(this, notificationsCallback);
		KonectNotificationsAPI.setupNotifications();

        FrameLayout rootContentsLayout = (FrameLayout)findViewById(android.R.id.content);
        adLayout = (ViewGroup)getLayoutInflater().inflate(R.layout.ads_layout, null);
        rootContentsLayout.addView(adLayout);

        // 中央アイコン広告領域は隠しておく
        adLayout.findViewById(R.id.center_banner_frame).setVisibility( View.GONE );

        // 初期化
        AdsViewHandler.init( this, rootContentsLayout );

		// 各種広告の初期化.
		adInitialize();

		// adController exists only after adInitialize has run initAidAdController, so these calls
		// must stay after it.
		adController.setCreativeStyle(AdController.CreativeStyle.PLAIN_TEXT);
		adController.startPreloading();

		// 3秒後に広告を出すように予約する
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				adController.showDialog(AdController.DialogType.ON_DEMAND);
				// 次以降の広告をリッチにする
				adController.setCreativeStyle(AdController.CreativeStyle.POPUP_IMAGE);
			}
		}, 3000);

    	//設定用自分インスタンス
    	currentActivity = this;
		
    	// クロスロード領域ビューの取得
    	crossRoad_layout1 = (FrameLayout)findViewById(R.id.crossroad_frame1);
    	// The home icon frame starts hidden until showCrossRoadHomeIcon is called.
    	crossRoad_layout1.setVisibility( View.INVISIBLE );
    	
    	crossRoad_layout2 = (FrameLayout)findViewById(R.id.crossroad_frame2);
    	
    	// クロスロード初期化
    	csController = new CrossRoad( this, getString( R.string.cross_road_id ) );
    	csController.sendConversion(this);

    	// バージョン呼び出し
    	String versionName = getVersionName( this );
    	
    	// preload画像
    	String crossroad_image_url = getString( R.string.cross_road_image_url ) + "&v=" + versionName + "&device=" + 1 + "&tag=" + 1;
    	//Gif
    	ImageViewSet ivs = new ImageViewSet( crossroad_image_url );
    	// For example, versionName "1.0" makes the preload URL end in "&v=1.0&device=1&tag=1". If
    	// GifImageViewGet returns null, the same view is looked up again and given a static
    	// drawable, so a click listener is always attached.
    	png_rt2 = (GifView)findViewById( R.id.crossroad_icon_result );
    	png_rt2 = ivs.GifImageViewGet( png_rt2 );
    	if( png_rt2 == null ){
    		png_rt2 = (GifView)findViewById( R.id.crossroad_icon_result );
    		png_rt2.setImageResource( R.drawable.kyuukei_blue );
    	}
    	png_rt2.setOnClickListener( iconButtonOnClickListener );
    }

    /**
     * @how
     * - GLサーフェスビューを生成する
     * @see org.cocos2dx.lib.Cocos2dxActivity#onCreateView()
     */
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Asks for RGB565 color, no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

	/**
	 * @how
	 * - アクティビティ終了時処理を行う
	 * @see android.app.Activity#onDestroy()
	 */
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// Ends the whole process after the activity is destroyed, so static state such as
    	// currentActivity and isSigned does not carry into the next launch.
    	android.os.Process.killProcess( android.os.Process.myPid() );
    }

    @Override
    public void onPause() {
    	// Music is paused before super.onPause and resumed after super.onResume.
    	Cocos2dxHelper.pauseBackgroundMusic();
    	super.onPause();
    	// The adcrops conversion watchdog runs only while the activity is paused; onResume stops
    	// it again.
    	AdcConversionSendWatchdog.start();
    }
    
    @Override
    public void onResume() {
        super.onResume();
    	Cocos2dxHelper.resumeBackgroundMusic();
        AdcConversionSendWatchdog.stop();
        // Passes the latest intent to Konect so it can handle notification launches.
        KonectNotificationsAPI.processIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent newIntent) {
    	super.onNewIntent(newIntent);
        // Without setIntent, getIntent in onResume would still return the first launch intent, not
        // the one that reopened the activity.
        setIntent(newIntent);
    }

    /**
     * @how
     * - Googleサイン失敗時の処理を行う
     */
    @Override
    public void onSignInFailed() {
    	// isSigned is read on the UI thread by sendScore and showLeaderboard to decide whether to
    	// submit or to sign in.
    	isSigned = false;
    }
    
    /**
     * @how
     * - Googleサイン成功時の処理を行う
     */
    @Override
    public void onSignInSucceeded() {
    	isSigned = true;
    }

    /**
     * @param mode
     * @param score
     * @how
     * - スコアを送信する
     */
    public static void sendScore( final int mode, final int score ) {
    	// If no activity has been created yet, the score is dropped without notice.
    	if( null != currentActivity ) {
    		currentActivity.runOnUiThread( new Runnable() {
    			@Override
    			public void run() {
    				// スコアボードのIDを取得
    				String id = null;
    				
    				// The resource ID only gates the submission: a mode outside 0 to 3 leaves id
    				// null, and nothing is sent. For example, mode 2 finds the hard resource and
    				// then submits to LEADERBOARD_ID_HARD.
    				if( 0 == mode ) {
    					id = WankoActivity.currentActivity.getString( R.string.scoreboard_app_id_easy );
    				} else if( 1 == mode ) {
    					id = WankoActivity.currentActivity.getString( R.string.scoreboard_app_id_normal );
    				} else if( 2 == mode ) {
    					id = WankoActivity.currentActivity.getString( R.string.scoreboard_app_id_hard );
    				} else if( 3 == mode ) {
    					id = WankoActivity.currentActivity.getString( R.string.scoreboard_app_id_endless );
    				}
    				
    				if ( null != id ) {
    					// サインイン状態の場合のみスコアを送信する
    					if( isSigned ) {
    		    			// スコアの送信
    		    			if( 0 == mode ){
    		    				// Scores are submitted only while signed in, and nothing is queued
    		    				// for later.
    		    				currentActivity.getGamesClient().submitScore( LEADERBOARD_ID_EASY, score );
    		    			} else if( 1 == mode ) {
    		    				currentActivity.getGamesClient().submitScore( LEADERBOARD_ID_NORMAL, score );
    		    			} else if( 2 == mode ) {
    		    				currentActivity.getGamesClient().submitScore( LEADERBOARD_ID_HARD, score );
    		    			} else if( 3 == mode ) {
    		    				currentActivity.getGamesClient().submitScore( LEADERBOARD_ID_ENDLESS, score );
    		    			}
    					}
    				}
    			} // run
    		}); // runOnUiThread
    	}
    }

    /**
     * @param mode
     * @how
     * - ランキング表示を行う
     */
    public static void showLeaderboard( final int mode ) {
    	// For modes 0 to 3, a signed-in user gets the same all-leaderboards screen. A user who is
    	// not signed in starts sign-in instead, and the board is not opened afterwards by this
    	// code.
    	if( null != currentActivity ) {
    		currentActivity.runOnUiThread( new Runnable() {
    			@Override
    			public void run() {
    				// スコアボードのIDを取得
    				String id = null;
    				
    				if( 0 == mode ) {
    					id = WankoActivity.currentActivity.getString(R.string.scoreboard_app_id_easy );
    				} else if( 1 == mode ) {
    					id = WankoActivity.currentActivity.getString(R.string.scoreboard_app_id_normal );
    				} else if( 2 == mode ) {
    					id = WankoActivity.currentActivity.getString(R.string.scoreboard_app_id_hard );
    				} else if( 3 == mode ) {
    					id = WankoActivity.currentActivity.getString(R.string.scoreboard_app_id_endless );
    				}
    				
    				if( null != id ) {
    					// Googleの認証状態によってランキング画面表示を切り替える
    					if( isSigned ) {
    						// ランキング画面の表示
    		    			if( 0 == mode ){
    		    				currentActivity.startActivityForResult( currentActivity.getGamesClient().getAllLeaderboardsIntent(), REQ_CODE );
    		    			} else if( 1 == mode ) {
    		    				currentActivity.startActivityForResult( currentActivity.getGamesClient().getAllLeaderboardsIntent(), REQ_CODE );
    		    			} else if( 2 == mode ) {
    		    				currentActivity.startActivityForResult( currentActivity.getGamesClient().getAllLeaderboardsIntent(), REQ_CODE );
    		    			} else if( 3 == mode ){
    		    				currentActivity.startActivityForResult( currentActivity.getGamesClient().getAllLeaderboardsIntent(), REQ_CODE );
    		    			}
    					} else {
    						//Google の認証を行う
    						currentActivity.beginUserInitiatedSignIn();
    					}
    				}
    			} // run
    		});// runOnUiThread
    	}
    }

    /**
     * @param msg
     * @how
     * - Twitterに投稿を行う
     */
    public static void sendTwitter( final String msg ) {
    	if( null != currentActivity ) {
    		currentActivity.runOnUiThread( new Runnable() {
    			@Override
    			public void run() {
    				// The message is form-encoded, so "a b" becomes "a+b". An ACTION_VIEW intent
    				// then opens the tweet URL in whatever app handles it.
    				Uri uri = Uri.parse( "http://twitter.com/intent/tweet?text=" + URLEncoder.encode(msg) );
    				Intent intent = new Intent( Intent.ACTION_VIEW, uri );
    				currentActivity.startActivity( intent );
    			}
    		});
    	}
    }

    /**
     * @param msg
     * @how
     * - Facebookに投稿を行う
     */
    public static void sendFacebook( final String msg ) {
    	if( null != currentActivity ) {
    		currentActivity.runOnUiThread( new Runnable() {
    			@Override
    			public void run() {
					// Hands the message to SnsActivity, using the current activity as the context.
					SnsActivity.show( currentActivity, msg );
    			}
    		});
    	}
    }

    /**
     * @param msg
     * @how
     * - Lineに投稿を行う
     */
    static void sendLine( final String msg ) {
    	if( null != currentActivity ) {
    		currentActivity.runOnUiThread( new Runnable() {
    			@Override
    			public void run() {
    				// Same pattern as sendTwitter: the URL-encoded text goes after the "?" of the
    				// LINE message URL.
    				Uri uri = Uri.parse( "http://line.naver.jp/R/msg/text/?" + URLEncoder.encode(msg) );
    		        Intent intent = new Intent( Intent.ACTION_VIEW, uri );
                    currentActivity.startActivity( intent );
    			}
    		});
    	}
    }
    
    // ------------------------
    // Ads management
    // ------------------------

	private void addToFrame( int target, View adView ){
		// target must name a FrameLayout inside adLayout; the cast fails otherwise. The view is
		// added at its own size and centered horizontally.
		FrameLayout frame = (FrameLayout)adLayout.findViewById( target );
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
		lp.gravity = Gravity.CENTER_HORIZONTAL; 
		frame.addView( adView, lp );
	}

	private View createAdIcon() {
        View icon = getLayoutInflater().inflate(R.layout.icon, null);
        // Only an inflated root that is an IconCell is registered with iconLoader. Any other view
        // is returned unlinked and gets no icons.
        if (icon instanceof IconCell) {
            IconCell.class.cast(icon).addToIconLoader(iconLoader);
        }
        return icon;
    }

	private WebView createTopAdView() {
        WebView webView = new WebView(this);
        // Overview mode together with a wide viewport scales the ad page to fit the WebView width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setJavaScriptEnabled(true);
        return webView;
    }

    private void adInitialize() {

    	{
	        // アイコン画像取得開始メソッド
	        iconLoader = new IconLoader<Integer>( MEDIA_CODE_AST, this );
	        // iconLoader must exist before createAdIcon runs, because each cell registers itself
	        // with it.
	        iconLoader.setRefreshInterval( 15 );
	        
	        centerAdViewLT = createAdIcon();
	        centerAdViewRT = createAdIcon();
	        centerAdViewLB = createAdIcon();
	        centerAdViewRB = createAdIcon();
	        
	        // Each corner cell goes into its own frame; loading starts only when showCenterAdView
	        // runs.
	        addToFrame( R.id.center_banner_frame_lt, centerAdViewLT );
	        addToFrame( R.id.center_banner_frame_rt, centerAdViewRT );
	        addToFrame( R.id.center_banner_frame_lb, centerAdViewLB );
	        addToFrame( R.id.center_banner_frame_rb, centerAdViewRB );
        }
    	
        // AID Ad
    	{
    		initAidAdController();
    	}

		// adcrops
		try {
			// A security failure is only logged; showAdcropsView later checks
			// AdcController.isInstance and shows an error dialog instead.
			AdcController.initialize( this );
		} catch ( AdcSecurityException e ) {
			e.printStackTrace();
		}
    }
    
	private void initAidAdController() {
		if ( adController == null ) {
			// Created only once, so calling this again keeps the existing controller and its
			// attempt counts.
			adController = new AdController(MEDIA_CODE_AID, this) {
				@Override
				protected void dialogDidCreated(final Dialog d) {
					// ダイアログを閉じないようにする。
					d.setCancelable(false);
					super.dialogDidCreated(d);
				}
			};
			// 毎回広告が出ないようにする。
			// ON_EXITダイアログは必ず表示する。
			adController.setDialogBlocker(new AdController.DialogBlocker() {
				@Override
				public boolean shouldBlock(final AdController ctrl, final AdController.DialogType dialogType) {
					// ON_EXIT is never blocked. Other types show only when their attempt count mod
					// 3 is 1: counts 1, 4 and 7 show, while 2, 3, 5 and 6 are blocked.
					if (dialogType != AdController.DialogType.ON_EXIT) {
						int count = ctrl.countAttemptsToShowDialogOfType(dialogType);
						return !((count % 3) == 1);
					}
					return false;
				}
			});
		}
	}

	private static void updateAd( final Runnable r )
	{
		// Shared guard for the ad entry points: the runnable is dropped before onCreate and
		// otherwise runs on the UI thread.
		if ( null != currentActivity )
		{
			currentActivity.runOnUiThread( r );
		}
	}
	
    /**
     * @param adUrl
     * @how
     * - 上画面広告表示
     */
	public static void showTopAd( final String adUrl )
	{
		updateAd( new Runnable()
		{
			@Override
			public void run()
			{
				// Any earlier top ad is replaced, so repeated calls keep at most one top WebView.
				currentActivity.showTopAdView( adUrl );
			}
		} );
	}
	
    /**
     * @how
     * - 上画面広告非表示
     */
	public static void hideTopAd()
	{
		updateAd( new Runnable()
		{
			@Override
			public void run()
			{
				currentActivity.hideTopAdView();
			}
		} );
	}

	public static void showGameFeatView()
	{
		updateAd( new Runnable()
		{
			@Override
			public void run()
			{
				GameFeatAppController.show( currentActivity );
			}
		} );
	}

	public static void showAdcropsView()
	{
		updateAd( new Runnable()
		{
			@Override
			public void run()
			{
				// isInstance is false when initialization in adInitialize failed; in that case an
				// error dialog is shown instead of the list.
				if( AdcController.isInstance() )
				{
					final Intent intent = new Intent( currentActivity, AdcViewListActivity.class );
			        currentActivity.startActivity( intent );
			        
			        // 全体のプロパティ設定　初期化
			        final AdcConfig conf = new AdcConfig();
				}
				else
				{
					AlertDialog.Builder dialog = new AlertDialog.Builder( currentActivity );
					dialog.setTitle( "エラーが発生しました。");
					dialog.setMessage( "お使いの端末ではご利用できません。" );
					dialog.setPositiveButton( "OK", new DialogInterface.OnClickListener(){
						@Override
						public void onClick( DialogInterface dialog, int which ){
						}
					});
			        // The OK button only dismisses the dialog.
			        dialog.create().show();
				}
			}
		} );
	}
	
	public static void showAmoAdView()
	{
		updateAd( new Runnable()
		{
			@Override
			public void run()
			{
	            // Opens the AMoAd ad wall as a separate activity.
	            Intent intent = new Intent( currentActivity, AMoAdSdkWallActivity.class );
	            currentActivity.startActivity( intent );
			}
		} );
	}

	public static void showAdIcons()
	{
		updateAd( new Runnable()
		{
			@Override
			public void run()
			{
				// Reaches the instance method through currentActivity because this entry point is
				// static.
				currentActivity.showCenterAdView();
			}
		} );
	}
	
	public static void hideAdIcons()
	{
		updateAd( new Runnable()
		{
			@Override
			public void run()
			{
				currentActivity.hideCenterAdView();
			}
		} );
	}

	public static void showOnDemandAidDialog()
	{
		updateAd( new Runnable()
		{
			@Override
			public void run()
			{
				// Goes through the DialogBlocker, so ON_DEMAND requests show only on every third
				// attempt.
				currentActivity.adController.showDialog(AdController.DialogType.ON_DEMAND);
			}
		} );
	}
	
	public static void showOnExitAidDialog()
	{
		updateAd( new Runnable()
		{
			@Override
			public void run()
			{
				// ON_EXIT requests bypass the blocker and always reach showDialog.
				currentActivity.adController.showDialog(AdController.DialogType.ON_EXIT);
			}
		} );
	}
	
	public static void showBottomAdView( final int spotNo )
	{
		updateAd( new Runnable()
		{
			@Override
			public void run()
			{
				// Each call removes any earlier banner, creates a new AdstirView for the given spot,
				// adds it to the bottom frame and stores it in bottomAdView.
				FrameLayout.class.cast( currentActivity.adLayout.findViewById( R.id.bottom_banner_frame ) ).removeView( currentActivity.bottomAdView );
				currentActivity.bottomAdView = new AdstirView(currentActivity, MEDIA_CODE_ADSTIR, spotNo );
				currentActivity.addToFrame(R.id.bottom_banner_frame, currentActivity.bottomAdView);
				currentActivity.bottomAdView.setVisibility( View.VISIBLE );
			}
		} );
	}
	
	public static void hideBottomAdView()
	{
		updateAd( new Runnable()
		{
			@Override
			public void run()
			{
				// The null check makes a second hide, or a hide before any show, do nothing.
				if( null != currentActivity.bottomAdView )
				{
					currentActivity.bottomAdView.setVisibility( View.GONE );
					FrameLayout frame = FrameLayout.class.cast( currentActivity.adLayout.findViewById( R.id.bottom_banner_frame ) );
					frame.removeView( currentActivity.bottomAdView );
					currentActivity.bottomAdView = null;
				}
			}
		} );
	}
	
	private void showTopAdView( String adUrl )
	{
		// Any previous top view is removed and destroyed before a new WebView takes its place and
		// loads the URL.
		hideTopAdView();
		topAdView = createTopAdView();
		addToFrame(  R.id.top_banner_frame, topAdView );
		topAdView.loadUrl( adUrl );
	}

	private void hideTopAdView()
	{
		if( null != topAdView )
		{
			topAdView.setVisibility( View.GONE );
			FrameLayout.class.cast( adLayout.findViewById( R.id.top_banner_frame ) ).removeView( topAdView );
			// The WebView is destroyed after it leaves the frame and the field is cleared, so a
			// later show starts with a fresh WebView.
			topAdView.destroy();
			topAdView = null;
		}
	}
    
	private void showCenterAdView() {
		// 中央アイコン広告領域
		final View adView = findViewById(R.id.center_banner_frame);
		// Acts only when the area is GONE, which onCreate sets. Repeated shows therefore do not
		// restart loading, and an INVISIBLE area is left alone.
		if( adView.getVisibility() == View.GONE ) {
			// 中央アイコン広告領域を表示
			adView.setVisibility( View.VISIBLE );
			// アイコン画像取得開始
			iconLoader.startLoading();
		}
	}
	
	private void hideCenterAdView() {
		// 中央アイコン広告領域
		final View adView = findViewById(R.id.center_banner_frame);
		// Mirrors showCenterAdView: loading stops only when the area was VISIBLE, so repeated
		// hides are harmless.
		if( adView.getVisibility() == View.VISIBLE ) {
			//アイコン画像取得停止
			iconLoader.stopLoading();
			// 中央アイコン広告領域を非表示
			adView.setVisibility( View.GONE );
		}
	}
	
	public static void showCrossRoadHomeIcon()
	{
		updateAd( new Runnable()
		{
			@Override
			public void run()
			{
				// Uses the static frame set in onCreate; it toggles only between VISIBLE and
				// INVISIBLE, so the layout space stays reserved.
				crossRoad_layout1.setVisibility( View.VISIBLE );
			}
		} );
	}
	
	public static void hideCrossRoadHomeIcon()
	{
		updateAd( new Runnable()
		{
			@Override
			public void run()
			{
				crossRoad_layout1.setVisibility( View.INVISIBLE );
			}
		} );
	}

	public static void showCrossRoadInter()
	{
		updateAd( new Runnable()
		{
			@Override
			public void run()
			{
				// Both CrossRoad entry points use the controller created in onCreate, with the
				// current activity as the host.
				csController.showInterstitial( currentActivity );
			}
		} );
	}
	
	public static void showCrossRoadWall()
	{
		updateAd( new Runnable()
		{
			@Override
			public void run()
			{
				// インセンティブオファーウォールを表示する
				csController.showWall( currentActivity );
			}
		} );
	}
	
	// Cross Road App ver
	public static String getVersionName( Context context ) {
		PackageManager pm = context.getPackageManager();
		String versionName = "";
		try {
			// Flag 0 requests no extra package details; only the version name is read.
			PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(),0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Returns the empty string when the package is not found, so the preload URL then gets an
		// empty v parameter.
		return versionName;
	}
}
