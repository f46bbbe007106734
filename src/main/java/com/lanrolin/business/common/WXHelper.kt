package com.lanrolin.business.common

import android.content.Context
import com.app.baselib.ext.value
import com.lanrolin.business.cache.AppStat
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WXHelper {

    /**
     * Opens the app's WeChat mini program for the stored user; the course screen and AgesDialog
     * call it.
     */
    fun intentWXLitterApp(context: Context?) {
        val iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.path = "/pages/friend/index?mobile=${value(AppStat.user?.username)}&host=sheying"
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        iwxapi.sendReq(req)
    }
}
