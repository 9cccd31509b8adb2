/*
 * Bundles five string fields into one immutable value with generated equality and copy.
 */
package com.belrelor.appcard.domain.usecase

data class PcItemData(
    val uuid: String,
    val phone: String,
    val date: String,
    val osName: String,
    val webName: String
)
