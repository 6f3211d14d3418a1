// Stands in for the StartApp ads SDK, an ad service that is not rebuilt here:
// it only logs the call that ViewWallpapers makes.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
	public static void init(Context context, String appId, boolean returnAds) {
		Log.i("StartAppSDK", "init " + appId);
	}
}
