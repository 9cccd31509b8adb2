/*
 * Groups several option records and a list of finish items into one value; every field has a
 * default, so it can be built with no arguments.
 */
package com.quasarix.common.model.storage

data class AppOptionData(
    val accountInfo: AccountInfoData = AccountInfoData(),
    val noticeData: NoticeData = NoticeData(),
    val quickLinkData: QuickLinkData = QuickLinkData(),
    val emergencyLink: EmergencyLinkData = EmergencyLinkData(),
    val appFinishData: List<AppFinishItem> = listOf()
)
