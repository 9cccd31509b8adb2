/*
 * Pushes the nFilter number view's size into the activity's nFilterViewModel through
 * setNFilterHeight, which takes height first and width second. When isShow is true, both
 * dimensions are read from the binding's nfNumView root through CallDispatcher.invokeByCode with
 * HEIGHT_KEY and WIDTH_KEY. When isShow is false, or the root is not a LinearLayout, each
 * dimension falls back to 1 or 0, depending on whether the decoded value exceeds 1.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

import android.widget.LinearLayout

import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayNfilterComposeBinding

import kotlinx.coroutines.CoroutineScope

import unnamed.CallDispatcher
import unnamed.StringDecoder

internal class NFilterLayoutSetup(private val isShow: Boolean,
                                  private val activity: QuasarixPayVerifyActivity
) {
    suspend operator fun invoke(lifecycleScope: CoroutineScope) {
        if (isShow) {
            // The binding cast throws if the activity uses another binding type, while the safe
            // cast turns a non-LinearLayout root into null and the fallback size.
            val nfNumContainer = (activity.binding as ActivityQuasarixPayNfilterComposeBinding).nfNumView.root as? LinearLayout
            val viewModel = activity.nFilterViewModel
            val height = nfNumContainer?.let {
                // The argument array has length 1 or 0, chosen by the same decoded value, and the
                // result is cast to Int.
                CallDispatcher.invokeByCode(it, CallDispatcher.HEIGHT_KEY, arrayOfNulls<Any>(if (StringDecoder.decode(-1224986898, byteArrayOf(75), 2094442313, -1629805027, false).toInt() > 1) 1 else 0)) as Int
            } ?: if (StringDecoder.decode(-1224986898, byteArrayOf(75), 2094442313, -1629805027, false).toInt() > 1) 1 else 0
            val width = nfNumContainer?.let {
                CallDispatcher.invokeByCode(it, CallDispatcher.WIDTH_KEY, arrayOfNulls<Any>(if (StringDecoder.decode(-1224986898, byteArrayOf(75), 2094442313, -1629805027, false).toInt() > 1) 1 else 0)) as Int
            } ?: if (StringDecoder.decode(-1224986898, byteArrayOf(75), 2094442313, -1629805027, false).toInt() > 1) 1 else 0
            // Height goes first and width second.
            viewModel.setNFilterHeight(height, width)
        } else {
            // The hidden case sends the same fallback for both dimensions.
            activity.nFilterViewModel.setNFilterHeight(
                if (StringDecoder.decode(-1224986898, byteArrayOf(75), 2094442313, -1629805027, false).toInt() > 1) 1 else 0,
                if (StringDecoder.decode(-1224986898, byteArrayOf(75), 2094442313, -1629805027, false).toInt() > 1) 1 else 0,
            )
        }
    }

}
