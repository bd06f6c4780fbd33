/*
 * Robolectric tests of WankoActivity's share methods. Each one checks the intent that the share
 * starts: a VIEW of an encoded URL for Twitter and LINE, and, for Facebook, a start of SnsActivity
 * that then sends the raw text on to the Facebook app.
 */
package jp.co.cyvabex.HaraHaraKeisanDrill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	private ShadowActivity shadow;

	@Before
	public void launch() {
		shadow = shadowOf(Robolectric.buildActivity(WankoActivity.class).setup().get());
	}

	/**
	 * Consumes the next started intent, so each call checks one share, in the order the shares
	 * were made.
	 */
	private void assertViewed(String url) {
		Intent intent = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	@Test
	public void twitterAndLineGetTheEncodedMessage() {
		WankoActivity.sendTwitter("a b&c");
		assertViewed("http://twitter.com/intent/tweet?text=a+b%26c");
		WankoActivity.sendLine("a b&c");
		assertViewed("http://line.naver.jp/R/msg/text/?a+b%26c");
	}

	@Test
	public void facebookGetsTheMessageThroughSnsActivity() {
		WankoActivity.sendFacebook("a b&c");
		Intent intent = shadow.getNextStartedActivity();
		assertEquals(SnsActivity.class.getName(), intent.getComponent().getClassName());
		SnsActivity sns = Robolectric.buildActivity(SnsActivity.class, intent).create().get();
		Intent send = shadowOf(sns).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("com.facebook.katana", send.getPackage());
		assertEquals("a b&c", send.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(sns.isFinishing());
	}
}
