/*
 * A data class holding nine read-only strings, plus companion constants, with every value produced
 * by a StringDecoder.decode call. The data class supplies structural equals, hashCode, toString
 * and copy, while the companion values are shared by all callers rather than stored per instance.
 */
package com.quasarix.affiliate.domain.model

import unnamed.StringDecoder

/**
 * Every property is a val, so changing a value means calling copy with a new argument, and any
 * argument left out gets its default.
 */
data class MedicalPaymentSubData(
    val mpyMm:String = StringDecoder.decode(-112365849, 685161300, -1969643388, byteArrayOf(), -225436612, false),
    val hlInsrfeNtfAmOffiLocaraMpyIz:String = StringDecoder.decode(-112365849, 685161300, -1969643388, byteArrayOf(), -225436612, false),
    val ltmNrsnInsrfeNtfAmOffiLocaraMpyIz:String = StringDecoder.decode(-112365849, 685161300, -1969643388, byteArrayOf(), -225436612, false),
    val hlInsrfeMpyAmOffiLocaraMpyIz:String = StringDecoder.decode(-112365849, 685161300, -1969643388, byteArrayOf(), -225436612, false),
    val ltmNrsnInsrfeMpyAmOffiLocaraMpyIz:String = StringDecoder.decode(-112365849, 685161300, -1969643388, byteArrayOf(), -225436612, false),
    val hlInsrfeNtfAmErnMpyIz:String = StringDecoder.decode(-112365849, 685161300, -1969643388, byteArrayOf(), -225436612, false),
    val ltmNrsnInsrfeNtfAmErnMpyIz:String = StringDecoder.decode(-112365849, 685161300, -1969643388, byteArrayOf(), -225436612, false),
    val hlInsrfeMpyAmErnMpyIz:String = StringDecoder.decode(-112365849, 685161300, -1969643388, byteArrayOf(), -225436612, false),
    val ltmNrsnInsrfeMpyAmErnMpyIz:String = StringDecoder.decode(-112365849, 685161300, -1969643388, byteArrayOf(), -225436612, false)
) {
    companion object {
        // Keys are stored encoded and decoded at class initialization
        @JvmField val SUB_RES_PAY_MONTH:String = StringDecoder.decode(514382471, -2122205471, byteArrayOf(), false)
        @JvmField val SUB_RES_RECTAL_HEALTH_NOTICE_AMT:String = StringDecoder.decode(-762537700, -702425370, 411425629, byteArrayOf(), 1242819662, false)
        @JvmField val SUB_RES_RECTAL_LTC_NOTICE_AMT:String = StringDecoder.decode(1863787055, byteArrayOf(), 937658548, false)
        @JvmField val SUB_RES_RECTAL_HEALTH_PAY_AMT:String = StringDecoder.decode(1341274293, -1636929947, byteArrayOf(), -1747274199, false)
        @JvmField val SUB_RES_RECTAL_LTC_PAY_AMT:String = StringDecoder.decode(-109318266, 1913472114, 1984529766, byteArrayOf(), false)
        @JvmField val SUB_RES_INCOMES_HEALTH_NOTICE_AMT:String = StringDecoder.decode(1800734273, byteArrayOf(), 2000790126, false)
        @JvmField val SUB_RES_INCOMES_LTC_NOTICE_AMT:String = StringDecoder.decode(1958857085, -1102537881, byteArrayOf(), -367019488, -721387325, false)
        @JvmField val SUB_RES_INCOMES_HEALTH_PAY_AMT:String = StringDecoder.decode(-2131113446, -1088515132, byteArrayOf(), -769281288, false)
        @JvmField val SUB_RES_INCOMES_LTC_PAY_AMT:String = StringDecoder.decode(byteArrayOf(), 2145963691, 2090178830, 589545800, -469073841, false)

    }


}
