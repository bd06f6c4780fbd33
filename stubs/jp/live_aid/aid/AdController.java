// Stand-in for the AID ad SDK's controller: counts the attempts to show each dialog type, asks the
// blocker, and shows a plain dialog naming the type and the creative style.
package jp.live_aid.aid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.util.Log;

import java.util.EnumMap;
import java.util.Map;

public class AdController {

	public enum CreativeStyle { PLAIN_TEXT, POPUP_IMAGE }

	public enum DialogType { ON_DEMAND, ON_EXIT }

	public interface DialogBlocker {
		boolean shouldBlock(AdController ctrl, DialogType dialogType);
	}

	private static final String TAG = "AID";
	private final Activity activity;
	private final Map<DialogType, Integer> attempts = new EnumMap<DialogType, Integer>(DialogType.class);
	private CreativeStyle creativeStyle = CreativeStyle.POPUP_IMAGE;
	private DialogBlocker dialogBlocker = null;

	public AdController(String mediaCode, Activity activity) {
		this.activity = activity;
		Log.d(TAG, "controller " + mediaCode);
	}

	public void setCreativeStyle(CreativeStyle style) {
		creativeStyle = style;
	}

	public void startPreloading() {
		Log.d(TAG, "startPreloading");
	}

	public void setDialogBlocker(DialogBlocker blocker) {
		dialogBlocker = blocker;
	}

	public int countAttemptsToShowDialogOfType(DialogType type) {
		Integer count = attempts.get(type);
		return count == null ? 0 : count;
	}

	public void showDialog(DialogType type) {
		attempts.put(type, countAttemptsToShowDialogOfType(type) + 1);
		if (dialogBlocker != null && dialogBlocker.shouldBlock(this, type)) {
			Log.d(TAG, type + " blocked");
			return;
		}
		Dialog d = new AlertDialog.Builder(activity).setTitle("AID " + type).setMessage(creativeStyle.name()).setPositiveButton("OK", null).create();
		dialogDidCreated(d);
		d.show();
	}

	protected void dialogDidCreated(Dialog d) {
	}
}
