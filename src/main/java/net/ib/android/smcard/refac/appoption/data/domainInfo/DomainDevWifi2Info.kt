/*
 * Holds one set of server host names and ports, all as plain strings, and fills every property
 * that DomainInfo declares so callers can read it through that interface.
 */
package net.ib.android.smcard.refac.appoption.data.domainInfo

/**
 * Every parameter has a default, so a no-argument instance is valid, and as a data class it lets
 * copy() replace single entries while equals compares all twenty-two values.
 */
data class DomainDevWifi2Info(
    override val quasarixDomain: String = "",
    override val quasarixApiDomain: String = "",
    override val wcmsDomain: String = "",
    override val wcmsDevAppDomain: String = "",
    override val cdnDomain: String = "",
    override val cardDomain: String = "",
    override val cardWebDomain: String = "",
    override val lifeDomain: String = "",
    override val lifeDirectDomain: String = "",
    override val fireDomain: String = "",
    override val fireDirectDomain: String = "",
    override val stockDomainAsis: String = "",
    override val stockDomainTobe: String = "",
    override val fidoDomain: String = "",
    override val newFidoDomain: String = "",
    override val fdsDomain: String = "",
    override val importCertDomain: String = "",
    override val importCertPort: String = "",
    override val tmsDomain: String = "",
    override val quavifenDomain: String = "",
    override val quavifenPort: String = "",
    override val appCardDomain: String = ""
): DomainInfo
