/*
 * Holds a charge card's amounts and flags as seven mutable strings that Gson reads from and writes
 * to JSON, with each property tied to the JSON key of the same name. No values are parsed or
 * checked here.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use. Keys missing from the JSON then keep the default, which all seven properties get from the
 * same StringDecoder.decode call with identical arguments.
 */
data class PpymCardRfndAm(
    @Expose @SerializedName("totChgeAm") var totChgeAm: String = StringDecoder.decode(
        -1038309145, -277868626, 711288916, ByteArray(0), 1380833039, false
    ),
    @Expose @SerializedName("rfndPsbRato") var rfndPsbRato: String = StringDecoder.decode(
        -1038309145, -277868626, 711288916, ByteArray(0), 1380833039, false
    ),
    @Expose @SerializedName("chgePsbResAm") var chgePsbResAm: String = StringDecoder.decode(
        -1038309145, -277868626, 711288916, ByteArray(0), 1380833039, false
    ),
    @Expose @SerializedName("chgeBlam") var chgeBlam: String = StringDecoder.decode(
        -1038309145, -277868626, 711288916, ByteArray(0), 1380833039, false
    ),
    @Expose @SerializedName("rfndAplcPsbYn") var rfndAplcPsbYn: String = StringDecoder.decode(
        -1038309145, -277868626, 711288916, ByteArray(0), 1380833039, false
    ),
    @Expose @SerializedName("totRfndAm") var totRfndAm: String = StringDecoder.decode(
        -1038309145, -277868626, 711288916, ByteArray(0), 1380833039, false
    ),
    @Expose @SerializedName("totUseAm") var totUseAm: String = StringDecoder.decode(
        -1038309145, -277868626, 711288916, ByteArray(0), 1380833039, false
    )
) {
    /**
     * Joins all seven values in declaration order. Only chgeBlam carries a label, and the other
     * values run together with no separator.
     */
    override fun toString(): String =
        "$totChgeAm$rfndPsbRato$chgePsbResAm, chgeBlam=$chgeBlam$rfndAplcPsbYn$totRfndAm$totUseAm)"
}
