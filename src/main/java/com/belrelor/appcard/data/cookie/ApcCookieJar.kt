/*
 * OkHttp cookie store that keeps the last JSESSIONID cookie seen in any response and attaches it
 * to every request, whatever the URL.
 */
package com.belrelor.appcard.data.cookie

import javax.inject.Inject

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class ApcCookieJar @Inject constructor() : CookieJar {

    var jSessionId: Cookie? = null
    var dtCookie: Cookie? = null

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookies: MutableList<Cookie> = ArrayList()
        jSessionId?.let {
            cookies.add(it)
        }

        return cookies
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        for (cookie in cookies) {
            // The name match is case-sensitive, and a later JSESSIONID in the same response
            // replaces an earlier one.
            if (cookie.name == "JSESSIONID") {
                jSessionId = cookie
            }
        }
    }
}
