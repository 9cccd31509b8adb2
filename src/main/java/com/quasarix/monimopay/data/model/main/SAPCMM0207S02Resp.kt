/*
 * Carries six string fields that Gson maps from JSON: an approval number, amount, date, time,
 * merchant name and response code. It extends ApcApiResp. It overrides equals, hashCode and
 * toString so that all three work over exactly these six fields.
 */
package com.quasarix.monimopay.data.model.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

import unnamed.StringDecoder

/**
 * Every property defaults to the result of the same StringDecoder.decode call, so any field not
 * passed to the constructor gets that one shared value.
 */
data class SAPCMM0207S02Resp(

    @Expose
    @SerializedName("aprno")
    val aprno: String = StringDecoder.decode(817918648, -1701379854, ByteArray(0), 1757238881, -1689978677, false),//승인번호

    @Expose
    @SerializedName("aprAm")
    val aprAm: String = StringDecoder.decode(817918648, -1701379854, ByteArray(0), 1757238881, -1689978677, false),//승인금액

    @Expose
    @SerializedName("aprDt")
    val aprDt: String = StringDecoder.decode(817918648, -1701379854, ByteArray(0), 1757238881, -1689978677, false),//승인 일자

    @Expose
    @SerializedName("aprHh")
    val aprHh: String = StringDecoder.decode(817918648, -1701379854, ByteArray(0), 1757238881, -1689978677, false),//승인 시간

    @Expose
    @SerializedName("mrcNm")
    val mrcNm: String = StringDecoder.decode(817918648, -1701379854, ByteArray(0), 1757238881, -1689978677, false),//가맹점명

    @Expose
    @SerializedName("")
    val rspC: String = StringDecoder.decode(817918648, -1701379854, ByteArray(0), 1757238881, -1689978677, false)//응답코드

) : ApcApiResp() {

    /**
     * Checks identity first, then the type, then each of the six fields in declaration order, and
     * returns false at the first mismatch; state held in ApcApiResp is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SAPCMM0207S02Resp) return false
        if (aprno != other.aprno) return false
        if (aprAm != other.aprAm) return false
        if (aprDt != other.aprDt) return false
        if (aprHh != other.aprHh) return false
        if (mrcNm != other.mrcNm) return false
        if (rspC != other.rspC) return false
        return true
    }

    /**
     * Folds the six field hashes with the usual multiplier of 31 in the same order equals checks
     * them, so objects that are equal always hash the same.
     */
    override fun hashCode(): Int {
        var result = aprno.hashCode()
        result = 31 * result + aprAm.hashCode()
        result = 31 * result + aprDt.hashCode()
        result = 31 * result + aprHh.hashCode()
        result = 31 * result + mrcNm.hashCode()
        result = 31 * result + rspC.hashCode()
        return result
    }

    /**
     * Joins the values with no separator, so aprno "12" with aprAm "3" prints the same start,
     * "123", as aprno "1" with aprAm "23".
     */
    override fun toString(): String {
        return "$aprno$aprAm$aprDt$aprHh$mrcNm$rspC"
    }


}
