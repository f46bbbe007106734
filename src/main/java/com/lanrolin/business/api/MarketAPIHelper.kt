package com.lanrolin.business.api

object MarketAPIHelper {

    /** Reports market event type to the server in the background; a failure is ignored. */
    fun postOPPOApi(type: Int) = apiLiveData<Any?>().post("market/event", mapOf("type" to type))
}
