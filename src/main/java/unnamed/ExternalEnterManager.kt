/*
 * A single injected holder of mutable external-entry state. Callers write its fields and
 * supportsEnterKind compares against the stored kind. reset puts every field back to its declared
 * starting value, so a new field needs a matching line in reset.
 */
package unnamed

import com.quasarix.common.model.enums.ExternalEnterKind
import com.quasarix.common.model.enums.ViewActionType
import javax.inject.Inject
import javax.inject.Singleton

// How the app was entered from outside (push, scheme, shortcut, widget, SelveDex link) and what it asks for.
@Singleton
class ExternalEnterManager @Inject constructor() : ViewState {

    override var message: String = ""

    override var title: String = ""

    override var isVisible: Boolean = false

    override var pair: Pair<String, String> = Pair("", "")

    override var text: String = ""

    override var enterKind: ExternalEnterKind = ExternalEnterKind.ENUM_ENTER_NONE

    /**
     * The writable backing of isEnabled, which the ViewState side can only read.
     */
    var enabled: Boolean = false

    override val isEnabled: Boolean
        get() = enabled

    override var actionType: ViewActionType = ViewActionType.HOME

    override fun supportsEnterKind(enterKind: ExternalEnterKind): Boolean = this.enterKind == enterKind

    override fun reset() {
        message = ""
        title = ""
        isVisible = false
        pair = Pair("", "")
        text = ""
        enterKind = ExternalEnterKind.ENUM_ENTER_NONE
        enabled = false
        actionType = ViewActionType.HOME
    }
}
