/*
 * Registers the app with the WeChat Open SDK each time this receiver gets a broadcast, using a
 * fresh API instance.
 */
package com.lanrolin.business.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The app ID is left null here and passed to registerApp below; false turns off signature
        // checking.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, null, false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }
}
