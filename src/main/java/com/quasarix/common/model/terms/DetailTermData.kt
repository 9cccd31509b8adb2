/*
 * Holds one term entry, keyed by code under a parentCode, and can be serialized both with
 * kotlinx.serialization and with Java serialization.
 */
package com.quasarix.common.model.terms

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Only isSelected is mutable, so selection can be toggled in place; type defaults to NORMAL, and
 * both safety fields default to the result of the same STLcnt.STLcop call.
 */
@Serializable
data class DetailTermData(
    val prvGrpNm: String,
    val parentCode: String,
    val code: String,
    val title: String,
    val type: TermDataType = TermDataType.NORMAL,
    val safetyCode: String = STLcnt.STLcop(-706598754, -535585924, ByteArray(0), -1970931339, 1489131580, false),
    val safetyName: String = STLcnt.STLcop(-706598754, -535585924, ByteArray(0), -1970931339, 1489131580, false),
    var isSelected: Boolean = false
) : java.io.Serializable
