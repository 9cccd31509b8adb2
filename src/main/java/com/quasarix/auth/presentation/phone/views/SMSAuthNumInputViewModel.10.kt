package com.quasarix.auth.presentation.phone.views

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.quasarix.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.CallDispatcher
import unnamed.CheckCallDispatcher
import unnamed.ContextCallDispatcher
import unnamed.IntentCallDispatcher
import unnamed.Logger
import unnamed.StringDecoder

// This excerpt shows part of SMSAuthNumInputViewModel: it unregisters the SMS broadcast receiver
// and handles incoming SMS broadcasts by updating the entered SMS number.
// Members used here, declared elsewhere in the class:
//   fun setInputSmsNo(smsNum: String)
class SMSAuthNumInputViewModel(@JvmField val application: Application, savedStateHandle: SavedStateHandle) :
    BaseViewModel(application, savedStateHandle) {

    @JvmField
    var isUnregisterReceiver = false

    @JvmField
    val _smsNo = MutableStateFlow("")

    lateinit var smsBroadcastReceiver: SMSAuthNumberBroadcastReceiver

    fun unregisterSmsReceiver() {
        if (isUnregisterReceiver) return
        isUnregisterReceiver = StringDecoder.decode(
            -1181868952, byteArrayOf(91), -255551300, 1393851794, -693533121, false
        ).toInt() > 0
        if (::smsBroadcastReceiver.isInitialized) {
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(
                        -1181868952, byteArrayOf(91), -255551300, 1393851794, -693533121, false
                    ).toInt() > 0
                ) 1 else 0
            )
            args[if (StringDecoder.decode(
                    108103299, -250407744, 407618238, byteArrayOf(), -805529255, false
                ).toInt() <= 1
            ) 0 else 1] = smsBroadcastReceiver
            ContextCallDispatcher.dispatch(application, ContextCallDispatcher.UNREGISTER_RECEIVER, args)
        }
    }

    companion object

    inner class SMSAuthNumberBroadcastReceiver :
        BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            val model = this@SMSAuthNumInputViewModel
            StringDecoder.decode(byteArrayOf(2), 1212941466, -270161627, -1062819774, 567885383, false).toInt()
            val status = IntentCallDispatcher.dispatch(
                intent, IntentCallDispatcher.STATUS_STRING,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(
                            byteArrayOf(2), 1212941466, -270161627, -1062819774, 567885383, false
                        ).toInt() > 1
                    ) 1 else 0
                )
            ) as String?
            val expected = StringDecoder.decode(-909218348, -1671940741, byteArrayOf(), -520808166, false)
            val flag = StringDecoder.decode(
                byteArrayOf(2), 1212941466, -270161627, -1062819774, 567885383, false
            ).toInt() > 1
            val mask = if (StringDecoder.decode(
                    -1200991225, byteArrayOf(92), 1814702394, -1030303487, -1499488573, false
                ).toInt() > 1
            ) 2 else 1
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(-37), 1527486097, 566191168, -453521730, false).toInt() > 4) 5 else 4
            )
            args[if (StringDecoder.decode(
                    byteArrayOf(2), 1212941466, -270161627, -1062819774, 567885383, false
                ).toInt() > 1
            ) 1 else 0] = status
            args[if (StringDecoder.decode(1306861871, -802568927, byteArrayOf(99), false).toInt() > 0) 1 else 0] =
                expected
            args[if (StringDecoder.decode(
                    -1200991225, byteArrayOf(92), 1814702394, -1030303487, -1499488573, false
                ).toInt() > 3
            ) 3 else 2] = flag
            args[if (StringDecoder.decode(
                    399252689, 1551303392, -1820865750, byteArrayOf(), -972653544, false
                ).toInt() > 2
            ) 3 else 2] = mask
            args[if (StringDecoder.decode(
                    -1965857446, -1012890735, 1090901582, -1376854236, byteArrayOf(18), false
                ).toInt() <= 3
            ) 3 else 4] = null
            if (CheckCallDispatcher.dispatch(null, CheckCallDispatcher.STRING_EQUALS, args) as Boolean) {
                Logger.info(
                    message = StringDecoder.decode(-2146528017, 915961242, 455696065, byteArrayOf(), -616117445, false)
                )
                if (CheckCallDispatcher.dispatch(intent, CheckCallDispatcher.INTENT_CHECK, arrayOf<Any?>()) as Boolean) {
                    val message =
                        IntentCallDispatcher.dispatch(intent, IntentCallDispatcher.MESSAGE_STRING, arrayOf<Any?>()) as String?
                    val code =
                        CallDispatcher.dispatch(null, CallDispatcher.EXTRACT_AUTH_NUMBER, arrayOf<Any?>(message)) as String
                    val inputSmsNo = CallDispatcher.dispatch(model._smsNo, CallDispatcher.FLOW_VALUE, arrayOf<Any?>())
                    val inputLength =
                        CallDispatcher.dispatch(inputSmsNo as String, CallDispatcher.STRING_LENGTH, arrayOf<Any?>()) as Int
                    if (CallDispatcher.dispatch(code, CallDispatcher.CHAR_SEQUENCE_LENGTH, arrayOf<Any?>()) as Int > 0 &&
                        inputLength < 6
                    ) {
                        CallDispatcher.dispatch(model._smsNo, CallDispatcher.FLOW_SET_VALUE, arrayOf<Any?>(code))
                        model.setInputSmsNo(code)
                    }
                }
            }
        }
    }
}
