/*
 * Reads an MPayCard from a kotlinx.serialization Decoder as 56 elements: indices 0 through 54 are
 * nullable strings and index 55 is a boolean. The nested serializer's deserialize opens a
 * composite reader through CallDispatcher2. It fills locals either in one fixed-order pass or by
 * looping over element indices the reader reports, then closes the composite. It hands two
 * presence bit masks and every value to an MPayCard constructor call. Every read goes through
 * CallDispatcher2.dispatch with a selector constant and an argument array, so the sequence begin,
 * element reads, end, construct must be kept.
 */
package com.quasarix.monimopay.presentation.db

import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import unnamed.CallDispatcher2
import unnamed.StringDecoder

/**
 * The class body declares no properties; everything deserialize reads is passed straight into the
 * constructor call at its end, together with the two presence masks.
 */
@Suppress("unused")
@Serializable
class MPayCard {

    /**
     * DeprecationLevel.HIDDEN makes this object unresolvable from Kotlin source, so callers cannot
     * name it directly; it still implements GeneratedSerializer, and its deserialize is the only
     * decoding path for MPayCard.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    object serializer : GeneratedSerializer<MPayCard> {

        /**
         * Element layout for the 56 elements; every dispatch below receives it together with an
         * element index, so the indices 0..55 used in deserialize must match its element order.
         */
        override val descriptor: SerialDescriptor

