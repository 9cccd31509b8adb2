/*
 * Builds the body of a registration-info API request as a set of string properties, each mapped to
 * its JSON key by @SerializedName. The defaults come from StringDecoder, from the constructor
 * argument, from Android Build constants or from the screen-size helpers. The ApiReq base class
 * gets the AppPreferenceStore, and the init block passes it the ApcApi endpoint constant through
 * setApiInfo. Every property uses the same setter: it fills an argument array with the new value
 * and a decoded tag, passes it to CallDispatcher2.dispatch under setterCallId, and only then
 * stores the value.
 */
package com.quasarix.monimopay.data.model.registration

import android.os.Build

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore
import unnamed.CallDispatcher2
import unnamed.StringDecoder
import unnamed.getScreenHeight
import unnamed.getScreenWidth

/**
 * The constructor parameter mblSappVerNm is used only by the initializer of the property with the
 * same name. Inside that initializer the bare name refers to the parameter, not to the property.
 */
class SAPCMM0402V01Req(preferenceStore: AppPreferenceStore, mblSappVerNm : String) : ApiReq(preferenceStore) {

    /**
     * Kotlin runs init blocks and property initializers in source order, so setApiInfo runs before
     * any property below has its default.
     */
    init {
        setApiInfo(ApcApi.API_APC_REG_INFO)
    }

