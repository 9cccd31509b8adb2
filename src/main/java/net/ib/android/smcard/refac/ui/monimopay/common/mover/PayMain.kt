/*
 * Describes how to open the pay main screen: the activity class, intent flags, an optional widget
 * action, a remote-lock flag, a device-check flag that is on by default, and an optional result
 * launcher, with context and launcher passed to PayTarget. toString writes six decoded label
 * segments, each followed by one property value, in a fixed order that ends with launcher. Every
 * segment walks its source by code point, decodes each one with the decoder matched to it, shifts
 * it by an offset built from a 16-bit seed and the position, and re-encodes it into an Int buffer
 * sized to the source's char count.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.mover

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import kh.CharDecoder
import kh.CodePointReader
import kh.KeyProviderQh
import kh.KeyProviderXo
import kh.XorSeedGy
import kh.XorSeedOq
import kh.AssetKeyProvider

import net.ib.android.smcard.refac.ui.monimopay.main.QuasarixPayMainActivity

class PayMain(
    context: Context,
    val flags:Int = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
    val clazz : Class<*> = QuasarixPayMainActivity::class.java,
    val widgetAction:String? = null,
    val isRemoteLock:Boolean = false,
    val deviceCheck:Boolean = true,
    launcher: ActivityResultLauncher<Intent>? = null
) : PayTarget(context,launcher) {

    // The labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        // The seed xor constant is truncated to 16 bits by toShort, so only the low half affects
        // the shift.
        val s = (KeyProviderQh.seed() xor 0x2235).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // The shift is twice s plus the index, so with s = 4, index 2 is lowered by 10.
            codes[index] = decoder.encode(decoder.decode(codePoint) - (s + s + index))
            index++
        }
        val builder1 = builder.append(String(codes, 0, index)).append(clazz)
        val s1 = (KeyProviderXo.seed() xor 0xffffdd45.toInt()).toShort()
        val codes1 = IntArray("".length)
        val reader1 = CodePointReader("")
        var index1 = 0
        while (reader1.hasNext()) {
            val codePoint = reader1.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // The offset is s1 xored with the position instead of added to it, so with s1 = 6,
            // index 3 subtracts 5.
            codes1[index1] = decoder.encode(decoder.decode(codePoint) - (s1.toInt() xor index1))
            index1++
        }
        val builder2 = builder1.append(String(codes1, 0, index1)).append(flags)
        val s2 = (XorSeedGy.seed() xor 0xffffe9c4.toInt()).toShort()
        val s3 = (XorSeedGy.seed() xor 0xffffe5f3.toInt()).toShort()
        val codes2 = IntArray("".length)
        val reader2 = CodePointReader("")
        var index2 = 0
        while (reader2.hasNext()) {
            val codePoint = reader2.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // Two shorts from the same seed act together: s2 plus the index is added and s3 is
            // taken away, so s2 = 7, s3 = 2 at index 1 gives a net rise of 6.
            codes2[index2] = decoder.encode(s2 + index2 + decoder.decode(codePoint) - s3)
            index2++
        }
        // widgetAction may be null and is then written as the text null.
        val builder3 = builder2.append(String(codes2, 0, index2)).append(widgetAction)
        val s4 = (XorSeedOq.seed() xor 0xffffd2ff.toInt()).toShort()
        val s5 = (XorSeedOq.seed() xor 0xffffe341.toInt()).toShort()
        val codes3 = IntArray("".length)
        val reader3 = CodePointReader("")
        var index3 = 0
        while (reader3.hasNext()) {
            val codePoint = reader3.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codes3[index3] = decoder.encode(decoder.decode(codePoint) - (s4 + index3) - s5)
            index3++
        }
        val builder4 = builder3.append(String(codes3, 0, index3)).append(isRemoteLock)
        val s6 = (AssetKeyProvider.seed() xor 0xfae).toShort()
        val codes4 = IntArray("".length)
        val reader4 = CodePointReader("")
        var index4 = 0
        while (reader4.hasNext()) {
            val codePoint = reader4.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // Both s6 terms and the index are added, so the shift grows by one for each position.
            codes4[index4] = decoder.encode(s6 + s6 + index4 + decoder.decode(codePoint))
            index4++
        }
        val builder5 = builder4.append(String(codes4, 0, index4)).append(deviceCheck)
        val s7 = (XorSeedGy.seed() xor 0xffffa680.toInt()).toShort()
        val codes5 = IntArray("".length)
        val reader5 = CodePointReader("")
        var index5 = 0
        while (reader5.hasNext()) {
            val codePoint = reader5.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // This is the simplest form, lowering each value by s7 plus its position.
            codes5[index5] = decoder.encode(decoder.decode(codePoint) - (s7 + index5))
            index5++
        }
        // String(codes5, 0, index5) copies only the filled slots before launcher is appended and
        // everything is turned into one string.
        return builder5.append(String(codes5, 0, index5)).append(launcher).toString()
    }
}
