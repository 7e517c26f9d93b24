package com.soltanex.zytixing.repository.net

import com.soltanex.zytixing.core.network.base.BaseRetrofitClient
import com.soltanex.zytixing.utils.CacheUtil
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject


/**
 * Retrofit客户端
 */
object RetrofitClient : BaseRetrofitClient(){

    private val cookieType:String = "token"

    /**
     * 获取请求接口
     */
    val service: ApiService by lazy {
        // Built lazily, so the client is created on the first access to service.
        // The system property zytixing.baseUrl points the app at another server (runs and tests).
        getService(ApiService::class.java, System.getProperty("zytixing.baseUrl", "https://service.example/"))
    }

    /**
     * Interceptors run in the order added: the token header is set before the body rewrite.
     */
    override fun handleBuilder(builder: OkHttpClient.Builder) {
        builder.addInterceptor(headerInterceptor)
        builder.addInterceptor(emptyArrayToObjectInterceptor)
    }

    private var headerInterceptor = Interceptor { chain ->
        val req = chain.request()
        val builder = req.newBuilder()
        builder.header(cookieType,CacheUtil.cookie.toString())
        builder.method(req.method,req.body)
        chain.proceed(builder.build())
    }

    // Replaces an empty "data" array with an empty object so it can be parsed as an object
    private val emptyArrayToObjectInterceptor = Interceptor { chain ->
        val request = chain.request()
        val response = chain.proceed(request)
        val responseBody = response.body
        if (responseBody != null) {
            // string() consumes the body, so every path below must attach a new body.
            val bodyString = responseBody.string()
            // A body that is not a JSON object passes through unchanged.
            val json = try { JSONObject(bodyString) } catch (e: JSONException) { null }

            if (json != null && json.has("data")) {
                val data = json.get("data")
                // Only an empty array is replaced. Non-empty arrays and other values pass through
                // unchanged.
                if (data is JSONArray && data.length() == 0) {
                    json.put("data", JSONObject())
                    // The body is re-serialized, so key order and spacing may differ from the
                    // server's.
                    val jsonString = json.toString()
                    val newBody =
                        jsonString.toResponseBody(responseBody.contentType())
                    return@Interceptor response.newBuilder().body(newBody).build()
                }
            }
            // The original body was already read, so it is rebuilt from the same text.
            val newBody = bodyString.toResponseBody(responseBody.contentType())
            return@Interceptor response.newBuilder().body(newBody).build()
        } else {
            return@Interceptor response
        }
    }


}
