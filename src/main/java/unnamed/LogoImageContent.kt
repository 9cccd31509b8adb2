/*
 * Draws a 24 dp logo image whose drawable resource is the res of the MediaLogoType currently held
 * in a shared MutableState.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quasarix.web.media.data.MediaLogoType

class LogoImageContent(private val typeState: MutableState<MediaLogoType>) {

    @Composable
    fun Content(scope: AnimatedVisibilityScope) {
        Image(
            painter = painterResource(typeState.value.res),
            contentDescription = StringDecoder.decode(994220702, -937356897, byteArrayOf(), 703113353, -915513008, false),
            modifier = Modifier.size(24.dp)
        )
    }

}
