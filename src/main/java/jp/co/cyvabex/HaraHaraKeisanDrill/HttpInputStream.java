/*
 * Downloads an image from a URL on a background thread and shows it in a GifView, opening two
 * connections to the same URL. The first reads only six bytes to tell PNG from GIF, and the second
 * streams the whole body to the matching decoder. Results pass to onPostExecute through the
 * connection and format fields as well as the returned bitmap. A PNG is set on the view on the UI
 * thread, while a GIF stream goes to the view from the background thread and returns a blank 60 by
 * 60 bitmap, which ImageViewSet treats as success.
 */
package jp.co.cyvabex.HaraHaraKeisanDrill;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import cn.com.cyvabex.GifView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpInputStream extends AsyncTask<Void, Void, Bitmap> {

    private HttpURLConnection connection;
    private String url = null;
    private InputStream input = null;
    private GifView gif = null;
    private Bitmap bitmap = null;
    /**
     * Stays empty unless the header matches a format, in which case neither decoder runs and the
     * task returns null.
     */
    private String format = "";

    public HttpInputStream(String url, GifView gif) {
        this.url = url;
        this.gif = gif;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        String str = "";
        try {
            if(url == null){
                return null;
            }
            if(url.isEmpty()){
                return null;
            }

            // 接続オブジェクト作成
            connection = (HttpURLConnection) new URL(url).openConnection();

            // HTTP接続設定
            connection.setDoInput(true);

            // HTTP接続
            connection.connect();

            // 入力ストリーム取得
            input = connection.getInputStream();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // 最初の6byteを読んで画像形式を判定
        for (int i = 0; i < 6; i++) {
            // Each byte becomes one char; a -1 at end of stream is appended as char 0xFFFF, which
            // matches neither check.
            str += (char) read(input);
        }
        try {
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        connection.disconnect();
        // A PNG file begins with byte 0x89 followed by the letters PNG, so the letters sit at
        // index 1, hence contains; a GIF file starts with the letters GIF.
        if (str.contains("PNG")) {
            format = "PNG";
        } else if (str.startsWith("GIF")) {
            format = "GIF";
        }
        try {
            // Reopened because the first stream has already consumed the header bytes the decoders
            // need.
            connection = (HttpURLConnection) new URL(url).openConnection();

            connection.setDoInput(true);
            connection.connect();
            input = connection.getInputStream();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (format.equals("PNG")) {
                bitmap = BitmapFactory.decodeStream(input);
            } else if (format.equals("GIF")) {
                gif.setGifImage(input);
                // This bitmap only marks success for the caller; the GIF data itself was passed to
                // the view instead.
                bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
            }
        }

        return bitmap;
    }

    // バックグランドの処理完了後にUIスレッドで実行
    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // Releases the second connection, which doInBackground leaves open for the decoders.
        if (connection != null) {
            connection.disconnect();

        }
        // A GIF result is not set here; only a PNG bitmap goes to the view, on the UI thread.
        if (format.equals("PNG")) {
            gif.setImageBitmap(bitmap);
        }
    }

    // streamからbyteを読み出し
    private int read(InputStream in) {
        // Returns 0 when read throws, so a failed read adds a NUL char to the header string
        // instead of stopping the loop.
        int b = 0;
        try {
            // streamから１バイト読み出し
            b = in.read();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

}
