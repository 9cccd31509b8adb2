/*
 * Shows the PC payment screen: a camera area for scanning QR codes, a text band for the scan
 * prompt, a payment-request bottom sheet and the online-pay card sheet. QuasarixPayPcPaymentScreen
 * turns view-model flows into local Compose state and passes plain values down to
 * QuasarixPayPcPaymentScreenImpl. The Impl sizes the camera area from the screen height and shows
 * CameraScreenUnit only while the QrCodeManager reports it is running and permission is granted.
 * CameraScreenUnit gives the manager its barcode view and starts scanning once the preview has a
 * real size. It stops the manager when it leaves composition.
 */
package com.quasarix.monimopay.presentation.main.screen

import android.view.View
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.Size
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.model.manager.QrCodeManager
import com.quasarix.monimopay.presentation.main.screen.unit.OnlinePaySelectedCardUnit
import com.quasarix.monimopay.presentation.main.screen.unit.PaymentRequestUnit
import com.quasarix.util.android.DeviceUtil
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.getQuasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import unnamed.Logger
import unnamed.STLcnt
import unnamed.getScreenHeight

@Composable
fun QuasarixPayPcPaymentScreen(
    isPermitted: Boolean,
    viewModel: QuasarixPayMainViewModel,
    payManageViewModel: QuasarixPayManageViewModel,
) {
    Logger.log(STLcnt.STLcon(byteArrayOf(), -208766066, 1753303465, -253742081, -1578625534, false))

    // These two flags are local copies of view-model streams, so the sheets below recompose when a
    // stream emits.
    val showPaymentComplete = remember { mutableStateOf(false) }
    val useSheetTF = remember { mutableStateOf(false) }
    // The Unit key keeps each collector alive for as long as this composable is in composition,
    // and it is not restarted on recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.showPaymentComplete.collect {
            showPaymentComplete.value = it
        }
    }
    LaunchedEffect(key1 = Unit) {
        payManageViewModel.commonAttributesOnPayLine.collect {
            // The card sheet flag is true exactly when the latest list is empty; the same state
            // object is then handed to showOnLinePayCards.
            useSheetTF.value = it.isEmpty()
            showOnLinePayCards(it, payManageViewModel, viewModel, useSheetTF)
        }
    }

    val expendNumberCode = remember { mutableStateOf(false) }
    LaunchedEffect(key1 = Unit) {
        viewModel.expendNumberCode.collect {
            expendNumberCode.value = it
        }
    }

    QuasarixPayPcPaymentScreenImpl(
        qrCodeManager = viewModel.qrCodeManager,
        bottomPadding = 220,
        isPermitted = isPermitted,
        expendNumberCode = expendNumberCode.value,
        onClear = {
            viewModel.showNumberCode(false)
        },
    )

    // Dismissing the sheet and tapping its button both go through here, so the local flag and the
    // view model are cleared together.
    val onClose = {
        showPaymentComplete.value = false
        viewModel.showPaymentComplete(false)
    }

    if (showPaymentComplete.value)
        BottomSheetPopup(
            onDismissRequest = {
                Logger.log(STLcnt.STLcoq(846097943, 302938813, 787680119, byteArrayOf(), 1267247685, false))
                onClose()
            }
        ) {
            PaymentRequestUnit(
                onClick = {
                    Logger.log(STLcnt.STLcor(1962204325, 1040264484, -143390663, 422923574, byteArrayOf(), false))
                    onClose()
                }
            )
        }

    // OnlinePaySelectedCardUnit is composed only while the card-list flag is true.
    if (useSheetTF.value)
        OnlinePaySelectedCardUnit(viewModel)
}

@Composable
fun QuasarixPayPcPaymentScreenImpl(
    qrCodeManager: QrCodeManager,
    bottomPadding: Int,
    isPermitted: Boolean,
    expendNumberCode: Boolean,
    onClear: () -> Unit,
) {
    Logger.log(STLcnt.STLcon(byteArrayOf(), -208766066, 1753303465, -253742081, -1578625534, false))

    val context = LocalContext.current

    val interactionSource = remember { MutableInteractionSource() }
    // The value is computed only on first composition. It is the screen height in dp minus
    // bottomPadding, so a 960 dp screen with padding 220 gives 740 dp. Lines below keep it
    // current.
    val height = remember {
        mutableIntStateOf(
            DeviceUtil.pixelToDp(
                context = context,
                px = getScreenHeight()
            ).toInt() - bottomPadding
        )
    }
    // The manager's isRunning flow is read as state, so starting or stopping the manager swaps
    // between the camera and the blank box.
    val managerRunning = qrCodeManager.isRunning.collectAsState()

    Logger.log("isDetected: ${managerRunning.value} / isPermission: $isPermitted / innerHeight: ${height.intValue}")

    // Follow screen height changes (e.g. rotation) after the first composition
    val newHeight = DeviceUtil.pixelToDp(
        context = context,
        px = getScreenHeight()
    ).toInt() - bottomPadding

    // The height is recomputed on every recomposition and written back only when it differs, so a
    // change in screen height resizes the camera area.
    if (height.intValue != newHeight) {
        Logger.log("oldHeight: ${height.intValue} / newHeight: $newHeight")
        height.intValue = newHeight
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.intValue.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Both conditions must hold. Otherwise a filled box of the same size stands in for the
        // camera, and no scanner is created.
        if (managerRunning.value && isPermitted)
            CameraScreenUnit(
                modifier = Modifier
                    .fillMaxSize()
                    .noRippleClickable(interactionSource = interactionSource) {
                        // A tap anywhere on the preview calls onClear, which in the parent screen
                        // calls showNumberCode(false).
                        Logger.log(STLcnt.STLcoh(-216192667, byteArrayOf(), 1553590082, false))
                        onClear()
                    },
                qrCodeManager = qrCodeManager,
                screenHeight = height.intValue
            )
        else
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = colorResource(id = R.color.color_000000))
            )
    }

    // The height is half of what remains after 208 dp is taken from the camera area, which matches
    // the 208 dp scan square set in CameraScreenUnit. For 740 dp this gives (740 − 208) / 2 = 266
    // dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height((height.intValue.dp - 208.dp) / 2),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.m_pay_payment_input_qr_code_msg),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = getQuasarixTypography().style1620Regular
            )

            HeightSpacer(space = 6)

            // When expendNumberCode is true, the warning line is replaced by the string returned
            // from STLcnt.STLcoj.
            Text(
                text = if (!expendNumberCode) stringResource(id = R.string.m_pay_payment_input_qr_code_warning)
                else STLcnt.STLcoj(byteArrayOf(), -36336285, 2009587693, 507222886, false),
                color = colorResource(id = R.color.color_00B7FD),
                textAlign = TextAlign.Center,
                style = getQuasarixTypography().style1420Regular
            )
        }
    }
}

