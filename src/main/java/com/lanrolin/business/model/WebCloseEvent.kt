package com.lanrolin.business.model

/** Posted when WebViewActivity closes. */
class WebCloseEvent
