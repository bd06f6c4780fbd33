/*
 * Cocos2d-x base activity that owns one GamesClient and turns each sign-in attempt into a call to
 * the subclass's onSignInSucceeded or onSignInFailed. A silent attempt runs every time the
 * activity starts, and a user-initiated attempt runs when beginUserInitiatedSignIn is called.
 */
package jp.co.cyvabex.HaraHaraKeisanDrill;

import android.os.Bundle;

import com.google.android.gms.games.GamesClient;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Google Play Games のサインインを管理する基底アクティビティ.
 * 起動時に無言でサインインを試み、結果を onSignInSucceeded / onSignInFailed で知らせる.
 */
public abstract class BaseGameActivity extends Cocos2dxActivity {

	/**
	 * Stays null until onCreate runs, so getGamesClient returns null before then.
	 */
	private GamesClient gamesClient = null;

	/**
	 * サインインに成功した
	 */
	public abstract void onSignInSucceeded();

	/**
	 * サインインに失敗した
	 */
	public abstract void onSignInFailed();

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		// Android always runs onStart after onCreate, so the silent attempt in onStart finds the
		// client already created.
		gamesClient = new GamesClient( this );
	}

	@Override
	protected void onStart() {
		super.onStart();
		// ユーザー操作なしでサインインを試みる
		signIn( false );
	}

	public GamesClient getGamesClient() {
		return gamesClient;
	}

	/**
	 * ユーザーの操作によるサインインを開始する
	 */
	public void beginUserInitiatedSignIn() {
		signIn( true );
	}

	/**
	 * The callback runs synchronously on the caller's thread with whatever connect returns, so
	 * every start while signed out also ends in onSignInFailed.
	 */
	private void signIn( boolean userInitiated ) {
		if( gamesClient.connect( userInitiated ) ) {
			onSignInSucceeded();
		} else {
			onSignInFailed();
		}
	}
}
