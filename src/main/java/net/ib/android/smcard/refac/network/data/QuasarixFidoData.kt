package net.ib.android.smcard.refac.network.data

import codec.CharDecoder
import codec.CodePointReader
import codec.KeyProviderVo
import codec.KeyProviderXh
import codec.KeyTable

// Decoded at class load from the obfuscated literal, shifting each code point by a key-derived offset plus its index
@JvmField
val QUASARIX_AUTO_LOGIN_REGISTER_SUCCESS_CODE: String = run {
    val shift = (KeyProviderVo.key() xor 0xFFFF8F56.toInt()).toShort()
    val decoded = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.of(codePoint)
        val value = decoder.decode(codePoint)
        decoded[index] = decoder.encode(value - (3 * shift + index))
        index++
    }
    String(decoded, 0, index)
}

// Decoded at class load from the obfuscated literal, mixing each code point with the key table and key-derived offsets
@JvmField
val DELETE_AUTO_LOG_IN_BY_USER: String = run {
    val xhKey = KeyProviderXh.key() xor 0x81818DCC.toInt()
    val offset = (KeyProviderVo.key() xor 0xFFFFF7AD.toInt()).toShort()
    val step = (KeyProviderVo.key() xor xhKey).toShort()
    val decoded = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.of(codePoint)
        val value = decoder.decode(codePoint)
        val keys = KeyTable.keys
        decoded[index] = decoder.encode(value - (keys[index % keys.size].toInt() xor (index * step + offset)))
        index++
    }
    String(decoded, 0, index)
}