    /**
     * Gson reads and writes the backing field by reflection, so serializing or deserializing this
     * object never calls the custom setter and never dispatches. Only assignments made from Kotlin
     * code go through it.
     */
    @SerializedName(
        value = "\u0063\u0069",
    )
    /**
     * The default is computed once for each new instance. An initializer writes the backing field
     * directly, so building the object triggers no dispatch.
     */
    var ci : String = StringDecoder.decode(-457174350, ByteArray(0), -870672484, -1186888774, false)
        set(value) {
            // every setter reports the new value to the call dispatcher before storing it
            val tag = StringDecoder.decode(1587420711, -1045834083, 532328871, 367763829, byteArrayOf(), false)
            // The call id is read again on every assignment, not cached per property.
            val callId = CallDispatcher2.setterCallId
            // The array length depends on a decoded string parsed with toInt. If that text is not
            // a decimal integer, toInt throws NumberFormatException and the assignment stops
            // before the field changes. This setter picks between lengths 2 and 3.
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(99366534, -30916530, byteArrayOf(), 337665516, 1760227475, false).toInt() <= 3) 2 else 3)
            // The value's slot depends on a decoded number: index 1 when it is greater than 1,
            // otherwise index 0.
            args[if (StringDecoder.decode(-686972394, 259018343, byteArrayOf(-59), false).toInt() > 1) 1 else 0] = value
            // The tag goes to index 0 when its decoded number is at most 0, otherwise to index 1.
            // For example, if the first check gives 2 and this one gives 0, args becomes [tag,
            // value].
            args[if (StringDecoder.decode(-2124185869, 1816366365, 251914731, byteArrayOf(105), false).toInt() <= 0) 0 else 1] = tag
            // Dispatch is called with a null first argument and the array built above.
            CallDispatcher2.dispatch(null, callId, args)
            // The field is written only after dispatch returns, so if dispatch throws, the
            // previous value stays.
            field = value
        }

    // CST 관리 번호
    @SerializedName(
        value = "\u0063\u0073\u0074\u004d\u006e\u0067\u0074\u004e\u006f",
    )
    /**
     * Starts from the same decoded default as ci.
     */
    var cstMngtNo : String = StringDecoder.decode(-457174350, ByteArray(0), -870672484, -1186888774, false)
        set(value) {
            val tag = StringDecoder.decode(1587420711, -1045834083, 532328871, 367763829, byteArrayOf(), false)
            val callId = CallDispatcher2.setterCallId
            // Unlike the ci setter, this length rule picks 2 when the decoded number is above 1
            // and 1 otherwise.
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(99366534, -30916530, byteArrayOf(), 337665516, 1760227475, false).toInt() > 1) 2 else 1)
            args[if (StringDecoder.decode(-686972394, 259018343, byteArrayOf(-59), false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decode(-2124185869, 1816366365, 251914731, byteArrayOf(105), false).toInt() <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, callId, args)
            field = value
        }

    // 이동통신사 구분코드
    @SerializedName(
        value = "",
    )
    /**
     * Starts from the same decoded default as the other code-style fields.
     */
    var mtcmcoDvC : String = StringDecoder.decode(-457174350, ByteArray(0), -870672484, -1186888774, false)
        set(value) {
            val tag = StringDecoder.decode(1587420711, -1045834083, 532328871, 367763829, byteArrayOf(), false)
            val callId = CallDispatcher2.setterCallId
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(99366534, -30916530, byteArrayOf(), 337665516, 1760227475, false).toInt() > 1) 2 else 1)
            args[if (StringDecoder.decode(-686972394, 259018343, byteArrayOf(-59), false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decode(-2124185869, 1816366365, 251914731, byteArrayOf(105), false).toInt() <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, callId, args)
            field = value
        }

    // 모바일 SAPP 버전 명
    @SerializedName(
        value = "\u006d\u0062\u006c\u0053\u0061\u0070\u0070\u0056\u0065\u0072\u004e\u006d",
    )
    /**
     * The initial value is the constructor argument, written without going through the setter.
     */
    var mblSappVerNm : String = mblSappVerNm
        set(value) {
            val tag = StringDecoder.decode(1587420711, -1045834083, 532328871, 367763829, byteArrayOf(), false)
            val callId = CallDispatcher2.setterCallId
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(99366534, -30916530, byteArrayOf(), 337665516, 1760227475, false).toInt() > 1) 2 else 1)
            args[if (StringDecoder.decode(-686972394, 259018343, byteArrayOf(-59), false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decode(-2124185869, 1816366365, 251914731, byteArrayOf(105), false).toInt() <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, callId, args)
            field = value
        }

    // 휴대전화번호
    @SerializedName(
        value = "\u006d\u0070\u006e\u006f",
    )
    var mpno : String = StringDecoder.decode(-457174350, ByteArray(0), -870672484, -1186888774, false)
        set(value) {
            val tag = StringDecoder.decode(1587420711, -1045834083, 532328871, 367763829, byteArrayOf(), false)
            val callId = CallDispatcher2.setterCallId
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(99366534, -30916530, byteArrayOf(), 337665516, 1760227475, false).toInt() <= 3) 2 else 3)
            args[if (StringDecoder.decode(-686972394, 259018343, byteArrayOf(-59), false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decode(-2124185869, 1816366365, 251914731, byteArrayOf(105), false).toInt() <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, callId, args)
            field = value
        }

    // 모바일 디바이스 고유번호
    @SerializedName(
        value = "\u006d\u0062\u006c\u0044\u0076\u0063\u0044\u0072\u006d\u004e\u006f",
    )
    var mblDvcDrmNo : String = StringDecoder.decode(-457174350, ByteArray(0), -870672484, -1186888774, false)
        set(value) {
            val tag = StringDecoder.decode(1587420711, -1045834083, 532328871, 367763829, byteArrayOf(), false)
            val callId = CallDispatcher2.setterCallId
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(99366534, -30916530, byteArrayOf(), 337665516, 1760227475, false).toInt() <= 3) 2 else 3)
            args[if (StringDecoder.decode(-686972394, 259018343, byteArrayOf(-59), false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decode(-2124185869, 1816366365, 251914731, byteArrayOf(105), false).toInt() <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, callId, args)
            field = value
        }


    // 모바일디바이스모델
    @SerializedName(
        value = "\u006d\u0070\u0068\u004d\u006f\u0064\u006c\u004e\u006d",
    )
    /**
     * Build.MODEL is read once, when the request object is constructed.
     */
    var mphModlNm : String = Build.MODEL
        set(value) {
            val tag = StringDecoder.decode(1587420711, -1045834083, 532328871, 367763829, byteArrayOf(), false)
            val callId = CallDispatcher2.setterCallId
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(99366534, -30916530, byteArrayOf(), 337665516, 1760227475, false).toInt() > 1) 2 else 1)
            args[if (StringDecoder.decode(-686972394, 259018343, byteArrayOf(-59), false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decode(-2124185869, 1816366365, 251914731, byteArrayOf(105), false).toInt() <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, callId, args)
            field = value
        }

    // 모바일 OS 버전
    @SerializedName(
        value = "\u006d\u0062\u006c\u004f\u0073\u0056\u0065\u0072\u004e\u006d",
    )
    /**
     * Build.VERSION.RELEASE is the user-visible version text, not the numeric SDK level.
     */
    var mblOsVerNm : String = Build.VERSION.RELEASE
        set(value) {
            val tag = StringDecoder.decode(1587420711, -1045834083, 532328871, 367763829, byteArrayOf(), false)
            val callId = CallDispatcher2.setterCallId
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(99366534, -30916530, byteArrayOf(), 337665516, 1760227475, false).toInt() <= 3) 2 else 3)
            args[if (StringDecoder.decode(-686972394, 259018343, byteArrayOf(-59), false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decode(-2124185869, 1816366365, 251914731, byteArrayOf(105), false).toInt() <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, callId, args)
            field = value
        }

    // SAPP 사용 단말 OS 명
    @SerializedName(
        value = "\u0073\u0061\u0070\u0070\u0054\u0065\u0072\u006d\u004f\u0073\u004e\u006d",
    )
    /**
     * Uses a different StringDecoder overload from the other defaults: byte array first, then two
     * ints and a flag.
     */
    var sappTermOsNm : String = StringDecoder.decode(byteArrayOf(), 1890190166, -945034322, false)
        set(value) {
            val tag = StringDecoder.decode(1587420711, -1045834083, 532328871, 367763829, byteArrayOf(), false)
            val callId = CallDispatcher2.setterCallId
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(99366534, -30916530, byteArrayOf(), 337665516, 1760227475, false).toInt() <= 3) 2 else 3)
            args[if (StringDecoder.decode(-686972394, 259018343, byteArrayOf(-59), false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decode(-2124185869, 1816366365, 251914731, byteArrayOf(105), false).toInt() <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, callId, args)
            field = value
        }

    // SAPP 단말 세로 해상도 크기
    @SerializedName(
        value = "",
    )
    /**
     * The number from getScreenHeight is turned into decimal text at construction time, for
     * example 2400 becomes "2400".
     */
    var sappTermVrtclRsltSz : String = getScreenHeight().toString()
        set(value) {
            val tag = StringDecoder.decode(1587420711, -1045834083, 532328871, 367763829, byteArrayOf(), false)
            val callId = CallDispatcher2.setterCallId
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(99366534, -30916530, byteArrayOf(), 337665516, 1760227475, false).toInt() > 1) 2 else 1)
            args[if (StringDecoder.decode(-686972394, 259018343, byteArrayOf(-59), false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decode(-2124185869, 1816366365, 251914731, byteArrayOf(105), false).toInt() <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, callId, args)
            field = value
        }


        // SAPP 단말 가로 해상도 크기
    @SerializedName(
        value = "\u0073\u0061\u0070\u0070\u0054\u0065\u0072\u006d\u0057\u0069\u0064\u0074\u0068\u0052\u0073\u006c\u0074\u0053\u007a",
    )
    /**
     * Same conversion as the height field: the result of getScreenWidth is stored as decimal text
     * when the object is built.
     */
    var sappTermWidthRsltSz : String = getScreenWidth().toString()
        set(value) {
            val tag = StringDecoder.decode(1587420711, -1045834083, 532328871, 367763829, byteArrayOf(), false)
            val callId = CallDispatcher2.setterCallId
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(99366534, -30916530, byteArrayOf(), 337665516, 1760227475, false).toInt() > 1) 2 else 1)
            args[if (StringDecoder.decode(-686972394, 259018343, byteArrayOf(-59), false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decode(-2124185869, 1816366365, 251914731, byteArrayOf(105), false).toInt() <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, callId, args)
            field = value
        }



    @SerializedName(
        value = "\u0075\u0073\u006d\u0053\u0074\u0063",
    )
    /**
     * Starts from the shared decoded default, like ci.
     */
    var usmStc : String = StringDecoder.decode(-457174350, ByteArray(0), -870672484, -1186888774, false)
        set(value) {
            val tag = StringDecoder.decode(1587420711, -1045834083, 532328871, 367763829, byteArrayOf(), false)
            val callId = CallDispatcher2.setterCallId
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(99366534, -30916530, byteArrayOf(), 337665516, 1760227475, false).toInt() > 1) 2 else 1)
            args[if (StringDecoder.decode(-686972394, 259018343, byteArrayOf(-59), false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decode(-2124185869, 1816366365, 251914731, byteArrayOf(105), false).toInt() <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, callId, args)
            field = value
        }

    @SerializedName(
        value = "",
    )
    /**
     * The default uses exactly the same decode call that the setters parse with toInt to size
     * their argument arrays, so this field starts with that text.
     */
    var apstDvC : String = StringDecoder.decode(99366534, -30916530, byteArrayOf(), 337665516, 1760227475, false)
        set(value) {
            val tag = StringDecoder.decode(1587420711, -1045834083, 532328871, 367763829, byteArrayOf(), false)
            val callId = CallDispatcher2.setterCallId
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(99366534, -30916530, byteArrayOf(), 337665516, 1760227475, false).toInt() <= 3) 2 else 3)
            args[if (StringDecoder.decode(-686972394, 259018343, byteArrayOf(-59), false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decode(-2124185869, 1816366365, 251914731, byteArrayOf(105), false).toInt() <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, callId, args)
            field = value
        }

    // 세션정보내용
    @SerializedName(
        value = "\u0073\u0065\u0073\u0049\u006e\u0066\u0043\u006e",
    )
    /**
     * Starts from the shared decoded default and is dispatched like every other property when
     * reassigned.
     */
    var sesInfCn : String = StringDecoder.decode(-457174350, ByteArray(0), -870672484, -1186888774, false)
        set(value) {
            val tag = StringDecoder.decode(1587420711, -1045834083, 532328871, 367763829, byteArrayOf(), false)
            val callId = CallDispatcher2.setterCallId
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(99366534, -30916530, byteArrayOf(), 337665516, 1760227475, false).toInt() <= 3) 2 else 3)
            args[if (StringDecoder.decode(-686972394, 259018343, byteArrayOf(-59), false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decode(-2124185869, 1816366365, 251914731, byteArrayOf(105), false).toInt() <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, callId, args)
            field = value
        }


    // 디지털멤버십인증구분코드
    @SerializedName(
        value = "",
    )
    /**
     * Starts from the shared decoded default and uses the 1-or-2 length rule.
     */
    var dgtlMmbrCtfDvC : String = StringDecoder.decode(-457174350, ByteArray(0), -870672484, -1186888774, false)
        set(value) {
            val tag = StringDecoder.decode(1587420711, -1045834083, 532328871, 367763829, byteArrayOf(), false)
            val callId = CallDispatcher2.setterCallId
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(99366534, -30916530, byteArrayOf(), 337665516, 1760227475, false).toInt() > 1) 2 else 1)
            args[if (StringDecoder.decode(-686972394, 259018343, byteArrayOf(-59), false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decode(-2124185869, 1816366365, 251914731, byteArrayOf(105), false).toInt() <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, callId, args)
            field = value
        }
}
