/*
 * Describes a launch of the one-stop activity: it keeps the target activity class and intent
 * flags, hands the context and optional result launcher to PayTarget, and overrides toString.
 * toString runs three independent loops that each rebuild a label code point by code point with
 * its own key, then joins every label with the value it names in one StringBuilder.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.mover

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import cipher.CharDecoder
import cipher.KeyTable
import cipher.KeyProviderBeta
import cipher.KeyProviderGamma
import cipher.KeyProviderAlpha
import cipher.CodePointReader

import net.ib.android.smcard.refac.ui.monimopay.register.QuasarixPayOneStopActivity

/**
 * The default flags pair FLAG_ACTIVITY_CLEAR_TOP with FLAG_ACTIVITY_SINGLE_TOP: if the target is
 * already in the task, the activities above it finish and the existing instance receives the
 * intent.
 */
class PayOneStop(
    context: Context,
    val flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
    val clazz: Class<*> = QuasarixPayOneStopActivity::class.java,
    launcher: ActivityResultLauncher<Intent>? = null
) : PayTarget(context, launcher) {

    override fun toString(): String {
        // Labels are decoded at runtime from protected literals.
        val keys = KeyTable.KEYS

        val clazzKey = (KeyProviderAlpha.value() xor 0xffffd780.toInt()).toShort()
        val clazzStep = (KeyProviderAlpha.value() xor 0xffff9f2c.toInt()).toShort()
        val clazzLabel = IntArray("".length)
        val clazzReader = CodePointReader("")
        var clazzLength = 0
        while (clazzReader.hasNext()) {
            val codePoint = clazzReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // Infix xor binds looser than *, so the shift is (position * step) xor key, added to
            // the character's value; at position 2 with step 3 and key 1 that is 6 xor 1 = 7.
            clazzLabel[clazzLength] =
                decoder.toCodePoint((clazzLength * clazzStep xor clazzKey.toInt()) + decoder.toValue(codePoint))
            clazzLength++
        }

        val flagsKey = (KeyProviderBeta.value() xor 0xffffe2e2.toInt()).toShort()
        val flagsLabel = IntArray("".length)
        val flagsReader = CodePointReader("")
        var flagsLength = 0
        while (flagsReader.hasNext()) {
            val codePoint = flagsReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            flagsLabel[flagsLength] =
                decoder.toCodePoint(decoder.toValue(codePoint) - (flagsKey + flagsKey + flagsKey + flagsLength))
            flagsLength++
        }

        val launcherKey = (KeyProviderGamma.value() xor 0x7f5f).toShort()
        val launcherStep = (KeyProviderGamma.value() xor 0x2de5).toShort()
        val launcherLabel = IntArray("".length)
        val launcherReader = CodePointReader("")
        var launcherLength = 0
        while (launcherReader.hasNext()) {
            val codePoint = launcherReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            launcherLabel[launcherLength] = decoder.toCodePoint(
                value - (keys[launcherLength % keys.size].toInt() xor (launcherLength * launcherStep + launcherKey))
            )
            launcherLength++
        }

        return StringBuilder()
            .append(String(clazzLabel, 0, clazzLength)).append(clazz)
            .append(String(flagsLabel, 0, flagsLength)).append(flags)
            .append(String(launcherLabel, 0, launcherLength)).append(launcher)
            .toString()
    }
}
