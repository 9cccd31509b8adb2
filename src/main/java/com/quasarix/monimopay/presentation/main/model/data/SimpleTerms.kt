/*
 * Models one selectable terms item and maps it, singly or per list, into TermsAgreeData.
 */
package com.quasarix.monimopay.presentation.main.model.data

import com.quasarix.monimopay.domain.terms.model.SubListPrv
import com.quasarix.common.model.apc.TermsAgreeData
import unnamed.StringDecoder

/**
 * checked is the only var, so it can be toggled on an existing instance.
 */
data class SimpleTerms(
    val id: String,
    val code: String,
    val title: String,
    val linkUrl: String,
    var checked: Boolean = false,
    val isMandatory: Boolean = false,
    val subListPrv: SubListPrv,
)

// Boolean flags are handed to TermsAgreeData as string flags
fun SimpleTerms.convertTermsAgreeData(): TermsAgreeData {
    val id = id
    val code = code
    /**
     * Uses the same decoded pair as mandatoryFlag below, one value for true and the other for
     * false.
     */
    val checkedFlag = if (checked) StringDecoder.decodeBytes(-770472640, byteArrayOf(-128), 2035821895, false) else StringDecoder.decodeIndexed(-1961045339, 1289353936, -1928057430, -179574147, byteArrayOf(), false)
    val mandatoryFlag = if (isMandatory) StringDecoder.decodeBytes(-770472640, byteArrayOf(-128), 2035821895, false) else StringDecoder.decodeIndexed(-1961045339, 1289353936, -1928057430, -179574147, byteArrayOf(), false)
    val isCheck = checked
    /**
     * TermsAgreeData receives checked twice, once as a string flag and once as the raw Boolean.
     */
    return TermsAgreeData(id, checkedFlag, code, mandatoryFlag, isCheck)
}

/**
 * Keeps input order and size, so an empty list yields an empty list.
 */
fun List<SimpleTerms>.convertTermsAgreeDataList(): List<TermsAgreeData> = this.map {
    return@map it.convertTermsAgreeData()
}
