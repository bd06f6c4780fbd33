/*
 * Wraps one URL and loads it into a given GifView by running HttpInputStream and blocking until it
 * finishes. The same view comes back on success, and null comes back when the task yields no
 * bitmap, is interrupted or fails.
 */
package jp.co.cyvabex.HaraHaraKeisanDrill;

import android.graphics.Bitmap;

import cn.com.cyvabex.GifView;

import java.util.concurrent.ExecutionException;

public class ImageViewSet {
	/**
	 * 接続先URL
	 */
	private String url = null;

	public ImageViewSet(String url) {
		this.url = url;
	}

	public GifView GifImageViewGet(GifView gifView) {
		HttpInputStream tsk = new HttpInputStream(url, gifView);

		try {
			// バックグランドタスク追加

			Bitmap bmp = tsk.execute().get();
			if (bmp == null) {
				gifView = null;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
			gifView = null;
		} catch (ExecutionException e) {
			e.printStackTrace();
			gifView = null;
		}

		return gifView;
	}
}
