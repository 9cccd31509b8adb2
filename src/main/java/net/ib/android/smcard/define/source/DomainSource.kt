/*
 * Contract for looking up web, API and solution domain strings by type, where any lookup may give
 * null, plus a dispatcher that sends a selector code to an implementation member.
 */
package net.ib.android.smcard.define.source

import net.ib.android.smcard.define.data.ApiDomainType
import net.ib.android.smcard.define.data.SolutionDomainType
import net.ib.android.smcard.define.data.WebDomainType

interface DomainSource {
    fun getWebDomain(type: WebDomainType): String?

    fun getApiDomain(type: ApiDomainType): String?

    fun getSolutionDomain(type: SolutionDomainType): String?

    /**
     * 선택 코드에 따라 구현 멤버로 분기
     */
    fun dispatchDomain(i: Int, vararg os: Any?): Any?
}
