/*
 * Relays a message to the Facebook app. show starts this activity with the text as an extra.
 * onCreate forwards that text as a plain-text ACTION_SEND aimed at the Facebook package, then
 * finishes at once, so this activity never stays on screen.
 */
package jp.co.cyvabex.HaraHaraKeisanDrill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Facebookへの投稿. メッセージをFacebookアプリに渡して終了する.
 */
public class SnsActivity extends Activity {

	private static final String EXTRA_MESSAGE = "message";
	private static final String FACEBOOK_PACKAGE = "com.facebook.katana";

	public static void show( Activity activity, String msg ) {
		Intent intent = new Intent( activity, SnsActivity.class );
		intent.putExtra( EXTRA_MESSAGE, msg );
		activity.startActivity( intent );
	}

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		Intent intent = new Intent( Intent.ACTION_SEND );
		intent.setType( "text/plain" );
		intent.putExtra( Intent.EXTRA_TEXT, getIntent().getStringExtra( EXTRA_MESSAGE ) );
		// Only that package can take the share; when no installed activity matches, startActivity
		// throws ActivityNotFoundException before finish is reached.
		intent.setPackage( FACEBOOK_PACKAGE );
		startActivity( intent );
		finish();
	}
}
