/*
 * Not a real check: a runnable entry point that launches WankoActivity under Robolectric and
 * prints the resulting screen to stdout. Log output is streamed during launch and the first 3
 * seconds of main-looper time. Then a depth-first listing of the decor view tree is printed,
 * followed by the title of the newest dialog.
 */
package jp.co.cyvabex.HaraHaraKeisanDrill;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * 起動: Robolectric の中で WankoActivity を起動し、画面のビューツリーを表示する.
 * mvn -q test -Dtest=WankoLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class WankoLauncher {

	@Test
	public void start() {
		// Log output is sent to stdout only during launch and the idle time; it is switched off
		// before the tree is printed so the two outputs don't mix.
		ShadowLog.stream = System.out;
		WankoActivity activity = Robolectric.buildActivity(WankoActivity.class).setup().get();
		// 3秒後の AID ダイアログまで進める
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		ShadowLog.stream = null;
		System.out.println("--- view tree ---");
		print(activity.getWindow().getDecorView(), "");
		Dialog dialog = ShadowDialog.getLatestDialog();
		System.out.println("--- dialog: " + (dialog == null ? "none" : shadowOf(dialog).getTitle()));
	}

	/**
	 * Prints depth-first, adding two spaces of indent per level. A GONE frame with an id prints
	 * as, for example, "  android.widget.FrameLayout #top_banner_frame (gone)".
	 * getResourceEntryName throws Resources.NotFoundException for an id that is not a resource,
	 * such as one from View.generateViewId.
	 */
	private static void print(View view, String indent) {
		String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
		String shown = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
		Drawable drawable = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
		// Drawables without an intrinsic size, such as ColorDrawable, report -1, so they print as
		// -1x-1.
		String image = drawable == null ? "" : " image " + drawable.getIntrinsicWidth() + "x" + drawable.getIntrinsicHeight();
		System.out.println(indent + view.getClass().getName() + id + shown + image);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
