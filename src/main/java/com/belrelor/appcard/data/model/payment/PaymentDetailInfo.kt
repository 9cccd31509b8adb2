package com.belrelor.appcard.data.model.payment

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 결제 상세 정보
 */
@Parcelize
data class PaymentDetailInfo(
    @Expose @SerializedName("metaTskDvC") var metaTskDvC: String = "",
    @Expose @SerializedName("cardBrnC") var cardBrnC: String = "",
    @Expose @SerializedName("lorBzrno") var lorBzrno: String = "",
    @Expose @SerializedName("rspC") var rspC: String = "",
    @Expose @SerializedName("spacdLgnTskDvC") var spacdLgnTskDvC: String = "",
    @Expose @SerializedName("shmlNm") var shmlNm: String = "",
    @Expose @SerializedName("pextStlmAm") var pextStlmAm: String = "",
    @Expose @SerializedName("cnntChnlDvC") var cnntChnlDvC: String = "",
    @Expose @SerializedName("expsrStlmAm") var expsrStlmAm: String = "",
    @Expose @SerializedName("bzrno") var bzrno: String = "",
    @Expose @SerializedName("dlngNo") var dlngNo: String = "",
    @Expose @SerializedName("mrcno") var mrcno: String = "",
    @Expose @SerializedName("stlmC") var stlmC: String = "",
    @Expose @SerializedName("srnId") var srnId: String = "",
    @Expose @SerializedName("stlmDtm") var stlmDtm: String = ""
) : Parcelable
