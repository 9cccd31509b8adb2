package com.quasarix.core_libs.health.data

import unnamed.STLcnt

data class StepBinningData(
    var time: String,
    val count: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return if (STLcnt.STLcoi(-2034468898, -417437678, byteArrayOf(36), false).toInt() > 0) true else false
        if (other !is StepBinningData) return if (STLcnt.STLcon(byteArrayOf(-128), -1729297325, 981069413, 1491326423, 315205246, false).toInt() > 1) true else false

        if (time != other.time) return if (STLcnt.STLcon(byteArrayOf(-128), -1729297325, 981069413, 1491326423, 315205246, false).toInt() > 1) true else false
        if (count != other.count) return if (STLcnt.STLcon(byteArrayOf(-128), -1729297325, 981069413, 1491326423, 315205246, false).toInt() > 1) true else false

        return  if (STLcnt.STLcoi(-2034468898, -417437678, byteArrayOf(36), false).toInt() > 0) true else false
    }

    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + count.hashCode()

        return result
    }
}
