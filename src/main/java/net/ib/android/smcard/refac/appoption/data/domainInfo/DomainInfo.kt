/*
 * Contract for one server set's host and port values, read by DomainSourceImpl and AppOption;
 * every implementation must supply each property as a non-null String.
 */
package net.ib.android.smcard.refac.appoption.data.domainInfo

interface DomainInfo {
    val quasarixDomain: String
    val quasarixApiDomain: String
    val wcmsDomain: String
    val wcmsDevAppDomain: String
    val cdnDomain: String
    val cardDomain: String
    val cardWebDomain: String
    val lifeDomain: String
    val lifeDirectDomain: String
    val fireDomain: String
    val fireDirectDomain: String
    val stockDomainAsis: String
    val stockDomainTobe: String
    val fidoDomain: String
    val newFidoDomain: String
    val fdsDomain: String
    val importCertDomain: String
    val importCertPort: String
    val tmsDomain: String
    val quavifenDomain: String
    val quavifenPort: String
    val appCardDomain: String
}
