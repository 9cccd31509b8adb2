/*
 * Carries the settings for a launch of the register activity: target class, intent flags, an
 * optional scheme and one boolean, with the context and optional result launcher passed to
 * PayTarget. toString rebuilds five labels, one per field, each with its own key and formula, and
 * writes each label before its value in declared order.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.mover

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import cipher.XorSeedAlpha
import cipher.CharDecoder
import cipher.KeyTable
import cipher.ConstantProvider
import cipher.XorSeedBeta
import cipher.AssetKeyProvider
import cipher.CodePointReader

import net.ib.android.smcard.refac.ui.monimopay.register.QuasarixPayRegisterActivity

/**
 * The defaults reuse an existing instance of the target at the top of the task through CLEAR_TOP
 * with SINGLE_TOP; scheme defaults to null, written as the text null by toString.
 */
class PayRegister(
    context: Context,
    val flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
    val clazz: Class<*> = QuasarixPayRegisterActivity::class.java,
    val scheme: String? = null,
    val isFromPayment: Boolean = false,
    launcher: ActivityResultLauncher<Intent>? = null
) : PayTarget(
    context,
    launcher
) {

    override fun toString(): String {
        // Labels are decoded at runtime from protected literals.
        val keys = KeyTable.KEYS

        // Key and offset both derive from AssetKeyProvider.value() xored with different constants,
        // truncated to Short.
        val clazzKey = (AssetKeyProvider.value() xor 0x4f68).toShort()
        val clazzOffset = (AssetKeyProvider.value() xor 0x32b).toShort()
        val clazzLabel = IntArray("".length)
        val clazzReader = CodePointReader("")
        var clazzLength = 0
        while (clazzReader.hasNext()) {
            val codePoint = clazzReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            clazzLabel[clazzLength] =
                decoder.toCodePoint(clazzKey + clazzLength + decoder.toValue(codePoint) - clazzOffset)
            clazzLength++
        }

        val flagsKey = (ConstantProvider.value() xor 0x768f).toShort()
        val flagsOffset = (ConstantProvider.value() xor 0x6a79).toShort()
        val flagsLabel = IntArray("".length)
        val flagsReader = CodePointReader("")
        var flagsLength = 0
        while (flagsReader.hasNext()) {
            val codePoint = flagsReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            flagsLabel[flagsLength] =
                decoder.toCodePoint(decoder.toValue(codePoint) - (flagsKey + flagsLength) - flagsOffset)
            flagsLength++
        }

        val schemeKey = (AssetKeyProvider.value() xor 0x5e41).toShort()
        val schemeLabel = IntArray("".length)
        val schemeReader = CodePointReader("")
        var schemeLength = 0
        while (schemeReader.hasNext()) {
            val codePoint = schemeReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            schemeLabel[schemeLength] =
                decoder.toCodePoint(schemeKey + schemeKey + schemeLength + decoder.toValue(codePoint))
            schemeLength++
        }

        val isFromPaymentKey = (XorSeedAlpha.value() xor 0xffffce66.toInt()).toShort()
        val isFromPaymentLabel = IntArray("".length)
        val isFromPaymentReader = CodePointReader("")
        var isFromPaymentLength = 0
        while (isFromPaymentReader.hasNext()) {
            val codePoint = isFromPaymentReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            isFromPaymentLabel[isFromPaymentLength] =
                decoder.toCodePoint(decoder.toValue(codePoint) - (isFromPaymentKey + isFromPaymentLength))
            isFromPaymentLength++
        }

        val launcherKey = (XorSeedBeta.value() xor 0xffffae1f.toInt()).toShort()
        val launcherLabel = IntArray("".length)
        val launcherReader = CodePointReader("")
        var launcherLength = 0
        while (launcherReader.hasNext()) {
            val codePoint = launcherReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            launcherLabel[launcherLength] = decoder.toCodePoint(
                (keys[launcherLength % keys.size].toInt() xor (launcherKey + launcherKey + launcherLength)) + value
            )
            launcherLength++
        }

        return StringBuilder()
            .append(String(clazzLabel, 0, clazzLength)).append(clazz)
            .append(String(flagsLabel, 0, flagsLength)).append(flags)
            .append(String(schemeLabel, 0, schemeLength)).append(scheme)
            .append(String(isFromPaymentLabel, 0, isFromPaymentLength)).append(isFromPayment)
            .append(String(launcherLabel, 0, launcherLength)).append(launcher)
            .toString()
    }
}
