/*
 * Holds one record of a JSON payload as mutable properties that Gson maps through their
 * @SerializedName keys, with @Expose marking each property for Gson instances built to skip
 * unannotated fields. Gson reads and writes fields by reflection rather than through Kotlin
 * accessors, so parsing JSON into this class stores values without running any setter. Assignments
 * from Kotlin code take a different path: every property except itcInsSeqn routes the write
 * through a custom setter that builds a tag, reads CallDispatcher2.dispatchId, packs the new value
 * and the tag into an Object array and calls CallDispatcher2.dispatch, and only then writes the
 * backing field. No setter reads another property, so properties can be assigned in any order.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder
import unnamed.CallDispatcher2

// Every String setter reports the new value together with a decoded tag to CallDispatcher2 before storing it.
class PpymCardChgeBnkList {
    /**
     * Int property starting at 0 with the default accessor, so assigning it never reaches
     * CallDispatcher2, unlike every other property here.
     */
    @SerializedName("itcInsSeqn")
    @Expose
    var itcInsSeqn = 0

    /**
     * No type is declared, so the property's type is whatever StringDecoder.decode returns, and
     * that call also supplies the initial value that stays in place when Gson finds no matching
     * key.
     */
    @SerializedName("itcDrmId")
    @Expose
    var itcDrmId = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        set(`val`) {
            // The tag is recomputed on every assignment rather than cached in a field, so each
            // write repeats this StringDecoder call.
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            // dispatchId is read again on each write, so the dispatch uses whatever value
            // CallDispatcher2 holds at the moment of assignment.
            val id = CallDispatcher2.dispatchId
            // The array size is chosen at run time by comparing a decoded number with 3: a result
            // converting to 5 gives a size-3 array, a result of 2 gives size 2. Only two slots are
            // ever filled, so in the size-3 case the third slot stays null and is still passed to
            // dispatch.
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() > 3) 3 else 2)
            // The new value goes to slot 1 when the decoded index number is above 1 (for example 2
            // gives slot 1, while 1 or 0 gives slot 0).
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            // The tag is written after the value, so if both comparisons pick the same slot, the
            // tag replaces the value and dispatch receives the tag alone in that position.
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            // The receiver argument is null and the spread operator passes the array's elements as
            // separate vararg entries, including any trailing null slot.
            CallDispatcher2.dispatch(null, id, *arr)
            // The backing field is assigned only after dispatch returns, so an exception thrown
            // anywhere above leaves the previous value in place.
            field = `val`
        }

    /**
     * Same setter sequence as itcDrmId, except that the array size compares against 1 and picks
     * between 2 and 1 slots.
     */
    @SerializedName("sysLtChTs")
    @Expose
    var sysLtChTs = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        set(`val`) {
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            val id = CallDispatcher2.dispatchId
            // With a decoded result of 1 or less the array has one slot, and then an index of 1
            // from either of the next two lines throws ArrayIndexOutOfBoundsException before
            // dispatch runs and before the field is written.
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() > 1) 2 else 1)
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher2.dispatch(null, id, *arr)
            field = `val`
        }

    /**
     * Same setter sequence as itcDrmId, with the 3-or-2 array size.
     */
    @SerializedName("itcInsNm")
    @Expose
    var itcInsNm = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        set(`val`) {
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            val id = CallDispatcher2.dispatchId
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() > 3) 3 else 2)
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher2.dispatch(null, id, *arr)
            field = `val`
        }

    /**
     * Uses the 2-or-1 array size chosen by comparing against 1, as in sysLtChTs.
     */
    @SerializedName("itcEnm")
    @Expose
    var itcEnm = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        set(`val`) {
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            val id = CallDispatcher2.dispatchId
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() > 1) 2 else 1)
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher2.dispatch(null, id, *arr)
            field = `val`
        }

    /**
     * Follows the itcDrmId pattern, with an array of 3 or 2 slots.
     */
    @SerializedName("hgrItcInsNm")
    @Expose
    var hgrItcInsNm = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        set(`val`) {
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            val id = CallDispatcher2.dispatchId
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() > 3) 3 else 2)
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher2.dispatch(null, id, *arr)
            field = `val`
        }

    /**
     * Declared String?, so null is accepted; a null assignment is packed into the array as null
     * and dispatched like any other value before being stored.
     */
    @SerializedName("")
    @Expose
    var sysBurC: String? = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        set(`val`) {
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            val id = CallDispatcher2.dispatchId
            // Uses the 2-or-1 sizing, so the one-slot case applies here exactly as described for
            // sysLtChTs.
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() > 1) 2 else 1)
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher2.dispatch(null, id, *arr)
            field = `val`
        }

    /**
     * The explicit getter returns the backing field unchanged, the same as the default accessor,
     * so only the setter adds behavior.
     */
    @SerializedName("itcInsCnstntCn")
    @Expose
    var itcInsCnstntCn: String? = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        get() = field
        set(`val`) {
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            val id = CallDispatcher2.dispatchId
            // The nullable type changes nothing in the sequence: the 3-or-2 array still receives
            // the value, null or not, next to the tag.
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() > 3) 3 else 2)
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher2.dispatch(null, id, *arr)
            field = `val`
        }

    /**
     * Nullable like itcInsCnstntCn, with the same pass-through getter and the 3-or-2 array sizing.
     */
    @SerializedName("itcInsFrmlNm")
    @Expose
    var itcInsFrmlNm: String? = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        get() = field
        set(`val`) {
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            val id = CallDispatcher2.dispatchId
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() > 3) 3 else 2)
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher2.dispatch(null, id, *arr)
            field = `val`
        }

    /**
     * Nullable with a pass-through getter, but its array uses the 2-or-1 sizing compared against
     * 1.
     */
    @SerializedName("itcIns")
    @Expose
    var itcIns: String? = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        get() = field
        set(`val`) {
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            val id = CallDispatcher2.dispatchId
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() > 1) 2 else 1)
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher2.dispatch(null, id, *arr)
            field = `val`
        }

    /**
     * Same dispatch-then-store setter with the 2-or-1 array sizing.
     */
    @SerializedName("sysFstRgTs")
    @Expose
    var sysFstRgTs = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        set(`val`) {
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            val id = CallDispatcher2.dispatchId
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() > 1) 2 else 1)
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher2.dispatch(null, id, *arr)
            field = `val`
        }

    /**
     * Same dispatch-then-store setter with the 3-or-2 array sizing.
     */
    @SerializedName("sysFstRgUsid")
    @Expose
    var sysFstRgUsid = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        set(`val`) {
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            val id = CallDispatcher2.dispatchId
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() > 3) 3 else 2)
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher2.dispatch(null, id, *arr)
            field = `val`
        }

    /**
     * Uses the 2-or-1 array sizing, so a decoded size result of 1 or less leaves one slot for the
     * two writes that follow.
     */
    @SerializedName("sysLtChUsid")
    @Expose
    var sysLtChUsid = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        set(`val`) {
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            val id = CallDispatcher2.dispatchId
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() > 1) 2 else 1)
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher2.dispatch(null, id, *arr)
            field = `val`
        }

    /**
     * Follows the itcDrmId pattern with the 3-or-2 array sizing.
     */
    @SerializedName("vlStrtdt")
    @Expose
    var vlStrtdt = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        set(`val`) {
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            val id = CallDispatcher2.dispatchId
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() > 3) 3 else 2)
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher2.dispatch(null, id, *arr)
            field = `val`
        }

    /**
     * Same dispatch-then-store setter with the 3-or-2 array sizing.
     */
    @SerializedName("itcClsfTpId")
    @Expose
    var itcClsfTpId = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        set(`val`) {
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            val id = CallDispatcher2.dispatchId
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() > 3) 3 else 2)
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher2.dispatch(null, id, *arr)
            field = `val`
        }

    /**
     * Nullable String? property whose setter dispatches null values unchanged before storing them,
     * using the 3-or-2 array sizing.
     */
    @SerializedName("")
    @Expose
    var itcInsEnglAbbrNm: String? = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        set(`val`) {
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            val id = CallDispatcher2.dispatchId
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() > 3) 3 else 2)
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher2.dispatch(null, id, *arr)
            field = `val`
        }

    @SerializedName("itcKnm")
    @Expose
    var itcKnm = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        set(`val`) {
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            val id = CallDispatcher2.dispatchId
            // The comparison is written inverted, as at most 3 giving 2 and otherwise 3, which
            // picks the same sizes as the greater-than-3 form elsewhere: a result of 3 gives 2
            // slots, a result of 4 gives 3.
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() <= 3) 2 else 3)
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher2.dispatch(null, id, *arr)
            field = `val`
        }

    /**
     * Same setter as itcKnm, including the inverted size comparison.
     */
    @SerializedName("vlEnddt")
    @Expose
    var vlEnddt = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        set(`val`) {
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            val id = CallDispatcher2.dispatchId
            // A decoded value of 3 or less gives two slots and anything larger gives three, so
            // both later index writes of 0 or 1 always fit.
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() <= 3) 2 else 3)
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher2.dispatch(null, id, *arr)
            field = `val`
        }

    /**
     * Same dispatch-then-store setter with the 3-or-2 array sizing.
     */
    @SerializedName("metaTrsDt")
    @Expose
    var metaTrsDt = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        set(`val`) {
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            val id = CallDispatcher2.dispatchId
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() > 3) 3 else 2)
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher2.dispatch(null, id, *arr)
            field = `val`
        }

    /**
     * Nullable like itcInsEnglAbbrNm, with the same 3-or-2 array sizing and null passed straight
     * through to dispatch.
     */
    @SerializedName("")
    @Expose
    var itcInsEnglFrmlNm: String? = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        set(`val`) {
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            val id = CallDispatcher2.dispatchId
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() > 3) 3 else 2)
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher2.dispatch(null, id, *arr)
            field = `val`
        }

    /**
     * Uses the 2-or-1 array sizing, so the one-slot case applies here as in sysLtChTs.
     */
    @SerializedName("eaiProcsStc")
    @Expose
    var eaiProcsStc = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        set(`val`) {
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            val id = CallDispatcher2.dispatchId
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() > 1) 2 else 1)
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher2.dispatch(null, id, *arr)
            field = `val`
        }

    /**
     * Same dispatch-then-store setter with the 3-or-2 array sizing.
     */
    @SerializedName("hgrItcIns")
    @Expose
    var hgrItcIns = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        set(`val`) {
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            val id = CallDispatcher2.dispatchId
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() > 3) 3 else 2)
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher2.dispatch(null, id, *arr)
            field = `val`
        }

    /**
     * Last property, using the 2-or-1 array sizing; like the rest, Gson parsing fills it without
     * running this setter.
     */
    @SerializedName("metaCrtTs")
    @Expose
    var metaCrtTs = StringDecoder.decode(ByteArray(0), -788697043, -1624507197, false)
        set(`val`) {
            val tag = StringDecoder.decodeTag(-2096799014, -396206239, byteArrayOf(), 1132844570, false)
            val id = CallDispatcher2.dispatchId
            val arr = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-40), 1039346989, 1940580881, false).toInt() > 1) 2 else 1)
            arr[if (StringDecoder.decodeValueIndex(-829141633, -1370826431, 1508709778, byteArrayOf(-68), 251464484, false).toInt() > 1) 1 else 0] = `val`
            arr[if (StringDecoder.decodeTagIndex(-71768568, byteArrayOf(-51), -1235074640, 1796749688, -1563597548, false).toInt() > 0) 1 else 0] = tag
            CallDispatcher2.dispatch(null, id, *arr)
            // Storing after dispatch keeps the order the same for every property: the dispatcher
            // always runs while the field still holds the previous value.
            field = `val`
        }
}
