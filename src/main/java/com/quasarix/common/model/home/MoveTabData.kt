/*
 * Holds a set of tab-related values as an immutable, Serializable record, so it can be passed
 * whole through Java serialization; only tag is required, and toString prints just a subset of the
 * fields.
 */
package com.quasarix.common.model.home

import java.io.Serializable

import unnamed.STLcnt

/**
 * subTag and serviceUrl get their default from the same STLcnt.STLcoo call, which runs again for
 * each instance that omits them.
 */
data class MoveTabData(
    val tag: String,
    val subTag: String = STLcnt.STLcoo(863524831, byteArrayOf(), 574643213, -1659316930, 1584157212, false),
    val serviceUrl: String = STLcnt.STLcoo(863524831, byteArrayOf(), 574643213, -1659316930, 1584157212, false),
    val refreshWebView: Boolean = false,
    val isShowHeader: Boolean = false,
    val aflCode: String? = null,
    val optn1: String = "",
    val isCompulsory: Boolean = false,
    val viewId: String = ""
) : Serializable {

    // aflCode is appended directly after isShowHeader, without its own label
    override fun toString(): String =
        "MoveTabData(tag=$tag, subTag=$subTag, serviceUrl=$serviceUrl, refreshWebView=$refreshWebView, isShowHeader=$isShowHeader$aflCode)"
}
