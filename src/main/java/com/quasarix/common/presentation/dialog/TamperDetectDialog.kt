/*
 * Hosts a Compose Popup inside a DialogFragment. onCreate sets cancelability, and onCreateView
 * then reads a request key, a message and a remote flag from the fragment arguments into fields.
 * It builds a ComposeView whose content picks one of two Popup layouts by that flag. Button
 * handlers either finish the activity, call CodeRouter under SYSTEM_EXIT and throw, or post a
 * result under the stored request key to the parent FragmentManager. show adds the dialog through
 * a transaction it builds itself. Most framework calls go through dispatcher objects, with
 * argument arrays whose size and slot order come from comparisons on StringDecoder values.
 */
package com.quasarix.common.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.quasarix.base.R
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.CallDispatcher4
import unnamed.CodeRouter
import unnamed.StringDecoder
import unnamed.TamperMonitor

@AndroidEntryPoint
class TamperDetectDialog: DialogFragment() {

    /**
     * Set in onCreateView and read later by the positive button of the non-remote popup as the
     * fragment result key; reading it before onCreateView throws.
     */
    private lateinit var requestKey: String
    /**
     * Popup body text, also assigned in onCreateView before the content lambda that reads it is
     * set.
     */
    private lateinit var message: String
    /**
     * Chooses between the single-button and the two-button popup; stays false when there are no
     * arguments.
     */
    private var isRemote = false

