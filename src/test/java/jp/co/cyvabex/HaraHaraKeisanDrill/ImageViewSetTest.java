/*
 * Tests ImageViewSet.GifImageViewGet against an HTTP server on the loopback address that returns
 * whatever bytes the test puts in body. Images are generated in memory with ImageIO, and the width
 * on the view's bitmap shows which image was decoded. Each test gets a fresh server and view, and
 * the server is stopped afterwards.
 */
package jp.co.cyvabex.HaraHaraKeisanDrill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import cn.com.cyvabex.GifView;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ImageViewSetTest {

	/**
	 * The request handler reads body when a request arrives, so fetch must set it before it calls
	 * GifImageViewGet.
	 */
	private HttpServer server;
	private byte[] body;
	private GifView view;

	@Before
	public void serve() throws Exception {
		// Port 0 lets the system pick a free port, which fetch reads back through getAddress.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// For com.sun.net.httpserver a length of -1 means no body, while 0 would mean chunked
			// output, so an empty body is sent as no body.
			exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		view = new GifView(RuntimeEnvironment.getApplication());
	}

	@After
	public void stop() {
		server.stop(0);
	}

	/**
	 * GifImageViewGet returns the view when an image decoded, otherwise null. The bitmap is set
	 * through a post to the main looper, so idle must run before the drawable can be checked.
	 */
	private GifView fetch(byte[] content) {
		body = content;
		GifView result = new ImageViewSet("http://127.0.0.1:" + server.getAddress().getPort() + "/icon?id=1").GifImageViewGet(view);
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}

	/**
	 * Produces an all-black image of the given size, so the decoded width (for example 7 or 9)
	 * tells the two cases apart.
	 */
	private static byte[] image(String format, int width, int height) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), format, out);
		return out.toByteArray();
	}

	private int shownWidth() {
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
	}

	@Test
	public void pngIsShown() throws Exception {
		assertSame(view, fetch(image("png", 7, 5)));
		assertEquals(7, shownWidth());
	}

	@Test
	public void gifIsShown() throws Exception {
		assertSame(view, fetch(image("gif", 9, 4)));
		assertEquals(9, shownWidth());
	}

	/**
	 * An HTML body and an empty URL both give null instead of the view.
	 */
	@Test
	public void otherContentOrNoUrlGivesNull() {
		assertNull(fetch("<html>no image</html>".getBytes()));
		assertNull(new ImageViewSet("").GifImageViewGet(view));
	}

	/**
	 * At launch the crossroad result icon shows R.drawable.kyuukei_blue, and clicking it opens the
	 * CrossRoad wall dialog.
	 */
	@Test
	public void launchWithNothingAnsweringShowsTheFallbackAndOpensTheWall() {
		WankoActivity activity = Robolectric.buildActivity(WankoActivity.class).setup().get();
		GifView icon = activity.findViewById(R.id.crossroad_icon_result);
		assertEquals(R.drawable.kyuukei_blue, shadowOf(icon.getDrawable()).getCreatedFromResId());
		icon.performClick();
		assertEquals("CrossRoad wall", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
	}
}
