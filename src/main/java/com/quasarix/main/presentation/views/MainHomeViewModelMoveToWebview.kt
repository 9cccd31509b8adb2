package com.quasarix.main.presentation.views

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.quasarix.mover.TargetType
import kotlin.Pair
import kotlinx.coroutines.launch
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.StringDecoder
import unnamed.ViewModelMoveTarget

fun MainHomeViewModel.moveToWebview(serviceUrl: String, titleYn: String, aflCode: String?) {
    viewModelScope.launch {
        val pairs = arrayOfNulls<Pair<*, *>>(
            if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-156594197, -2009156749, byteArrayOf(-63), 1126801909, 29503993, false)) > 1) 2 else 1
        )

        val serviceUrlIndex =
            if (Integer.parseInt(StringDecoder.decodeIntA(byteArrayOf(119), -1441379923, 2031523264, 378743931, 27828612, false)) > 1) 1 else 0
        val serviceUrlArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-156594197, -2009156749, byteArrayOf(-63), 1126801909, 29503993, false)) > 3) 3 else 2
        )
        serviceUrlArgs[if (Integer.parseInt(StringDecoder.decodeIntA(byteArrayOf(119), -1441379923, 2031523264, 378743931, 27828612, false)) > 1) 1 else 0] =
            StringDecoder.decodeStringA(1954128322, 1839997127, 1301701229, byteArrayOf(), -567330303, false)
        serviceUrlArgs[if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1406996204, 1559099178, byteArrayOf(-125), false)) > 0) 1 else 0] =
            serviceUrl
        pairs[serviceUrlIndex] = CallDispatcher2.dispatch(null, CallDispatcher2.PAIR_TAG, serviceUrlArgs) as Pair<*, *>

        val titleIndex =
            if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1406996204, 1559099178, byteArrayOf(-125), false)) > 0) 1 else 0
        val titleArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-156594197, -2009156749, byteArrayOf(-63), 1126801909, 29503993, false)) <= 3) 2 else 3
        )
        titleArgs[0] = StringDecoder.decodeStringD(byteArrayOf(), -280013472, 168747351, false)
        titleArgs[1] = titleYn
        pairs[titleIndex] = CallDispatcher2.dispatch(null, CallDispatcher2.PAIR_TAG, titleArgs) as Pair<*, *>

        val args = CallDispatcher2.dispatch(null, CallDispatcher2.BUNDLE_KEY, arrayOf<Any?>(pairs)) as Bundle
        aflCode?.also {
            CallDispatcher3.dispatch(args, CallDispatcher3.AFL_KEY, arrayOf<Any?>())
        }
        _moveTarget.emit(ViewModelMoveTarget(TargetType.WEB_VIEW, args))
    }
}
