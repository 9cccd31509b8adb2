/*
 * Contract for producing user-agent strings for web, API and log-sending requests, with a setter
 * for a nullable string map and a selector-code dispatcher.
 */
package net.ib.android.smcard.define.source

import javax.inject.Singleton

@Singleton
interface UserAgentSource {
    fun getWebUserAgent(url: String?): String?
    fun getApiUserAgent(url: String?): String?

    /**
     * 선택 코드에 따라 구현 멤버로 분기
     */
    fun dispatchUserAgent(i: Int, vararg os: Any?): Any?

    fun setCstDrmNos(cstDrmNos: Map<String, String?>?)
    fun getSendLogUserAgent(): String?
}
