package com.lanrolin.business.model

/** The cached home page; adcourse is the course that the splash advertises. */
data class HomePageModel(var adcourse: CourseDetailModel? = null)
