// Stand-in for com.kakao.sdk.common.model.ServerHosts (Kakao SDK v2, not served here).
package com.kakao.sdk.common.model

open class ServerHosts {
    open val kapi: String = "kapi.kakao.com"
    open val kauth: String = "kauth.kakao.com"
    open val sharer: String = "sharer.kakao.com"
}
