/*
 * Captures every argument of QuasarixPayCardAppendScreenImpl so the call can be replayed later as
 * a (Composer, Int) block. Each invoke forwards the captured modifier, initialize state, wrapped
 * cards and registration callback unchanged, together with the defaults mask.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.belrelor.appcard.data.model.Card
import net.ib.android.smcard.refac.ui.monimopay.main.model.data.CheckedWrapperData

/**
 * `QuasarixPayCardAppendScreenImpl` composable을 렌더링하는 콘텐츠 블록입니다.
 */
class QuasarixPayCardAppendScreenImplContent(
    private val modifier: Modifier,
    private val initialize: Boolean,
    private val cards: List<CheckedWrapperData<Card>>,
    private val onRegistration: (List<Card>) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Only changed is altered: it is ORed with 1, so 8 becomes 9, and the invoke argument is
        // ignored.
        QuasarixPayCardAppendScreenImpl(
            modifier = modifier,
            initialize = initialize,
            cards = cards,
            onRegistration = onRegistration,
            composer = composer,
            changed = this.changed or 1,
            defaults = defaults
        )
    }
}
