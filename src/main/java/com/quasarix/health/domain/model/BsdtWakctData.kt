/*
 * A serializable, mutable record holding a measurement string, a total count, a total distance,
 * twenty-four hourly count fields and a calorie value, with one method that adds up the hourly
 * fields.
 */
package com.quasarix.health.domain.model

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Every property has a default, so the generated serializer treats each one as optional and fills
 * in absent keys from these defaults.
 */
@Serializable
data class BsdtWakctData(
    var wakctMesureBsdt: String = STLcnt.STLcoo(-2140321734, byteArrayOf(), 1333817505, -1400068758, 579812928, false),
    var criDTotWakct: Int = 0,
    var criDTotWakDstn: Double = 0.0,
    var h00Wakct: Int = 0,
    var h01Wakct: Int = 0,
    var h02Wakct: Int = 0,
    var h03Wakct: Int = 0,
    var h04Wakct: Int = 0,
    var h05Wakct: Int = 0,
    var h06Wakct: Int = 0,
    var h07Wakct: Int = 0,
    var h08Wakct: Int = 0,
    var h09Wakct: Int = 0,
    var h10Wakct: Int = 0,
    var h11Wakct: Int = 0,
    var h12Wakct: Int = 0,
    var h13Wakct: Int = 0,
    var h14Wakct: Int = 0,
    var h15Wakct: Int = 0,
    var h16Wakct: Int = 0,
    var h17Wakct: Int = 0,
    var h18Wakct: Int = 0,
    var h19Wakct: Int = 0,
    var h20Wakct: Int = 0,
    var h21Wakct: Int = 0,
    var h22Wakct: Int = 0,
    var h23Wakct: Int = 0,
    var calorie: Int = 0,
){
    // Sum of the 24 hourly counts only
    fun getSumTotalCount():Int{
        // The result is computed fresh from the hourly fields and can differ from criDTotWakct,
        // which is never consulted. For example, h08Wakct = 100 and h09Wakct = 250 with the rest 0
        // gives 350. The Int additions wrap silently on overflow.
        return (h00Wakct +
                h01Wakct +
                h02Wakct +
                h03Wakct +
                h04Wakct +
                h05Wakct +
                h06Wakct +
                h07Wakct +
                h08Wakct +
                h09Wakct +
                h10Wakct +
                h11Wakct +
                h12Wakct +
                h13Wakct +
                h14Wakct +
                h15Wakct +
                h16Wakct +
                h17Wakct +
                h18Wakct +
                h19Wakct +
                h20Wakct +
                h21Wakct +
                h22Wakct +
                h23Wakct)
    }
}
