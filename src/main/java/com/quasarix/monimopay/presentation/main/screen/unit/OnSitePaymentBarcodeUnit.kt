/*
 * Renders the on-site payment code card: the outer composable collects the view model's flows for
 * code type, barcode data, the start-widget flag and the signature image, turns them into a
 * painter, text and status, and passes them with callbacks to the stateless Impl composable. Impl
 * draws a switch between barcode and QR, then either the active code with a status row and an
 * optional Lottie overlay, or a status message with an action button beside a blurred, faded
 * placeholder image. User actions go back to the view model through the callbacks: the switch
 * changes the code type, tapping the code opens the expanded screen, and the status button reruns
 * barcode generation. Two preview composables drive Impl with a fixed default image and a status
 * supplied by BarcodeTypeProvider.
 */
package com.quasarix.monimopay.presentation.main.screen.unit

import com.quasarix.monimopay.presentation.main.requestPaymentCardOption
import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import com.quasarix.monimopay.presentation.main.model.data.PaymentBarcodeData
import com.quasarix.monimopay.presentation.main.model.enums.BarcodeStatus
import com.quasarix.monimopay.presentation.main.model.enums.BarcodeTypeProvider
import com.quasarix.monimopay.presentation.main.model.enums.CodeType
import com.quasarix.monimopay.presentation.main.model.enums.PaymentCardOptionType
import com.quasarix.monimopay.presentation.main.model.manager.BarcodeValidManager
import com.quasarix.monimopay.presentation.main.util.BarcodeUtils
import com.quasarix.util.android.ImgUtils
import com.quasarix.util.compose.component.UtilityButton40Icon
import com.quasarix.util.compose.component.LabelAnimateSwitch
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.theme.getQuasarixTypography
import unnamed.Logger
import unnamed.StringDecoder

/**
 * Binds the view model to the card: on each recomposition it reads the current flow values,
 * derives the painter, text and status, and forwards callbacks that lead back into the model.
 */
