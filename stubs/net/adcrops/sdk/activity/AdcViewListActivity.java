// Stand-in for the adcrops SDK's offer wall: a plain screen that names it.
package net.adcrops.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AdcViewListActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView name = new TextView(this);
		name.setText("adcrops offer wall");
		setContentView(name);
	}
}
