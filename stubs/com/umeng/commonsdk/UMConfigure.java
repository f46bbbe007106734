package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's analytics SDK, which is not served: init only logs that analytics started.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String appKey) {
        Log.i("UMConfigure", "analytics stand-in started for device type " + deviceType);
    }
}
