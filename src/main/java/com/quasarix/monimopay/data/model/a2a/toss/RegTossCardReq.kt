/*
 * Wraps a TossRegCard as a JSON request. Gson serializes it once, at construction, into a stored
 * JSONObject. getBody and getJson both render that stored object, so later changes to reqBody do
 * not show up.
 */
package com.quasarix.monimopay.data.model.a2a.toss

import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import unnamed.STLcnt

class RegTossCardReq(reqBody : TossRegCard) {

    /**
     * Built eagerly, so serialization or JSON parsing failures surface when the request is
     * created, not when it is sent.
     */
    private val jsonRequest = JSONObject(Gson().toJson(reqBody))

    fun getBody(): RequestBody {
        // The media type comes from a computed string, and toMediaType throws
        // IllegalArgumentException if that string is not a valid media type.
        return getJson().toRequestBody(STLcnt.STLcon(byteArrayOf(), 84488217, 1944969872, -1503692944, 1435524539, false).toMediaType())
    }

    fun getJson(): String{
        return jsonRequest.toString()
    }
}
