/*
 * Turns each command emitted to the one-stop activity into an activity action. Done and Cancel set
 * a result and finish. GoToRegSign stores the result callback in the view model, then moves to the
 * signature-registration target. SendLog submits an entry through the activity's log manager.
 * Finish only closes the activity. Any other command is ignored.
 */
package com.quasarix.monimopay.presentation.register

import com.quasarix.monimopay.presentation.base.Cancel
import com.quasarix.monimopay.presentation.base.Done
import com.quasarix.monimopay.presentation.base.Finish
import com.quasarix.monimopay.presentation.base.GoToRegSign
import com.quasarix.monimopay.presentation.base.QuasarixPayCommand
import com.quasarix.monimopay.presentation.base.SendLog
import com.quasarix.monimopay.presentation.common.mover.PayRegSign

import kotlinx.coroutines.flow.FlowCollector

import unnamed.Logger
import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder

class CommandCollector (private val activity: QuasarixPayOneStopActivity):
    FlowCollector<QuasarixPayCommand> {
    override suspend fun emit(value: QuasarixPayCommand) {
        when (value) {
            is Done -> {
                // The result code is -1 or -2, picked by comparing a decoded value with a
                // threshold; the log call below builds its force flag and level the same way.
                activity.setResult(if (StringDecoder.decode(2006512569, -1236067455, 534867842, byteArrayOf(7, 65),
                        false).toInt() > -2) -1 else -2)
                Logger.log(
                    QuasarixPayOneStopActivity.TAG,
                    StringDecoder.decode(373821760, 724673357, byteArrayOf(), -141265898, -723365561, false),
                    force = StringDecoder.decode(byteArrayOf(89), 636753708, 1098400604, false).toInt() > 1,
                    level = if (StringDecoder.decode(byteArrayOf(40), 1833504896, 1279684698, 1992199659, 1203023310,
                            false).toInt() > 3) 4 else 3,
                    throwable = null
                )
                activity.finish()
            }
            is GoToRegSign -> {
                // This is set before move() runs, so the callback is already in place before the
                // launcher can start the target.
                activity.quasarixPayOneStopViewModel.onRegSignResult = value.onResult

                // Any popup the mover asks for is shown through the view model's showPopup, not
                // directly by the activity.
                activity.payMover.move(
                    target = PayRegSign(
                        context = activity,
                        doSomethingAfter = value.doSthAfter,
                        isFromRegister = value.isFromRegister,
                        launcher = activity.regSignLauncher
                    ),
                    showPopup = { data ->
                        activity.quasarixPayOneStopViewModel.showPopup(data)
                    }
                )
            }
            is Cancel -> {
                // The code is 0 when the decoded value is at most 1, else 1; the value is the same
                // one that sets the Done log's force flag.
                activity.setResult(if (StringDecoder.decode(byteArrayOf(89), 636753708, 1098400604, false).toInt() <= 1) 0 else 1)
                activity.finish()
            }
            is SendLog -> {
                // The fifth argument is 5 or 4, chosen from a decoded value; the other optional
                // arguments are passed as null.
                SignDigitalAflSubmitter.Defaults.submitLog(
                    activity.logManager,
                    value.code,
                    value.result,
                    null,
                    if (StringDecoder.decode(byteArrayOf(40), 1833504896, 1279684698, 1992199659, 1203023310,
                            false).toInt() > 5) 5 else 4,
                    null
                )
            }
            is Finish -> activity.finish()
            else -> {}
        }
    }
}
