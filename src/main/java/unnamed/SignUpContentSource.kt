/*
 * Publishes SignUpContentData through a SharedFlow, with loadContent as the suspend entry point
 * taking the caller's scope.
 */
package unnamed

import com.quasarix.common.domain.model.signup.SignUpContentData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

interface SignUpContentSource {
    val content: SharedFlow<SignUpContentData>

    /**
     * The loadBackground default is parsed from decoded text on each call.
     */
    suspend fun loadContent(loadBackground: Boolean = Integer.parseInt(StringDecoder.decode(byteArrayOf(122), 336352679, -2130541528, -1758636370, false)) > 1

    , scope: CoroutineScope)
}
