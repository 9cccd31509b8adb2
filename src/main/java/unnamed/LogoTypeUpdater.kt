/*
 * Stores a fixed MediaLogoType into a shared MutableState, so every reader of that state
 * recomposes with it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.quasarix.web.media.data.MediaLogoType

class LogoTypeUpdater(private val logoType: MediaLogoType, private val typeState: MutableState<MediaLogoType>) {

    suspend operator fun invoke() {
        typeState.value = logoType
    }

}
