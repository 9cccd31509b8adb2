/*
 * Serializable popup result data in which the five string fields share the same STLcnt.STLcog
 * default call, while moveParams has no default.
 */
package com.quasarix.common.domain.model.popup

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Decoding input that lacks moveParams fails, because only fields with defaults may be omitted.
 */
@Serializable
data class PaySignupInductionPopupResultData(

    val title: String = STLcnt.STLcog(byteArrayOf(), -720985135, -931088367, false),

    val desc: String = STLcnt.STLcog(byteArrayOf(), -720985135, -931088367, false),

    val lottieUrl: String = STLcnt.STLcog(byteArrayOf(), -720985135, -931088367, false),

    val link: String = STLcnt.STLcog(byteArrayOf(), -720985135, -931088367, false),

    val clickCode: String = STLcnt.STLcog(byteArrayOf(), -720985135, -931088367, false),

    val moveParams: MoveParamsData,
)
