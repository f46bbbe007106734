package com.lanrolin.business.model

/** A new order's WeChat Pay parameters, as the server signed them. */
data class OrderModel(
    var partnerid: String? = null,
    var prepayid: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,
    var sign: String? = null
)
