/*
 * Maps a response of seven optional nested objects and one Int into WakProcessWakctData. toMapper
 * replaces each absent nested object with a fresh no-argument instance before calling its toData,
 * so every nested result exists and holds "" or 0 where values were missing. Each nested class
 * gives every property a null default, which makes those no-argument instances possible.
 * MrktBnnrRes and PeerGrpWakctRes share their eight fields but map to separate data classes.
 */
package com.quasarix.health.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.health.domain.model.WakDailyMisnExcnInfData
import com.quasarix.health.domain.model.ChgData
import com.quasarix.health.domain.model.SsBnnrData
import com.quasarix.health.domain.model.MrktBnnrData
import com.quasarix.health.domain.model.PeerGrpWakctData
import com.quasarix.health.domain.model.MjlyGudBnnrData
import com.quasarix.health.domain.model.WakNotyData
import com.quasarix.health.domain.model.WakProcessWakctData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WakProcessWakctRes(
    @SerializedName("wakDailyMisnExcnInfVO") val wakDailyMisnExcnInfVO: WakDailyMisnExcnInfRes?,
    @SerializedName("chgVO") val chgVO: ChgRes?,
    @SerializedName("ssBnnrVO") val ssBnnrVO: SsBnnrRes?,
    @SerializedName("mrktBnnrVO") val mrktBnnrVO: MrktBnnrRes?,
    @SerializedName("peerGrpWakctVO") val peerGrpWakctVO: PeerGrpWakctRes?,
    @SerializedName("mjlyGudBnnrVO") val mjlyGudBnnrVO: MjlyGudBnnrRes?,
    @SerializedName("wakNotyVO") val wakNotyVO: WakNotyRes?,
    @SerializedName("criDTotWakct") val criDTotWakct: Int?,
) : ApiResponse<@Contextual WakProcessWakctData>() {
    /**
     * Worked case: a body with only criDTotWakct = 120 yields seven nested data objects filled
     * with "" and 0, plus criDTotWakct 120; a present chgVO without nextClgOpYn gives that field
     * "".
     */
    override fun toMapper() = WakProcessWakctData(
        wakDailyMisnExcnInfVO = (wakDailyMisnExcnInfVO ?: WakDailyMisnExcnInfRes()).toData(),
        chgVO = (chgVO ?: ChgRes()).toData(),
        ssBnnrVO = (ssBnnrVO ?: SsBnnrRes()).toData(),
        mrktBnnrVO = (mrktBnnrVO ?: MrktBnnrRes()).toData(),
        peerGrpWakctVO = (peerGrpWakctVO ?: PeerGrpWakctRes()).toData(),
        mjlyGudBnnrVO = (mjlyGudBnnrVO ?: MjlyGudBnnrRes()).toData(),
        wakNotyVO = (wakNotyVO ?: WakNotyRes()).toData(),
        criDTotWakct = criDTotWakct ?: 0,
    )
}

/**
 * Thirteen properties, all null by default so WakDailyMisnExcnInfRes() can stand in for a missing
 * object. Compared with WakDailyMisnAchvIzRes it adds wakDailyMisnAcr and drops wakDailyMisnSmrCn,
 * wakDailyMisnMjlyDsbEcn and mjlyRvIzUrl.
 */
@Serializable
data class WakDailyMisnExcnInfRes(
    @SerializedName("wakDailyMisnTpc") val wakDailyMisnTpc: String? = null,
    @SerializedName("wakDailyMisnNm") val wakDailyMisnNm: String? = null,
    @SerializedName("wakDailyMisnStrtt") val wakDailyMisnStrtt: String? = null,
    @SerializedName("wakDailyMisnEndt") val wakDailyMisnEndt: String? = null,
    @SerializedName("wakDailyMisnByofClYn") val wakDailyMisnByofClYn: String? = null,
    @SerializedName("wakDailyMisnByofOjpsN") val wakDailyMisnByofOjpsN: String? = null,
    @SerializedName("trgWakN") val trgWakN: Int? = null,
    @SerializedName("achvWakN") val achvWakN: Int? = null,
    @SerializedName("wakDailyMisnAchvYn") val wakDailyMisnAchvYn: String? = null,
    @SerializedName("wakDailyMisnAcr") val wakDailyMisnAcr: Int? = null,
    @SerializedName("mjlyAplcYn") val mjlyAplcYn: String? = null,
    @SerializedName("wakDailyMisnMjlyTpc") val wakDailyMisnMjlyTpc: String? = null,
    @SerializedName("wakDailyMisnClYn") val wakDailyMisnClYn: String? = null,
) {
    /**
     * The three Ints trgWakN, achvWakN and wakDailyMisnAcr default to 0 and the ten strings to "".
     * For example, trgWakN = null with achvWakN = 3 maps to 0 and 3.
     */
    fun toData() = WakDailyMisnExcnInfData(
        wakDailyMisnTpc = wakDailyMisnTpc ?: "",
        wakDailyMisnNm = wakDailyMisnNm ?: "",
        wakDailyMisnStrtt = wakDailyMisnStrtt ?: "",
        wakDailyMisnEndt = wakDailyMisnEndt ?: "",
        wakDailyMisnByofClYn = wakDailyMisnByofClYn ?: "",
        wakDailyMisnByofOjpsN = wakDailyMisnByofOjpsN ?: "",
        trgWakN = trgWakN ?: 0,
        achvWakN = achvWakN ?: 0,
        wakDailyMisnAchvYn = wakDailyMisnAchvYn ?: "",
        wakDailyMisnAcr = wakDailyMisnAcr ?: 0,
        mjlyAplcYn = mjlyAplcYn ?: "",
        wakDailyMisnMjlyTpc = wakDailyMisnMjlyTpc ?: "",
        wakDailyMisnClYn = wakDailyMisnClYn ?: "",
    )
}

