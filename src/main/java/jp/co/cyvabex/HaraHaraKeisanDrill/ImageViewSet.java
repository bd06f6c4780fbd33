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

	/**
	 * Blocks until the download finishes; returns null when no bitmap came back or the wait
	 * failed.
	 */
	public GifView GifImageViewGet(GifView gf1) {
		HttpInputStream tsk = new HttpInputStream(url, gf1);

		try {
			// バックグランドタスク追加

			Bitmap bmp = tsk.execute().get();
			if (bmp == null) {
				gf1 = null;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
			gf1 = null;
		} catch (ExecutionException e) {
			e.printStackTrace();
			gf1 = null;
		}

		return gf1;
	}
}
