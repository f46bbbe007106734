package com.lanrolin.business.model

/** An age group; key is the number that applying it sends. */
data class AgeModel(var key: String = "", var name: String? = null)
