/*
 * Draws a payment barcode screen in Jetpack Compose. The public screen composable turns the view
 * model's flows into Compose state and passes plain values to a private layout composable, which
 * the two previews also call with sample data. Card details come from the simpleCard flow,
 * collected in a launched effect. The sign image arrives as a string, collected as state and
 * turned into a bitmap painter through ImgUtils, with a blank 28 by 20 dp bitmap as the fallback.
 * The layout centres a logo, the card name and number, a barcode box with a Lottie animation over
 * it, and a status unit driven by BarcodeValidManager, with a transparent close button pinned to
 * the right edge.
 */
package com.quasarix.monimopay.presentation.main.feature.barcode.screen

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalConfiguration

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayBarcodeExpansionViewModel
import com.quasarix.monimopay.presentation.main.feature.barcode.SimpleCardData
import com.quasarix.monimopay.presentation.main.model.data.PaymentBarcodeData
import com.quasarix.monimopay.presentation.main.model.enums.BarcodeStatus
import com.quasarix.monimopay.presentation.main.model.manager.BarcodeValidManager
import com.quasarix.monimopay.presentation.main.screen.unit.OnSitePaymentBarcodeStatusUnit
import com.quasarix.util.android.ImgUtils
import com.quasarix.util.compose.theme.quasarixTypography

import kotlinx.coroutines.flow.collectLatest

import unnamed.AppLogger
import unnamed.STLcnt

@JvmField
val SCREEN_ID = STLcnt.STLcoi(2086227108, -1485115525, byteArrayOf(), false)

/**
 * Collects view-model state into Compose state and hands all drawing to
 * QuasarixPayBarcodeMainScreenImpl; onClickClose is passed through unchanged and is only called
 * from the close button.
 */
@Composable
fun QuasarixPayBarcodeMainScreen(
    viewModel: QuasarixPayBarcodeExpansionViewModel,
    onClickClose: () -> Unit,
) {
    AppLogger.debug(msg = STLcnt.STLcop(-940170937, -971916470, byteArrayOf(), -50437589, 1517767349, false))

    // Starts as null until the first emission, so in the meantime the layout shows the fallback
    // text for both name and number; remember keeps this holder across recompositions.
    val simpleCard = remember {
        mutableStateOf<SimpleCardData?>(null)
    }
    // Keyed on Unit, so the collector starts once when this composable enters composition and is
    // cancelled when it leaves; collectLatest cancels an unfinished block when a newer card
    // arrives.
    LaunchedEffect(Unit) {
        viewModel.simpleCard.collectLatest {
            simpleCard.value = it
        }
    }

    // barcode
    val defaultBarcodeData = PaymentBarcodeData(
        painter = null,
        otcNoCode = STLcnt.STLcoi(464631647, 178203782, ByteArray(0), false),
        validTime = 180
    )
    val onSitePaymentBarcodeStatus = remember { mutableStateOf(BarcodeStatus.NONE) }
    // remember keeps only the instance built on the first composition, whose painter is null, so
    // no barcode image is drawn while this value is shown; later recompositions build new defaults
    // that this holder never uses.
    val paymentBarcodeData = remember { mutableStateOf(defaultBarcodeData) }
    LaunchedEffect(Unit) {
        viewModel.barcodeManager.barcodeData.collectLatest {
            onSitePaymentBarcodeStatus.value = BarcodeStatus.NONE
            paymentBarcodeData.value = defaultBarcodeData
        }
    }

    // sign image
    val signImageFlow = viewModel.signImage
    // collectAsState without an initial value needs a StateFlow, so a current string is always
    // available, and any new value triggers recomposition of this function.
    val signImage = signImageFlow.collectAsState().value
    AppLogger.error(msg = "ViewModel: $viewModel")
    AppLogger.debug(msg = "SignImageData22: $signImage")

    // A local function, so both fallback branches get a new empty bitmap sized 28 by 20 dp in
    // pixels from the system density; at density 2.75 that is 77 by 55 px, because toInt
    // truncates.
    fun defaultSignImage() = BitmapPainter(
        ImageBitmap(
            width = (28 * Resources.getSystem().displayMetrics.density).toInt(),
            height = (20 * Resources.getSystem().displayMetrics.density).toInt()
        )
    )
    // An empty string skips decoding; a non-empty one is decoded again on every recomposition
    // because the painter is not remembered.
    val signImageBitmapPainter = if (signImage.isNotEmpty()){
        // An Exception thrown while decoding, for example from malformed data, is logged and
        // replaced by the blank fallback, so it does not reach composition.
        try {
            BitmapPainter(
                image = ImgUtils.getBitmapFromBase64Data(signImage).asImageBitmap(),
            )
        } catch (e: Exception) {
            AppLogger.error(msg = "SignImageData22: $signImage / $e")
            defaultSignImage()
        }
    } else {
        defaultSignImage()
    }

    // Arguments are positional and must keep the parameter order of the layout composable: card,
    // barcode data, manager, sign, close callback.
    QuasarixPayBarcodeMainScreenImpl(
        simpleCard.value,
        paymentBarcodeData.value,
        viewModel.validManager,
        signImageBitmapPainter,
        onClickClose
    )
}

