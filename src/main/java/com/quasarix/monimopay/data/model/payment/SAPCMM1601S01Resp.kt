/*
 * Gson maps a payment API response onto this model, which extends ApcApiResp and holds thirteen
 * mutable String properties read by @SerializedName key. Every property defaults to the value of
 * one shared StringDecoder.decode call, so a key missing from the JSON leaves that default in
 * place.
 */
package com.quasarix.monimopay.data.model.payment

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which Gson can call to apply those defaults before filling the keys present in the JSON. The
 * generated equals, hashCode, toString and copy cover only these thirteen constructor properties,
 * not state inherited from ApcApiResp.
 */
data class SAPCMM1601S01Resp(
    @SerializedName("oacdCdcoDvC")
    var oacdCdcoDvC: String = StringDecoder.decode(-1859909504, -1625866114, -944664886, ByteArray(0), false),

    @SerializedName("")
    var stlmC: String = StringDecoder.decode(-1859909504, -1625866114, -944664886, ByteArray(0), false),

    @SerializedName("dlngNo")
    var dlngNo: String = StringDecoder.decode(-1859909504, -1625866114, -944664886, ByteArray(0), false),

    @SerializedName("shmlNm")
    var shmlNm: String = StringDecoder.decode(-1859909504, -1625866114, -944664886, ByteArray(0), false),

    @SerializedName("bzrno")
    var bzrno: String = StringDecoder.decode(-1859909504, -1625866114, -944664886, ByteArray(0), false),

    @SerializedName("lorBzrno")
    var lorBzrno: String = StringDecoder.decode(-1859909504, -1625866114, -944664886, ByteArray(0), false),

    @SerializedName("pextStlmAm")
    var pextStlmAm: String = StringDecoder.decode(-1859909504, -1625866114, -944664886, ByteArray(0), false),

    @SerializedName("stlmDtm")
    var stlmDtm: String = StringDecoder.decode(-1859909504, -1625866114, -944664886, ByteArray(0), false),

    @SerializedName("mrcno")
    var mrcno: String = StringDecoder.decode(-1859909504, -1625866114, -944664886, ByteArray(0), false),

    @SerializedName("stlmTpc")
    var stlmTpc: String = StringDecoder.decode(-1859909504, -1625866114, -944664886, ByteArray(0), false),

    @SerializedName("")
    var kbcdOnlStlmCSn: String = StringDecoder.decode(-1859909504, -1625866114, -944664886, ByteArray(0), false),

    @SerializedName("")
    var kbcdOnlStlmCtfDrmNo: String = StringDecoder.decode(-1859909504, -1625866114, -944664886, ByteArray(0), false),

    @SerializedName("")
    var kbcdOnlStlmCtfAkSn: String = StringDecoder.decode(-1859909504, -1625866114, -944664886, ByteArray(0), false)
) : ApcApiResp()
