/*
 * Holds nineteen nullable string attributes of a card record, mapped to JSON keys through Gson's
 * @SerializedName, and gives every field a matching setter that routes the new value through
 * CallDispatcher2 before storing it. Each setter decodes a tag with StringDecoder and reads
 * CallDispatcher2.setterHookId. It then builds an argument array whose length and slot positions
 * come from integers parsed out of further StringDecoder results, calls CallDispatcher2.dispatch
 * with a null receiver, and only then assigns the field. The fields are public @JvmField
 * properties, so Gson's reflective field writes and direct property assignment skip the setters
 * and the hook. The setters share only the static CallDispatcher2 and StringDecoder members, and
 * no setter relies on another having run first.
 */
package com.quasarix.common.model.apc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.CallDispatcher2
import unnamed.StringDecoder

/**
 * Inherits from Card, which declares at least setOacdCardStc, since that setter is marked override
 * below.
 */
class SsCard : Card, Parcelable {

    @SerializedName("")
    @JvmField
    var logoDv: String? = null

    /**
     * The JSON key differs from the field name: Gson reads and writes "logOcTpc" into logOcTp, so
     * renaming the field alone does not change the wire format.
     */
    @SerializedName("logOcTpc")
    @JvmField
    var logOcTp: String? = null

    @SerializedName("rplcMblImgUrl")
    @JvmField
    var rplcMblImgUrl: String? = null

    @SerializedName("inqrCt")
    @JvmField
    var inqrCt: String? = null

    @SerializedName("spacdHvCardId")
    @JvmField
    var spacdHvCardId: String? = null

    @SerializedName("spacdMbId")
    @JvmField
    var spacdMbId: String? = null

    @SerializedName("spacdAplcPhC")
    @JvmField
    var spacdAplcPhC: String? = null

    @SerializedName("spacdDlYn")
    @JvmField
    var spacdDlYn: String? = null

    @SerializedName("spacdRgDtm")
    @JvmField
    var spacdRgDtm: String? = null

    @SerializedName("")
    @JvmField
    var indvCrpDvC: String? = null

    @SerializedName("")
    @JvmField
    var spacdFvrOfrOjDvC: String? = null

    @SerializedName("mblImgUrl")
    @JvmField
    var mblImgUrl: String? = null

    @SerializedName("sfcCardYn")
    @JvmField
    var sfcCardYn: String? = null

    @SerializedName("pssCstMngtNo")
    @JvmField
    var pssCstMngtNo: String? = null

    @SerializedName("fstEntDt")
    @JvmField
    var fstEntDt: String? = null

    @SerializedName("pssBizprtNo")
    @JvmField
    var pssBizprtNo: String? = null

    @SerializedName("spacdCstMngtNo")
    @JvmField
    var spacdCstMngtNo: String? = null

    @SerializedName("oacdImgTpc")
    @JvmField
    var oacdImgTpc: String? = null

    @JvmField
    var oacdCardStc: String? = null