/**
 * Seven string properties, each null by default, so ChgRes() is valid when chgVO is absent.
 */
@Serializable
data class ChgRes(
    @SerializedName("prgClgAplcYn") val prgClgAplcYn: String? = null,
    @SerializedName("prgClgConnUrl") val prgClgConnUrl: String? = null,
    @SerializedName("nextClgOpYn") val nextClgOpYn: String? = null,
    @SerializedName("nextClgAplcYn") val nextClgAplcYn: String? = null,
    @SerializedName("nextClgConnUrl") val nextClgConnUrl: String? = null,
    @SerializedName("clgChlgStrtdt") val clgChlgStrtdt: String? = null,
    @SerializedName("clgChlgEnddt") val clgChlgEnddt: String? = null,
) {
    /**
     * Every field maps to "" when null; the URL fields are copied as text without any check.
     */
    fun toData() = ChgData(
        prgClgAplcYn = prgClgAplcYn ?: "",
        prgClgConnUrl = prgClgConnUrl ?: "",
        nextClgOpYn = nextClgOpYn ?: "",
        nextClgAplcYn = nextClgAplcYn ?: "",
        nextClgConnUrl = nextClgConnUrl ?: "",
        clgChlgStrtdt = clgChlgStrtdt ?: "",
        clgChlgEnddt = clgChlgEnddt ?: "",
    )
}

/**
 * A single url property; SsBnnrRes() stands in for an absent ssBnnrVO.
 */
@Serializable
data class SsBnnrRes(
    @SerializedName("url") val url: String? = null,
) {
    /**
     * A missing url becomes "", not null.
     */
    fun toData() = SsBnnrData(
        url = url ?: "",
    )
}

/**
 * Five strings and three Ints (cstWklyWakNTot, avWakN, maxvN). hgrPct is declared a String, so no
 * number parsing happens here.
 */
@Serializable
data class MrktBnnrRes(
    @SerializedName("agrgBsdtWnc") val agrgBsdtWnc: String? = null,
    @SerializedName("cstWklyWakNTot") val cstWklyWakNTot: Int? = null,
    @SerializedName("hgrPct") val hgrPct: String? = null,
    @SerializedName("ageGrp") val ageGrp: String? = null,
    @SerializedName("sex") val sex: String? = null,
    @SerializedName("avWakN") val avWakN: Int? = null,
    @SerializedName("maxvN") val maxvN: Int? = null,
    @SerializedName("srnExpsrYn") val srnExpsrYn: String? = null,
) {
    /**
     * Ints fall back to 0 and strings to "", so a missing cstWklyWakNTot reads as 0.
     */
    fun toData() = MrktBnnrData(
        agrgBsdtWnc = agrgBsdtWnc ?: "",
        cstWklyWakNTot = cstWklyWakNTot ?: 0,
        hgrPct = hgrPct ?: "",
        ageGrp = ageGrp ?: "",
        sex = sex ?: "",
        avWakN = avWakN ?: 0,
        maxvN = maxvN ?: 0,
        srnExpsrYn = srnExpsrYn ?: "",
    )
}

/**
 * Same eight keys and types as MrktBnnrRes, kept as a separate class so that it maps to
 * PeerGrpWakctData.
 */
@Serializable
data class PeerGrpWakctRes(
    @SerializedName("agrgBsdtWnc") val agrgBsdtWnc: String? = null,
    @SerializedName("cstWklyWakNTot") val cstWklyWakNTot: Int? = null,
    @SerializedName("hgrPct") val hgrPct: String? = null,
    @SerializedName("ageGrp") val ageGrp: String? = null,
    @SerializedName("sex") val sex: String? = null,
    @SerializedName("avWakN") val avWakN: Int? = null,
    @SerializedName("maxvN") val maxvN: Int? = null,
    @SerializedName("srnExpsrYn") val srnExpsrYn: String? = null,
) {
    /**
     * Same defaults as MrktBnnrRes.toData: 0 for the three Ints and "" for the five strings.
     */
    fun toData() = PeerGrpWakctData(
        agrgBsdtWnc = agrgBsdtWnc ?: "",
        cstWklyWakNTot = cstWklyWakNTot ?: 0,
        hgrPct = hgrPct ?: "",
        ageGrp = ageGrp ?: "",
        sex = sex ?: "",
        avWakN = avWakN ?: 0,
        maxvN = maxvN ?: 0,
        srnExpsrYn = srnExpsrYn ?: "",
    )
}

/**
 * Holds one url; MjlyGudBnnrRes() stands in when mjlyGudBnnrVO is absent.
 */
@Serializable
data class MjlyGudBnnrRes(
    @SerializedName("url") val url: String? = null,
) {
    fun toData() = MjlyGudBnnrData(
        url = url ?: "",
    )
}

/**
 * One string property. WakSearchNotyRcvRes reads the same key, mnmSvNotyRcvYn, and maps it the
 * same way.
 */
@Serializable
data class WakNotyRes(
    @SerializedName("mnmSvNotyRcvYn") val mnmSvNotyRcvYn: String? = null,
) {
    fun toData() = WakNotyData(
        mnmSvNotyRcvYn = mnmSvNotyRcvYn ?: "",
    )
}
