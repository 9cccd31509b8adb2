/*
 * Shows a payment QR code screen. The public composable collects the view model's card flow and
 * barcode flow into local state and turns the base64 sign image into a painter, with a blank
 * bitmap as fallback. It then hands everything to a private layout that holds no state of its own.
 * The layout sizes the code area from the screen width, draws a Lottie animation over the barcode
 * image, and adds the status unit and an invisible back button below it. Two previews call the
 * same layout with fixed sample data and a blank sign bitmap.
 */
package com.quasarix.monimopay.presentation.main.feature.barcode.screen

import android.content.res.Resources
import com.quasarix.monimopay.presentation.main.util.BarcodeUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayQRCodeExpansionViewModel
import com.quasarix.monimopay.presentation.main.feature.barcode.SimpleCardData
import com.quasarix.monimopay.presentation.main.model.data.PaymentBarcodeData
import com.quasarix.monimopay.presentation.main.model.enums.BarcodeStatus
import com.quasarix.monimopay.presentation.main.model.manager.BarcodeValidManager
import com.quasarix.monimopay.presentation.main.screen.unit.OnSitePaymentBarcodeStatusUnit
import com.quasarix.util.android.ImgUtils
import com.quasarix.util.compose.theme.QuasarixTypography
import kotlinx.coroutines.flow.collectLatest
import unnamed.StringDecoder
import unnamed.Logger

/**
 * Bridges the view model to the layout: flows are copied into remembered state, so each emission
 * recomposes the layout with new values. The view model's validManager is passed through unchanged
 * for the status unit.
 */
@Composable
fun QuasarixPayQRCodeMainScreen(
    model: QuasarixPayQRCodeExpansionViewModel,
    onBackClick: () -> Unit
) {
    // Sits in the function body, so it runs on every recomposition, not once per screen.
    Logger.d(StringDecoder.decode(byteArrayOf(), -1188377464, 678155394, false))

    // Null until the first card emission. Until then the layout shows the fallback text for both
    // name and number.
    val simpleCardState = remember {
        mutableStateOf<SimpleCardData?>(null)
    }

    // A Unit key starts this collector once, when the screen enters composition, and cancels it
    // when the screen leaves. Recomposition does not restart it.
    LaunchedEffect(Unit) {
        model.simpleCard.collectLatest {
            simpleCardState.value = it
        }
    }

    // Built again on each recomposition, but remember and the collector below only use the
    // instance from the first composition. Its painter is null, so the layout draws no barcode
    // image while this value is current.
    val initialBarcodeData = PaymentBarcodeData(
        null,
        StringDecoder.decode(1127882638, -760402463, -212596481, 388057414, ByteArray(0), false)
    )

    val barcodeStatusState = remember {
        mutableStateOf(BarcodeStatus.NONE)
    }
    val barcodeDataState = remember {
        mutableStateOf(
            initialBarcodeData
        )
    }

    // Each emission stores its status and converts the raw data for the system screen width. If
    // conversion returns null, the state goes back to the initial data, which has a null painter.
    // That hides the barcode image instead of keeping a stale one.
    LaunchedEffect(Unit) {
        model.barcodeManager.barcodeData.collectLatest {
            barcodeStatusState.value = it.status
            barcodeDataState.value = BarcodeUtils.convertPaymentData(it, Resources.getSystem().configuration.screenWidthDp) ?: initialBarcodeData
        }
    }


    // collectAsState with no initial value is only defined for StateFlow, so getSignImage must
    // return a StateFlow. Its current value is read at once, and the screen recomposes whenever it
    // changes.
    val signImageData by model.getSignImage().collectAsState()

    Logger.trace("ViewModel: $model")
    Logger.d("SignImageData22: $signImageData")

    // There are three cases. A non-empty value is decoded from base64 into a bitmap. If decoding
    // throws, or the value is empty, a blank bitmap of 28 by 20 dp in pixels is used instead. For
    // example, density 3.0 gives 84 by 60 px. Either way the status unit always gets a painter.
    val signImageBitmap =
        if (signImageData.isNotEmpty()) {
            try {
                BitmapPainter(
                    ImgUtils.getBitmapFromBase64Data(signImageData).asImageBitmap()
                )
            } catch (e: Exception) {
                Logger.trace("SignImageData22: $signImageData / $e")
                BitmapPainter(
                    ImageBitmap(
                        width = (28 * Resources.getSystem().displayMetrics.density).toInt(),
                        height = (20 * Resources.getSystem().displayMetrics.density).toInt(),
                    )
                )
            }
        } else {
            BitmapPainter(
                ImageBitmap(
                    width = (28 * Resources.getSystem().displayMetrics.density).toInt(),
                    height = (20 * Resources.getSystem().displayMetrics.density).toInt(),
                )
            )
        }


    // The state values are read here, so changes to them recompose the layout.
    QuasarixPayQRCodeMainScreenImpl(
        simpleCard = simpleCardState.value,
        paymentBarcodeData = barcodeDataState.value,
        model.validManager,
        signImageBitmap,
        onBackClick
    )
}

