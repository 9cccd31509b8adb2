/*
 * Request model that carries one Double, twenty-six Int counters (h00Wakct through h23Wakct plus
 * criDTotWakct), the String wakctMesureBsdt and an optional calorie value, built to be serialized
 * as a request body.
 */
package com.quasarix.health.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class BsdtWakctItemReq(
    @SerializedName("")
    var criDTotWakDstn: Double,
    @SerializedName("")
    var criDTotWakct: Int,
    @SerializedName("h00Wakct")
    var h00Wakct: Int,
    @SerializedName("h01Wakct")
    var h01Wakct: Int,
    @SerializedName("h02Wakct")
    var h02Wakct: Int,
    @SerializedName("h03Wakct")
    var h03Wakct: Int,
    @SerializedName("h04Wakct")
    var h04Wakct: Int,
    @SerializedName("h05Wakct")
    var h05Wakct: Int,
    @SerializedName("h06Wakct")
    var h06Wakct: Int,
    @SerializedName("h07Wakct")
    var h07Wakct: Int,
    @SerializedName("h08Wakct")
    var h08Wakct: Int,
    @SerializedName("h09Wakct")
    var h09Wakct: Int,
    @SerializedName("h10Wakct")
    var h10Wakct: Int,
    @SerializedName("h11Wakct")
    var h11Wakct: Int,
    @SerializedName("h12Wakct")
    var h12Wakct: Int,
    @SerializedName("h13Wakct")
    var h13Wakct: Int,
    @SerializedName("h14Wakct")
    var h14Wakct: Int,
    @SerializedName("h15Wakct")
    var h15Wakct: Int,
    @SerializedName("h16Wakct")
    var h16Wakct: Int,
    @SerializedName("h17Wakct")
    var h17Wakct: Int,
    @SerializedName("h18Wakct")
    var h18Wakct: Int,
    @SerializedName("h19Wakct")
    var h19Wakct: Int,
    @SerializedName("h20Wakct")
    var h20Wakct: Int,
    @SerializedName("h21Wakct")
    var h21Wakct: Int,
    @SerializedName("h22Wakct")
    var h22Wakct: Int,
    @SerializedName("h23Wakct")
    var h23Wakct: Int,
    @SerializedName("wakctMesureBsdt")
    var wakctMesureBsdt: String,
    @SerializedName("calorie")
    var calorie: Int?
)