        /**
         * Returns a new MPayCard. An index outside 0..55 from the element loop throws
         * UnknownFieldException. Any exception from a dispatch or cast escapes at once, and
         * END_STRUCTURE is then not reached because nothing wraps the reads in try/finally.
         */
        override fun deserialize(decoder: Decoder): MPayCard {
            // Read into a local once, so every dispatch call below receives the same descriptor
            // instance.
            val descriptor = this.descriptor
            // Loop flag for the index-driven branch: the comparison with 0 turns the decoded
            // number into 1 or 0. If it yields 0, the while loop below never runs and no element
            // is read on that path; otherwise only a -1 element index clears it.
            var hasMore = if (StringDecoder.decodeBeforeKeys(byteArrayOf(-52), 1682756896, -1539560506, -177610333,
                    1415828244, false).toInt() > 0) 1 else 0
            // Masks of the elements read: the first covers elements 0..31, the second elements 32..55.
            var seen0 = if (StringDecoder.decodeAfterKeys(-598656835, -872832141, 77017391, 1620986601, byteArrayOf(78),
                    false).toInt() > 1) 1 else 0
            // Same 1-or-0 comparison as seen0. In the loop branch, elements 32..54 OR in bit
            // (index − 32) and element 55 ORs in bit 23; for example, index 40 sets 1 shl 8 =
            // 0x100.
            var seen1 = if (StringDecoder.decodeAfterKeys(-598656835, -872832141, 77017391, 1620986601, byteArrayOf(78),
                    false).toInt() > 1) 1 else 0
            // Start value of the boolean at index 55, set by the same kind of comparison. If the
            // loop branch never sees index 55, this value reaches the constructor unchanged,
            // whereas the missing strings reach it as null.
            var element55 = StringDecoder.decodeAfterKeys(-598656835, -872832141, 77017391, 1620986601,
                    byteArrayOf(78), false).toInt() > 1
            // Argument array for BEGIN_STRUCTURE; its length is 1 or 0, depending on the
            // comparison with 0.
            val beginArgs = arrayOfNulls<Any>(if (StringDecoder.decodeBeforeKeys(byteArrayOf(-52), 1682756896,
                    -1539560506, -177610333, 1415828244, false).toInt() > 0) 1 else 0)
            // The descriptor goes into slot 1 or 0, chosen by the comparison with 1. Kotlin array
            // stores are bounds-checked, so the slot must be below the length set on the line
            // above, or this throws ArrayIndexOutOfBoundsException before any element is read.
            beginArgs[if (StringDecoder.decodeAfterKeys(-598656835, -872832141, 77017391, 1620986601, byteArrayOf(78),
                    false).toInt() > 1) 1 else 0] = descriptor
            // The dispatch result is cast to CompositeDecoder and becomes the target of every
            // later call, END_STRUCTURE included; a result of another type fails here with
            // ClassCastException.
            val composite = CallDispatcher2.dispatch(decoder, CallDispatcher2.BEGIN_STRUCTURE, beginArgs)
                    as CompositeDecoder
            // Holders for string elements 0 through 54, all starting at null. In the loop branch,
            // an index that never arrives stays null and its mask bit stays clear, so null here
            // alone does not show whether the element was absent; the matching bit in seen0 or
            // seen1 does.
            var element0: String? = null
            var element1: String? = null
            var element2: String? = null
            var element3: String? = null
            var element4: String? = null
            var element5: String? = null
            var element6: String? = null
            var element7: String? = null
            var element8: String? = null
            var element9: String? = null
            var element10: String? = null
            var element11: String? = null
            var element12: String? = null
            var element13: String? = null
            var element14: String? = null
            var element15: String? = null
            var element16: String? = null
            var element17: String? = null
            var element18: String? = null
            var element19: String? = null
            var element20: String? = null
            var element21: String? = null
            var element22: String? = null
            var element23: String? = null
            var element24: String? = null
            var element25: String? = null
            var element26: String? = null
            var element27: String? = null
            var element28: String? = null
            var element29: String? = null
            var element30: String? = null
            // element31 is the last string tracked by seen0, at its sign bit.
            var element31: String? = null
            // From element32 on, presence is recorded in seen1 instead, at bit number index minus
            // 32.
            var element32: String? = null
            var element33: String? = null
            var element34: String? = null
            var element35: String? = null
            var element36: String? = null
            var element37: String? = null
            var element38: String? = null
            var element39: String? = null
            var element40: String? = null
            var element41: String? = null
            var element42: String? = null
            var element43: String? = null
            var element44: String? = null
            var element45: String? = null
            var element46: String? = null
            var element47: String? = null
            var element48: String? = null
            var element49: String? = null
            var element50: String? = null
            var element51: String? = null
            var element52: String? = null
            var element53: String? = null
            // element54 is the last string; index 55 is the boolean held in element55, declared
            // above with its own start value.
            var element54: String? = null
            // Picks the fixed-order pass or the index loop from the Boolean returned for
            // DECODE_SEQUENTIALLY. Its argument array has length 0 when the comparison gives a
            // value at most 1, and length 1 otherwise, which is the reverse of how the other
            // comparisons map to 1 and 0. A null or non-Boolean result makes the cast throw.
            if (CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_SEQUENTIALLY,
                    arrayOfNulls<Any>(if (StringDecoder.decodeAfterKeys(-598656835, -872832141, 77017391, 1620986601,
                            byteArrayOf(78), false).toInt() <= 1) 0 else 1)) as Boolean) {
                // Sequential decoding: every element comes in order.
                element0 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 0)) as String?
                element1 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 1)) as String?
                element2 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 2)) as String?
                element3 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 3)) as String?
                element4 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 4)) as String?
                element5 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 5)) as String?
                element6 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 6)) as String?
                element7 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 7)) as String?
                element8 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 8)) as String?
                element9 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 9)) as String?
                element10 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 10)) as String?
                element11 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 11)) as String?
                element12 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 12)) as String?
                element13 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 13)) as String?
                element14 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 14)) as String?
                element15 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 15)) as String?
                element16 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 16)) as String?
                element17 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 17)) as String?
                element18 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 18)) as String?
                element19 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 19)) as String?
                element20 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 20)) as String?
                element21 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 21)) as String?
                element22 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 22)) as String?
                element23 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 23)) as String?
                element24 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 24)) as String?
                element25 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 25)) as String?
                element26 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 26)) as String?
                element27 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 27)) as String?
                element28 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 28)) as String?
                element29 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 29)) as String?
                element30 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 30)) as String?
                element31 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 31)) as String?
                element32 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 32)) as String?
                element33 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 33)) as String?
                element34 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 34)) as String?
                element35 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 35)) as String?
                element36 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 36)) as String?
                element37 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 37)) as String?
                element38 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 38)) as String?
                element39 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 39)) as String?
                element40 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 40)) as String?
                element41 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 41)) as String?
                element42 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 42)) as String?
                element43 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 43)) as String?
                element44 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 44)) as String?
                element45 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 45)) as String?
                element46 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 46)) as String?
                element47 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 47)) as String?
                element48 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 48)) as String?
                element49 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 49)) as String?
                element50 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 50)) as String?
                element51 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 51)) as String?
                element52 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 52)) as String?
                element53 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 53)) as String?
                element54 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 54)) as String?
                element55 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_BOOLEAN_ELEMENT, arrayOf(descriptor, 55)) as Boolean
                // -1 as an Int has all 32 bits set (0xFFFFFFFF), marking elements 0..31 as read,
                // since the fixed pass above reads each of them exactly once.
                seen0 = -1
                // 0xFFFFFF is 24 one-bits, exactly the span for elements 32 through 55 (55 − 32 +
                // 1 = 24), so bit 23 for the boolean is included. Both masks are assigned here,
                // not ORed, so their start values make no difference on this path.
                seen1 = 0xFFFFFF
            } else {
                // Repeats until DECODE_ELEMENT_INDEX yields -1. Indices may come in any order; a
                // repeated index overwrites the earlier value, and its mask bit, already set,
                // stays set because OR is idempotent.
                while (hasMore != 0) {
                    // The result is cast to Int: -1 ends the loop, 0..55 select one element, and
                    // anything else reaches the else branch and throws UnknownFieldException
                    // carrying that index.
                    when (val index = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_ELEMENT_INDEX,
                            arrayOf(descriptor)) as Int) {
                        -1 -> hasMore = 0
                        // The bit for index i in seen0 is 1 shl i, so index 0 sets 0x1. Each
                        // string is read with DECODE_STRING_ELEMENT, the descriptor and its own
                        // index.
                        0 -> {
                            element0 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 0)) as String?
                            seen0 = seen0 or 0x1
                        }
                        // ORing keeps earlier bits: if seen0 started at 0, after indices 0 and 1
                        // arrive in either order it equals 0x3.
                        1 -> {
                            element1 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 1)) as String?
                            seen0 = seen0 or 0x2
                        }
                        2 -> {
                            element2 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 2)) as String?
                            seen0 = seen0 or 0x4
                        }
                        3 -> {
                            element3 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 3)) as String?
                            seen0 = seen0 or 0x8
                        }
                        4 -> {
                            element4 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 4)) as String?
                            seen0 = seen0 or 0x10
                        }
                        5 -> {
                            element5 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 5)) as String?
                            seen0 = seen0 or 0x20
                        }
                        6 -> {
                            element6 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 6)) as String?
                            seen0 = seen0 or 0x40
                        }
                        7 -> {
                            element7 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 7)) as String?
                            seen0 = seen0 or 0x80
                        }
                        // Index 8 maps to 1 shl 8 = 0x100 = 256.
                        8 -> {
                            element8 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 8)) as String?
                            seen0 = seen0 or 0x100
                        }
                        9 -> {
                            element9 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 9)) as String?
                            seen0 = seen0 or 0x200
                        }
                        // Index 10 maps to 1 shl 10 = 0x400 = 1024.
                        10 -> {
                            element10 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 10)) as String?
                            seen0 = seen0 or 0x400
                        }
                        11 -> {
                            element11 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 11)) as String?
                            seen0 = seen0 or 0x800
                        }
                        12 -> {
                            element12 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 12)) as String?
                            seen0 = seen0 or 0x1000
                        }
                        13 -> {
                            element13 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 13)) as String?
                            seen0 = seen0 or 0x2000
                        }
                        14 -> {
                            element14 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 14)) as String?
                            seen0 = seen0 or 0x4000
                        }
                        15 -> {
                            element15 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 15)) as String?
                            seen0 = seen0 or 0x8000
                        }
                        // Index 16 maps to 1 shl 16 = 0x10000 = 65536.
                        16 -> {
                            element16 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 16)) as String?
                            seen0 = seen0 or 0x10000
                        }
                        17 -> {
                            element17 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 17)) as String?
                            seen0 = seen0 or 0x20000
                        }
                        18 -> {
                            element18 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 18)) as String?
                            seen0 = seen0 or 0x40000
                        }
                        19 -> {
                            element19 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 19)) as String?
                            seen0 = seen0 or 0x80000
                        }
                        20 -> {
                            element20 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 20)) as String?
                            seen0 = seen0 or 0x100000
                        }
                        21 -> {
                            element21 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 21)) as String?
                            seen0 = seen0 or 0x200000
                        }
                        22 -> {
                            element22 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 22)) as String?
                            seen0 = seen0 or 0x400000
                        }
                        23 -> {
                            element23 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 23)) as String?
                            seen0 = seen0 or 0x800000
                        }
                        // Index 24 maps to 1 shl 24 = 0x1000000.
                        24 -> {
                            element24 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 24)) as String?
                            seen0 = seen0 or 0x1000000
                        }
                        25 -> {
                            element25 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 25)) as String?
                            seen0 = seen0 or 0x2000000
                        }
                        26 -> {
                            element26 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 26)) as String?
                            seen0 = seen0 or 0x4000000
                        }
                        27 -> {
                            element27 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 27)) as String?
                            seen0 = seen0 or 0x8000000
                        }
                        // Index 28 maps to 1 shl 28 = 0x10000000, the top bit below the last hex
                        // digit's upper half.
                        28 -> {
                            element28 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 28)) as String?
                            seen0 = seen0 or 0x10000000
                        }
                        29 -> {
                            element29 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 29)) as String?
                            seen0 = seen0 or 0x20000000
                        }
                        30 -> {
                            element30 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 30)) as String?
                            seen0 = seen0 or 0x40000000
                        }
                        // Index 31 uses the sign bit. 0x80000000 is a Long literal in Kotlin
                        // because it exceeds Int.MAX_VALUE, so toInt() is needed; it yields
                        // Int.MIN_VALUE, and seen0 turns negative once this bit is set.
                        31 -> {
                            element31 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 31)) as String?
                            seen0 = seen0 or 0x80000000.toInt()
                        }
                        // First element tracked in seen1: index 32 sets bit 0, since 32 − 32 = 0.
                        // An Int holds only bits 0..31, which is why elements past 31 need this
                        // second mask.
                        32 -> {
                            element32 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 32)) as String?
                            seen1 = seen1 or 0x1
                        }
                        33 -> {
                            element33 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 33)) as String?
                            seen1 = seen1 or 0x2
                        }
                        34 -> {
                            element34 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 34)) as String?
                            seen1 = seen1 or 0x4
                        }
                        35 -> {
                            element35 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 35)) as String?
                            seen1 = seen1 or 0x8
                        }
                        // Index 36 maps to 1 shl (36 − 32) = 0x10 in seen1.
                        36 -> {
                            element36 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 36)) as String?
                            seen1 = seen1 or 0x10
                        }
                        37 -> {
                            element37 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 37)) as String?
                            seen1 = seen1 or 0x20
                        }
                        38 -> {
                            element38 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 38)) as String?
                            seen1 = seen1 or 0x40
                        }
                        39 -> {
                            element39 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 39)) as String?
                            seen1 = seen1 or 0x80
                        }
                        // Index 40 maps to 1 shl 8 = 0x100 in seen1, the same bit value index 8
                        // uses in seen0.
                        40 -> {
                            element40 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 40)) as String?
                            seen1 = seen1 or 0x100
                        }
                        41 -> {
                            element41 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 41)) as String?
                            seen1 = seen1 or 0x200
                        }
                        42 -> {
                            element42 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 42)) as String?
                            seen1 = seen1 or 0x400
                        }
                        43 -> {
                            element43 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 43)) as String?
                            seen1 = seen1 or 0x800
                        }
                        // Index 44 maps to 1 shl 12 = 0x1000 = 4096 in seen1.
                        44 -> {
                            element44 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 44)) as String?
                            seen1 = seen1 or 0x1000
                        }
                        45 -> {
                            element45 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 45)) as String?
                            seen1 = seen1 or 0x2000
                        }
                        46 -> {
                            element46 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 46)) as String?
                            seen1 = seen1 or 0x4000
                        }
                        47 -> {
                            element47 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 47)) as String?
                            seen1 = seen1 or 0x8000
                        }
                        // Index 48 maps to 1 shl 16 = 0x10000 in seen1.
                        48 -> {
                            element48 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 48)) as String?
                            seen1 = seen1 or 0x10000
                        }
                        49 -> {
                            element49 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 49)) as String?
                            seen1 = seen1 or 0x20000
                        }
                        50 -> {
                            element50 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 50)) as String?
                            seen1 = seen1 or 0x40000
                        }
                        // Index 51 maps to 1 shl 19 = 0x80000 in seen1.
                        51 -> {
                            element51 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 51)) as String?
                            seen1 = seen1 or 0x80000
                        }
                        52 -> {
                            element52 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 52)) as String?
                            seen1 = seen1 or 0x100000
                        }
                        53 -> {
                            element53 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 53)) as String?
                            seen1 = seen1 or 0x200000
                        }
                        // Index 54, the last string, sets bit 22 = 0x400000.
                        54 -> {
                            element54 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_STRING_ELEMENT, arrayOf(descriptor, 54)) as String?
                            seen1 = seen1 or 0x400000
                        }
                        // The only non-string element is read with DECODE_BOOLEAN_ELEMENT and cast
                        // to non-null Boolean, so a null result throws instead of being stored.
                        55 -> {
                            element55 = CallDispatcher2.dispatch(composite, CallDispatcher2.DECODE_BOOLEAN_ELEMENT, arrayOf(descriptor, 55)) as Boolean
                            // Bit 23, 0x800000, is the top one of the 24 bits used in seen1;
                            // 0x800000 + 0x7FFFFF = 0xFFFFFF, the value the fixed-order pass
                            // assigns when every element is read.
                            seen1 = seen1 or 0x800000
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // Closes the composite with the same descriptor after either branch. It is reached
            // only when every read and cast succeeded, and its return value is ignored.
            CallDispatcher2.dispatch(composite, CallDispatcher2.END_STRUCTURE, arrayOf(descriptor))
            // Arguments go as seen0, seen1, then elements 0 through 55 by index, then a trailing
            // null. Bit i of seen0 and bit (i − 32) of seen1 line up with the element in that
            // position, so moving an element means moving both its argument and its mask bit.
            return MPayCard(seen0, seen1, element0, element1, element2, element3, element4, element5, element6,
                    element7, element8, element9, element10, element11, element12, element13, element14, element15,
                    element16, element17, element18, element19, element20, element21, element22, element23, element24,
                    element25, element26, element27, element28, element29, element30, element31, element32, element33,
                    element34, element35, element36, element37, element38, element39, element40, element41, element42,
                    element43, element44, element45, element46, element47, element48, element49, element50, element51,
                    element52, element53, element54, element55, null)
        }
    }
}
