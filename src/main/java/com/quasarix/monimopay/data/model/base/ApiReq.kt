/*
 * Holds the common header shared by request bodies and fills it in two stages. Construction sets
 * the creation date, a daily token from the preference store and a user id. setApiInfo, called
 * later (by subclasses from their own init), turns the API url into a service id and then into a
 * one-character event code, and stores that with the screen id and system name. The preference
 * store and apiPath are transient, so common is this class's only serialized field.
 */
package com.quasarix.monimopay.data.model.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.util.android.DateUtil

import unnamed.ApiDispatcher
import unnamed.AppPreferenceStore
import unnamed.CallDispatcher
import unnamed.CharDispatcher
import unnamed.StringDecoder
import unnamed.StringDispatcher

open class ApiReq(
        @Transient val mPayConfigValue: AppPreferenceStore
) {
    /**
     * getServiceId searches the API url for this marker and keeps the url from the marker onward.
     */
    @Transient private val apiPath: String = StringDecoder.decode(-1691254988, byteArrayOf(), -1847890898, -1742848532, false)
    @Expose
    @SerializedName("common")
    var common: CommonReq

    /**
     * This runs before any subclass init, so common is assigned by the time a subclass calls
     * setApiInfo.
     */
    init {
        val cmn = CommonReq()
        cmn.stdEtxtCrtDt = DateUtil.getTodayWithFormat(StringDecoder.decode(2138721525, 1931157531, byteArrayOf(), false))
        cmn.stdEtxtSn = mPayConfigValue.nextDailyToken()
        // The encoded token is read only when an app card is registered; otherwise usid takes a
        // decoded constant.
        cmn.usid = if (mPayConfigValue.getRegisteredAppCard()) mPayConfigValue.getEncodedToken() else StringDecoder.decode(1425980324, 1923610230, -621015319, -1610826353, byteArrayOf(), false)
        common = cmn
    }

    /**
     * Reduces serviceId to one character. A threshold t of 2 or 3 is picked from a decoded value;
     * an id longer than t yields the character at length minus t, otherwise the decoded default.
     * Example with t = 2: a length of 5 gives index 3, while a length of 2 takes the default.
     */
    private fun getEventDvC(serviceId: String): String {
        val length = CallDispatcher.dispatch(serviceId, CallDispatcher.lengthOp,
                arrayOfNulls<Any>(if (StringDecoder.decode(1849339579, byteArrayOf(), 320077929, 2090217532, -299791446, false).toInt() > 1) 1 else 0)) as Int
        val eventDvC: String
        // The threshold here and the amount subtracted below come from the same comparison written
        // in opposite form. Both are 3 or both are 2, so the index is at least 1.
        if (length > (if (StringDecoder.decode(-912696034, 1418652736, byteArrayOf(), 1002901064, false).toInt() > 2) 3 else 2)) {
            val index = (CallDispatcher.dispatch(serviceId, CallDispatcher.lengthOp,
                    arrayOfNulls<Any>(if (StringDecoder.decode(1849339579, byteArrayOf(), 320077929, 2090217532, -299791446, false).toInt() > 1) 1 else 0)) as Int) -
                    (if (StringDecoder.decode(-912696034, 1418652736, byteArrayOf(), 1002901064, false).toInt() <= 2) 2 else 3)
            // The array size and the slot written on the next line both come from decoded
            // comparisons, and the slot must lie inside the array.
            val charArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-119), 569813157, 1934309111, -2095346690, 1433111371, false).toInt() > 0) 1 else 0)
            charArgs[if (StringDecoder.decode(1849339579, byteArrayOf(), 320077929, 2090217532, -299791446, false).toInt() > 1) 1 else 0] = index
            val character = CharDispatcher.dispatch(serviceId, CharDispatcher.charAtOp, charArgs) as Char
            val stringArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-119), 569813157, 1934309111, -2095346690, 1433111371, false).toInt() > 0) 1 else 0)
            stringArgs[if (StringDecoder.decode(1849339579, byteArrayOf(), 320077929, 2090217532, -299791446, false).toInt() <= 1) 0 else 1] = character
            eventDvC = StringDispatcher.dispatch(null, StringDispatcher.charToStringOp, stringArgs) as String
        } else {
            // Ids of length t or less take this decoded constant, the same one getServiceId
            // returns when apiPath is not found.
            eventDvC = StringDecoder.decode(49310040, 1702861927, byteArrayOf(), 1670933934, false)
        }
        return eventDvC
    }

    /**
     * Returns the url from where apiPath is found to its end, and logs that result. An apiInfo
     * that is not an ApcApi is searched as the decoded constant instead of a url. When there is no
     * match, the result is that constant.
     */
    private fun getServiceId(apiInfo: Any): String {
        val apiTag = if (apiInfo is ApcApi) apiInfo.url else StringDecoder.decode(49310040, 1702861927, byteArrayOf(), 1670933934, false)
        val sequence: CharSequence = apiTag
        val path: CharSequence = apiPath
        val ignoreCase = StringDecoder.decode(1849339579, byteArrayOf(), 320077929, 2090217532, -299791446, false).toInt() > 1
        val mask = if (StringDecoder.decode(-1447278091, -589811780, byteArrayOf(6), -965812857, -1242329310, false).toInt() > 3) 3 else 2
        val containsArgs = arrayOfNulls<Any>(if (StringDecoder.decode(1510664346, -1083363755, -464586078, 492990503, byteArrayOf(), false).toInt() > 6) 6 else 5)
        containsArgs[if (StringDecoder.decode(1849339579, byteArrayOf(), 320077929, 2090217532, -299791446, false).toInt() > 1) 1 else 0] = sequence
        containsArgs[if (StringDecoder.decode(byteArrayOf(-119), 569813157, 1934309111, -2095346690, 1433111371, false).toInt() > 0) 1 else 0] = path
        containsArgs[if (StringDecoder.decode(-1447278091, -589811780, byteArrayOf(6), -965812857, -1242329310, false).toInt() > 1) 2 else 1] = ignoreCase
        containsArgs[if (StringDecoder.decode(-912696034, 1418652736, byteArrayOf(), 1002901064, false).toInt() > 4) 4 else 3] = mask
        containsArgs[if (StringDecoder.decode(-713502698, byteArrayOf(), 228113641, -319793912, -116641732, false).toInt() <= 5) 4 else 5] = null
        val result: String
        if (ApiDispatcher.dispatch(null, ApiDispatcher.containsOp, containsArgs) as Boolean) {
            val startIndex = if (StringDecoder.decode(1849339579, byteArrayOf(), 320077929, 2090217532, -299791446, false).toInt() > 1) 1 else 0
            val ignoreCaseForIndex = StringDecoder.decode(1849339579, byteArrayOf(), 320077929, 2090217532, -299791446, false).toInt() > 1
            val index = StringDispatcher.dispatch(null, StringDispatcher.indexOfOp,
                    arrayOf<Any?>(sequence, apiPath, startIndex, ignoreCaseForIndex, 6, null)) as Int
            // The cut starts at the index where apiPath was found, so the result keeps apiPath at
            // its front.
            result = StringDispatcher.dispatch(apiTag, StringDispatcher.substringOp, arrayOf<Any?>(index)) as String
            CallDispatcher.dispatch(null, CallDispatcher.logOp,
                    arrayOf<Any?>(result, StringDecoder.decode(142297801, byteArrayOf(), 651952310, 107886666, -734037302, false)))
        } else {
            result = StringDecoder.decode(49310040, 1702861927, byteArrayOf(), 1670933934, false)
        }
        return result
    }

    /**
     * Overwrites only dlngEvnDvC, scrnId and stdEtxtCrtSysNm, so the date, token and usid set at
     * construction stay. screenId defaults to the same decoded constant used as the service-id
     * fallback.
     */
    fun setApiInfo(apiInfo: Any, screenId: String = StringDecoder.decode(49310040, 1702861927, byteArrayOf(), 1670933934, false)) {
        common.apply {
            StringDecoder.decode(1849339579, byteArrayOf(), 320077929, 2090217532, -299791446, false).toInt()
            dlngEvnDvC = getEventDvC(getServiceId(apiInfo))
            scrnId = screenId
            stdEtxtCrtSysNm = mPayConfigValue.getSystemName()
        }
    }
}
