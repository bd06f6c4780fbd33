// Stand-in for the icon ad SDK's loader: keeps its cells, interval and loading state, and logs
// each call; no icons are fetched.
package jp.maru.mrd;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class IconLoader<T> {

	private static final String TAG = "IconLoader";
	private final List<IconCell> cells = new ArrayList<IconCell>();
	private int refreshInterval;
	private boolean loading = false;

	public IconLoader(String mediaCode, Context context) {
		Log.d(TAG, "loader " + mediaCode);
	}

	public void setRefreshInterval(int seconds) {
		refreshInterval = seconds;
	}

	void add(IconCell cell) {
		cells.add(cell);
	}

	public void startLoading() {
		loading = true;
		Log.d(TAG, "loading " + loading + ": " + cells.size() + " cells every " + refreshInterval + " s");
	}

	public void stopLoading() {
		loading = false;
		Log.d(TAG, "loading " + loading);
	}
}
