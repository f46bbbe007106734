package com.lanrolin.business.model

/** WeChat Pay's result, "支付成功" on success. */
data class PayCallbackEvent(val result: String)
