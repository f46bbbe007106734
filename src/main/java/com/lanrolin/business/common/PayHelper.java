/*
 * Sends a WeChat Pay request built from order fields the caller supplies, through a WeChat API
 * handle created once per helper from the application instance. pay builds a fresh PayReq, fills
 * it, registers the app id and then sends the request.
 */
package com.lanrolin.business.common;

import com.app.baselib.BaseApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Random;

public final class PayHelper {

    private PayReq req;
    /**
     * 我的微信api
     */
    private IWXAPI api;


    public PayHelper() {
        // The handle is created once here, and pay still checks it for null before each use.
        api = WXAPIFactory.createWXAPI(BaseApplication.Companion.getInstance(), "YOUR_WECHAT_APP_ID", false);
    }

    private String getRoundString() {
        Random random = new Random();
        // nextInt(10000) gives 0 to 9999 with no zero padding, so 42 becomes "42".
        int randomnum = random.nextInt(10000);
        return "" + randomnum;
    }

    private String getTimeStamp() {
        Date date = new Date();
        return String.valueOf(date.getTime() / 10);
    }

    private void sort(ArrayList<String> list) {
        Collections.sort(list);

    }

    public void pay(String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {

        req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = partnerId;

        req.prepayId = prepayId;
        // A null nonce or timestamp becomes an empty string, while partnerId, prepayId and sign
        // are passed on as given.
        req.nonceStr = nonceStr != null ? nonceStr : "";
        req.timeStamp = timeStamp != null ? timeStamp : "";
        // Sign=WXPay is the fixed package value that WeChat app payment expects.
        req.packageValue = "Sign=WXPay";
        req.sign = sign;

        // Registration runs before every send, under the same app id that was set on req.
        if (api != null) api.registerApp("YOUR_WECHAT_APP_ID");

        if (api != null) api.sendReq(req);

    }
}
