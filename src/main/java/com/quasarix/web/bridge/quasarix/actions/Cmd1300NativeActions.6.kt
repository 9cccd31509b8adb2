package com.quasarix.web.bridge.quasarix.actions

import android.os.Build
import android.os.VibrationEffect
import androidx.lifecycle.lifecycleScope
import com.quasarix.util.android.DeviceUtil
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BridgeRequest
import unnamed.CommandType
import unnamed.InvalidParameterError
import unnamed.PageResult
import unnamed.STLcnt

fun BridgeRequest.emitHapticFeedback(
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val interval = 100L
    val defaultDuration = 100L
    val defaultAmplitude = 153
    val activity = bi.activity

    fun parseToVibrateEffect(effect: String): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val name = effect.lowercase(Locale.ROOT)
            when (name) {
                STLcnt.STLcon(byteArrayOf(), 267867255, 1626461417, -1790468134, -1910283746, false) ->
                    VibrationEffect.EFFECT_CLICK
                STLcnt.STLcoh(1443874043, byteArrayOf(), -389086202, false) -> VibrationEffect.EFFECT_TICK
                // remaining effect names are matched by their hash codes
                else -> when (name.hashCode()) {
                    -1775294448 -> VibrationEffect.EFFECT_HEAVY_CLICK
                    1374143386 -> VibrationEffect.EFFECT_DOUBLE_CLICK
                    else -> VibrationEffect.EFFECT_TICK
                }
            }
        } else {
            -1
        }
    }

    activity.lifecycleScope.launch(handler) {
        runCatching {
            // parse bridge data
            val data = emitHapticFeedbackData()
            val repeatCount = data.repeatCount.toInt()
            val aosEffect = emitHapticFeedbackData().aosEffect
            if (aosEffect != null) {
                for (i in 0 until repeatCount) {
                    if (i > 0) {
                        delay(interval)
                    }
                    DeviceUtil.runVibratorEffect(activity, parseToVibrateEffect(aosEffect))
                }
            } else {
                var duration = defaultDuration
                data.aosDuration?.let { duration = it.toLong() }
                var amplitude = defaultAmplitude
                data.aosIntensity?.let { amplitude = it.toInt() }
                if (amplitude !in 1..255) {
                    // out of range: let the vibrator use its default amplitude
                    amplitude = -1
                }

                if (duration <= 0L) {
                    throw NumberFormatException(
                        STLcnt.STLcoo(441693316, byteArrayOf(), 1845472325, -1988548006, 16854533, false)
                    )
                }

                for (i in 0 until repeatCount) {
                    if (i > 0) {
                        delay(interval + duration)
                    }
                    DeviceUtil.runVibrator(activity, duration, amplitude)
                }
            }
        }.exceptionOrNull()?.let { e ->
            if (e is NumberFormatException) {
                throw BridgeFailException(InvalidParameterError(CommandType.from(getCommand())))
            }
            throw BridgeFailException(PageResult(CommandType.from(getCommand())))
        }
    }
}