    /**
     * Injected by Hilt when the fragment attaches, so it must not be read earlier.
     */
    @Inject
    lateinit var tamperManager: TamperMonitor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before the dialog exists, so DialogFragment applies the value when it creates
        // its Dialog; the result is a comparison of a decoded value against 1.
        isCancelable = StringDecoder.decodeString(-1005626329, 476809636, 88776083, byteArrayOf(), -1428799293, false).toInt() > 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // If arguments is null, or the dispatched lookup returns null, the elvis branch
            // supplies the same fallback value used inside the lookup, so the lateinit field is
            // always assigned.
            requestKey = arguments?.let { bundle ->
                val key = StringDecoder.readString(917727281, -2076805574, byteArrayOf(), false)
                val fallback = StringDecoder.resolveString(-323758391, -373058198, -289780826, ByteArray(0), false)
                // The array length is 3 or 2 depending on the decoded comparison, and the two
                // writes below pick their slots the same way, so the slot order the dispatcher
                // receives depends on those decoded values.
                val getStringArgs = arrayOfNulls<Any>(if (StringDecoder.resolveString(-1573517661, -1875126168, 917183364, byteArrayOf(-17), false).toInt() > 3) 3 else 2)
                getStringArgs[if (StringDecoder.decodeString(-1005626329, 476809636, 88776083, byteArrayOf(), -1428799293, false).toInt() > 1) 1 else 0] = key
                getStringArgs[if (StringDecoder.unpackString(byteArrayOf(), -742429891, -1607779213, false).toInt() > 0) 1 else 0] = fallback
                // Cast to a nullable String so a missing value flows to the outer elvis instead of
                // failing the cast.
                CallDispatcher2.dispatch(bundle, CallDispatcher2.BUNDLE_GET_STRING, getStringArgs) as String?
            } ?: StringDecoder.resolveString(-323758391, -373058198, -289780826, ByteArray(0), false)
            // Same pattern as requestKey, but with a different key and with the array length
            // comparison written the other way round.
            message = arguments?.let { bundle ->
                val key = StringDecoder.decodeString(1302733070, -1715695715, 1794341543, byteArrayOf(), 1454250166, false)
                val fallback = StringDecoder.resolveString(-323758391, -373058198, -289780826, ByteArray(0), false)
                val getStringArgs = arrayOfNulls<Any>(if (StringDecoder.resolveString(-1573517661, -1875126168, 917183364, byteArrayOf(-17), false).toInt() <= 3) 2 else 3)
                getStringArgs[if (StringDecoder.decodeString(-1005626329, 476809636, 88776083, byteArrayOf(), -1428799293, false).toInt() > 1) 1 else 0] = key
                getStringArgs[if (StringDecoder.unpackString(byteArrayOf(), -742429891, -1607779213, false).toInt() > 0) 1 else 0] = fallback
                CallDispatcher2.dispatch(bundle, CallDispatcher2.BUNDLE_GET_STRING, getStringArgs) as String?
            } ?: StringDecoder.resolveString(-323758391, -373058198, -289780826, ByteArray(0), false)
            // Only a null arguments bundle reaches the false default; the non-null Boolean cast
            // means a null result from the dispatcher throws instead.
            isRemote = arguments?.let { bundle ->
                val key = StringDecoder.readString(-2007178348, 1359056911, byteArrayOf(), false)
                val fallback = StringDecoder.decodeString(-1005626329, 476809636, 88776083, byteArrayOf(), -1428799293, false).toInt() > 1
                CallDispatcher3.dispatch(bundle, CallDispatcher3.BUNDLE_GET_BOOLEAN, arrayOf<Any?>(key, fallback)) as Boolean
            } ?: false
            // Passes DisposeOnViewTreeLifecycleDestroyed for this ComposeView, which ties
            // disposing the composition to the view tree lifecycle and so to the fragment view
            // rather than the window.
            CallDispatcher3.dispatch(
                this,
                CallDispatcher3.SET_COMPOSITION_STRATEGY,
                arrayOf<Any?>(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            )
            // Captures the fields by reference, so composition sees the values assigned above; it
            // runs only after setContent at the end of this block.
            val content: @Composable () -> Unit = {
                if (isRemote) {
                    // The remote case shows one button. Its handler dispatches FINISH_ACTIVITY on
                    // the activity, builds an exit status and argument array from decoded
                    // comparisons, and calls CodeRouter under SYSTEM_EXIT. It then throws a
                    // RuntimeException, so the lambda never returns normally even if that call
                    // returns.
                    Popup(
                        popupData = PopupData(
                            isShow = true,
                            bodyText = message,
                            positiveText = requireActivity().getString(R.string.fakefinder_remote_tamper_btn),
                            positiveInvoker = {
                                CallDispatcher4.dispatch(
                                    requireActivity(),
                                    CallDispatcher4.FINISH_ACTIVITY,
                                    arrayOfNulls<Any>(if (StringDecoder.decodeString(-2121823043, 1951840781, -2002515117, byteArrayOf(), -2135506632, false).toInt() > 1) 1 else 0)
                                )
                                val status = if (StringDecoder.decodeString(-2121823043, 1951840781, -2002515117, byteArrayOf(), -2135506632, false).toInt() > 1) 1 else 0
                                val exitArgs = arrayOfNulls<Any>(if (StringDecoder.loadString(2079533524, byteArrayOf(), 1505058226, -1104959751, -1879473180, false).toInt() > 0) 1 else 0)
                                exitArgs[if (StringDecoder.decodeString(-2121823043, 1951840781, -2002515117, byteArrayOf(), -2135506632, false).toInt() <= 1) 0 else 1] = status
                                CodeRouter.dispatch(null, CodeRouter.SYSTEM_EXIT, exitArgs)
                                throw RuntimeException(StringDecoder.expandString(byteArrayOf(), -270201968, -1101699288, -206472470, false))
                            }
                        )
                    )
                } else {
                    // The non-remote case shows two buttons. The negative one runs the same
                    // finish, exit and throw sequence as the remote popup. The positive one builds
                    // a single Pair from a decoded key and flag, wraps it through BUNDLE_OF, and
                    // dispatches SET_FRAGMENT_RESULT on parentFragmentManager with requestKey, so
                    // listeners registered under that key receive it. It does not dismiss the
                    // dialog itself.
                    Popup(
                        popupData = PopupData(
                            isShow = true,
                            bodyText = message,
                            positiveText = requireActivity().getString(R.string.fakefinder_remove_app_btn),
                            negativeText = requireActivity().getString(R.string.fakefinder_remote_tamper_btn),
                            negativeInvoker = {
                                CallDispatcher4.dispatch(
                                    requireActivity(),
                                    CallDispatcher4.FINISH_ACTIVITY,
                                    arrayOfNulls<Any>(if (StringDecoder.decodeString(-2121823043, 1951840781, -2002515117, byteArrayOf(), -2135506632, false).toInt() > 1) 1 else 0)
                                )
                                val status = if (StringDecoder.decodeString(-2121823043, 1951840781, -2002515117, byteArrayOf(), -2135506632, false).toInt() > 1) 1 else 0
                                val exitArgs = arrayOfNulls<Any>(if (StringDecoder.loadString(2079533524, byteArrayOf(), 1505058226, -1104959751, -1879473180, false).toInt() > 0) 1 else 0)
                                exitArgs[if (StringDecoder.decodeString(-2121823043, 1951840781, -2002515117, byteArrayOf(), -2135506632, false).toInt() <= 1) 0 else 1] = status
                                CodeRouter.dispatch(null, CodeRouter.SYSTEM_EXIT, exitArgs)
                                throw RuntimeException(StringDecoder.expandString(byteArrayOf(), -270201968, -1101699288, -206472470, false))
                            },
                            positiveInvoker = {
                                val fragmentManager = parentFragmentManager
                                val resultKey = requestKey
                                val pairs = arrayOfNulls<Pair<*, *>>(if (StringDecoder.loadString(2079533524, byteArrayOf(), 1505058226, -1104959751, -1879473180, false).toInt() > 0) 1 else 0)
                                val pairIndex = if (StringDecoder.decodeString(-2121823043, 1951840781, -2002515117, byteArrayOf(), -2135506632, false).toInt() > 1) 1 else 0
                                val flagKey = StringDecoder.expandString(byteArrayOf(), 178298341, 177037047, 2001257003, false)
                                val flagValue = StringDecoder.loadString(2079533524, byteArrayOf(), 1505058226, -1104959751, -1879473180, false).toInt() > 0
                                pairs[pairIndex] = CallDispatcher2.dispatch(null, CallDispatcher2.PAIR_OF, arrayOf<Any?>(flagKey, flagValue)) as Pair<*, *>
                                CallDispatcher2.dispatch(
                                    fragmentManager,
                                    CallDispatcher2.SET_FRAGMENT_RESULT,
                                    arrayOf<Any?>(resultKey, CallDispatcher2.dispatch(null, CallDispatcher2.BUNDLE_OF, arrayOf<Any?>(pairs)) as Bundle)
                                )
                            }
                        )
                    )
                }
            }
            // Installs the content lambda on the ComposeView; apply returns that view as the
            // fragment's root.
            CallDispatcher3.dispatch(this, CallDispatcher3.SET_CONTENT, arrayOf<Any?>(content))
        }
    }

    /**
     * Overrides the base show: it begins a transaction on the given manager, fills an add-argument
     * array with this fragment and the tag in slots picked by decoded comparisons, dispatches
     * ADD_FRAGMENT, and then commits.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = CallDispatcher3.dispatch(
            manager,
            CallDispatcher3.BEGIN_TRANSACTION,
            arrayOfNulls<Any>(if (StringDecoder.decodeString(-1005626329, 476809636, 88776083, byteArrayOf(), -1428799293, false).toInt() > 1) 1 else 0)
        )
        StringDecoder.decodeString(-1005626329, 476809636, 88776083, byteArrayOf(), -1428799293, false).toInt()
        // The length is 1 or 2, and the two index expressions below must land inside it, so the
        // decoded values that drive them have to agree.
        val addArgs = arrayOfNulls<Any>(if (StringDecoder.resolveString(-1573517661, -1875126168, 917183364, byteArrayOf(-17), false).toInt() <= 1) 1 else 2)
        addArgs[if (StringDecoder.decodeString(-1005626329, 476809636, 88776083, byteArrayOf(), -1428799293, false).toInt() > 1) 1 else 0] = this
        addArgs[if (StringDecoder.unpackString(byteArrayOf(), -742429891, -1607779213, false).toInt() > 0) 1 else 0] = tag
        // Must run before the commit on the next line, since the commit applies whatever the
        // transaction holds at that point.
        CallDispatcher3.dispatch(transaction, CallDispatcher3.ADD_FRAGMENT, addArgs)
        CallDispatcher3.dispatch(
            transaction,
            CallDispatcher3.COMMIT_TRANSACTION,
            arrayOfNulls<Any>(if (StringDecoder.decodeString(-1005626329, 476809636, 88776083, byteArrayOf(), -1428799293, false).toInt() > 1) 1 else 0)
        )
    }
}