/**
 * Stateless layout: everything it shows comes from its parameters, which lets the previews render
 * it without a view model.
 */
@Composable
private fun QuasarixPayBarcodeMainScreenImpl(
    cardData: SimpleCardData?,
    barcodeData: PaymentBarcodeData,
    barcodeManager: BarcodeValidManager,
    sign: Painter,
    onClickClose: () -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp

    // Screens shorter than 360 dp get a 32 dp gap below the logo instead of 48; for example,
    // screenHeightDp 320 gives 32.
    val contentTopPadding = if (screenHeight < 360) 32 else 48

    // The asset loads asynchronously; composition.value stays null until loading finishes, and
    // LottieAnimation draws nothing while it is null.
    val composition: LottieCompositionResult =
        rememberLottieComposition(LottieCompositionSpec.Asset(STLcnt.STLcor(-1788070693, -1206403370, -195946412, -332688186, byteArrayOf(), false)))

    // Centre alignment places the content column in the middle, while the close row overrides it
    // with align(CenterEnd); navigationBarsPadding keeps both clear of the navigation bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        // 바코드 콘텐츠
        Column(
            modifier = Modifier
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // 로고
            Image(
                painter = painterResource(id = com.quasarix.monimopay.presentation.R.drawable.logo_mpay_type_2),
                contentDescription = STLcnt.STLcor(570038600, 609250452, -1848645685, -950434839, byteArrayOf(), false),
                modifier = Modifier
                    .width(136.dp)
                    .height(22.dp),
                contentScale = ContentScale.Fit
            )

            // This gap is the only part of the layout that changes with screen height.
            Spacer(modifier = Modifier.height(contentTopPadding.dp))

            // 카드사명 + 카드 번호
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // 카드사명
                Text(
                    text = cardData?.name ?: STLcnt.STLcoi(464631647, 178203782, ByteArray(0), false),
                    color = colorResource(id = com.quasarix.monimopay.presentation.R.color.color_0B0D0F),
                    style = quasarixTypography.style1620Bold
                )

                // Separates the card name from the number; with a null cardData, both texts show
                // the same fallback string.
                Spacer(modifier = Modifier.width(8.dp))

                // 카드 번호
                Text(
                    text = cardData?.number ?: STLcnt.STLcoi(464631647, 178203782, ByteArray(0), false),
                    color = colorResource(id = com.quasarix.monimopay.presentation.R.color.color_5A5B63),
                    style = quasarixTypography.style1620Regular
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            // 바코드 영역
            Box(
                modifier = Modifier
                    .width(464.dp)
                    .height(134.dp),
                contentAlignment = Alignment.Center
            ) {
                // The column is emitted before the Lottie animation in the same Box, so the
                // animation draws on top of it, filling the whole 464 by 134 dp area through
                // matchParentSize.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // 상단 여백
                    Spacer(modifier = Modifier.height(14.dp))

                    // 바코드 이미지
                    barcodeData.painter?.let { painter ->
                        Image(
                            painter = painter,
                            contentDescription = STLcnt.STLcom(-1951119668, 789417728, -1025607894, byteArrayOf(), false),
                            modifier = Modifier
                                .width(384.dp)
                                .heightIn(max = 80.dp),
                            contentScale = ContentScale.FillWidth
                        )
                    }

                    // When painter is null no image is emitted, so the number text sits 24 dp
                    // below the top of the column (14 + 10) instead of below the image.
                    Spacer(modifier = Modifier.height(10.dp))

                    // 바코드 번호
                    Text(
                        text = barcodeData.otcNoCode,
                        color = colorResource(id = com.quasarix.monimopay.presentation.R.color.color_868A93),
                        style = quasarixTypography.style1220Regular
                    )

                    Spacer(modifier = Modifier.height(10.dp))
                }

                // 로딩 애니메이션
                LottieAnimation(
                    composition = composition.value,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.FillBounds,
                    alignment = Alignment.Center
                )
            }

            // The status unit gets the same 384 dp width as the barcode image, and both are
            // centred in the column, so their edges line up.
            Spacer(modifier = Modifier.height(10.dp))

            // 바코드 상태 표시
            OnSitePaymentBarcodeStatusUnit(
                Modifier.width(384.dp),
                barcodeManager,
                sign
            )
        }

        // 우측 버튼 (닫기)
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // A transparent container and empty content make this an invisible 52 dp tap target;
            // the 42 dp spacer after it holds it that far in from the right edge.
            Button(
                onClick = { onClickClose() },
                modifier = Modifier.size(52.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                ),
                contentPadding = PaddingValues(0.dp),
            ) {}
            Spacer(modifier = Modifier.width(42.dp))
        }
    }
}