@Composable
fun OnSitePaymentBarcodeUnit(
    model: QuasarixPayMainViewModel,
) {
    Logger.log(msg = StringDecoder.decode(1343501998, -664082543, byteArrayOf(), false))
    // The State object itself is kept rather than its value, so the click lambdas below read
    // codeType.value when they run and see the type current at click time.
    val codeType = model.barcodeManager.codeType.collectAsState()
    Logger.log(msg = "init CodeType: $codeType")
    // Until the flow emits, barcodeDataCache serves as the value, so the first frame shows cached
    // data instead of waiting for an emission.
    val barcodeDataModel = model.barcodeManager.barcodeData.collectAsState(initial = model.barcodeManager.barcodeDataCache)
    val needBarcodeGenerate by model.startWidgetType.collectAsState()
    // The call sits in the composition body, so it repeats on every recomposition for as long as
    // startWidgetType stays true, not only once.
    if (needBarcodeGenerate) {
        model.runBarcode()
    }
    Logger.log(msg = "init BarcodeData: $barcodeDataModel")
    // Status and painter come from the same barcodeDataModel value, so the message branch and the
    // code image always describe one snapshot.
    val barcodeStatus = barcodeDataModel.value.status
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // The screen width in dp goes to convertPaymentData; on a null result the fallback has a null
    // painter, which makes Impl draw an empty Spacer of the same size where the code image would
    // be.
    val paymentData = BarcodeUtils.convertPaymentData(barcodeDataModel.value, screenWidth) ?: run {
        PaymentBarcodeData(
            null,
            StringDecoder.decode(-1506737604, 850996756, 1879096304, -2085923150, byteArrayOf(), false)
        )
    }
    Logger.log(msg = "init PaymentData: $paymentData")
    val signImgData by model.signImage.collectAsState()
    // An empty string skips decoding, and a decode exception is logged. Both fallbacks build a
    // blank bitmap of 28 by 20 dp converted with the system density, truncated by toInt: density
    // 3.0 gives 84 by 60 pixels, and density 2.625 gives 73 by 52.
    val signImg = if (signImgData.isNotEmpty()) {
        try {
            BitmapPainter(ImgUtils.getBitmapFromBase64Data(signImgData).asImageBitmap())
        } catch (e: Exception) {
            Logger.logError(msg = "SignImageData: $signImgData / $e")
            BitmapPainter(
                ImageBitmap(
                    (28 * Resources.getSystem().displayMetrics.density).toInt(),
                    (20 * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
        }
    } else {
        BitmapPainter(
            ImageBitmap(
                (28 * Resources.getSystem().displayMetrics.density).toInt(),
                (20 * Resources.getSystem().displayMetrics.density).toInt()
            )
        )
    }

    Box(
        modifier = Modifier.wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        OnSitePaymentBarcodeUnitImpl(
            painter = paymentData.painter,
            otcNoCode = paymentData.otcNoCode,
            signPainter = signImg,
            status = barcodeStatus,
            manager = model.validManager,
            isPlayLottie = model.barcodeManager.isPlayLottie,
            type = codeType.value,
            onChangeCodeType = { type -> model.changePaymentCodeType(type) },
            onClickCode = {
                model.uiTag(
                    view = if (codeType.value == CodeType.BARCODE) UITagType.PAY_BARCODE_EXPANSION else UITagType.PAY_QRCODE_EXPANSION
                )
                model.showExpandBarcodeScreen(true)
            },
            onClickStatusAction = {
                when (barcodeStatus) {
                    // Only the AUTH status records a UI tag; for every status the lambda then
                    // calls runBarcode. barcodeStatus is the value captured when this composition
                    // ran.
                    BarcodeStatus.AUTH -> model.uiTag(
                        view = if (codeType.value == CodeType.BARCODE) UITagType.PAY_BARCODE_AUTH else UITagType.PAY_QRCODE_AUTH
                    )

                    else -> {}
                }
                model.runBarcode()
            },
            onPlayLottie = { model.barcodeManager.playLottie() },
            onClickHelp = { model.requestPaymentCardOption(PaymentCardOptionType.HELP) },
        )
    }
}

/**
 * Stateless renderer: every input arrives as a parameter and every action leaves through a
 * nullable callback that defaults to null, so previews can leave actions out. The fixed heights
 * add up: a 44 dp header, an 18 dp spacer and a 182 dp body give the 244 dp column.
 */
@Composable
internal fun OnSitePaymentBarcodeUnitImpl(
    painter: Painter?,
    otcNoCode: String,
    signPainter: Painter,
    status: BarcodeStatus,
    manager: BarcodeValidManager,
    isPlayLottie: Boolean = false,
    type: CodeType = CodeType.BARCODE,
    onChangeCodeType: ((Boolean) -> Unit)? = null,
    onClickCode: (() -> Unit)? = null,
    onClickStatusAction: (() -> Unit)? = null,
    onPlayLottie: (() -> Unit)? = null,
    onClickHelp: (() -> Unit)? = null,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The remembered state is overwritten with type on every composition, so the parameter always
    // wins and the switch shows only what the caller passes.
    var codeType by remember { mutableStateOf(type) }
    // Through the by delegate, composition is null until the asset has loaded, and LottieAnimation
    // then draws nothing.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset(
            assetName = StringDecoder.decode(-223878539, 1582018434, byteArrayOf(), -984769826, false)
        )
    )
    codeType = type
    Logger.log(msg = "init CodeType: $codeType > $type / BarcodeStatus: $status")

    val screenWidth = LocalConfiguration.current.screenWidthDp
    Logger.log(msg = "init ScreenWidth: $screenWidth")
    // A shared cap, so the barcode image, the placeholder and the status row line up at up to 280
    // dp wide.
    val barcodeWidth = 280.dp
    var clickTime = 0L
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(244.dp)
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The switch does not change codeType itself; it only reports the new value
                // upward, so its position follows the next type the caller passes in.
                LabelAnimateSwitch(
                    onLabel = stringResource(id = R.string.m_pay_payment_barcode),
                    offLabel = stringResource(id = R.string.m_pay_payment_qrcode),
                    checked = codeType == CodeType.BARCODE,
                    onCheckedChange = { onChangeCodeType?.invoke(it) }
                )
            }
        }
        Spacer(modifier = Modifier.height(18.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(182.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Only BARCODE_ACTIVE shows a real code; every other status takes the message branch
            // further down.
            if (status == BarcodeStatus.BARCODE_ACTIVE) {
                // The whole padded column is a click target without ripple, so a tap anywhere on
                // the code area calls onClickCode.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 24.dp)
                        .noRippleClickable(interactionSource) { onClickCode?.invoke() },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    when (codeType) {
                        CodeType.BARCODE -> {
                            // FillBounds stretches the barcode into up to 280 by 80 dp. The same
                            // modifier on the Spacer keeps that space reserved when painter is
                            // null.
                            val barcodeModifier = Modifier
                                .widthIn(max = barcodeWidth)
                                .height(80.dp)
                            if (painter != null) {
                                Image(
                                    painter = painter,
                                    contentDescription = StringDecoder.decode(byteArrayOf(), -1324162290, -1774635131, false),
                                    contentScale = ContentScale.FillBounds,
                                    modifier = barcodeModifier
                                )
                            } else {
                                Spacer(modifier = barcodeModifier)
                            }
                            // Vertical budget of the barcode branch: 16 + 80 + 10 + 20 + 20 + 20 +
                            // 16 = 182 dp, which exactly fills the body box.
                            Spacer(modifier = Modifier.height(10.dp))
                            Row(
                                modifier = Modifier.height(20.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = otcNoCode,
                                    color = colorResource(id = R.color.color_868A93),
                                    textAlign = TextAlign.Center,
                                    style = getQuasarixTypography().style1220Regular
                                )
                            }
                        }

                        // Vertical budget of the QR branch: 16 + 110 + 20 + 20 + 16 = 182 dp, the
                        // same total as the barcode branch.
                        CodeType.QR -> {
                            if (painter != null) {
                                Image(
                                    painter = painter,
                                    contentDescription = StringDecoder.decode(byteArrayOf(), -906254233, -1407664412, -2088357945, 446625916, false),
                                    contentScale = ContentScale.Fit,
                                    modifier = Modifier.size(110.dp)
                                )
                            } else {
                                // Only the height matters here, so the fallback reserves the same
                                // 110 dp as the square QR image.
                                Spacer(modifier = Modifier.height(110.dp))
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(20.dp))
                    // bufferWeight is 0 dp for a barcode and 26 dp for a QR code. The row is
                    // capped to the barcode width and sized at 20 dp so the height budget above
                    // holds.
                    OnSitePaymentBarcodeStatusUnit(
                        modifier = Modifier
                            .widthIn(max = barcodeWidth)
                            .height(20.dp),
                        manager = manager,
                        painter = signPainter,
                        bufferWeight = if (codeType == CodeType.BARCODE) 0.dp else 26.dp
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // The overlay is declared after the code column inside the TopStart box, so it
                // draws above the code at the same 182 dp height. It can appear only while the
                // status is active.
                if (isPlayLottie) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(182.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        LottieAnimation(
                            composition = composition,
                            modifier = Modifier
                                .widthIn(max = 320.dp)
                                .height(182.dp)
                                .align(Alignment.CenterHorizontally),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.FillBounds
                        )
                        // Reports that the animation has been shown
                        onPlayLottie?.invoke()
                    }
                }
            } else {
                // In this centered box the message column comes first and the faded placeholder
                // second, so the placeholder draws above the text. It has no click handling, so
                // taps still reach the button.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Picks the per-type entry of the status. Its message and msgAction are
                        // optional resource ids: a null message leaves out the text, and a null
                        // msgAction leaves out the spacer and the button.
                        val codeStatus =
                            if (codeType == CodeType.BARCODE) status.barcode else status.qrcode
                        codeStatus.message?.let {
                            Text(
                                text = stringResource(id = it),
                                color = colorResource(id = R.color.color_0B0D0F),
                                textAlign = TextAlign.Center,
                                style = getQuasarixTypography().style1420Regular
                            )
                        }
                        codeStatus.msgAction?.let {
                            Spacer(modifier = Modifier.height(16.dp))
                            // icon is null when iconAction is null, and the button then gets a
                            // null painter.
                            val icon = codeStatus.iconAction?.run { painterResource(id = this) }
                            UtilityButton40Icon(
                                text = stringResource(id = it),
                                painter = icon,
                                onClickEvent = {
                                    Logger.log(msg = "Click - BarcodeType: $status")
                                    val currentTime = System.currentTimeMillis()
                                    // Ignores repeated clicks within one second
                                    if (currentTime - clickTime >= 1000L) {
                                        onClickStatusAction?.invoke()
                                        // Only an accepted click moves the reference time. With
                                        // clickTime starting at 0, the first click is taken;
                                        // clicks 600 ms and 1100 ms after it give 600, which is
                                        // rejected, and 1100, which is taken because 1100 ≥ 1000.
                                        clickTime = currentTime
                                    }
                                }
                            )
                        }
                    }
                    // The placeholder uses bundled default images in the same sizes as the active
                    // branch, so the faded layout matches the real one. blur has a visible effect
                    // only on Android 12 and later, while alpha 0.1 applies everywhere.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 14.dp)
                            .blur(10.dp)
                            .alpha(0.1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(modifier = Modifier.height(16.dp))
                        if (codeType == CodeType.BARCODE) {
                            Image(
                                painter = painterResource(id = R.drawable.img_barcode_default),
                                contentDescription = StringDecoder.decode(byteArrayOf(), -1324162290, -1774635131, false),
                                modifier = Modifier
                                    .widthIn(max = barcodeWidth)
                                    .height(80.dp)
                                    .padding(horizontal = 10.dp),
                                contentScale = ContentScale.FillWidth
                            )
                        } else {
                            Image(
                                painter = painterResource(id = R.drawable.img_qrcode_default),
                                contentDescription = StringDecoder.decode(byteArrayOf(), -906254233, -1407664412, -2088357945, 446625916, false),
                                modifier = Modifier.size(110.dp),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview with a fixed barcode image, a blank 28 by 20 dp signature, a new BarcodeValidManager and
 * a status from the provider. type keeps its BARCODE default and every callback is null, so the
 * switch and buttons do nothing.
 */
@Composable
fun PreviewOnSitePaymentBarcodeUnit(
    @PreviewParameter(BarcodeTypeProvider::class)
    testStatus: BarcodeStatus
) {
    OnSitePaymentBarcodeUnitImpl(
        painter = painterResource(id = R.drawable.img_barcode_default),
        otcNoCode = StringDecoder.decode(byteArrayOf(), 1638223402, 304602627, false),
        signPainter = BitmapPainter(
            image = ImageBitmap(
                (28 * Resources.getSystem().displayMetrics.density).toInt(),
                (20 * Resources.getSystem().displayMetrics.density).toInt()
            )
        ),
        status = testStatus,
        manager = BarcodeValidManager(),
    )
}

/**
 * Passes exactly the same arguments as the preview above, so for the same status both render the
 * same content.
 */
@Composable
fun PreviewOnSitePaymentBarcodeWideUnit(
    @PreviewParameter(BarcodeTypeProvider::class)
    testStatus: BarcodeStatus
) {
    OnSitePaymentBarcodeUnitImpl(
        painter = painterResource(id = R.drawable.img_barcode_default),
        otcNoCode = StringDecoder.decode(byteArrayOf(), 1638223402, 304602627, false),
        signPainter = BitmapPainter(
            image = ImageBitmap(
                (28 * Resources.getSystem().displayMetrics.density).toInt(),
                (20 * Resources.getSystem().displayMetrics.density).toInt()
            )
        ),
        status = testStatus,
        manager = BarcodeValidManager(),
    )
}
