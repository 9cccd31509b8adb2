/*
 * Connects the ID card confirmation step to IdCardCertConfirmScreenImpl. IdCardCertConfirmScreen
 * wraps three callbacks: each first passes a value and a decoded label to CallDispatcher2, then
 * either logs and dispatches an IdCardCertAction or runs the caller's retry lambda.
 * DlnCodeContentUnit only installs a back handler that dispatches CancelDriverLicenseArea and then
 * calls onDismiss. When the dispatcher is null, the dispatch calls are skipped and the rest of
 * each callback still runs. Each callback catches any Throwable and rethrows it through rethrow,
 * so the caller sees the original exception.
 */
package com.quasarix.auth.presentation.idcard.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quasarix.auth.domain.model.CodeDataModel
import com.quasarix.auth.domain.model.DriverLicenseAreaCodeDataModel
import com.quasarix.auth.presentation.idcard.data.IdCardCertAction
import com.quasarix.auth.presentation.idcard.data.IdCardCertActionDispatcher
import com.quasarix.auth.presentation.idcard.data.IdCardCertState
import unnamed.CallDispatcher2
import unnamed.Logger
import unnamed.StringDecoder

@Composable
fun DlnCodeContentUnit(
    driverLicenseArea: DriverLicenseAreaCodeDataModel,
    code: CodeDataModel,
    onCodeSelected: (CodeDataModel) -> Unit,
    dispatcher: IdCardCertActionDispatcher? = null,
    onDismiss: () -> Unit
) {
    // Cancelling resets the chosen driver licence area before the content is dismissed
    val onCancel = remember(dispatcher, onDismiss) {
        {
            // Keying remember on dispatcher and onDismiss keeps one lambda instance across
            // recompositions until either of them changes, so BackHandler is not handed a new
            // callback on every recomposition.
            dispatcher?.dispatch(IdCardCertAction.CancelDriverLicenseArea)
            onDismiss()
        }
    }
    // BackHandler intercepts the system back press only while this composable is in composition.
    // DlnCodeContentUnit emits no UI of its own.
    BackHandler(onBack = onCancel)
}

