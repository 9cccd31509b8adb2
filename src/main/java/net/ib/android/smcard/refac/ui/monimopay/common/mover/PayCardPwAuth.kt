/*
 * Describes how to open the card-password authentication screen: the target activity class, intent
 * flags, the cards to show, whether a cancel popup appears, and an optional result launcher, with
 * context and launcher handed to PayTarget. The default flags combine CLEAR_TOP and SINGLE_TOP
 * with a bitwise or. toString interleaves five decoded label segments with the property values,
 * and every segment comes from the same read, decode, shift, encode loop with its own seed-derived
 * offset.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.mover

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.belrelor.appcard.data.model.Card

import kh.CharDecoder
import kh.CodePointReader
import kh.KeyTable
import kh.KeyProviderXo
import kh.KeyProviderQh
import kh.XorSeedGy
import kh.ConstantProvider
import kh.AssetKeyProvider

import net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword.QuasarixPayAuthCardPwActivity

class PayCardPwAuth(
    context: Context,
    val flags:Int = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
    val clazz : Class<*> = QuasarixPayAuthCardPwActivity::class.java,
    val cardList:ArrayList<Card>,
    val showCancelPopup:Boolean = false,
    launcher: ActivityResultLauncher<Intent>? = null
) : PayTarget(context,launcher) {

    // The labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        // Each seed is xored with a constant and cut to its low 16 bits by toShort, then
        // sign-extended back to Int when added to the index.
        val s = (AssetKeyProvider.seed() xor 0x4f5c).toShort()
        val s1 = (AssetKeyProvider.seed() xor 0x18bd).toShort()
        // The array gets one slot per char of the source, which is enough because a code point
        // takes one or two chars; index counts the filled slots, and String(codes, 0, index) reads
        // only those.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // The decoder chosen for each code point decodes it, lowers it by s plus the position
            // plus s1, and re-encodes it, so with s = 3 and s1 = 5, index 2 drops by 10.
            codes[index] = decoder.encode(decoder.decode(codePoint) - (s + index) - s1)
            index++
        }
        // Output order is fixed: label, clazz, label, flags, label, cardList, label,
        // showCancelPopup, label, launcher.
        val builder1 = builder.append(String(codes, 0, index)).append(clazz)
        val s2 = (XorSeedGy.seed() xor 0xfffff6d2.toInt()).toShort()
        val codes1 = IntArray("".length)
        val reader1 = CodePointReader("")
        var index1 = 0
        while (reader1.hasNext()) {
            val codePoint = reader1.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codes1[index1] = decoder.encode(s2 + s2 + index1 + decoder.decode(codePoint))
            index1++
        }
        val builder2 = builder1.append(String(codes1, 0, index1)).append(flags)
        val s3 = (KeyProviderQh.seed() xor 0x5c85).toShort()
        val codes2 = IntArray("".length)
        val reader2 = CodePointReader("")
        var index2 = 0
        while (reader2.hasNext()) {
            val codePoint = reader2.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codes2[index2] = decoder.encode(decoder.decode(codePoint) - (s3 + index2))
            index2++
        }
        val builder3 = builder2.append(String(codes2, 0, index2)).append(cardList)
        val s4 = (KeyProviderXo.seed() xor 0xffffc33d.toInt()).toShort()
        val codes3 = IntArray("".length)
        val reader3 = CodePointReader("")
        var index3 = 0
        while (reader3.hasNext()) {
            val codePoint = reader3.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.decode(codePoint)
            val keys = KeyTable.keys
            // The key table is read with index3 % keys.size, so with four keys index 5 uses
            // keys[1]; that key, xored with twice s4 plus the index, is added.
            codes3[index3] = decoder.encode((keys[index3 % keys.size].toInt() xor (s4 + s4 + index3)) + value)
            index3++
        }
        val builder4 = builder3.append(String(codes3, 0, index3)).append(showCancelPopup)
        val s5 = (ConstantProvider.seed() xor 0x6383).toShort()
        val codes4 = IntArray("".length)
        val reader4 = CodePointReader("")
        var index4 = 0
        while (reader4.hasNext()) {
            val codePoint = reader4.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // Here the offset is s5 xored with the index, so with s5 = 6, index 3 adds 5.
            codes4[index4] = decoder.encode((s5.toInt() xor index4) + decoder.decode(codePoint))
            index4++
        }
        // A null launcher is written as the text null by StringBuilder.append.
        return builder4.append(String(codes4, 0, index4)).append(launcher).toString()
    }
}
