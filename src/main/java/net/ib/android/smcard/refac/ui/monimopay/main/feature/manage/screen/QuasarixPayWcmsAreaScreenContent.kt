/*
 * Renders QuasarixPayWcmsAreaScreen from a stored flag whenever it is invoked as a (Composer, Int)
 * block.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import androidx.compose.runtime.Composer

/**
 * `QuasarixPayWcmsAreaScreen` composable을 렌더링하는 콘텐츠 블록입니다.
 */
class QuasarixPayWcmsAreaScreenContent(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Sets the stored flag's lowest bit, so 0 becomes 1, and leaves the invoke argument
        // unused.
        QuasarixPayWcmsAreaScreen(
            composer = composer,
            changed = this.changed or 1
        )
    }
}
