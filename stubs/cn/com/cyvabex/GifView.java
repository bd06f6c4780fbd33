// Small working replacement for the GifView library: an ImageView that decodes a GIF stream
// (its first frame, with BitmapFactory) and shows it on the UI thread.
package cn.com.cyvabex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

public class GifView extends ImageView {

	public GifView(Context context) {
		super(context);
	}

	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * May be called from any thread; the decoded image is set on the UI thread.
	 */
	public void setGifImage(InputStream input) {
		final Bitmap bitmap = BitmapFactory.decodeStream(input);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				setImageBitmap(bitmap);
			}
		});
	}
}
