// Stand-in for the Cocos2d-x engine's Cocos2dxActivity: the native game is not part of this
// project, so the activity only shows the game surface that onCreateView gives.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(onCreateView());
	}

	/**
	 * Abstract here, unlike Cocos2d-x, which gives a default surface.
	 */
	public abstract Cocos2dxGLSurfaceView onCreateView();
}