@Composable
fun IdCardCertConfirmScreen(
    state: IdCardCertState,
    dispatcher: IdCardCertActionDispatcher? = null,
    onRetry: () -> Unit,
    onClose: () -> Unit,
) {
    val actionDispatcher = dispatcher
    // Logs the recognized fields and forwards them to the dispatcher.
    val onConfirm: (Boolean, String, String, String, String) -> Unit = { isIdCard, name, number, issueDate, option ->
        try {
            // Each field follows the same steps: decode a label, read traceIndex, size an argument
            // array, put the value and the label into slots, then call CallDispatcher2.dispatch
            // with a null receiver. The array size and the slot indices come from comparing parsed
            // decoded strings against thresholds.
            val nameText = StringDecoder.decode(byteArrayOf(), -479150960, 932652311, -148134548, false)
            val nameIndex = CallDispatcher2.traceIndex
            val nameArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1732627506, 27015316, 357333124, -507338051, false)) > 1) 2 else 1)
            nameArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1808546564, 1884119647, false)) > 1) 1 else 0] = name
            nameArgs[if (Integer.parseInt(StringDecoder.decode(921603713, -501137070, byteArrayOf(), -302359602, -823873531, false)) > 0) 1 else 0] = nameText
            // These trace dispatches run before any logging or forwarding. If one of them throws,
            // nothing further in onConfirm runs and no RecognizeConfirm is sent.
            CallDispatcher2.dispatch(null, nameIndex, nameArgs)
            val numberText = StringDecoder.decode(byteArrayOf(), 707292478, -1925133257, false)
            val numberIndex = CallDispatcher2.traceIndex
            val numberArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1732627506, 27015316, 357333124, -507338051, false)) > 3) 3 else 2)
            numberArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1808546564, 1884119647, false)) > 1) 1 else 0] = number
            numberArgs[if (Integer.parseInt(StringDecoder.decode(921603713, -501137070, byteArrayOf(), -302359602, -823873531, false)) > 0) 1 else 0] = numberText
            CallDispatcher2.dispatch(null, numberIndex, numberArgs)
            val issueDateText = StringDecoder.decode(-2035815161, -641976854, 407303400, byteArrayOf(), -1388797458, false)
            val issueDateIndex = CallDispatcher2.traceIndex
            val issueDateArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1732627506, 27015316, 357333124, -507338051, false)) > 3) 3 else 2)
            issueDateArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1808546564, 1884119647, false)) > 1) 1 else 0] = issueDate
            issueDateArgs[if (Integer.parseInt(StringDecoder.decode(921603713, -501137070, byteArrayOf(), -302359602, -823873531, false)) > 0) 1 else 0] = issueDateText
            CallDispatcher2.dispatch(null, issueDateIndex, issueDateArgs)
            val optionText = StringDecoder.decode(byteArrayOf(), 355940853, 559763316, 652291196, 307551465, false)
            val optionIndex = CallDispatcher2.traceIndex
            val optionArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1732627506, 27015316, 357333124, -507338051, false)) > 1) 2 else 1)
            optionArgs[0] = option
            optionArgs[1] = optionText
            CallDispatcher2.dispatch(null, optionIndex, optionArgs)
            // Each field is logged as a separate entry, in the order isIdCard, name, number, issue
            // date and option.
            Logger.log(Logger.INSTANCE, null, "onConfirm.isIdcard: $isIdCard", false, 5, null)
            Logger.log(Logger.INSTANCE, null, "onConfirm.Name: $name", false, 5, null)
            Logger.log(Logger.INSTANCE, null, "" + number, false, 5, null)
            Logger.log(Logger.INSTANCE, null, "onConfirm.IssueDate: $issueDate", false, 5, null)
            Logger.log(Logger.INSTANCE, null, "onConfirm.Option: $option", false, 5, null)
            if (actionDispatcher != null) {
                // RecognizeConfirm takes option before issueDate, unlike the lambda's own
                // parameter order, so the arguments are reordered here. isIdCard is logged but not
                // forwarded.
                actionDispatcher.dispatch(IdCardCertAction.RecognizeConfirm(name, number, option, issueDate))
            }
        } catch (undeclared: Throwable) {
            // The caught Throwable is thrown again as the same object. For example, an
            // IllegalStateException from dispatch leaves the callback as that same
            // IllegalStateException.
            throw rethrow<Throwable>(undeclared)
        }
    }
    // The onRetry lambda itself, not the result of calling it, goes into the trace arguments. It
    // is invoked only after the trace and the log succeed. isIdCard is used only in the log
    // message.
    val onRetryCheck: (Boolean) -> Unit = { isIdCard ->
        try {
            val retryText = StringDecoder.decode(byteArrayOf(), 113410282, -1075002113, -1776241162, false)
            val index = CallDispatcher2.traceIndex
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1732627506, 27015316, 357333124, -507338051, false)) > 1) 2 else 1)
            args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1808546564, 1884119647, false)) > 1) 1 else 0] = onRetry
            args[if (Integer.parseInt(StringDecoder.decode(921603713, -501137070, byteArrayOf(), -302359602, -823873531, false)) > 0) 1 else 0] = retryText
            CallDispatcher2.dispatch(null, index, args)
            // Here the fourth and fifth Logger arguments are computed from decoded values, whereas
            // onConfirm passes fixed values.
            Logger.log(
                Logger.INSTANCE,
                null,
                "onRetry.isIdcard: $isIdCard",
                Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1808546564, 1884119647, false)) > 1,
                if (Integer.parseInt(StringDecoder.decode(1902534205, byteArrayOf(-96), 1328306986, false)) > 4) 5 else 4,
                null,
            )
            onRetry()
        } catch (undeclared: Throwable) {
            throw rethrow<Throwable>(undeclared)
        }
    }
    // The date string is sent both to the trace dispatch and, unchanged, to ShowDatePicker.
    val onShowDatePicker: (String) -> Unit = { date ->
        try {
            val dateText = StringDecoder.decode(-2035815161, -641976854, 407303400, byteArrayOf(), -1388797458, false)
            val index = CallDispatcher2.traceIndex
            val show = true
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1732627506, 27015316, 357333124, -507338051, false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1808546564, 1884119647, false)) > 1) 1 else 0] = date
            args[if (Integer.parseInt(StringDecoder.decode(921603713, -501137070, byteArrayOf(), -302359602, -823873531, false)) > 0) 1 else 0] = dateText
            CallDispatcher2.dispatch(null, index, args)
            if (actionDispatcher != null) {
                actionDispatcher.dispatch(
                    IdCardCertAction.ShowDatePicker(
                        if (Integer.parseInt(StringDecoder.decode(921603713, -501137070, byteArrayOf(), -302359602, -823873531, false)) <= 0) false else show,
                        date,
                    )
                )
            }
        } catch (undeclared: Throwable) {
            throw rethrow<Throwable>(undeclared)
        }
    }
    // The implementation receives the wrapped callbacks rather than the raw onRetry, so every
    // retry goes through onRetryCheck first. The dispatcher is passed along even when it is null.
    IdCardCertConfirmScreenImpl(
        state = state,
        dispatcher = actionDispatcher,
        onConfirm = onConfirm,
        onRetry = onRetryCheck,
        onClose = onClose,
        onShowDatePicker = onShowDatePicker,
    )
}

/**
 * Because of type erasure the unchecked cast is never checked at runtime. Callers use T =
 * Throwable, so throwing the returned value rethrows the original exception unchanged.
 */
@Suppress("UNCHECKED_CAST")
private fun <T : Throwable> rethrow(thrown: Throwable): T = thrown as T
