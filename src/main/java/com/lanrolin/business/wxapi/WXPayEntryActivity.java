/*
 * WeChat opens this activity to deliver a result. handleIntent hands it to onResp, which passes
 * pay results on over EventBus and closes the screen.
 */
package com.lanrolin.business.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.lanrolin.business.model.PayCallbackEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat answers a payment here; the result goes on as a PayCallbackEvent.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // An intent that WeChat's SDK cannot handle closes the activity at once.
        if (!api.handleIntent(getIntent(), this)) finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types are dropped but still close the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any errCode other than ERR_OK, a user cancel included, reports failure.
            EventBus.getDefault().post(new PayCallbackEvent(
                    resp.errCode == BaseResp.ErrCode.ERR_OK ? "支付成功" : "支付失败"));
        }
        finish();
    }
}