@Composable
fun CameraScreenUnit(
    modifier: Modifier = defaultModifier,
    qrCodeManager: QrCodeManager,
    screenHeight: Int = 0,
) {
    Logger.log("init height: $screenHeight")

    val context = LocalContext.current

    // isScanning guards against calling start twice. A viewSize of 0×0 means the preview has not
    // been laid out yet.
    val isScanning = remember { mutableStateOf(false) }
    val viewSize = remember { mutableStateOf(Size(0, 0)) }

    // The view is remembered, so the factory below returns the same DecoratedBarcodeView on every
    // recomposition. The status text and the laser line are hidden when the view is created.
    val view = remember {
        DecoratedBarcodeView(context).also { view ->
            view.findViewById<TextView>(com.google.zxing.client.android.R.id.zxing_status_view)?.visibility = View.GONE
            view.viewFinder.setLaserVisibility(false)
        }
    }

    AndroidView(
        modifier = modifier,
        factory = {
            Logger.log("CameraScreenUnit.factory: $context")
            view
        },
        update = {
            Logger.log(STLcnt.STLcoh(2079174709, byteArrayOf(), 284345160, false))

            val frameSize = DeviceUtil.dpToPixel(context, 208F).toInt()

            val framingRectSize = it.barcodeView.framingRectSize
            if (framingRectSize == null || framingRectSize.width != frameSize || framingRectSize.height != frameSize) {
                // The framing rect is a 208 dp square converted to pixels. It is only assigned
                // when missing or different, so recompositions don't reset it needlessly.
                it.barcodeView.framingRectSize = Size(frameSize, frameSize)
            }
        },
    )

    DisposableEffect(key1 = view) {

        val listener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                changedView: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener reads the inner barcodeView's size rather than the reported bounds.
                // Zero sizes are ignored, so a collapsed pass never resets viewSize.
                val newWidth = view.barcodeView.width
                val newHeight = view.barcodeView.height

                if (newWidth > 0 && newHeight > 0) {
                    viewSize.value = Size(newWidth, newHeight)
                }
            }
        }

        view.addOnLayoutChangeListener(listener)

        // On leaving composition the listener is removed and the manager stopped, so scanning does
        // not outlive the preview.
        onDispose {
            view.removeOnLayoutChangeListener(listener)

            qrCodeManager.stop()

            isScanning.value = false
        }
    }

    LaunchedEffect(key1 = view) {
        // This runs on first composition. Scanning cannot start at that point, because viewSize is
        // still 0×0 until a layout pass updates it.
        qrCodeManager.setBarcodeView(view.barcodeView)
    }

    // Keyed on the size, so each new measured size reruns this block. The guard lets start happen
    // only once, at the first non-zero size.
    LaunchedEffect(key1 = viewSize.value) {
        Logger.log("CameraScreenUnit viewSize width : ${viewSize.value.width}, height : ${viewSize.value.height}")

        // Start scanning once, after the preview has a real size
        if (!isScanning.value && viewSize.value.width > 0 && viewSize.value.height > 0) {
            qrCodeManager.start()

            isScanning.value = true
        }
    }
}

/**
 * The preview uses a 1080×2400 px device at 400 dpi with a fresh QrCodeManager. Whether the camera
 * or the blank box shows depends on that manager's isRunning state.
 */
@Preview(
    showBackground = true,
    device = "spec:width=1080px,height=2400px,dpi=400"
)
@Composable
fun PreviewQuasarixPayPcPayment() {
    QuasarixPayPcPaymentScreenImpl(
        qrCodeManager = QrCodeManager(),
        bottomPadding = 220,
        isPermitted = true,
        expendNumberCode = false,
        onClear = {
        },
    )
}

/**
 * This renders the payment-request sheet content on its own, without the bottom sheet around it.
 */
@Preview(
    showBackground = true,
    device = "spec:width=1080px,height=2400px,dpi=400"
)
@Composable
fun PreviewPaymentCompleteScreen() {
    PaymentRequestUnit(
        onClick = {},
    )
}
