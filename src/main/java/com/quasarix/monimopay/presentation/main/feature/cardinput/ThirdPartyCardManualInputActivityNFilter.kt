/*
 * Passes two measurements of the nFilter number view to nFilterViewModel.setNFilterHeight when the
 * view is shown, and a fallback value when it is hidden. Each value comes from
 * EncodingHelper.invokeByCode on the binding's view.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput

import android.widget.LinearLayout
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixThirdPartyCardManualInputBinding
import unnamed.EncodingHelper
import unnamed.StringDecoder

 /**
  * Both arguments follow one rule. If isShow is false, or nfNumView's root is not a LinearLayout,
  * the value is a fallback of 1 when the decodeF number exceeds 1 and 0 otherwise. In every other
  * case it is the Int that invokeByCode returns.
  */
 internal fun ThirdPartyCardManualInputActivity.applyNFilterLayout(isShow: Boolean){
    nFilterViewModel.setNFilterHeight(
        top = if (isShow)
            ((binding as ActivityQuasarixThirdPartyCardManualInputBinding).nfNumView.root).let {
                if (it is LinearLayout) it else null
            }?.let {
                // The argument array's length is that same 1-or-0 value. The result is cast to
                // Int, so any other return type throws ClassCastException.
                EncodingHelper.invokeByCode(
                    it,
                    EncodingHelper.MEASURED_HEIGHT,
                    arrayOfNulls<Any?>(if (StringDecoder.decodeF(1489412098, 749349010, -451572921, -1406558089, byteArrayOf(-115), false).toInt() > 1) 1 else 0)
                ) as Int
            } ?: if (StringDecoder.decodeF(1489412098, 749349010, -451572921, -1406558089, byteArrayOf(-115), false).toInt() > 1) 1 else 0
        else
            if (StringDecoder.decodeF(1489412098, 749349010, -451572921, -1406558089, byteArrayOf(-115), false).toInt() > 1) 1 else 0,
        height = if (isShow)
            ((binding as ActivityQuasarixThirdPartyCardManualInputBinding).nfNumView.root).let {
                if (it is LinearLayout) it else null
            }?.let {
                // This is the same lookup as for top, but it passes the MEASURED_WIDTH code.
                EncodingHelper.invokeByCode(it, EncodingHelper.MEASURED_WIDTH, arrayOfNulls<Any?>(if (StringDecoder.decodeF(1489412098, 749349010, -451572921, -1406558089, byteArrayOf(-115), false).toInt() > 1) 1 else 0)) as Int
            } ?: if (StringDecoder.decodeF(1489412098, 749349010, -451572921, -1406558089, byteArrayOf(-115), false).toInt() > 1) 1 else 0
        else
            if (StringDecoder.decodeF(1489412098, 749349010, -451572921, -1406558089, byteArrayOf(-115), false).toInt() > 1) 1 else 0
    )
 }
