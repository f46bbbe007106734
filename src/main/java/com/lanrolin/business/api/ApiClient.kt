package com.lanrolin.business.api

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.app.baselib.BaseApplication
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lanrolin.business.R
import com.lanrolin.business.cache.AppStat
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * The client of the app's server, at the base url of the setting R.string.api_base_url: each call
 * posts its parameters and the stored user id as JSON and reads {"code", "msg", "data"} back.
 */
object ApiClient {
    private val gson = Gson()

    val executor = Executors.newCachedThreadPool()

    /** The answer's data as type, or an IOException with the server's message when code is not 0. */
    fun <T> post(path: String, params: Map<String, Any?>, type: Type): T {
        val base = BaseApplication.getInstance().getString(R.string.api_base_url)
        val connection = URL(base + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        val body = gson.toJson(params + ("userId" to AppStat.userId))
        connection.outputStream.use { it.write(body.toByteArray()) }
        val answer = connection.inputStream.reader().use { gson.fromJson(it, JsonObject::class.java) }
        if (answer["code"].asInt != 0) throw IOException(answer["msg"].asString)
        return gson.fromJson(answer["data"], type)
    }
}

inline fun <reified T> apiLiveData() = ApiLiveData<T>(object : TypeToken<T>() {}.type)

/**
 * The latest result of one server call, which runs off the main thread: observers get the data
 * in success, or the error's message in error.
 */
class ApiLiveData<T>(private val type: Type) : MutableLiveData<Any?>() {
    private class Failure(val message: String?)

    fun observer(owner: LifecycleOwner, success: (T) -> Unit, error: (String?) -> Unit) =
        observe(owner) {
            @Suppress("UNCHECKED_CAST")
            if (it is Failure) error(it.message) else success(it as T)
        }

    fun post(path: String, params: Map<String, Any?> = emptyMap()) = ApiClient.executor.execute {
        postValue(
            try {
                ApiClient.post<T>(path, params, type)
            } catch (e: Exception) {
                Failure(e.message)
            }
        )
    }
}
