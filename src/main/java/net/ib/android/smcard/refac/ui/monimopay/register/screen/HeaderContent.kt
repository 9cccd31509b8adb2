/*
 * Draws the register flow's top header for the current screen and logs the screen id first. A log
 * prefix is rebuilt from code points with seed-based keys and joined to currentScreen.screenId.
 * Unless the screen is REMOTE_LOCK, Header is then shown on a white background. The header type,
 * id, title and click handler all come from currentScreen. Clicks go to a HeaderEventHandler that
 * shares the caller's finishPopupShow state.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.quasarix.util.log.MLog
import kh.CharDecoder
import kh.CodePointReader
import kh.KeyProvider
import net.ib.android.smcard.refac.ui.monimopay.register.type.QuasarixPayRegisterScreenType
import net.ib.android.smcard.refac.ui.msu.common.Header
import net.ib.android.smcard.refac.ui.msu.common.HeaderType

class HeaderContent(
    private val currentScreen: QuasarixPayRegisterScreenType,
    private val navController: NavHostController,
    private val finishPopupShow: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() = renderHeader()

    @Composable
    private fun renderHeader() {
        // Decodes the log message prefix
        val first = (KeyProvider.seed() xor 0x7b47).toShort()
        val second = (KeyProvider.seed() xor 0x647f).toShort()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.of(codePoint)
            // Each code point's value is shifted back by (index * second) xor first, so the key
            // changes with position.
            decoded[index] = decoder.fromValue(decoder.toValue(codePoint) - ((index * second) xor first.toInt()))
            index++
        }
        MLog.d(
            msg = String(decoded, 0, index) + currentScreen.screenId
        )

        if (currentScreen.screenId != QuasarixPayRegisterScreenType.REMOTE_LOCK.screenId) {
            Header(
                modifier = androidx.compose.ui.Modifier
                    .background(Color.White),
                type =
                when (currentScreen.screenId) {
                    QuasarixPayRegisterScreenType.REMOTE_LOCK.screenId -> HeaderType.CLEAR_ALL
                    QuasarixPayRegisterScreenType.COMPLETED.screenId -> HeaderType.CLEAR_ALL
                    else -> HeaderType.NORMAL_TEXT
                },
                id = currentScreen.screenId,
                text =
                if (currentScreen.titleResId == 0) "" else androidx.compose.ui.res.stringResource(
                    currentScreen.titleResId
                ),
                onClick = HeaderEventHandler(
                    currentScreen = currentScreen,
                    navController = navController,
                    finishPopupShow = finishPopupShow
                )
            )
        }
    }
}
