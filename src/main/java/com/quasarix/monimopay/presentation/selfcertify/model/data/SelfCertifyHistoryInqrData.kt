/*
 * Mutable holder of one count, starting at zero, and four strings, each starting from the same
 * STLcnt.STLcon call.
 */
package com.quasarix.monimopay.presentation.selfcertify.model.data

import unnamed.STLcnt

/**
 * As a data class, equality, hashing and copy cover all five properties, and each default is
 * evaluated per construction unless passed.
 */
data class SelfCertifyHistoryInqrData(

    var totInqrCt: Int = 0,

    var no1NextKeyCn: String = STLcnt.STLcon(ByteArray(0), -336669008, 1040368195, -559528341, -647700506, false),
    var no2NextKeyCn: String = STLcnt.STLcon(ByteArray(0), -336669008, 1040368195, -559528341, -647700506, false),
    var no3NextKeyCn: String = STLcnt.STLcon(ByteArray(0), -336669008, 1040368195, -559528341, -647700506, false),
    var no4NextKeyCn: String = STLcnt.STLcon(ByteArray(0), -336669008, 1040368195, -559528341, -647700506, false)

)
