/*
 * Holds one JSON record that Gson maps onto String properties, matching each key named in
 * @SerializedName to the property of the same name. Every parameter defaults to "", so Kotlin
 * emits a no-argument constructor; Gson then starts from these defaults, and a key missing from
 * the JSON reads as "" rather than null. Beyond what a data class generates there are no methods,
 * so equals, hashCode and copy cover all 28 properties.
 */
package com.belrelor.appcard.data.model.registration

import com.google.gson.annotations.SerializedName

/**
 * no1MblImgUrl through no15MblImgUrl, plus mblImgUrl, are separate properties, not a list, so code
 * choosing an image by number must map each number to its own property. The properties ending in
 * Yn are plain Strings, so checking them means comparing text.
 */
data class WcmsInf(
    @SerializedName("no11MblImgUrl")
    val no11MblImgUrl: String = "",
    @SerializedName("cardPdDlbrtDt")
    val cardPdDlbrtDt: String = "",
    @SerializedName("no13MblImgUrl")
    val no13MblImgUrl: String = "",
    @SerializedName("no15MblImgUrl")
    val no15MblImgUrl: String = "",
    @SerializedName("no5MblImgUrl")
    val no5MblImgUrl: String = "",
    @SerializedName("brnTrgCn")
    val brnTrgCn: String = "",
    @SerializedName("wcmsCntsId")
    val wcmsCntsId: String = "",
    @SerializedName("no3MblImgUrl")
    val no3MblImgUrl: String = "",
    @SerializedName("cardPdGudColoCn")
    val cardPdGudColoCn: String = "",
    @SerializedName("no14MblImgUrl")
    val no14MblImgUrl: String = "",
    @SerializedName("mblImgUrl")
    val mblImgUrl: String = "",
    @SerializedName("no7MblImgUrl")
    val no7MblImgUrl: String = "",
    @SerializedName("no6MblImgUrl")
    val no6MblImgUrl: String = "",
    @SerializedName("chkcdYn")
    val chkcdYn: String = "",
    @SerializedName("no4MblImgUrl")
    val no4MblImgUrl: String = "",
    @SerializedName("cardPdAplcEnddt")
    val cardPdAplcEnddt: String = "",
    @SerializedName("cardPrtgNm")
    val cardPrtgNm: String = "",
    @SerializedName("bgdAlncPdC")
    val bgdAlncPdC: String = "",
    @SerializedName("crpCardIsPsbYn")
    val crpCardIsPsbYn: String = "",
    @SerializedName("no10MblImgUrl")
    val no10MblImgUrl: String = "",
    @SerializedName("no2MblImgUrl")
    val no2MblImgUrl: String = "",
    @SerializedName("sfcCardYn")
    val sfcCardYn: String = "",
    @SerializedName("cardPdDlbrtNo")
    val cardPdDlbrtNo: String = "",
    @SerializedName("no12MblImgUrl")
    val no12MblImgUrl: String = "",
    @SerializedName("no1MblImgUrl")
    val no1MblImgUrl: String = "",
    @SerializedName("no9MblImgUrl")
    val no9MblImgUrl: String = "",
    @SerializedName("cardPdGudBgdColoCn")
    val cardPdGudBgdColoCn: String = "",
    @SerializedName("no8MblImgUrl")
    val no8MblImgUrl: String = ""
)
