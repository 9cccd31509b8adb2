/*
 * Carries the settings for a launch of the payment activity: target class, intent flags, four
 * optional strings and three booleans, while the context and optional result launcher go up to
 * PayTarget. toString decodes one label per field, each loop with its own key and formula, and
 * appends each label before its value. The output follows the declared order except that closeApp
 * is written before scheme.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.mover

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import cipher.XorSeedAlpha
import cipher.CharDecoder
import cipher.KeyTable
import cipher.KeyProviderDelta
import cipher.KeyProviderGamma
import cipher.ConstantProvider
import cipher.XorSeedBeta
import cipher.AssetKeyProvider
import cipher.CodePointReader

import net.ib.android.smcard.refac.ui.monimopay.pay.QuasarixPayPayActivity

/**
 * Nullable strings default to null and booleans to false; StringBuilder.append writes a null
 * property as the text null, so toString still works for a target built with only a context.
 */
class PayPayment(
    context: Context,
    val flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
    val clazz: Class<*> = QuasarixPayPayActivity::class.java,
    val xid: String? = null,
    val subBizNo: String? = null,
    val fncPdC: String? = null,
    val scheme: String? = null,
    val closeApp: Boolean = false,
    val fromPcPayment: Boolean = false,
    val deviceChecked: Boolean = false,
    launcher: ActivityResultLauncher<Intent>? = null
) : PayTarget(
    context,
    launcher
) {

    override fun toString(): String {
        // Labels are decoded at runtime from protected literals.
        val keys = KeyTable.KEYS

        // Each key is a provider value xored with a constant and truncated to 16 bits; the Short
        // is sign-extended again once it takes part in Int arithmetic.
        val clazzKey = (KeyProviderGamma.value() xor 0x417).toShort()
        // The array holds one slot per UTF-16 unit of the source; a code point uses one or two
        // units, so the decoded count never outgrows it, and only the first clazzLength slots
        // become the label.
        val clazzLabel = IntArray("".length)
        val clazzReader = CodePointReader("")
        var clazzLength = 0
        while (clazzReader.hasNext()) {
            val codePoint = clazzReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // Kotlin's xor is a named infix call, so the parentheses make the key be xored with
            // the position before the subtraction; at position 3 with key 8 the value drops by 11.
            clazzLabel[clazzLength] = decoder.toCodePoint(decoder.toValue(codePoint) - (clazzKey.toInt() xor clazzLength))
            clazzLength++
        }

        val flagsKey = (ConstantProvider.value() xor 0x10fd).toShort()
        val flagsOffset = (ConstantProvider.value() xor 0x1a1b).toShort()
        val flagsLabel = IntArray("".length)
        val flagsReader = CodePointReader("")
        var flagsLength = 0
        while (flagsReader.hasNext()) {
            val codePoint = flagsReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // The sum mixes Short and Int operands, so it is computed as Int: key plus position
            // plus the character's value, minus the offset.
            flagsLabel[flagsLength] =
                decoder.toCodePoint(flagsKey + flagsLength + decoder.toValue(codePoint) - flagsOffset)
            flagsLength++
        }

        val xidKey = (XorSeedBeta.value() xor 0xfffff02c.toInt()).toShort()
        val xidOffset = (XorSeedBeta.value() xor 0xffffdc1f.toInt()).toShort()
        val xidLabel = IntArray("".length)
        val xidReader = CodePointReader("")
        var xidLength = 0
        while (xidReader.hasNext()) {
            val codePoint = xidReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            xidLabel[xidLength] = decoder.toCodePoint(decoder.toValue(codePoint) - (xidKey + xidLength) - xidOffset)
            xidLength++
        }

        val subBizNoKey = (AssetKeyProvider.value() xor 0x38e0).toShort()
        val subBizNoLabel = IntArray("".length)
        val subBizNoReader = CodePointReader("")
        var subBizNoLength = 0
        while (subBizNoReader.hasNext()) {
            val codePoint = subBizNoReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            subBizNoLabel[subBizNoLength] =
                decoder.toCodePoint(subBizNoKey + subBizNoKey + subBizNoLength + decoder.toValue(codePoint))
            subBizNoLength++
        }

        val fncPdCKey = (XorSeedBeta.value() xor 0xffffc9d1.toInt()).toShort()
        val fncPdCLabel = IntArray("".length)
        val fncPdCReader = CodePointReader("")
        var fncPdCLength = 0
        while (fncPdCReader.hasNext()) {
            val codePoint = fncPdCReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            fncPdCLabel[fncPdCLength] = decoder.toCodePoint(decoder.toValue(codePoint) - (fncPdCKey + fncPdCLength))
            fncPdCLength++
        }

        val closeAppKey = (KeyProviderDelta.value() xor 0x179e).toShort()
        val closeAppLabel = IntArray("".length)
        val closeAppReader = CodePointReader("")
        var closeAppLength = 0
        while (closeAppReader.hasNext()) {
            val codePoint = closeAppReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            closeAppLabel[closeAppLength] = decoder.toCodePoint(
                (keys[closeAppLength % keys.size].toInt() xor (closeAppKey + closeAppKey + closeAppLength)) + value
            )
            closeAppLength++
        }

        val schemeKey = (XorSeedBeta.value() xor 0xffffa8fd.toInt()).toShort()
        val schemeLabel = IntArray("".length)
        val schemeReader = CodePointReader("")
        var schemeLength = 0
        while (schemeReader.hasNext()) {
            val codePoint = schemeReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            schemeLabel[schemeLength] = decoder.toCodePoint((schemeKey.toInt() xor schemeLength) + decoder.toValue(codePoint))
            schemeLength++
        }

        val fromPcPaymentKey = (XorSeedAlpha.value() xor 0xffff88c2.toInt()).toShort()
        val fromPcPaymentStep = (XorSeedAlpha.value() xor 0xffff806e.toInt()).toShort()
        val fromPcPaymentLabel = IntArray("".length)
        val fromPcPaymentReader = CodePointReader("")
        var fromPcPaymentLength = 0
        while (fromPcPaymentReader.hasNext()) {
            val codePoint = fromPcPaymentReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            fromPcPaymentLabel[fromPcPaymentLength] = decoder.toCodePoint(
                decoder.toValue(codePoint) - (fromPcPaymentLength * fromPcPaymentStep xor fromPcPaymentKey.toInt())
            )
            fromPcPaymentLength++
        }

        val deviceCheckedKey = (ConstantProvider.value() xor 0x5df4).toShort()
        val deviceCheckedOffset = (ConstantProvider.value() xor 0x1546).toShort()
        val deviceCheckedLabel = IntArray("".length)
        val deviceCheckedReader = CodePointReader("")
        var deviceCheckedLength = 0
        while (deviceCheckedReader.hasNext()) {
            val codePoint = deviceCheckedReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            deviceCheckedLabel[deviceCheckedLength] = decoder.toCodePoint(
                decoder.toValue(codePoint) - (deviceCheckedKey + deviceCheckedLength) + deviceCheckedOffset
            )
            deviceCheckedLength++
        }

        val launcherKey = (ConstantProvider.value() xor 0x14b5).toShort()
        val launcherLabel = IntArray("".length)
        val launcherReader = CodePointReader("")
        var launcherLength = 0
        while (launcherReader.hasNext()) {
            val codePoint = launcherReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            launcherLabel[launcherLength] = decoder.toCodePoint(
                value - (keys[launcherLength % keys.size].toInt() xor (launcherKey + launcherLength))
            )
            launcherLength++
        }

        // Each label directly precedes its value, and booleans are written as true or false.
        return StringBuilder()
            .append(String(clazzLabel, 0, clazzLength)).append(clazz)
            .append(String(flagsLabel, 0, flagsLength)).append(flags)
            .append(String(xidLabel, 0, xidLength)).append(xid)
            .append(String(subBizNoLabel, 0, subBizNoLength)).append(subBizNo)
            .append(String(fncPdCLabel, 0, fncPdCLength)).append(fncPdC)
            .append(String(closeAppLabel, 0, closeAppLength)).append(closeApp)
            .append(String(schemeLabel, 0, schemeLength)).append(scheme)
            .append(String(fromPcPaymentLabel, 0, fromPcPaymentLength)).append(fromPcPayment)
            .append(String(deviceCheckedLabel, 0, deviceCheckedLength)).append(deviceChecked)
            .append(String(launcherLabel, 0, launcherLength)).append(launcher)
            .toString()
    }
}
