// Stand-in for com.kakao.sdk.link.LinkClient (Kakao SDK v2 KakaoLink, not served here). Sharing through
// KakaoTalk is an outside service that is not rebuilt: every request reports that it is not available.
package com.kakao.sdk.link

import android.content.Context
import android.content.Intent
import com.kakao.sdk.template.model.DefaultTemplate

data class LinkResult(val intent: Intent, val warningMsg: Map<String, String> = emptyMap(), val argumentMsg: Map<String, String> = emptyMap())

class LinkClient {
    fun isKakaoLinkAvailable(context: Context): Boolean = false

    fun defaultTemplate(
        context: Context,
        defaultTemplate: DefaultTemplate,
        serverCallbackArgs: Map<String, String>? = null,
        callback: (linkResult: LinkResult?, error: Throwable?) -> Unit
    ) {
        callback(null, IllegalStateException("KakaoTalk link is not available"))
    }

    companion object {
        @JvmStatic
        val instance: LinkClient by lazy { LinkClient() }
    }
}
