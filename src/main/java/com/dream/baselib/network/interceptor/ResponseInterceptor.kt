/*
 * Passes each request on through the OkHttp chain and checks the response status code. A 401 posts
 * true to the "logout" event bus key, and 403, 404 and 5xx are only logged.
 */
package com.dream.baselib.network.interceptor

import com.dream.common.utils.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import okhttp3.Interceptor
import okhttp3.Response

class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        when (response.code) {
            401 -> {
                // Token过期，通知退出登录
                LogUtils.d("Token过期，清除本地token")
                LiveEventBus.get<Any>("logout").post(true)
            }
            403 -> {
                // 处理权限不足的错误
                LogUtils.d("权限不足: ${request.url}")
            }
            404 -> {
                // 处理404错误
                LogUtils.d("请求的资源不存在: ${request.url}")
            }
            // `when` takes the first matching branch, so 500 logs here and the range below handles
            // only 501 to 599.
            500 -> {
                // 处理500错误
                LogUtils.logE("服务器内部错误: ${request.url}")
            }
            in 500..599 -> {
                // 处理服务器错误
                LogUtils.logE("服务器错误: ${response.code} - ${request.url}")
            }
        }
        // Every response, including 2xx and unmatched codes, is returned to the caller unchanged.
        return response
    }
}
