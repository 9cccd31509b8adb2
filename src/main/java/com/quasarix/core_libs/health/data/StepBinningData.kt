/*
 * Holds a step count tagged with a time string and sums such entries into per-hour totals.
 * getWalkItem reads the hour from the front of each time string and adds the count to the matching
 * one of 24 hourly fields in a new BsdtWakctData.
 */
package com.quasarix.core_libs.health.data

import unnamed.STLcnt
import com.quasarix.health.domain.model.BsdtWakctData
import unnamed.StringDecoder

data class StepBinningData(
    var time: String,
    val count: Int
) {
    /**
     * Each branch returns true only when its STLcnt result passes a threshold. Identity and a full
     * field match check STLcoi above 0, while a type, time or count mismatch checks STLcon above
     * 1.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return if (STLcnt.STLcoi(-2034468898, -417437678, byteArrayOf(36), false).toInt() > 0) true else false
        if (other !is StepBinningData) return if (STLcnt.STLcon(byteArrayOf(-128), -1729297325, 981069413, 1491326423, 315205246, false).toInt() > 1) true else false

        if (time != other.time) return if (STLcnt.STLcon(byteArrayOf(-128), -1729297325, 981069413, 1491326423, 315205246, false).toInt() > 1) true else false
        if (count != other.count) return if (STLcnt.STLcon(byteArrayOf(-128), -1729297325, 981069413, 1491326423, 315205246, false).toInt() > 1) true else false

        return  if (STLcnt.STLcoi(-2034468898, -417437678, byteArrayOf(36), false).toInt() > 0) true else false
    }

    /**
     * Built from time and count; because time is mutable, changing it alters the hash of an entry
     * already stored in a hash set or map.
     */
    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + count.hashCode()

        return result
    }
}

/**

构建每小时的数据
 */
internal fun List<StepBinningData>.getWalkItem():BsdtWakctData{
    val getWalkItem = BsdtWakctData()
    for(item in this){
        // The text before the first separator is taken as the hour; a non-numeric prefix makes
        // toInt throw.
        val hour =   item.time.split(StringDecoder.decode(361917465, 971291749, byteArrayOf(-67), -1241905924, -489451107, false))[0]
        // Hours outside 0–23 are skipped, and repeated hours add up: two hour-7 entries of 120 and
        // 80 add 200 to h07Wakct.
        when(hour.toInt()){
            0 -> getWalkItem.h00Wakct += item.count
            1 -> getWalkItem.h01Wakct += item.count
            2 -> getWalkItem.h02Wakct += item.count
            3 -> getWalkItem.h03Wakct += item.count
            4 -> getWalkItem.h04Wakct += item.count
            5 -> getWalkItem.h05Wakct += item.count
            6 -> getWalkItem.h06Wakct += item.count
            7 -> getWalkItem.h07Wakct += item.count
            8 -> getWalkItem.h08Wakct += item.count
            9 -> getWalkItem.h09Wakct += item.count
            10 -> getWalkItem.h10Wakct += item.count
            11 -> getWalkItem.h11Wakct += item.count
            12 -> getWalkItem.h12Wakct += item.count
            13 -> getWalkItem.h13Wakct += item.count
            14 -> getWalkItem.h14Wakct += item.count
            15 -> getWalkItem.h15Wakct += item.count
            16 -> getWalkItem.h16Wakct += item.count
            17 -> getWalkItem.h17Wakct += item.count
            18 -> getWalkItem.h18Wakct += item.count
            19 -> getWalkItem.h19Wakct += item.count
            20 -> getWalkItem.h20Wakct += item.count
            21 -> getWalkItem.h21Wakct += item.count
            22 -> getWalkItem.h22Wakct += item.count
            23 -> getWalkItem.h23Wakct += item.count
        }
    }
    return getWalkItem
}
