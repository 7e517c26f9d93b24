/*
 * Builds Retrofit service proxies that share one lazily created OkHttp client with body logging
 * and fixed timeouts. Subclasses add their own settings through handleBuilder, which runs once,
 * when the first getService call builds the client. Each getService call creates a new Moshi and
 * Retrofit instance over that shared client.
 */
package com.soltanex.zytixing.core.network.base

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

abstract class BaseRetrofitClient {

    /**
     * 获取网络请求实例
     */
    open fun <Service> getService(serviceClass: Class<Service>, baseUrl: String): Service {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        "application/json".toMediaType()

        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(baseUrl)
            .build()
            .create(serviceClass)
    }

    /**
     * 处理请求拦截器
     */
    abstract fun handleBuilder(builder: OkHttpClient.Builder)

    /**
     * 获取请求实例
     */
    private val client: OkHttpClient by lazy {
        // The connect timeout is TIME_OUT = 30 seconds and the read timeout is TIME_OUT * 2 = 60
        // seconds. handleBuilder runs last, so a subclass can override these values or add
        // interceptors after the logger.
        OkHttpClient.Builder().apply {
            // 添加默认的拦截器
            addInterceptor(httpLoggingInterceptor)
            // 设置连接超时
            connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            // 设置读取超时
            readTimeout(TIME_OUT * 2L, TimeUnit.SECONDS)
            // 处理自定义请求构造器
            handleBuilder(this)
        }.build()
    }

    /**
     * 获取日志拦截器
     */
    private val httpLoggingInterceptor: HttpLoggingInterceptor
        get() {
            // As a getter, this makes a new interceptor on each access. It is read only inside the
            // lazy client. BODY logs request and response headers and bodies.
            return HttpLoggingInterceptor().apply {
                // 使用全部日志
                level = HttpLoggingInterceptor.Level.BODY
            }
        }

    companion object CLIENT {
        private const val TIME_OUT = 30
    }
}
