/*
 * Holds 29 string settings. When the caller leaves a value out, it is computed at construction
 * from an encoded literal, a key from one of several key() providers, and a per-field arithmetic
 * formula that the shared decode helper applies. Field reads, copying, equality, hashing and text
 * rendering all go through dispatch. dispatch reduces a numeric id by a modulus derived from
 * ConstantProvider.key() and picks a branch, and equals, hashCode and toString simply call it with
 * fixed ids. The companion's dispatchStatic offers a masked copy that keeps chosen fields of an
 * existing instance.
 */
package net.ib.android.smcard.refac.appoption.data.servicePathInfo

import kh.AssetKeyProvider
import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.KeyProviderQh
import kh.KeyProviderVo
import kh.KeyProviderXh
import kh.KeyProviderXo
import kh.KeyTable
import kh.XorSeedGy
import kh.XorSeedOq

/**
 * Each default below is a run block that is evaluated only when the caller omits that argument, so
 * a full constructor call or a copy skips the key lookups and decode work entirely. As a data
 * class it gets a generated copy and componentN functions, while the equals, hashCode and toString
 * written below replace the generated ones. Every property is a non-null String overriding a
 * ServicePathInfo member.
 */
data class ServicePathOperationInfo(
    override val TERMS_MEMBER_JOIN_PHONE: String = run {
        /**
         * The key is the provider value XORed with a constant, then cut to its low 16 bits and
         * sign-extended, so it always lies in -32768..32767; for example, a XOR result of 0x18001
         * keeps 0x8001, which toShort reads as -32767.
         */
        val key = (KeyProviderQh.key() xor 0x62e1).toShort().toInt()
        /**
         * i is the running output position that decode supplies, starting at 0; each code is
         * raised by tableKey(i) XORed with 2*key + i.
         */
        decode("") { i, code -> (tableKey(i) xor (key + key + i)) + code }
    },
    override val TERMS_MEMBER_JOIN_CARD: String = run {
        val key = (AssetKeyProvider.key() xor 0xd2c).toShort().toInt()
        decode("") { i, code -> (key xor i) + code }
    },
    override val TERMS_AUTH_PHONE: String = run {
        // Only the low 16 bits survive toShort, so the ffff prefix on these constants has no
        // effect on the key: XORing with 0xffffbc0a and with 0xbc0a give the same short.
        val key1 = (KeyProviderXo.key() xor 0xffffbc0a.toInt()).toShort().toInt()
        val key2 = (KeyProviderXo.key() xor 0xffff95b2.toInt()).toShort().toInt()
        // The position is multiplied by key2 and XORed with key1 before being subtracted; for i =
        // 2, key1 = 5 and key2 = 3, the amount subtracted is 6 xor 5 = 3.
        decode("") { i, code -> code - ((i * key2) xor key1) }
    },
    override val TERMS_AUTH_CARD: String = run {
        val key1 = (XorSeedGy.key() xor 0xffffee2f.toInt()).toShort().toInt()
        val key2 = (XorSeedGy.key() xor 0xffffd0e0.toInt()).toShort().toInt()
        // Equivalent to code - key1 - i + key2; with key1 = 10, key2 = 4 and i = 1 it lowers the
        // code by 7.
        decode("") { i, code -> code - (key1 + i) + key2 }
    },
    override val TERM_CHANNEL_AFFILIATE: String = run {
        val key = (KeyProviderQh.key() xor 0x4833).toShort().toInt()
        // Unlike TERMS_MEMBER_JOIN_PHONE, this subtracts the table term and uses key + i instead
        // of 2*key + i inside the XOR.
        decode("") { i, code -> code - (tableKey(i) xor (key + i)) }
    },
    override val TERM_SAMSUNG_HEALTH: String = run {
        val key = (KeyProviderVo.key() xor 0xfffff668.toInt()).toShort().toInt()
        // The simplest shape: each code is shifted by key plus its position, so each later
        // position moves one step further.
        decode("") { i, code -> key + i + code }
    },
    override val TERMS_FIRE_FAKE_FINDER: String = run {
        val key1 = (ConstantProvider.key() xor 0x6ecd).toShort().toInt()
        val key2 = (ConstantProvider.key() xor 0x54b3).toShort().toInt()
        // Mixes a per-position table entry with 2*key1 + i*key2; all arithmetic is plain Int, so
        // large products wrap silently instead of failing, and charOf receives whatever Int
        // results.
        decode("") { i, code -> (tableKey(i) xor (key1 + key1 + i * key2)) + code }
    },
    override val TERMS_LIFE_FDS: String = run {
        val key = (KeyProviderXh.key() xor 0x7172).toShort().toInt()
        // key appears three times, so the shift is 3*key + i; with key = 2 and i = 0 the code
        // grows by 6.
        decode("") { i, code -> key + key + key + i + code }
    },
    override val TERMS_STOCK_FDS: String = run {
        val key1 = (XorSeedGy.key() xor 0xffffd7c3.toInt()).toShort().toInt()
        val key2 = (XorSeedGy.key() xor 0xffffb224.toInt()).toShort().toInt()
        decode("") { i, code -> ((i * key2) xor key1) + code }
    },
    override val TERMS_DETAIL_VIEW: String = run {
        val key = (KeyProviderXh.key() xor 0x7921).toShort().toInt()
        decode("") { i, code -> code - (key + key + key + i) }
    },
    override val TAB_TODAY_URL: String = run {
        val key1 = (KeyProviderQh.key() xor 0x40fd).toShort().toInt()
        val key2 = (KeyProviderQh.key() xor 0x562).toShort().toInt()
        // Same table-and-index shape as SEARCH_URL but keyed from KeyProviderQh; fields reuse a
        // small set of formula shapes with different providers and constants, so changing one
        // field's constant affects only that field.
        decode("") { i, code -> code - (tableKey(i) xor (i * key2 + key1)) }
    },
    override val TAB_PRODUCT_URL: String = run {
        val key1 = (KeyProviderVo.key() xor 0xffffc850.toInt()).toShort().toInt()
        val key2 = (KeyProviderVo.key() xor 0xffffdeaa.toInt()).toShort().toInt()
        decode("") { i, code -> key1 + i + code + key2 }
    },
    override val TAB_BENEFIT_URL: String = run {
        val key = (KeyProviderVo.key() xor 0xffff8f54.toInt()).toShort().toInt()
        decode("") { i, code -> code - (key + key + i) }
    },
    override val TAB_MORE_URL: String = run {
        val key = (ConstantProvider.key() xor 0x3b65).toShort().toInt()
        decode("") { i, code -> code - (key xor i) }
    },
    override val MYTAB_MYDATA_URL: String = run {
        val key1 = (AssetKeyProvider.key() xor 0xc17).toShort().toInt()
        val key2 = (AssetKeyProvider.key() xor 0x29f4).toShort().toInt()
        // Both keys come from one provider and enter as key1 - key2, so only their difference
        // matters: key1 = 7 and key2 = 3 shift each code by 4 + i.
        decode("") { i, code -> key1 + i + code - key2 }
    },
    override val MYTAB_CARD_URL: String = run {
        val key1 = (KeyProviderVo.key() xor 0xffffa592.toInt()).toShort().toInt()
        val key2 = (KeyProviderVo.key() xor 0xffffda4c.toInt()).toShort().toInt()
        decode("") { i, code -> code - (key1 + i) - key2 }
    },
    override val MYTAB_LIFE_URL: String = run {
        val key = (XorSeedOq.key() xor 0xffffe7f6.toInt()).toShort().toInt()
        decode("") { i, code -> key + key + i + code }
    },
    override val MYTAB_FIRE_URL: String = run {
        val key = (KeyProviderXh.key() xor 0x40c5).toShort().toInt()
        decode("") { i, code -> code - (key + i) }
    },
    override val MYTAB_STOCK_URL_1: String = run {
        val key = (ConstantProvider.key() xor 0x7fa1).toShort().toInt()
        // Same shape as TERMS_MEMBER_JOIN_PHONE, but the key comes from ConstantProvider and a
        // different constant.
        decode("") { i, code -> (tableKey(i) xor (key + key + i)) + code }
    },
    override val MYTAB_STOCK_URL_2: String = run {
        val key = (AssetKeyProvider.key() xor 0x4abc).toShort().toInt()
        decode("") { i, code -> (key xor i) + code }
    },
    override val PROFILE_HOME_ADDRESS_URL: String = run {
        val key1 = (KeyProviderXh.key() xor 0x7e09).toShort().toInt()
        val key2 = (KeyProviderXh.key() xor 0x2f1e).toShort().toInt()
        decode("") { i, code -> code - ((i * key2) xor key1) }
    },
    override val SETTING_SECURITY_INTERESTING_URL: String = run {
        val key1 = (AssetKeyProvider.key() xor 0x7851).toShort().toInt()
        val key2 = (AssetKeyProvider.key() xor 0x6528).toShort().toInt()
        decode("") { i, code -> code - (key1 + i) + key2 }
    },
    override val SETTING_SECURITY_INFO_RULE_URL: String = run {
        val key = (ConstantProvider.key() xor 0x3bda).toShort().toInt()
        decode("") { i, code -> code - (tableKey(i) xor (key + i)) }
    },
    override val SETTING_QUIT_MEMBER_URL: String = run {
        val key = (KeyProviderXo.key() xor 0xffff95ea.toInt()).toShort().toInt()
        decode("") { i, code -> key + i + code }
    },
    override val SETTING_NOTIFICATION_URL: String = run {
        val key1 = (XorSeedOq.key() xor 0xffff99d0.toInt()).toShort().toInt()
        val key2 = (XorSeedOq.key() xor 0xffffe22d.toInt()).toShort().toInt()
        decode("") { i, code -> (tableKey(i) xor (key1 + key1 + i * key2)) + code }
    },
    override val SETTING_CERT_HISTORY: String = run {
        val key = (KeyProviderQh.key() xor 0xe6d).toShort().toInt()
        decode("") { i, code -> key + key + key + i + code }
    },
    override val CHECK_ATTENDANCE_URL: String = run {
        val key1 = (XorSeedGy.key() xor 0xffff8b89.toInt()).toShort().toInt()
        val key2 = (XorSeedGy.key() xor 0xffffc4e1.toInt()).toShort().toInt()
        decode("") { i, code -> ((i * key2) xor key1) + code }
    },
    override val STOCK_EMERGENCY_URL: String = run {
        val key = (XorSeedOq.key() xor 0xffffbf57.toInt()).toShort().toInt()
        decode("") { i, code -> code - (key + key + key + i) }
    },
    override val SEARCH_URL: String = run {
        val key1 = (XorSeedOq.key() xor 0xffffc56c.toInt()).toShort().toInt()
        val key2 = (XorSeedOq.key() xor 0xfffffe48.toInt()).toShort().toInt()
        // Last constructor parameter; its place, the 29th, matches mask bit 0x10000000 and
        // args[29] in dispatchStatic, so adding a field means extending the mask bits, the args
        // indices and both copy argument lists together.
        decode("") { i, code -> code - (tableKey(i) xor (i * key2 + key1)) }
    }
) : ServicePathInfo {

    // These helpers serve both the constructor defaults and the toString branch of dispatch; they
    // keep no state beyond what the key providers and KeyTable return.
    companion object {
        /** Static dispatch entry; case 35 copies [args] 0 with the fields flagged in the mask kept. */
        @JvmStatic
        fun dispatchStatic(stableId: Int, vararg args: Any?): Any? {
            // The id is reduced modulo a divisor recomputed on each call from
            // ConstantProvider.key(). In Kotlin the remainder takes the sign of stableId, so a
            // negative id gives a non-positive remainder that matches no label and returns null,
            // and a zero divisor throws ArithmeticException.
            return when (stableId % (0x67230008 xor ConstantProvider.key())) {
                35 -> { // copy
                    // args[0] must be an instance of this class; anything else makes the cast
                    // throw before any field is read.
                    val receiver = args[0] as ServicePathOperationInfo
                    // The mask sits at args[30], after the 29 candidate values, so the call needs
                    // at least 31 arguments even when every bit is set; this differs from branch
                    // 30 of dispatch, which takes all 29 values positionally from args[0] through
                    // args[28].
                    val mask = args[30] as Int
                    // Bit k of the mask (1 shl k) selects field k, counting from 0 in constructor
                    // order, and pairs with args[k + 1]. A set bit keeps the receiver's value, and
                    // the matching arg is then never cast, so it may be null. With mask = 0x5,
                    // TERMS_MEMBER_JOIN_PHONE and TERMS_AUTH_PHONE come from the receiver, and the
                    // other 27 fields come from args[2] and args[4] through args[29]. Bits above
                    // 0x10000000 are ignored.
                    receiver.copy(
                        if ((mask and 1) != 0) receiver.TERMS_MEMBER_JOIN_PHONE else args[1] as String,
                        if ((mask and 2) != 0) receiver.TERMS_MEMBER_JOIN_CARD else args[2] as String,
                        if ((mask and 4) != 0) receiver.TERMS_AUTH_PHONE else args[3] as String,
                        if ((mask and 8) != 0) receiver.TERMS_AUTH_CARD else args[4] as String,
                        if ((mask and 0x10) != 0) receiver.TERM_CHANNEL_AFFILIATE else args[5] as String,
                        if ((mask and 0x20) != 0) receiver.TERM_SAMSUNG_HEALTH else args[6] as String,
                        if ((mask and 0x40) != 0) receiver.TERMS_FIRE_FAKE_FINDER else args[7] as String,
                        if ((mask and 0x80) != 0) receiver.TERMS_LIFE_FDS else args[8] as String,
                        if ((mask and 0x100) != 0) receiver.TERMS_STOCK_FDS else args[9] as String,
                        if ((mask and 0x200) != 0) receiver.TERMS_DETAIL_VIEW else args[10] as String,
                        if ((mask and 0x400) != 0) receiver.TAB_TODAY_URL else args[11] as String,
                        if ((mask and 0x800) != 0) receiver.TAB_PRODUCT_URL else args[12] as String,
                        if ((mask and 0x1000) != 0) receiver.TAB_BENEFIT_URL else args[13] as String,
                        if ((mask and 0x2000) != 0) receiver.TAB_MORE_URL else args[14] as String,
                        if ((mask and 0x4000) != 0) receiver.MYTAB_MYDATA_URL else args[15] as String,
                        if ((mask and 0x8000) != 0) receiver.MYTAB_CARD_URL else args[16] as String,
                        if ((mask and 0x10000) != 0) receiver.MYTAB_LIFE_URL else args[17] as String,
                        if ((mask and 0x20000) != 0) receiver.MYTAB_FIRE_URL else args[18] as String,
                        if ((mask and 0x40000) != 0) receiver.MYTAB_STOCK_URL_1 else args[19] as String,
                        if ((mask and 0x80000) != 0) receiver.MYTAB_STOCK_URL_2 else args[20] as String,
                        if ((mask and 0x100000) != 0) receiver.PROFILE_HOME_ADDRESS_URL else args[21] as String,
                        if ((mask and 0x200000) != 0) receiver.SETTING_SECURITY_INTERESTING_URL else args[22] as String,
                        if ((mask and 0x400000) != 0) receiver.SETTING_SECURITY_INFO_RULE_URL else args[23] as String,
                        if ((mask and 0x800000) != 0) receiver.SETTING_QUIT_MEMBER_URL else args[24] as String,
                        if ((mask and 0x1000000) != 0) receiver.SETTING_NOTIFICATION_URL else args[25] as String,
                        if ((mask and 0x2000000) != 0) receiver.SETTING_CERT_HISTORY else args[26] as String,
                        if ((mask and 0x4000000) != 0) receiver.CHECK_ATTENDANCE_URL else args[27] as String,
                        if ((mask and 0x8000000) != 0) receiver.STOCK_EMERGENCY_URL else args[28] as String,
                        if ((mask and 0x10000000) != 0) receiver.SEARCH_URL else args[29] as String
                    )
                }
                else -> null
            }
        }

        /** Decodes [encoded]; [transform] maps each index and character code to the output code. */
        private fun decode(encoded: String, transform: (i: Int, code: Int) -> Int): String {
            // The array is sized to the UTF-16 length of the input; String(codePoints, 0, count)
            // uses only the first count slots, so unused trailing slots do no harm.
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var count = 0
            // The reader is consumed once, front to back; count is both the array index and the
            // position handed to transform, so tableKey and the i terms see 0, 1, 2 and so on in
            // order.
            while (reader.hasNext()) {
                val codePoint = reader.next()
                // A decoder is chosen per code point, so different code points may use different
                // mappings: codeOf gives the numeric code, transform shifts it, and charOf turns
                // the result into the value stored for output.
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[count] = decoder.charOf(transform(count, decoder.codeOf(codePoint)))
                count++
            }
            // The JVM String(int[], offset, count) constructor throws IllegalArgumentException if
            // any stored value is not a valid Unicode code point.
            return String(codePoints, 0, count)
        }

        /**
         * The index wraps around the table, so later positions reuse earlier entries; with 8
         * entries, i = 10 reads entry 2. An empty table makes the % throw ArithmeticException, and
         * decode passes only non-negative i, so the index never goes negative.
         */
        private fun tableKey(i: Int): Int = KeyTable.table[i % KeyTable.table.size].toInt()
    }

    // Passes other as the single vararg; dispatch reduces the raw id by its modulus before
    // matching, and the as Boolean cast throws if the branch reached yields null or another type.
    override fun equals(other: Any?): Boolean = dispatch(11559, other) as Boolean

    // Same pattern with no arguments; the branch reached must return an Int for the cast to
    // succeed.
    override fun hashCode(): Int = dispatch(33267) as Int

    // Returns what dispatch produces for this id, cast to String; the rendering branch below
    // builds its text afresh on each call and caches nothing.
    override fun toString(): String = dispatch(765309) as String

    /** Resolves accessor, copy, equals, hashCode and toString calls by id. */
    override fun dispatch(stableId: Int, vararg args: Any?): Any? = when (stableId % (0x67230008 xor ConstantProvider.key())) {
        // Getters
        1 -> TERMS_MEMBER_JOIN_PHONE
        // Two label sets reach the same properties, 1 to 29 here and 2458 to 4134 below; for
        // instance, ids reducing to 1 and to 4131 both return TERMS_MEMBER_JOIN_PHONE. These
        // labels are not in constructor order, so the copy mask bits and args positions cannot be
        // read from them.
        2 -> TERMS_DETAIL_VIEW
        3 -> TAB_TODAY_URL
        4 -> TAB_PRODUCT_URL
        5 -> TAB_BENEFIT_URL
        6 -> TAB_MORE_URL
        7 -> MYTAB_MYDATA_URL
        8 -> MYTAB_CARD_URL
        9 -> MYTAB_LIFE_URL
        10 -> MYTAB_FIRE_URL
        11 -> MYTAB_STOCK_URL_1
        12 -> TERMS_MEMBER_JOIN_CARD
        13 -> MYTAB_STOCK_URL_2
        14 -> PROFILE_HOME_ADDRESS_URL
        15 -> SETTING_SECURITY_INTERESTING_URL
        16 -> SETTING_SECURITY_INFO_RULE_URL
        17 -> SETTING_QUIT_MEMBER_URL
        18 -> SETTING_NOTIFICATION_URL
        19 -> SETTING_CERT_HISTORY
        20 -> CHECK_ATTENDANCE_URL
        21 -> STOCK_EMERGENCY_URL
        22 -> SEARCH_URL
        23 -> TERMS_AUTH_PHONE
        24 -> TERMS_AUTH_CARD
        25 -> TERM_CHANNEL_AFFILIATE
        26 -> TERM_SAMSUNG_HEALTH
        27 -> TERMS_FIRE_FAKE_FINDER
        28 -> TERMS_LIFE_FDS
        29 -> TERMS_STOCK_FDS
        // Property accessors
        2458 -> CHECK_ATTENDANCE_URL
        // In this second set, each run of consecutive labels follows the alphabetical order of the
        // property names; for example, 3375 to 3380 cover the MYTAB fields from MYTAB_CARD_URL to
        // MYTAB_STOCK_URL_2.
        3375 -> MYTAB_CARD_URL
        3376 -> MYTAB_FIRE_URL
        3377 -> MYTAB_LIFE_URL
        3378 -> MYTAB_MYDATA_URL
        3379 -> MYTAB_STOCK_URL_1
        3380 -> MYTAB_STOCK_URL_2
        3610 -> PROFILE_HOME_ADDRESS_URL
        3880 -> SEARCH_URL
        3881 -> SETTING_CERT_HISTORY
        3882 -> SETTING_NOTIFICATION_URL
        3883 -> SETTING_QUIT_MEMBER_URL
        3884 -> SETTING_SECURITY_INFO_RULE_URL
        3885 -> SETTING_SECURITY_INTERESTING_URL
        3886 -> STOCK_EMERGENCY_URL
        4120 -> TAB_BENEFIT_URL
        4121 -> TAB_MORE_URL
        4122 -> TAB_PRODUCT_URL
        4123 -> TAB_TODAY_URL
        4125 -> TERMS_AUTH_CARD
        4126 -> TERMS_AUTH_PHONE
        4127 -> TERMS_DETAIL_VIEW
        4128 -> TERMS_FIRE_FAKE_FINDER
        4129 -> TERMS_LIFE_FDS
        4130 -> TERMS_MEMBER_JOIN_CARD
        4131 -> TERMS_MEMBER_JOIN_PHONE
        4132 -> TERMS_STOCK_FDS
        4133 -> TERM_CHANNEL_AFFILIATE
        4134 -> TERM_SAMSUNG_HEALTH
        // copy
        30 -> ServicePathOperationInfo(
            args[0] as String,
            args[1] as String,
            args[2] as String,
            args[3] as String,
            args[4] as String,
            args[5] as String,
            args[6] as String,
            args[7] as String,
            args[8] as String,
            args[9] as String,
            args[10] as String,
            args[11] as String,
            args[12] as String,
            args[13] as String,
            args[14] as String,
            args[15] as String,
            args[16] as String,
            args[17] as String,
            args[18] as String,
            args[19] as String,
            args[20] as String,
            args[21] as String,
            args[22] as String,
            args[23] as String,
            args[24] as String,
            args[25] as String,
            args[26] as String,
            args[27] as String,
            args[28] as String
        )

        // equals
        1985 -> {
            // Only args[0] is read; an empty args array throws ArrayIndexOutOfBoundsException
            // here.
            val other = args[0]
            // Identity is checked first, so comparing an instance with itself skips all 29 string
            // comparisons; otherwise fields are compared in constructor order and && stops at the
            // first mismatch, so a difference in TERMS_MEMBER_JOIN_PHONE is found after one
            // comparison.
            this === other || (other is ServicePathOperationInfo &&
                    TERMS_MEMBER_JOIN_PHONE == other.TERMS_MEMBER_JOIN_PHONE &&
                    TERMS_MEMBER_JOIN_CARD == other.TERMS_MEMBER_JOIN_CARD &&
                    TERMS_AUTH_PHONE == other.TERMS_AUTH_PHONE &&
                    TERMS_AUTH_CARD == other.TERMS_AUTH_CARD &&
                    TERM_CHANNEL_AFFILIATE == other.TERM_CHANNEL_AFFILIATE &&
                    TERM_SAMSUNG_HEALTH == other.TERM_SAMSUNG_HEALTH &&
                    TERMS_FIRE_FAKE_FINDER == other.TERMS_FIRE_FAKE_FINDER &&
                    TERMS_LIFE_FDS == other.TERMS_LIFE_FDS &&
                    TERMS_STOCK_FDS == other.TERMS_STOCK_FDS &&
                    TERMS_DETAIL_VIEW == other.TERMS_DETAIL_VIEW &&
                    TAB_TODAY_URL == other.TAB_TODAY_URL &&
                    TAB_PRODUCT_URL == other.TAB_PRODUCT_URL &&
                    TAB_BENEFIT_URL == other.TAB_BENEFIT_URL &&
                    TAB_MORE_URL == other.TAB_MORE_URL &&
                    MYTAB_MYDATA_URL == other.MYTAB_MYDATA_URL &&
                    MYTAB_CARD_URL == other.MYTAB_CARD_URL &&
                    MYTAB_LIFE_URL == other.MYTAB_LIFE_URL &&
                    MYTAB_FIRE_URL == other.MYTAB_FIRE_URL &&
                    MYTAB_STOCK_URL_1 == other.MYTAB_STOCK_URL_1 &&
                    MYTAB_STOCK_URL_2 == other.MYTAB_STOCK_URL_2 &&
                    PROFILE_HOME_ADDRESS_URL == other.PROFILE_HOME_ADDRESS_URL &&
                    SETTING_SECURITY_INTERESTING_URL == other.SETTING_SECURITY_INTERESTING_URL &&
                    SETTING_SECURITY_INFO_RULE_URL == other.SETTING_SECURITY_INFO_RULE_URL &&
                    SETTING_QUIT_MEMBER_URL == other.SETTING_QUIT_MEMBER_URL &&
                    SETTING_NOTIFICATION_URL == other.SETTING_NOTIFICATION_URL &&
                    SETTING_CERT_HISTORY == other.SETTING_CERT_HISTORY &&
                    CHECK_ATTENDANCE_URL == other.CHECK_ATTENDANCE_URL &&
                    STOCK_EMERGENCY_URL == other.STOCK_EMERGENCY_URL &&
                    SEARCH_URL == other.SEARCH_URL)
        }
        // hashCode
        4545 -> {
            // Every field that equals compares is folded in here, so equal instances always
            // produce equal hashes.
            var result = TERMS_MEMBER_JOIN_PHONE.hashCode()
            // Each step multiplies by 31 and adds the next hash, wrapping on Int overflow; with
            // two fields hashing to 1 and 2 the result is 31 * 1 + 2 = 33, and swapping them gives
            // 31 * 2 + 1 = 64, so field order matters.
            result = 31 * result + TERMS_MEMBER_JOIN_CARD.hashCode()
            result = 31 * result + TERMS_AUTH_PHONE.hashCode()
            result = 31 * result + TERMS_AUTH_CARD.hashCode()
            result = 31 * result + TERM_CHANNEL_AFFILIATE.hashCode()
            result = 31 * result + TERM_SAMSUNG_HEALTH.hashCode()
            result = 31 * result + TERMS_FIRE_FAKE_FINDER.hashCode()
            result = 31 * result + TERMS_LIFE_FDS.hashCode()
            result = 31 * result + TERMS_STOCK_FDS.hashCode()
            result = 31 * result + TERMS_DETAIL_VIEW.hashCode()
            result = 31 * result + TAB_TODAY_URL.hashCode()
            result = 31 * result + TAB_PRODUCT_URL.hashCode()
            result = 31 * result + TAB_BENEFIT_URL.hashCode()
            result = 31 * result + TAB_MORE_URL.hashCode()
            result = 31 * result + MYTAB_MYDATA_URL.hashCode()
            result = 31 * result + MYTAB_CARD_URL.hashCode()
            result = 31 * result + MYTAB_LIFE_URL.hashCode()
            result = 31 * result + MYTAB_FIRE_URL.hashCode()
            result = 31 * result + MYTAB_STOCK_URL_1.hashCode()
            result = 31 * result + MYTAB_STOCK_URL_2.hashCode()
            result = 31 * result + PROFILE_HOME_ADDRESS_URL.hashCode()
            result = 31 * result + SETTING_SECURITY_INTERESTING_URL.hashCode()
            result = 31 * result + SETTING_SECURITY_INFO_RULE_URL.hashCode()
            result = 31 * result + SETTING_QUIT_MEMBER_URL.hashCode()
            result = 31 * result + SETTING_NOTIFICATION_URL.hashCode()
            result = 31 * result + SETTING_CERT_HISTORY.hashCode()
            result = 31 * result + CHECK_ATTENDANCE_URL.hashCode()
            result = 31 * result + STOCK_EMERGENCY_URL.hashCode()
            result = 31 * result + SEARCH_URL.hashCode()
            result
        }
        // toString
        8963 -> buildString {
            // Each separator is rebuilt from its own literal, key and formula on every call before
            // the field it precedes is appended; nothing is stored, so every rendering repeats the
            // key lookups and decode work.
            append(run {
                val key = (ConstantProvider.key() xor 0x16c6).toShort().toInt()
                decode("") { i, code -> code - (tableKey(i) xor (key + i)) }
            })
            // Field values go in as stored, without quoting or escaping, in constructor order from
            // TERMS_MEMBER_JOIN_PHONE through SEARCH_URL.
            append(TERMS_MEMBER_JOIN_PHONE)
            append(run {
                val key = (ConstantProvider.key() xor 0x7165).toShort().toInt()
                decode("") { i, code -> key + i + code }
            })
            append(TERMS_MEMBER_JOIN_CARD)
            append(run {
                val key1 = (XorSeedOq.key() xor 0xffffda2d.toInt()).toShort().toInt()
                val key2 = (XorSeedOq.key() xor 0xfffffc84.toInt()).toShort().toInt()
                decode("") { i, code -> (tableKey(i) xor (key1 + key1 + i * key2)) + code }
            })
            append(TERMS_AUTH_PHONE)
            append(run {
                val key = (KeyProviderXh.key() xor 0x5f87).toShort().toInt()
                decode("") { i, code -> key + key + key + i + code }
            })
            append(TERMS_AUTH_CARD)
            append(run {
                val key1 = (XorSeedOq.key() xor 0xffff8c01.toInt()).toShort().toInt()
                val key2 = (XorSeedOq.key() xor 0xffff89d0.toInt()).toShort().toInt()
                decode("") { i, code -> ((i * key2) xor key1) + code }
            })
            append(TERM_CHANNEL_AFFILIATE)
            append(run {
                val key = (XorSeedGy.key() xor 0xffff9928.toInt()).toShort().toInt()
                decode("") { i, code -> code - (key + key + key + i) }
            })
            append(TERM_SAMSUNG_HEALTH)
            append(run {
                val key1 = (AssetKeyProvider.key() xor 0x7eb4).toShort().toInt()
                val key2 = (AssetKeyProvider.key() xor 0x7cd1).toShort().toInt()
                decode("") { i, code -> code - (tableKey(i) xor (i * key2 + key1)) }
            })
            append(TERMS_FIRE_FAKE_FINDER)
            append(run {
                val key1 = (XorSeedGy.key() xor 0xffffd72c.toInt()).toShort().toInt()
                val key2 = (XorSeedGy.key() xor 0xffffdc5a.toInt()).toShort().toInt()
                decode("") { i, code -> key1 + i + code + key2 }
            })
            append(TERMS_LIFE_FDS)
            append(run {
                val key = (KeyProviderQh.key() xor 0x55c2).toShort().toInt()
                decode("") { i, code -> code - (key + key + i) }
            })
            append(TERMS_STOCK_FDS)
            append(run {
                val key = (KeyProviderXo.key() xor 0xffffe672.toInt()).toShort().toInt()
                decode("") { i, code -> code - (key xor i) }
            })
            append(TERMS_DETAIL_VIEW)
            append(run {
                val key1 = (ConstantProvider.key() xor 0x1138).toShort().toInt()
                val key2 = (ConstantProvider.key() xor 0x2bac).toShort().toInt()
                decode("") { i, code -> key1 + i + code - key2 }
            })
            append(TAB_TODAY_URL)
            append(run {
                val key1 = (XorSeedGy.key() xor 0xffff9f24.toInt()).toShort().toInt()
                val key2 = (XorSeedGy.key() xor 0xfffffe33.toInt()).toShort().toInt()
                decode("") { i, code -> code - (key1 + i) - key2 }
            })
            append(TAB_PRODUCT_URL)
            append(run {
                val key = (ConstantProvider.key() xor 0x71a9).toShort().toInt()
                decode("") { i, code -> key + key + i + code }
            })
            append(TAB_BENEFIT_URL)
            append(run {
                val key = (KeyProviderQh.key() xor 0x3c4b).toShort().toInt()
                decode("") { i, code -> code - (key + i) }
            })
            append(TAB_MORE_URL)
            append(run {
                val key = (KeyProviderQh.key() xor 0x282f).toShort().toInt()
                decode("") { i, code -> (tableKey(i) xor (key + key + i)) + code }
            })
            append(MYTAB_MYDATA_URL)
            append(run {
                val key = (KeyProviderXh.key() xor 0x16d4).toShort().toInt()
                decode("") { i, code -> (key xor i) + code }
            })
            append(MYTAB_CARD_URL)
            append(run {
                val key1 = (KeyProviderXh.key() xor 0x638a).toShort().toInt()
                val key2 = (KeyProviderXh.key() xor 0x3fe1).toShort().toInt()
                decode("") { i, code -> code - ((i * key2) xor key1) }
            })
            append(MYTAB_LIFE_URL)
            append(run {
                val key1 = (ConstantProvider.key() xor 0x5b2e).toShort().toInt()
                val key2 = (ConstantProvider.key() xor 0x69d9).toShort().toInt()
                decode("") { i, code -> code - (key1 + i) + key2 }
            })
            append(MYTAB_FIRE_URL)
            append(run {
                val key = (KeyProviderQh.key() xor 0x3ae8).toShort().toInt()
                decode("") { i, code -> code - (tableKey(i) xor (key + i)) }
            })
            append(MYTAB_STOCK_URL_1)
            append(run {
                val key = (XorSeedGy.key() xor 0xffff9f72.toInt()).toShort().toInt()
                decode("") { i, code -> key + i + code }
            })
            append(MYTAB_STOCK_URL_2)
            append(run {
                val key1 = (AssetKeyProvider.key() xor 0x7496).toShort().toInt()
                val key2 = (AssetKeyProvider.key() xor 0x54f4).toShort().toInt()
                decode("") { i, code -> (tableKey(i) xor (key1 + key1 + i * key2)) + code }
            })
            append(PROFILE_HOME_ADDRESS_URL)
            append(run {
                val key = (KeyProviderVo.key() xor 0xffffa68d.toInt()).toShort().toInt()
                decode("") { i, code -> key + key + key + i + code }
            })
            append(SETTING_SECURITY_INTERESTING_URL)
            append(run {
                val key1 = (XorSeedGy.key() xor 0xffff958a.toInt()).toShort().toInt()
                val key2 = (XorSeedGy.key() xor 0xffff8aef.toInt()).toShort().toInt()
                decode("") { i, code -> ((i * key2) xor key1) + code }
            })
            append(SETTING_SECURITY_INFO_RULE_URL)
            append(run {
                val key = (KeyProviderXo.key() xor 0xffff8d89.toInt()).toShort().toInt()
                decode("") { i, code -> code - (key + key + key + i) }
            })
            append(SETTING_QUIT_MEMBER_URL)
            append(run {
                val key1 = (XorSeedOq.key() xor 0xfffff7e1.toInt()).toShort().toInt()
                val key2 = (XorSeedOq.key() xor 0xffffc4c2.toInt()).toShort().toInt()
                decode("") { i, code -> code - (tableKey(i) xor (i * key2 + key1)) }
            })
            append(SETTING_NOTIFICATION_URL)
            append(run {
                val key1 = (KeyProviderXh.key() xor 0x6ec5).toShort().toInt()
                val key2 = (KeyProviderXh.key() xor 0x7ee0).toShort().toInt()
                decode("") { i, code -> key1 + i + code + key2 }
            })
            append(SETTING_CERT_HISTORY)
            append(run {
                val key = (ConstantProvider.key() xor 0x7398).toShort().toInt()
                decode("") { i, code -> code - (key + key + i) }
            })
            append(CHECK_ATTENDANCE_URL)
            append(run {
                val key = (ConstantProvider.key() xor 0x10d9).toShort().toInt()
                decode("") { i, code -> code - (key xor i) }
            })
            append(STOCK_EMERGENCY_URL)
            append(run {
                val key1 = (KeyProviderXo.key() xor 0xffffe3b8.toInt()).toShort().toInt()
                val key2 = (KeyProviderXo.key() xor 0xffffaa55.toInt()).toShort().toInt()
                decode("") { i, code -> key1 + i + code - key2 }
            })
            append(SEARCH_URL)
            // The closing parenthesis is a plain character rather than a decoded one, and it ends
            // the text after SEARCH_URL.
            append(')')
        }
        else -> null
    }
}
