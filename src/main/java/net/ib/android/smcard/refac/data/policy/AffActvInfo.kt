/*
 * Maps a JSON object with seven optional keys onto one immutable value, with Gson parsing each
 * key's content into an AffActvDetailInfo.
 */
package net.ib.android.smcard.refac.data.policy

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves its field null.
 */
data class AffActvInfo(
    @SerializedName("MDP")
    val mdp: AffActvDetailInfo? = null,

    @SerializedName("SSC")
    val ssc: AffActvDetailInfo? = null,

    @SerializedName("SLF")
    val slf: AffActvDetailInfo? = null,

    @SerializedName("SSF")
    val ssf: AffActvDetailInfo? = null,

    @SerializedName("SSS")
    val sss: AffActvDetailInfo? = null,

    @SerializedName("MYA")
    val mya: AffActvDetailInfo? = null,

    @SerializedName("AMC")
    val amc: AffActvDetailInfo? = null,
)
