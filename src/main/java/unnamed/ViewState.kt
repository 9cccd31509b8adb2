/*
 * Contract for mutable view state: message, title, text, visibility, a string pair, entry kind and
 * action type, along with an entry-kind check and a reset.
 */
package unnamed

import com.quasarix.common.model.enums.ExternalEnterKind
import com.quasarix.common.model.enums.ViewActionType

import kotlin.Pair

interface ViewState {

    var message: String
    var title: String
    var isVisible: Boolean
    var pair:Pair<String, String>

    var text: String
    var enterKind: ExternalEnterKind
    /**
     * Read-only here, unlike the other properties, so each implementer decides how it is derived.
     */
    val isEnabled: Boolean
    var actionType: ViewActionType

    fun supportsEnterKind(enterKind: ExternalEnterKind): Boolean

    fun reset()
}
