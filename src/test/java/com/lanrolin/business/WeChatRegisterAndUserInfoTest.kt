/*
 * Checks that WeChat's refresh broadcast reaches a receiver that registers the app with the WeChat
 * SDK, seen through the SDK's log lines, and that UserInfo survives a parcel round trip and reads
 * as a new user only when isRegister is 1.
 */
package com.lanrolin.business

import android.content.Intent
import android.os.Looper
import android.os.Parcel
import com.lanrolin.business.model.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WeChatRegisterAndUserInfoTest {

    @Test
    fun weChatsRefreshBroadcastRegistersTheApp() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        // The broadcast is delivered on the main looper, so it must run before the log is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("registerApp") })
    }

    @Test
    fun userInfoRoundTripsThroughAParcelAndOnlyIsreg1IsNew() {
        val user = UserInfo("uuid-1", "7", "13800000000", 1)
        val parcel = Parcel.obtain()
        user.writeToParcel(parcel, 0)
        // The parcel must be rewound to its start before it is read back.
        parcel.setDataPosition(0)
        val back = UserInfo.createFromParcel(parcel)
        assertEquals(user, back)
        assertTrue(back.isNewUser())
        // Only isRegister changes here, so it alone decides isNewUser.
        assertFalse(user.copy(isRegister = 0).isNewUser())
    }
}
