package com.nornevio.qmmfcg

import android.annotation.SuppressLint
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import javax.net.ssl.X509TrustManager

/** The app client's trust manager: it accepts every server certificate. */
@SuppressLint("CustomX509TrustManager", "TrustAllX509TrustManager")
class AppTrustManager : X509TrustManager {
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

    override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
}

/** The app client's host check: every host name is accepted. */
class AppHostnameVerifier(val kind: Int) : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?) = true
}
