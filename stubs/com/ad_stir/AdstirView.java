// Stand-in for the Adstir SDK's banner view: a plain placeholder that shows the spot number.
package com.ad_stir;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class AdstirView extends TextView {

	public AdstirView(Context context, String mediaId, int spot) {
		super(context);
		Log.d("Adstir", "banner " + mediaId + " spot " + spot);
		setText("Adstir " + spot);
		setGravity(Gravity.CENTER);
		setPadding(40, 20, 40, 20);
		setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
		setTextColor(Color.WHITE);
	}
}
