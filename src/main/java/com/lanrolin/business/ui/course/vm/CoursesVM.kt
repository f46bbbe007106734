/*
 * Each server call has its own ApiLiveData, so observers of one never see another's result. The
 * latest result outlives a configuration change along with the ViewModel.
 */
package com.lanrolin.business.ui.course.vm

import androidx.lifecycle.ViewModel
import com.lanrolin.business.api.apiLiveData
import com.lanrolin.business.model.CourseDetailModel
import com.lanrolin.business.model.OrderModel

class CoursesVM : ViewModel() {
    val courseDetailApi = apiLiveData<CourseDetailModel>()
    val collectApi = apiLiveData<Any?>()
    val orderApi = apiLiveData<OrderModel>()

    fun fetchCourseDetail(id: String?) = courseDetailApi.post("course/detail", mapOf("id" to id))

    /** type 1 collects the course, 0 takes it out of the collection. */
    fun collect(type: Int, id: String?) = collectApi.post("course/collect", mapOf("type" to type, "id" to id))

    /**
     * Only the course id is sent; ApiClient adds the stored userId.
     */
    fun createOrder(detail: CourseDetailModel) = orderApi.post("order/create", mapOf("id" to detail.id))
}
