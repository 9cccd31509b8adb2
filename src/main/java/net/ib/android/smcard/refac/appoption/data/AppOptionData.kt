/*
 * Bundles the app's option settings into one immutable value: account, domain, target server,
 * service path, app finish items and pay data. Every field has a default, so AppOptionData()
 * already points domain, server and service path at their operation variants.
 */
package net.ib.android.smcard.refac.appoption.data

import net.ib.android.smcard.define.data.TargetType
import net.ib.android.smcard.refac.appoption.data.domainInfo.DomainInfo
import net.ib.android.smcard.refac.appoption.data.domainInfo.DomainOperationInfo
import net.ib.android.smcard.refac.appoption.data.servicePathInfo.ServicePathInfo
import net.ib.android.smcard.refac.appoption.data.servicePathInfo.ServicePathOperationInfo
import net.ib.android.smcard.refac.data.wcms.AppFinishItem

/**
 * Being a data class, updates go through copy(), which keeps every field not named, and equality
 * compares all six fields.
 */
data class AppOptionData(
    val accountInfo: AccountInfoData = AccountInfoData(),
    val domainInfo: DomainInfo = DomainOperationInfo(),
    val targetServer: TargetType = TargetType.OPERATION,
    val servicePathInfo: ServicePathInfo = ServicePathOperationInfo(),
    val appFinishData: List<AppFinishItem> = listOf(),
    val quasarixPayData: QuasarixPayData = QuasarixPayData(),
)
