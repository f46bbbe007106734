/*
 * Keeps the running Application in a static slot for code with no Context, such as
 * SharedPrefsHelper and ApiClient.
 */
package com.app.baselib

import android.app.Application
import com.blankj.utilcode.util.Utils

open class BaseApplication : Application() {

    companion object {
        private lateinit var instance: BaseApplication

        /**
         * Throws until onCreate has run.
         */
        fun getInstance(): BaseApplication = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // utilcodex's ToastUtils needs the application.
        Utils.init(this)
    }
}
