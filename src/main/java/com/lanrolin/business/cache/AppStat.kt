/*
 * Nothing is cached here: each read goes to the prefs, and each write is applied, so the next read
 * sees it at once.
 */
package com.lanrolin.business.cache

import com.google.gson.Gson
import com.lanrolin.business.model.HomePageModel
import com.lanrolin.business.model.UserInfo

/**
 * The stored login and the cached home page, kept across launches.
 */
object AppStat {
    private val gson = Gson()

    var userId: String?
        get() = SharedPrefsHelper.prefs.getString("userId", null)
        set(value) = SharedPrefsHelper.prefs.edit().putString("userId", value).apply()

    /**
     * user and homepage are stored as Gson JSON, and each read parses a new object, so a changed
     * object must be assigned back to keep the change. Setting null stores Gson's "null" text,
     * which reads back as null.
     */
    var user: UserInfo?
        get() = gson.fromJson(SharedPrefsHelper.prefs.getString("user", null), UserInfo::class.java)
        set(value) = SharedPrefsHelper.prefs.edit().putString("user", gson.toJson(value)).apply()

    var homepage: HomePageModel?
        get() = gson.fromJson(SharedPrefsHelper.prefs.getString("homepage", null), HomePageModel::class.java)
        set(value) = SharedPrefsHelper.prefs.edit().putString("homepage", gson.toJson(value)).apply()
}