/**
 * Lays out the screen from plain values. All sizes come from screen width through
 * variableSizeWidth, so the barcode, its frame and the status unit scale together.
 */
@Composable
private fun QuasarixPayQRCodeMainScreenImpl(
    simpleCard: SimpleCardData?,
    paymentBarcodeData: PaymentBarcodeData,
    validManager: BarcodeValidManager,
    signImageBitmap: Painter,
    onBackClick: () -> Unit
) {
    val configuration = LocalConfiguration.current

    val gap1 = 80

    // This is the screen width in dp minus a fixed 80 dp margin.
    val input = configuration.screenWidthDp - gap1

    // Caps the code size at 240 dp. On a 360 dp screen, 360 - 80 = 280, so the size is 240. On a
    // 300 dp screen it is 220.
    val variableSizeWidth = if (input > 240) {
        240
    } else {
        input
    }


    // Loads the asset asynchronously. The composition value is null until loading finishes, and
    // LottieAnimation draws nothing in the meantime.
    val animationQRMagicPen =
        rememberLottieComposition(
            LottieCompositionSpec.Asset(
                StringDecoder.decode(-214432723, 852247556, 143686690, 2023375899, byteArrayOf(), false)
            )
        )

    // The root box fills the screen on a white background and stays above the navigation bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            // This spacer and the one after the status unit both have weight 1f. They split the
            // leftover height equally, which centers the logo, card and code block vertically.
            Spacer(modifier = Modifier.height(0.dp).weight(1f))

            Image(
                painter = painterResource(id = R.drawable.logo_mpay_type_2),
                contentDescription = StringDecoder.decode(1157506027, -328215866, byteArrayOf(), false),
                modifier = Modifier
                    .width(136.dp)
                    .height(22.dp),
                contentScale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.height(56.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Falls back to the decoded default text while no card has arrived.
                Text(
                    text = simpleCard?.name
                        ?: StringDecoder.decode(1127882638, -760402463, -212596481, 388057414, ByteArray(0), false),
                    color = colorResource(id = R.color.color_0B0D0F),
                    style = QuasarixTypography.style1620Bold
                )

                Spacer(modifier = Modifier.width(8.dp))

                Text(
                    text = simpleCard?.number
                        ?: StringDecoder.decode(1127882638, -760402463, -212596481, 388057414, ByteArray(0), false),
                    color = colorResource(id = R.color.color_5A5B63),
                    style = QuasarixTypography.style1620Regular
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            // The frame is 40 dp wider and 24 dp taller than the code. With 240 this gives 280 by
            // 264 dp. The 264 equals 14 + 240 + 10 from the inner column, so the column fills the
            // frame's height exactly.
            Box(
                modifier = Modifier
                    .width((variableSizeWidth + 40).dp)
                    .height((variableSizeWidth + 24).dp),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    Spacer(modifier = Modifier.height(14.dp))

                    // Skipped while the painter is null, that is, for the initial data or a failed
                    // conversion. The frame keeps its size either way.
                    paymentBarcodeData.painter?.let {
                        Image(
                            painter = it,
                            contentDescription = StringDecoder.decode(
                                100485006, 537572902, -758899318, byteArrayOf(), -887112468, false
                            ),
                            modifier = Modifier
                                .size(variableSizeWidth.dp),
                            contentScale = ContentScale.Fit
                        )
                    }

                    Spacer(modifier = Modifier.height(10.dp))
                }

                // Declared after the column, so it draws on top of the barcode. matchParentSize
                // stretches it to the frame without changing the frame's measured size, and
                // FillBounds scales it to fit that size whatever its aspect ratio.
                LottieAnimation(
                    composition = animationQRMagicPen.value,
                    modifier = Modifier
                        .matchParentSize(),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillBounds
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            // Barcode status UI
            OnSitePaymentBarcodeStatusUnit(
                modifier = Modifier.width(variableSizeWidth.dp),
                manager = validManager,
                painter = signImageBitmap,
            )

            Spacer(modifier = Modifier.height(0.dp).weight(1f))

            // The container is transparent and the only content is an empty text, so this is an
            // invisible 52 dp tap target that calls onBackClick.
            Button(
                onClick = {
                    onBackClick()
                },
                modifier = Modifier.size(52.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent
                ),
                contentPadding = PaddingValues(0.dp)
            ) {
                Text("")
            }

            // Bottom margin below the back button. It keeps the button clear of the navigation bar
            // padding.
            Spacer(modifier = Modifier.height(30.dp))

        }
    }
}

/**
 * Renders the layout with a sample card, the default QR drawable, a blank 28 by 20 dp sign bitmap,
 * a newly built BarcodeValidManager and a back action that does nothing.
 */
@Preview
@Composable
fun PreviewQuasarixPayQRCodeMainScreen() {

    val simpleCard = SimpleCardData(
        StringDecoder.decode(1127882638, -760402463, -212596481, 388057414, ByteArray(0), false),
        StringDecoder.decode(582897712, byteArrayOf(), 1809216537, false),
        StringDecoder.decode(-990184988, -102822210, byteArrayOf(), 1223256201, false)
    )

    val painter = painterResource(id = R.drawable.img_qrcode_default)
    val paymentBarcodeData = PaymentBarcodeData(
        painter,
        StringDecoder.decode(byteArrayOf(), 10179069, -212073622, false)
    )

    // Converts 28 by 20 dp to pixels with the system density, as the fallback in the main screen
    // does.
    val property = Resources.getSystem().displayMetrics.density
    val width = (28 * property).toInt()
    val height = (20 * property).toInt()
    val signImageBitmap = ImageBitmap(
        width = width,
        height = height,
    )

    QuasarixPayQRCodeMainScreenImpl(
        simpleCard,
        paymentBarcodeData,
        BarcodeValidManager(),
        BitmapPainter(
            signImageBitmap
        )
    ) {

    }
}

/**
 * Has the same body and data as the preview above. Only the function name differs.
 */
@Preview
@Composable
fun PreviewQuasarixPayQRCodeMainScreenShort() {

    val simpleCard = SimpleCardData(
        StringDecoder.decode(1127882638, -760402463, -212596481, 388057414, ByteArray(0), false),
        StringDecoder.decode(582897712, byteArrayOf(), 1809216537, false),
        StringDecoder.decode(-990184988, -102822210, byteArrayOf(), 1223256201, false)
    )

    val painter = painterResource(id = R.drawable.img_qrcode_default)
    val paymentBarcodeData = PaymentBarcodeData(
        painter,
        StringDecoder.decode(byteArrayOf(), 10179069, -212073622, false)
    )

    // Same dp to pixel conversion for the blank sign bitmap as in the other preview.
    val property = Resources.getSystem().displayMetrics.density
    val width = (28 * property).toInt()
    val height = (20 * property).toInt()
    val signImageBitmap = ImageBitmap(
        width = width,
        height = height,
    )

    QuasarixPayQRCodeMainScreenImpl(
        simpleCard,
        paymentBarcodeData,
        BarcodeValidManager(),
        BitmapPainter(
            signImageBitmap
        )
    ) {

    }
}
