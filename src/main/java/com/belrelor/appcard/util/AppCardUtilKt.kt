/*
 * Adds logging helpers for OkHttp traffic, plus screen size getters. getBodyAsString writes a copy
 * of the request's body into an Okio buffer and reads it as UTF-8, giving an empty string when
 * there is no body. printJsonLog pretty-prints JSON-looking text with 4-space indentation, at
 * verbose level for the REQ tag and info level otherwise.
 */
package com.belrelor.appcard.util

import android.content.res.Resources

import com.quasarix.util.log.MLog

import java.io.IOException

import okhttp3.Request

import okio.Buffer

import org.json.JSONObject

@Throws(IOException::class)
fun Request.getBodyAsString(): String {
    return newBuilder().build().let { request ->
        val buffer = Buffer()
        request.body?.run { writeTo(buffer) }
        buffer.readUtf8()
    }
}

fun String.printJsonLog(tag: String = "HTTP") {
    if(this.startsWith("{") || this.startsWith("[")){
        try {
            if(tag == "REQ"){
                MLog.v(tag, JSONObject(this).toString(4))
            } else {
                MLog.i(tag, JSONObject(this).toString(4))
            }
        }catch (e: Throwable){
            MLog.printStackTrace(e)
        }
    }else{
        MLog.d(tag, this)
    }
}

/**
 * Resources.getSystem() gives the whole display size in pixels, not the size of any window.
 */
fun getScreenWidthToPx(): Int{ return Resources.getSystem().displayMetrics.widthPixels}

fun getScreenHeightToPx(): Int {return Resources.getSystem().displayMetrics.heightPixels}
