// Stand-in for the adcrops SDK's controller: initialises only when the app's manifest requests
// the INTERNET permission, as the SDK needs the network.
package net.adcrops.sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Arrays;

import net.adcrops.sdk.exception.AdcSecurityException;

public class AdcController {

	private static boolean initialized = false;

	public static void initialize(Context context) throws AdcSecurityException {
		initialized = false;
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
			if (info.requestedPermissions == null || !Arrays.asList(info.requestedPermissions).contains(Manifest.permission.INTERNET)) {
				throw new AdcSecurityException("android.permission.INTERNET is not requested");
			}
		} catch (PackageManager.NameNotFoundException e) {
			throw new AdcSecurityException(e.getMessage());
		}
		initialized = true;
		Log.d("adcrops", "initialized");
	}

	public static boolean isInstance() {
		return initialized;
	}
}