    // Each setter hands the new value and a decoded tag to the dispatch hook before storing it.
    fun setFstEntDt(fstEntDt: String?) {
        // The whole body sits in one try block, so a failure in decoding, parsing, indexing or
        // dispatch is caught before the assignment and leaves the field at its old value.
        try {
            // The tag is rebuilt on every call from the same fixed arguments that every setter in
            // this class passes.
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            // The hook id is read fresh on each call rather than cached, so a change to
            // CallDispatcher2.setterHookId takes effect on the next set.
            val hookId = CallDispatcher2.setterHookId
            // The array length comes from parsing a decoded string: a parsed value of 3 or less
            // gives 2 slots, and anything larger gives 3, so this form never yields fewer than 2.
            // Text that is not a decimal int makes Integer.parseInt throw NumberFormatException.
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) <= 3) 2 else 3)
            // The value goes to index 1 when the parsed number exceeds 1 and to index 0 otherwise.
            // For example, a parsed 2 puts fstEntDt at args[1].
            args[if (Integer.parseInt(StringDecoder.decodeValueSlot(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = fstEntDt
            // The tag is written after the value, so if both slot tests pick the same index, the
            // tag overwrites the value in the array.
            args[if (Integer.parseInt(StringDecoder.decodeTagSlot(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            // Dispatch runs before the store, so the hook sees the incoming value while
            // this.fstEntDt still holds the previous one.
            CallDispatcher2.dispatch(null, hookId, args)
            // Reached only when dispatch returns normally, so an exception from the hook cancels
            // the update.
            this.fstEntDt = fstEntDt
        } catch (thrown: Throwable) {
            // Any Throwable, checked or not, is handed to rethrow, and its result is thrown, so
            // the caller never gets a silent partial update.
            throw rethrow<RuntimeException>(thrown)
        }
    }

    /**
     * Sizes its array with the other rule used here (parsed value above 1 gives 2 slots, otherwise
     * 1), so the length can be 1.
     */
    fun setIndvCrpDvC(indvCrpDvC: String?) {
        try {
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            // Worked case: a parsed 1 gives a one-slot array, so any slot test that picks index 1
            // throws ArrayIndexOutOfBoundsException, which the catch passes on through rethrow
            // with the field untouched.
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) > 1) 2 else 1)
            args[if (Integer.parseInt(StringDecoder.decodeValueSlot(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = indvCrpDvC
            args[if (Integer.parseInt(StringDecoder.decodeTagSlot(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            this.indvCrpDvC = indvCrpDvC
        } catch (thrown: Throwable) {
            throw rethrow<RuntimeException>(thrown)
        }
    }

    /**
     * Same routing as setIndvCrpDvC, including the one-or-two-slot sizing, applied to inqrCt.
     */
    fun setInqrCt(inqrCt: String?) {
        try {
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) > 1) 2 else 1)
            // Slot choice is recomputed from StringDecoder on every call, so nothing in this
            // setter fixes where the value lands between calls.
            args[if (Integer.parseInt(StringDecoder.decodeValueSlot(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = inqrCt
            args[if (Integer.parseInt(StringDecoder.decodeTagSlot(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            this.inqrCt = inqrCt
        } catch (thrown: Throwable) {
            throw rethrow<RuntimeException>(thrown)
        }
    }

    /**
     * The field this setter writes is serialized under "logOcTpc", so values set here appear under
     * that key when Gson serializes the object.
     */
    fun setLogOcTp(logOcTp: String?) {
        try {
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            // Uses the two-or-three-slot sizing. A parsed 4 gives a three-slot array, and only
            // indexes 0 and 1 are ever filled, so args[2] stays null when dispatched.
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeValueSlot(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = logOcTp
            args[if (Integer.parseInt(StringDecoder.decodeTagSlot(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            this.logOcTp = logOcTp
        } catch (thrown: Throwable) {
            throw rethrow<RuntimeException>(thrown)
        }
    }

    /**
     * Writes logoDv after dispatch, with the array length drawn from the one-or-two-slot rule.
     */
    fun setLogoDv(logoDv: String?) {
        try {
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) > 1) 2 else 1)
            args[if (Integer.parseInt(StringDecoder.decodeValueSlot(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = logoDv
            args[if (Integer.parseInt(StringDecoder.decodeTagSlot(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            this.logoDv = logoDv
        } catch (thrown: Throwable) {
            throw rethrow<RuntimeException>(thrown)
        }
    }

    /**
     * Uses the two-or-three-slot sizing, so its array always has room for both index 0 and index
     * 1.
     */
    fun setMblImgUrl(mblImgUrl: String?) {
        try {
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeValueSlot(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = mblImgUrl
            args[if (Integer.parseInt(StringDecoder.decodeTagSlot(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            this.mblImgUrl = mblImgUrl
        } catch (thrown: Throwable) {
            throw rethrow<RuntimeException>(thrown)
        }
    }

    /**
     * Overrides Card's setter, so calls made through a Card reference also reach this hooked path
     * rather than a plain assignment.
     */
    override fun setOacdCardStc(oacdCardStc: String?) {
        try {
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            // The one-or-two-slot rule applies here too, so a parsed value of 1 or less leaves a
            // single slot for both writes below.
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) > 1) 2 else 1)
            args[if (Integer.parseInt(StringDecoder.decodeValueSlot(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = oacdCardStc
            args[if (Integer.parseInt(StringDecoder.decodeTagSlot(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            this.oacdCardStc = oacdCardStc
        } catch (thrown: Throwable) {
            throw rethrow<RuntimeException>(thrown)
        }
    }

    /**
     * Routes oacdImgTpc through the hook with the two-or-three-slot array sizing.
     */
    fun setOacdImgTpc(oacdImgTpc: String?) {
        try {
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeValueSlot(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = oacdImgTpc
            args[if (Integer.parseInt(StringDecoder.decodeTagSlot(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            this.oacdImgTpc = oacdImgTpc
        } catch (thrown: Throwable) {
            throw rethrow<RuntimeException>(thrown)
        }
    }

    /**
     * Same two-or-three-slot routing, storing pssBizprtNo only after dispatch completes.
     */
    fun setPssBizprtNo(pssBizprtNo: String?) {
        try {
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeValueSlot(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = pssBizprtNo
            args[if (Integer.parseInt(StringDecoder.decodeTagSlot(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            this.pssBizprtNo = pssBizprtNo
        } catch (thrown: Throwable) {
            throw rethrow<RuntimeException>(thrown)
        }
    }

    /**
     * Same two-or-three-slot routing for pssCstMngtNo. A null argument is placed in the array and
     * stored like any other value, with no check.
     */
    fun setPssCstMngtNo(pssCstMngtNo: String?) {
        try {
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeValueSlot(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = pssCstMngtNo
            args[if (Integer.parseInt(StringDecoder.decodeTagSlot(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            this.pssCstMngtNo = pssCstMngtNo
        } catch (thrown: Throwable) {
            throw rethrow<RuntimeException>(thrown)
        }
    }

    /**
     * Uses the one-or-two-slot sizing before storing rplcMblImgUrl.
     */
    fun setRplcMblImgUrl(rplcMblImgUrl: String?) {
        try {
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) > 1) 2 else 1)
            args[if (Integer.parseInt(StringDecoder.decodeValueSlot(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = rplcMblImgUrl
            args[if (Integer.parseInt(StringDecoder.decodeTagSlot(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            this.rplcMblImgUrl = rplcMblImgUrl
        } catch (thrown: Throwable) {
            throw rethrow<RuntimeException>(thrown)
        }
    }

    /**
     * Routes sfcCardYn with the two-or-three-slot sizing. The value is stored as given, with no
     * check on its content.
     */
    fun setSfcCardYn(sfcCardYn: String?) {
        try {
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeValueSlot(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = sfcCardYn
            args[if (Integer.parseInt(StringDecoder.decodeTagSlot(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            this.sfcCardYn = sfcCardYn
        } catch (thrown: Throwable) {
            throw rethrow<RuntimeException>(thrown)
        }
    }

    /**
     * Uses the one-or-two-slot sizing for spacdAplcPhC.
     */
    fun setSpacdAplcPhC(spacdAplcPhC: String?) {
        try {
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) > 1) 2 else 1)
            args[if (Integer.parseInt(StringDecoder.decodeValueSlot(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = spacdAplcPhC
            args[if (Integer.parseInt(StringDecoder.decodeTagSlot(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            this.spacdAplcPhC = spacdAplcPhC
        } catch (thrown: Throwable) {
            throw rethrow<RuntimeException>(thrown)
        }
    }

    /**
     * Uses the one-or-two-slot sizing for spacdCstMngtNo. Setting the same value twice still
     * dispatches twice, because nothing compares it with the current field.
     */
    fun setSpacdCstMngtNo(spacdCstMngtNo: String?) {
        try {
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) > 1) 2 else 1)
            args[if (Integer.parseInt(StringDecoder.decodeValueSlot(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = spacdCstMngtNo
            args[if (Integer.parseInt(StringDecoder.decodeTagSlot(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            this.spacdCstMngtNo = spacdCstMngtNo
        } catch (thrown: Throwable) {
            throw rethrow<RuntimeException>(thrown)
        }
    }

    /**
     * Uses the one-or-two-slot sizing before storing spacdDlYn.
     */
    fun setSpacdDlYn(spacdDlYn: String?) {
        try {
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) > 1) 2 else 1)
            args[if (Integer.parseInt(StringDecoder.decodeValueSlot(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = spacdDlYn
            args[if (Integer.parseInt(StringDecoder.decodeTagSlot(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            this.spacdDlYn = spacdDlYn
        } catch (thrown: Throwable) {
            throw rethrow<RuntimeException>(thrown)
        }
    }

    /**
     * Uses the two-or-three-slot sizing for spacdFvrOfrOjDvC, whose Gson key is set on the field
     * declaration, not here.
     */
    fun setSpacdFvrOfrOjDvC(spacdFvrOfrOjDvC: String?) {
        try {
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeValueSlot(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = spacdFvrOfrOjDvC
            args[if (Integer.parseInt(StringDecoder.decodeTagSlot(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            this.spacdFvrOfrOjDvC = spacdFvrOfrOjDvC
        } catch (thrown: Throwable) {
            throw rethrow<RuntimeException>(thrown)
        }
    }

    /**
     * Uses the two-or-three-slot sizing before storing spacdHvCardId.
     */
    fun setSpacdHvCardId(spacdHvCardId: String?) {
        try {
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeValueSlot(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = spacdHvCardId
            args[if (Integer.parseInt(StringDecoder.decodeTagSlot(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            this.spacdHvCardId = spacdHvCardId
        } catch (thrown: Throwable) {
            throw rethrow<RuntimeException>(thrown)
        }
    }

    /**
     * Uses the two-or-three-slot sizing before storing spacdMbId.
     */
    fun setSpacdMbId(spacdMbId: String?) {
        try {
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeValueSlot(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = spacdMbId
            args[if (Integer.parseInt(StringDecoder.decodeTagSlot(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            this.spacdMbId = spacdMbId
        } catch (thrown: Throwable) {
            throw rethrow<RuntimeException>(thrown)
        }
    }

    /**
     * Uses the one-or-two-slot sizing, so, as with the other setters on that rule, a one-slot
     * array combined with a slot test that picks index 1 ends in the rethrow path.
     */
    fun setSpacdRgDtm(spacdRgDtm: String?) {
        try {
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) > 1) 2 else 1)
            args[if (Integer.parseInt(StringDecoder.decodeValueSlot(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = spacdRgDtm
            args[if (Integer.parseInt(StringDecoder.decodeTagSlot(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            // The last hooked setter. Like the others, it assigns through this.spacdRgDtm, the
            // @JvmField backing field, so the store itself does not re-enter any setter.
            this.spacdRgDtm = spacdRgDtm
        } catch (thrown: Throwable) {
            throw rethrow<RuntimeException>(thrown)
        }
    }
}
