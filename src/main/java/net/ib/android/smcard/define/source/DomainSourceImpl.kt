/*
 * Answers web and API domain lookups from the DomainInfo matching targetSource's current target:
 * DEV_WIFI2 selects the dev Wi-Fi 2 set, and every other target, DEV_WIFI included, selects the
 * operation set.
 */
package net.ib.android.smcard.define.source

import net.ib.android.smcard.define.data.ApiDomainType
import net.ib.android.smcard.define.data.SolutionDomainType
import net.ib.android.smcard.define.data.TargetType
import net.ib.android.smcard.define.data.WebDomainType
import net.ib.android.smcard.refac.appoption.data.domainInfo.DomainDevWifi2Info
import net.ib.android.smcard.refac.appoption.data.domainInfo.DomainInfo
import net.ib.android.smcard.refac.appoption.data.domainInfo.DomainOperationInfo

/** Domains of the server that [targetSource] points at. */
class DomainSourceImpl(
    @JvmField val targetSource: TargetSource
) : DomainSource {

    /**
     * Rebuilt on every read, so a change of targetSource.target shows on the next lookup.
     */
    private val domainInfo: DomainInfo
        get() = when (targetSource.target) {
            TargetType.DEV_WIFI2 -> DomainDevWifi2Info()
            else -> DomainOperationInfo()
        }

    /**
     * Returns null for every id and argument.
     */
    override fun dispatchDomain(i: Int, vararg os: Any?): Any? = null

    /**
     * The when is exhaustive over WebDomainType, so a new constant will not compile until it is
     * mapped here.
     */
    override fun getWebDomain(type: WebDomainType): String? = when (type) {
        WebDomainType.QUASARIX -> domainInfo.quasarixDomain
        WebDomainType.CARD_WEB -> domainInfo.cardWebDomain
        WebDomainType.LIFE -> domainInfo.lifeDomain
        WebDomainType.FIRE -> domainInfo.fireDomain
        WebDomainType.STOCK_TOBE -> domainInfo.stockDomainTobe
    }

    override fun getApiDomain(type: ApiDomainType): String? = when (type) {
        ApiDomainType.QUASARIX -> domainInfo.quasarixApiDomain
    }

    // No solution domain type is named anywhere.
    override fun getSolutionDomain(type: SolutionDomainType): String? = null
}
