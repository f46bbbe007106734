/*
 * agesApi yields the age list, while applyAgesApi only tells success apart from the server's
 * message.
 */
package com.lanrolin.business.ui.home.vm

import androidx.lifecycle.ViewModel
import com.lanrolin.business.api.apiLiveData
import com.lanrolin.business.model.AgeModel

class HomeVM : ViewModel() {
    val agesApi = apiLiveData<MutableList<AgeModel>>()
    val applyAgesApi = apiLiveData<Any?>()

    fun fetchAges() = agesApi.post("ages/list")

    /**
     * key is sent as a number, unlike AgeModel's String key.
     */
    fun applyAges(key: Int) = applyAgesApi.post("ages/apply", mapOf("key" to key))
}
