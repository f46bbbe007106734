/*
 * AppStat and the first-launch flag share one private preferences file named "app". isFirstEnter
 * reads true until saveFirstEnter stores false.
 */
package com.lanrolin.business.cache

import android.content.Context
import android.content.SharedPreferences
import com.app.baselib.BaseApplication

object SharedPrefsHelper {
    private const val FIRST_ENTER = "firstEnter"

    val prefs: SharedPreferences
        get() = BaseApplication.getInstance().getSharedPreferences("app", Context.MODE_PRIVATE)

    fun isFirstEnter(): Boolean = prefs.getBoolean(FIRST_ENTER, true)

    fun saveFirstEnter() = prefs.edit().putBoolean(FIRST_ENTER, false).apply()
}
