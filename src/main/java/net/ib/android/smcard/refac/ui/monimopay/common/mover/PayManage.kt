/*
 * Describes how to open the pay management screen: the activity class, intent flags, an isAddCard
 * switch and an optional result launcher, with context and launcher forwarded to PayTarget.
 * toString alternates four decoded label segments with clazz, flags, isAddCard and launcher. Each
 * segment is rebuilt code point by code point with a shift made from 16-bit seed values and the
 * position.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.mover

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import kh.CharDecoder
import kh.CodePointReader
import kh.KeyTable
import kh.KeyProviderXh
import kh.XorSeedGy
import kh.XorSeedOq

import net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.QuasarixPayManageActivity

class PayManage(
    context: Context,
    val flags:Int = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
    val clazz : Class<*> = QuasarixPayManageActivity::class.java,
    val isAddCard:Boolean = false,
    launcher: ActivityResultLauncher<Intent>? = null
) : PayTarget(context,launcher) {

    // The labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        val s = (KeyProviderXh.seed() xor 0x34c9).toShort()
        val s1 = (KeyProviderXh.seed() xor 0x7416).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // The position is multiplied by s1 and then xored with s, so with s = 1 and s1 = 2,
            // index 3 subtracts 6 xor 1 = 7.
            codes[index] = decoder.encode(decoder.decode(codePoint) - ((index * s1) xor s.toInt()))
            index++
        }
        val builder1 = builder.append(String(codes, 0, index)).append(clazz)
        val s2 = (XorSeedOq.seed() xor 0xffffb7c2.toInt()).toShort()
        val s3 = (XorSeedOq.seed() xor 0xffffe3bc.toInt()).toShort()
        val codes1 = IntArray("".length)
        val reader1 = CodePointReader("")
        var index1 = 0
        while (reader1.hasNext()) {
            val codePoint = reader1.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // s2 plus the position is removed and s3 is added back, two shorts from the same seed.
            codes1[index1] = decoder.encode(decoder.decode(codePoint) - (s2 + index1) + s3)
            index1++
        }
        val builder2 = builder1.append(String(codes1, 0, index1)).append(flags)
        val s4 = (XorSeedOq.seed() xor 0xfffff49b.toInt()).toShort()
        val codes2 = IntArray("".length)
        val reader2 = CodePointReader("")
        var index2 = 0
        while (reader2.hasNext()) {
            val codePoint = reader2.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.decode(codePoint)
            val keys = KeyTable.keys
            // The key at index2 % keys.size, xored with s4 plus the position, is subtracted; with
            // three keys, index 4 reuses keys[1].
            codes2[index2] = decoder.encode(value - (keys[index2 % keys.size].toInt() xor (s4 + index2)))
            index2++
        }
        val builder3 = builder2.append(String(codes2, 0, index2)).append(isAddCard)
        val s5 = (XorSeedGy.seed() xor 0xffffced1.toInt()).toShort()
        val codes3 = IntArray("".length)
        val reader3 = CodePointReader("")
        var index3 = 0
        while (reader3.hasNext()) {
            val codePoint = reader3.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // Only addition is used here: s5 plus the position is added to each decoded value.
            codes3[index3] = decoder.encode(s5 + index3 + decoder.decode(codePoint))
            index3++
        }
        return builder3.append(String(codes3, 0, index3)).append(launcher).toString()
    }
}
