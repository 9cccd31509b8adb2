/*
 * Renders the fast payment part of the manage screen as a Compose lambda of the form (Composer,
 * Int) -> Unit, which calls the settings unit with four wrapped request callbacks and a help
 * handler. Each nullable request callback is remembered in its own replace group as a non-null
 * lambda. That lambda is rebuilt only on first composition or when the callback instance changes,
 * so the unit receives a stable function. The help handler writes the tool tip bounds, offset and
 * visibility into MutableState holders owned by the caller. It reads parentTop and
 * heightToolTipByFast, so the caller must have filled both before a help click for the computed
 * position to be meaningful.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.feature.manage.screen.unit.QuasarixPayManageSettingUnit
import com.quasarix.util.view.ToastUtils
import unnamed.IntegerDispatcher
import unnamed.LogHelper
import unnamed.MethodDispatcher
import unnamed.OffsetComponentDispatcher
import unnamed.OffsetDispatcher
import unnamed.RectDispatcher
import unnamed.ScreenUnits
import unnamed.StringDecoder

/**
 * Settings item content of the manage screen. The help callback stores the clicked bounds and either
 * places the fast payment tool tip from them or, without bounds, hides it and shows a toast.
 */
internal class ManageScreenToolTipContent(
    private val modifier: Modifier,
    private val isDeviceSecurity: Boolean,
    private val requestChangePassword: (() -> Unit)?,
    private val requestChangeSign: (() -> Unit)?,
    private val requestConnectPC: (() -> Unit)?,
    private val useFastPayment: Boolean,
    private val requestUseFastPayment: ((Boolean) -> Unit)?,
    private val itemScope: LazyItemScope,
    private val rectToolTipByFast: MutableState<Rect?>,
    private val context: Context,
    private val parentTop: MutableIntState,
    private val heightToolTipByFast: MutableIntState,
    private val offsetToolTipByFast: MutableState<IntOffset>,
    private val showToolTipByFast: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    /**
     * Runs the body for one composition pass. All state lives in the constructor's holders and the
     * composer's slot table, and nothing is kept on this object between calls.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Compose packs change bits into changed. The body runs unless those bits, masked with
        // 0xb, equal the computed comparison value while the composer allows skipping; otherwise
        // the previous output is kept.
        if ((changed and 0xb) != (
                if (StringDecoder.decodeFourthBytes(-169316858, 984285681, 1983178852, byteArrayOf(-70), 523025192, false).toInt() > 1) 2 else 1
            ) || !composer.skipping
        ) {
            // Each callback gets its own replace group, with an integer key picked by a
            // comparison, so its remembered slot is matched to the same position on every
            // recomposition.
            composer.startReplaceGroup(
                if (StringDecoder.decodeLeadingBytes(byteArrayOf(), -1993811559, -1968837087, -1597887530, 982311884, false).toInt() <= 675641973) 675641972 else 675641973,
            )
            // composer.changed stores the current callback in the slot table and reports whether
            // it differs from the one seen last time; together with the Empty check this decides
            // whether the wrapper is rebuilt.
            val passwordChanged = composer.changed(requestChangePassword)
            // The local copy is what the lambda captures, so the wrapper keeps calling the
            // callback it was keyed on.
            val changePassword = requestChangePassword
            StringDecoder.decodeSecondBytes(1804552003, byteArrayOf(), 2145254051, 261419610, 1808174127, false).toInt()
            var rememberedPassword = composer.rememberedValue()
            StringDecoder.decodeSecondBytes(1804552003, byteArrayOf(), 2145254051, 261419610, 1808174127, false).toInt()
            if (passwordChanged || rememberedPassword === Composer.Empty) {
                StringDecoder.decodeSecondBytes(1804552003, byteArrayOf(), 2145254051, 261419610, 1808174127, false).toInt()
                // A null callback still yields a lambda that simply does nothing, so the settings
                // unit is always handed a non-null function; a present one is invoked through the
                // FUNCTION0_INVOKE dispatch with an argument array sized by the comparison.
                rememberedPassword = {
                    if (changePassword != null) {
                        MethodDispatcher.dispatch(
                            changePassword,
                            MethodDispatcher.FUNCTION0_INVOKE,
                            arrayOfNulls<Any>(
                                if (StringDecoder.decodeSecondBytes(1804552003, byteArrayOf(), 2145254051, 261419610, 1808174127, false).toInt() <= 1) 0 else 1,
                            ),
                        )
                    }
                }
                // Writing the wrapper back makes the next rememberedValue in this group return it
                // instead of Composer.Empty.
                composer.updateRememberedValue(rememberedPassword)
            }
            // The slot at this group position only ever receives the lambda written above, which
            // is why the unchecked cast matches.
            @Suppress("UNCHECKED_CAST")
            val onChangePassword = rememberedPassword as () -> Unit
            // Every startReplaceGroup needs this matching end; an unpaired group would shift the
            // slot positions read by the later groups.
            composer.endReplaceGroup()

            // Same remember pattern for the sign change callback, keyed on requestChangeSign.
            composer.startReplaceGroup(
                if (StringDecoder.decodeTrailingBytesShort(-36105831, -96053350, byteArrayOf(), false).toInt() <= 675646065) 675646064 else 675646065,
            )
            val signChanged = composer.changed(requestChangeSign)
            val changeSign = requestChangeSign
            StringDecoder.decodeSecondBytes(1804552003, byteArrayOf(), 2145254051, 261419610, 1808174127, false).toInt()
            var rememberedSign = composer.rememberedValue()
            StringDecoder.decodeSecondBytes(1804552003, byteArrayOf(), 2145254051, 261419610, 1808174127, false).toInt()
            // A first composition finds Composer.Empty here, so the wrapper is created even when
            // the callback has not changed.
            if (signChanged || rememberedSign === Composer.Empty) {
                StringDecoder.decodeSecondBytes(1804552003, byteArrayOf(), 2145254051, 261419610, 1808174127, false).toInt()
                rememberedSign = {
                    if (changeSign != null) {
                        MethodDispatcher.dispatch(
                            changeSign,
                            MethodDispatcher.FUNCTION0_INVOKE,
                            arrayOfNulls<Any>(
                                if (StringDecoder.decodeSecondBytes(1804552003, byteArrayOf(), 2145254051, 261419610, 1808174127, false).toInt() <= 1) 0 else 1,
                            ),
                        )
                    }
                }
                composer.updateRememberedValue(rememberedSign)
            }
            @Suppress("UNCHECKED_CAST")
            val onChangeSign = rememberedSign as () -> Unit
            composer.endReplaceGroup()

            // Same pattern again for the PC connection callback, keyed on requestConnectPC.
            composer.startReplaceGroup(
                if (StringDecoder.decodeSecondBytesShort(-1475543173, byteArrayOf(), 1966457328, false).toInt() <= 675650000) 675649999 else 675650000,
            )
            val connectChanged = composer.changed(requestConnectPC)
            val connectPC = requestConnectPC
            var rememberedConnect = composer.rememberedValue()
            if (connectChanged || rememberedConnect === Composer.Empty) {
                rememberedConnect = {
                    if (connectPC != null) {
                        MethodDispatcher.dispatch(
                            connectPC,
                            MethodDispatcher.FUNCTION0_INVOKE,
                            arrayOfNulls<Any>(
                                if (StringDecoder.decodeSecondBytes(1804552003, byteArrayOf(), 2145254051, 261419610, 1808174127, false).toInt() <= 1) 0 else 1,
                            ),
                        )
                    }
                }
                composer.updateRememberedValue(rememberedConnect)
            }
            @Suppress("UNCHECKED_CAST")
            val onConnectPC = rememberedConnect as () -> Unit
            composer.endReplaceGroup()

            // This group uses a fixed key, unlike the three above, and wraps the one callback that
            // takes an argument.
            composer.startReplaceGroup(675657866)
            val fastPaymentChanged = composer.changed(requestUseFastPayment)
            val useFast = requestUseFastPayment
            var rememberedFastPayment = composer.rememberedValue()
            if (fastPaymentChanged || rememberedFastPayment === Composer.Empty) {
                // The Boolean toggle value is boxed through the BOOLEAN_VALUE_OF dispatch and then
                // passed as the single element of the argument array for FUNCTION1_INVOKE.
                rememberedFastPayment = { enabled: Boolean ->
                    if (useFast != null) {
                        val valueOfId = MethodDispatcher.BOOLEAN_VALUE_OF
                        val valueOfArgs = arrayOfNulls<Any>(
                            if (StringDecoder.decodeThirdBytes(-1778349763, 247452559, byteArrayOf(-108), 1457169039, false).toInt() > 0) 1 else 0,
                        )
                        valueOfArgs[
                            if (StringDecoder.decodeSecondBytes(1804552003, byteArrayOf(), 2145254051, 261419610, 1808174127, false).toInt() > 1) 1 else 0,
                        ] = enabled
                        // The boxed result is what reaches the callback, not the raw enabled
                        // value.
                        val boxed = MethodDispatcher.dispatch(null, valueOfId, valueOfArgs) as Boolean?
                        val invokeId = MethodDispatcher.FUNCTION1_INVOKE
                        val invokeArgs = arrayOfNulls<Any>(
                            if (StringDecoder.decodeThirdBytes(-1778349763, 247452559, byteArrayOf(-108), 1457169039, false).toInt() > 0) 1 else 0,
                        )
                        invokeArgs[
                            if (StringDecoder.decodeSecondBytes(1804552003, byteArrayOf(), 2145254051, 261419610, 1808174127, false).toInt() <= 1) 0 else 1,
                        ] = boxed
                        // Invokes the caller's fast payment callback with the boxed flag; when
                        // useFast is null the whole body is skipped.
                        MethodDispatcher.dispatch(useFast, invokeId, invokeArgs)
                    }
                }
                composer.updateRememberedValue(rememberedFastPayment)
            }
            @Suppress("UNCHECKED_CAST")
            val onUseFastPayment = rememberedFastPayment as (Boolean) -> Unit
            composer.endReplaceGroup()

            // The trailing composer and two zero ints fill the Compose parameters for composer,
            // change bits and defaults; zero change bits carry no stability information, so the
            // unit checks its arguments itself.
            QuasarixPayManageSettingUnit(
                modifier,
                isDeviceSecurity,
                onChangePassword,
                onChangeSign,
                onConnectPC,
                useFastPayment,
                onUseFastPayment,
                { rect: Rect? ->
                    val scopeName = StringDecoder.decodeSecondBytes(968221677, byteArrayOf(), 1068883561, 1849578194, 1388504303, false)
                    // Each captured value used by the help handler (item scope, rect holder,
                    // context, parentTop) is passed with a decoded name string to the CHECK_VALUE
                    // dispatch before any state is touched.
                    val scopeCheckId = MethodDispatcher.CHECK_VALUE
                    val scopeArgs = arrayOfNulls<Any>(
                        if (StringDecoder.decodeFourthBytes(-169316858, 984285681, 1983178852, byteArrayOf(-70), 523025192, false).toInt() > 3) 3 else 2,
                    )
                    scopeArgs[
                        if (StringDecoder.decodeSecondBytes(1804552003, byteArrayOf(), 2145254051, 261419610, 1808174127, false).toInt() > 1) 1 else 0,
                    ] = itemScope
                    scopeArgs[
                        if (StringDecoder.decodeThirdBytes(-1778349763, 247452559, byteArrayOf(-108), 1457169039, false).toInt() > 0) 1 else 0,
                    ] = scopeName
                    MethodDispatcher.dispatch(null, scopeCheckId, scopeArgs)

                    // Second check, for the rect holder that is written further down.
                    val rectName = StringDecoder.decodeLeadingBytesShort(byteArrayOf(), 1092204028, 994452878, 2063961898, false)
                    val rectCheckId = MethodDispatcher.CHECK_VALUE
                    val rectArgs = arrayOfNulls<Any>(
                        if (StringDecoder.decodeFourthBytes(-169316858, 984285681, 1983178852, byteArrayOf(-70), 523025192, false).toInt() <= 3) 2 else 3,
                    )
                    rectArgs[
                        if (StringDecoder.decodeSecondBytes(1804552003, byteArrayOf(), 2145254051, 261419610, 1808174127, false).toInt() > 1) 1 else 0,
                    ] = rectToolTipByFast
                    rectArgs[
                        if (StringDecoder.decodeThirdBytes(-1778349763, 247452559, byteArrayOf(-108), 1457169039, false).toInt() > 0) 1 else 0,
                    ] = rectName
                    MethodDispatcher.dispatch(null, rectCheckId, rectArgs)

                    // Third check, for the context used by both the size conversion and the toast.
                    val contextName = StringDecoder.decodeTrailingBytes(917857597, -868878255, 874347630, byteArrayOf(), false)
                    val contextCheckId = MethodDispatcher.CHECK_VALUE
                    val contextArgs = arrayOfNulls<Any>(
                        if (StringDecoder.decodeFourthBytes(-169316858, 984285681, 1983178852, byteArrayOf(-70), 523025192, false).toInt() > 1) 2 else 1,
                    )
                    contextArgs[
                        if (StringDecoder.decodeSecondBytes(1804552003, byteArrayOf(), 2145254051, 261419610, 1808174127, false).toInt() > 1) 1 else 0,
                    ] = context
                    contextArgs[
                        if (StringDecoder.decodeThirdBytes(-1778349763, 247452559, byteArrayOf(-108), 1457169039, false).toInt() > 0) 1 else 0,
                    ] = contextName
                    MethodDispatcher.dispatch(null, contextCheckId, contextArgs)

                    // Fourth check, for the parent top holder read in the top calculation; here
                    // the indexes are written as 0 and 1 directly.
                    val parentTopName = StringDecoder.decodeTrailingBytes(-1241665731, -751846675, 1319423773, byteArrayOf(), false)
                    val parentTopCheckId = MethodDispatcher.CHECK_VALUE
                    val parentTopArgs = arrayOfNulls<Any>(
                        if (StringDecoder.decodeFourthBytes(-169316858, 984285681, 1983178852, byteArrayOf(-70), 523025192, false).toInt() > 1) 2 else 1,
                    )
                    parentTopArgs[0] = parentTop
                    parentTopArgs[1] = parentTopName
                    MethodDispatcher.dispatch(null, parentTopCheckId, parentTopArgs)

                    MethodDispatcher.dispatch(null, MethodDispatcher.CHECK_VALUE, arrayOf<Any?>())
                    MethodDispatcher.dispatch(null, MethodDispatcher.CHECK_VALUE, arrayOf<Any?>())
                    MethodDispatcher.dispatch(null, MethodDispatcher.CHECK_VALUE, arrayOf<Any?>())

                    // The clicked bounds are stored first and unconditionally, so a null click
                    // also clears the previously stored rect.
                    rectToolTipByFast.value = rect
                    if (rect != null) {
                        // A packed offset built from 8 and 0 serves as a margin; its X and Y
                        // components are later subtracted from the left and top values.
                        val margin = OffsetDispatcher.dispatch(null, OffsetDispatcher.PACK_OFFSET, arrayOf<Any?>(8, 0)) as Long
                        // The left edge comes from the rect's X coordinate; it is truncated to
                        // Int, converted with the context by convertSize and truncated again.
                        val left = ScreenUnits.Companion.convertSize(
                            context,
                            (RectDispatcher.dispatch(rect, RectDispatcher.RECT_X, arrayOf<Any?>()) as Float).toInt(),
                        ).toInt()
                        // Single-slot argument array, reused for boxing the converted top value.
                        val topArgs = arrayOfNulls<Any>(1)
                        // Subtracting parentTop makes the position relative to the parent, and
                        // subtracting the tool tip height puts the tool tip above the help item.
                        // For example, a rect top of 500 with parentTop 120 and height 80 gives
                        // 300 before convertSize, while a rect top of 150 gives -50.
                        val topSize = ScreenUnits.Companion.convertSize(
                            context,
                            (
                                (RectDispatcher.dispatch(rect, RectDispatcher.RECT_TOP, arrayOf<Any?>()) as Float) -
                                    parentTop.intValue -
                                    heightToolTipByFast.intValue
                            ).toInt(),
                        ).toInt()
                        val valueOfId = MethodDispatcher.INTEGER_VALUE_OF
                        topArgs[0] = topSize
                        // The converted top is boxed through the INTEGER_VALUE_OF dispatch so that
                        // it can be nulled out by the check below.
                        var positiveTop = MethodDispatcher.dispatch(null, valueOfId, topArgs) as Int?
                        // Only a top above zero is used; otherwise the tool tip sits at 0.
                        if ((MethodDispatcher.dispatch(positiveTop, MethodDispatcher.NUMBER_INT_VALUE, arrayOf<Any?>()) as Int) <= 0) {
                            positiveTop = null
                        }
                        // Unboxes the kept value through IntegerDispatcher, or falls back to 0
                        // when the check discarded it.
                        val top =
                            if (positiveTop != null) {
                                IntegerDispatcher.dispatch(positiveTop, IntegerDispatcher.INT_VALUE, arrayOf<Any?>()) as Int
                            } else {
                                0
                            }
                        // Both offset components subtract the margin's matching component from the
                        // computed left and top.
                        val offsetX = left - (OffsetComponentDispatcher.dispatch(null, OffsetComponentDispatcher.OFFSET_X, arrayOf<Any?>(margin)) as Int)
                        val offsetY = top - (OffsetComponentDispatcher.dispatch(null, OffsetComponentDispatcher.OFFSET_Y, arrayOf<Any?>(margin)) as Int)
                        // The offset is written before the visibility flag, so the tool tip has
                        // its new position when it is switched on.
                        offsetToolTipByFast.value = IntOffset(offsetX, offsetY)

                        // A non-null rect always ends with the tool tip shown, even when its top
                        // was clamped to 0.
                        showToolTipByFast.value = true

                        // Logs parentTop, the rect top, the tool tip height and the final top,
                        // which are the inputs and result of the vertical placement.
                        LogHelper.logWithDefaults(
                            LogHelper.INSTANCE,
                            null,
                            "onHelp ParentTop: ${parentTop.intValue} HelpTop: ${RectDispatcher.dispatch(rect, RectDispatcher.RECT_TOP, arrayOf<Any?>()) as Float} ToolTipHeight: ${heightToolTipByFast.intValue} / Top: $top",
                            false,
                            5,
                            null,
                        )
                    } else {
                        // Without bounds there is no anchor to place the tool tip, so it is hidden
                        // and the help message is shown as a toast from a string resource instead.
                        showToolTipByFast.value = false
                        ToastUtils.showToast(context, R.string.m_pay_management_fast_payment_help_msg)
                    }
                },
                composer,
                0,
                0,
            )
        } else {
            // When skipping is allowed, the group is left as it was, and none of the remembered
            // wrappers or the settings unit are recomposed.
            composer.skipToGroupEnd()
        }
    }
}
