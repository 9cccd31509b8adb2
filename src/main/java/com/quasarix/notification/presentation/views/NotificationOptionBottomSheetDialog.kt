/*
 * Shows a bottom sheet whose body is a Compose screen and reports the user's choice back to the
 * parent fragment manager. onCreateView first passes the inflater and the context to dispatcher
 * calls. It then builds a ComposeView and sets its composition strategy and content through
 * CallDispatcher3. The content gives NotificationOptionSelectScreen two callbacks. One only
 * dismisses, while the other builds a one-entry bundle, posts it as a fragment result and then
 * dismisses. Apart from dismiss(), each call goes through dispatch(target, id, args), with
 * argument slots picked at run time.
 */
package com.quasarix.notification.presentation.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import com.quasarix.base.BaseBottomSheetDialog
import kotlin.Pair
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.StringDecoder

class NotificationOptionBottomSheetDialog : BaseBottomSheetDialog() {

    /**
     * Returns the ComposeView built below. The inflater is never used to inflate a layout and only
     * travels as a dispatcher argument.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Array sizes and argument slots are resolved from encoded values
        val logInflate = StringDecoder.decode(byteArrayOf(), 824489668, 1554021284, 86665148, 442849629, false)
        val inflateId = CallDispatcher2.CHECK_PARAMETER
        // The array gets 2 slots when the decoded text parses above 1, otherwise 1. toInt() throws
        // NumberFormatException on non-numeric text, which would abort onCreateView.
        val inflateArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(416600663, byteArrayOf(-87), 1285248882, 996437958, 1403300903, false).toInt() > 1) 2 else 1
        )
        inflateArgs[if (StringDecoder.decode(byteArrayOf(), 991263581, 1173306176, false).toInt() > 1) 1 else 0] = inflater
        inflateArgs[if (StringDecoder.decode(-1283230278, -2140770649, byteArrayOf(), -2004982702, -1631693483, false).toInt() > 0) 1 else 0] = logInflate
        // The target is null, so the id alone selects the operation, and the return value is
        // discarded.
        CallDispatcher2.dispatch(null, inflateId, inflateArgs)

        // requireContext throws IllegalStateException when the fragment is not attached. The same
        // context feeds this dispatch and the ComposeView.
        val context: Context = requireContext()
        val logContext = StringDecoder.decode(-552330463, -293370019, -1394271069, -215596228, byteArrayOf(), false)
        val contextId = CallDispatcher2.CHECK_VALUE
        val contextArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(416600663, byteArrayOf(), 1285248882, 996437958, 1403300903, false).toInt() <= 1) 1 else 2
        )
        contextArgs[if (StringDecoder.decode(byteArrayOf(), 991263581, 1173306176, false).toInt() > 1) 1 else 0] = context
        contextArgs[if (StringDecoder.decode(-1283230278, -2140770649, byteArrayOf(), -2004982702, -1631693483, false).toInt() > 0) 1 else 0] = logContext
        CallDispatcher2.dispatch(null, contextId, contextArgs)

        // The parsed value is discarded, so this line only runs the decode and parse, and it still
        // throws if the text is not an integer.
        StringDecoder.decode(byteArrayOf(), 991263581, 1173306176, false).toInt()
        return ComposeView(context).apply {
            StringDecoder.decode(byteArrayOf(), 991263581, 1173306176, false).toInt()
            // Unlike the earlier calls, this dispatch targets the view itself, which is this
            // inside apply.
            val strategyId = CallDispatcher3.SET_COMPOSITION_STRATEGY
            val strategyArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(-1283230278, -2140770649, byteArrayOf(), -2004982702, -1631693483, false).toInt() > 0) 1 else 0
            )
            strategyArgs[if (StringDecoder.decode(byteArrayOf(), 991263581, 1173306176, false).toInt() > 1) 1 else 0] =
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            // DisposeOnViewTreeLifecycleDestroyed disposes the composition when the view tree's
            // lifecycle owner is destroyed, rather than on window detach.
            CallDispatcher3.dispatch(this, strategyId, strategyArgs)

            // The two lambdas go to NotificationOptionSelectScreen positionally. The first only
            // closes the sheet, while the second also publishes a result before closing.
            val content: @Composable () -> Unit = {
                NotificationOptionSelectScreen(
                    {
                        val logDismiss = StringDecoder.decode(-155278312, -202826799, byteArrayOf(), false)
                        val dismissId = CallDispatcher2.CHECK_PARAMETER
                        val dismissArgs = arrayOfNulls<Any>(
                            if (StringDecoder.decode(-781569256, 1987633574, byteArrayOf(), 312014270, -87702637, false).toInt() > 1) 2 else 1
                        )
                        dismissArgs[if (StringDecoder.decode(-1574456989, byteArrayOf(53), 2091162037, -1628042625, false).toInt() > 1) 1 else 0] =
                            this@NotificationOptionBottomSheetDialog
                        dismissArgs[if (StringDecoder.decode(byteArrayOf(-91), 1071622636, 1540117406, -952868093, false).toInt() > 0) 1 else 0] =
                            logDismiss
                        CallDispatcher2.dispatch(null, dismissId, dismissArgs)
                        // Called directly on the dialog after the dispatch returns, not routed
                        // through a dispatcher.
                        dismiss()
                    },
                    {
                        val logOption = StringDecoder.decode(-155278312, -202826799, byteArrayOf(), false)
                        val optionId = CallDispatcher2.CHECK_PARAMETER
                        val optionArgs = arrayOfNulls<Any>(
                            if (StringDecoder.decode(-781569256, 1987633574, byteArrayOf(), 312014270, -87702637, false).toInt() > 1) 2 else 1
                        )
                        optionArgs[if (StringDecoder.decode(-1574456989, byteArrayOf(53), 2091162037, -1628042625, false).toInt() > 1) 1 else 0] =
                            this@NotificationOptionBottomSheetDialog
                        optionArgs[if (StringDecoder.decode(byteArrayOf(-91), 1071622636, 1540117406, -952868093, false).toInt() > 0) 1 else 0] =
                            logOption
                        CallDispatcher2.dispatch(null, optionId, optionArgs)

                        // Read when the callback runs, not at view creation. parentFragmentManager
                        // throws IllegalStateException if the fragment has no manager at that
                        // moment.
                        val fragmentManager: FragmentManager = parentFragmentManager
                        val resultKey = StringDecoder.decode(-206424910, byteArrayOf(), -1357637749, 205575710, -1936629907, false)
                        val pairs = arrayOfNulls<Pair<*, *>>(
                            if (StringDecoder.decode(byteArrayOf(-91), 1071622636, 1540117406, -952868093, false).toInt() > 0) 1 else 0
                        )
                        val pairIndex =
                            if (StringDecoder.decode(-1574456989, byteArrayOf(53), 2091162037, -1628042625, false).toInt() > 1) 1 else 0
                        val optionKey = StringDecoder.decode(323606231, -2123594886, byteArrayOf(), -1579663935, -92498714, false)
                        // The stored value is a comparison, not a literal, so it is true only when
                        // the decoded text parses above 0.
                        val resultValue =
                            StringDecoder.decode(byteArrayOf(-91), 1071622636, 1540117406, -952868093, false).toInt() > 0
                        val booleanArgs = arrayOfNulls<Any>(
                            if (StringDecoder.decode(byteArrayOf(-91), 1071622636, 1540117406, -952868093, false).toInt() > 0) 1 else 0
                        )
                        booleanArgs[if (StringDecoder.decode(-1574456989, byteArrayOf(53), 2091162037, -1628042625, false).toInt() > 1) 1 else 0] =
                            resultValue
                        // The Boolean is routed through BOX_BOOLEAN and cast back to Boolean?, so
                        // any other return type throws ClassCastException.
                        val boxedValue = CallDispatcher2.dispatch(null, CallDispatcher2.BOX_BOOLEAN, booleanArgs) as Boolean?
                        val pairId = CallDispatcher2.PAIR_OF
                        val pairArgs = arrayOfNulls<Any>(
                            if (StringDecoder.decode(-781569256, 1987633574, byteArrayOf(), 312014270, -87702637, false).toInt() > 1) 2 else 1
                        )
                        pairArgs[if (StringDecoder.decode(-1574456989, byteArrayOf(53), 2091162037, -1628042625, false).toInt() > 1) 1 else 0] =
                            optionKey
                        // Slot 1 is written unconditionally, so pairArgs must have two slots here,
                        // or this store throws ArrayIndexOutOfBoundsException.
                        pairArgs[1] = boxedValue
                        pairs[pairIndex] = CallDispatcher2.dispatch(null, pairId, pairArgs) as Pair<*, *>?
                        val bundleId = CallDispatcher2.BUNDLE_OF
                        // The whole pairs array is wrapped as a single argument, so the dispatched
                        // call receives an array of Pair as its one element.
                        val dataArray = CallDispatcher2.dispatch(null, bundleId, arrayOf<Any?>(pairs)) as Bundle?
                        CallDispatcher2.dispatch(
                            fragmentManager,
                            CallDispatcher2.SET_FRAGMENT_RESULT,
                            arrayOf<Any?>(resultKey, dataArray)
                        )
                        // The fragment result is handed to the manager before the sheet closes.
                        dismiss()
                    }
                )
            }
            val viewId = CallDispatcher3.SET_CONTENT
            // The content lambda is the only argument, and the composition it starts follows the
            // strategy set above.
            CallDispatcher3.dispatch(this, viewId, arrayOf<Any?>(content))
        }
    }
}