/**
 * Renders the layout at the default preview size with sample card and barcode data;
 * BarcodeValidManager() is built directly because no view model exists here.
 */
@Preview(showBackground = true)
@Composable
fun PreviewQuasarixPayBarcodeMainScreen() {
    // 샘플 데이터
    val sampleSimpleCard = SimpleCardData(
        name = STLcnt.STLcoi(464631647, 178203782, ByteArray(0), false),
        number = STLcnt.STLcoh(1530176212, byteArrayOf(), -847045802, false),
        id = STLcnt.STLcoj(byteArrayOf(), -245568837, -227472137, 601405267, false)
    )

    // Uses a drawable resource as the painter, so unlike the live screen the preview shows a
    // barcode image.
    val sampleBarcodeData = PaymentBarcodeData(
        painter = painterResource(id = com.quasarix.monimopay.presentation.R.drawable.img_barcode_lagre),
        otcNoCode = STLcnt.STLcon(byteArrayOf(), -1923138736, 299385291, 1287190508, -2073988484, false),
        validTime = 180
    )

    // Repeats the screen's fallback bitmap because that helper is local to the screen composable
    // and cannot be called here.
    val defaultSignImage = BitmapPainter(
        ImageBitmap(
            width = (28 * Resources.getSystem().displayMetrics.density).toInt(),
            height = (20 * Resources.getSystem().displayMetrics.density).toInt()
        )
    )

    QuasarixPayBarcodeMainScreenImpl(
        cardData = sampleSimpleCard,
        barcodeData = sampleBarcodeData,
        barcodeManager = BarcodeValidManager(),
        sign = defaultSignImage,
        onClickClose = {}
    )
}

/**
 * Same content in a 320 by 568 dp window; 568 is not below 360, so the 48 dp gap under the logo
 * still applies.
 */
@Preview(
    showBackground = true,
    widthDp = 320,
    heightDp = 568
)
@Composable
fun PreviewQuasarixPayBarcodeMainScreen320() {
    // 샘플 데이터
    val sampleSimpleCard = SimpleCardData(
        name = STLcnt.STLcoi(464631647, 178203782, ByteArray(0), false),
        number = STLcnt.STLcoh(1530176212, byteArrayOf(), -847045802, false),
        id = STLcnt.STLcoj(byteArrayOf(), -245568837, -227472137, 601405267, false)
    )

    // The same sample barcode as the default preview, so the only difference between the two
    // previews is the window size.
    val sampleBarcodeData = PaymentBarcodeData(
        painter = painterResource(id = com.quasarix.monimopay.presentation.R.drawable.img_barcode_lagre),
        otcNoCode = STLcnt.STLcon(byteArrayOf(), -1923138736, 299385291, 1287190508, -2073988484, false),
        validTime = 180
    )

    val defaultSignImage = BitmapPainter(
        ImageBitmap(
            width = (28 * Resources.getSystem().displayMetrics.density).toInt(),
            height = (20 * Resources.getSystem().displayMetrics.density).toInt()
        )
    )

    QuasarixPayBarcodeMainScreenImpl(
        cardData = sampleSimpleCard,
        barcodeData = sampleBarcodeData,
        barcodeManager = BarcodeValidManager(),
        sign = defaultSignImage,
        onClickClose = {}
    )
}
