// Stand-in for com.kakao.sdk.common.KakaoSdk (Kakao SDK v2, not served by any registry here): keeps the settings it is given.
package com.kakao.sdk.common

import android.content.Context
import com.kakao.sdk.common.model.ApprovalType
import com.kakao.sdk.common.model.ServerHosts

object KakaoSdk {
    lateinit var appKey: String
        private set
    var customScheme: String? = null
        private set
    var isLoggingEnabled: Boolean = false
    var hosts: ServerHosts = ServerHosts()
        private set
    var approvalType: ApprovalType = ApprovalType()
        private set

    @JvmStatic
    @JvmOverloads
    fun init(
        context: Context,
        appKey: String,
        customScheme: String? = null,
        loggingEnabled: Boolean? = null,
        hosts: ServerHosts? = null,
        approvalType: ApprovalType? = null
    ) {
        this.appKey = appKey
        this.customScheme = customScheme ?: "kakao$appKey"
        this.isLoggingEnabled = loggingEnabled ?: false
        this.hosts = hosts ?: ServerHosts()
        this.approvalType = approvalType ?: ApprovalType()
    }
}
