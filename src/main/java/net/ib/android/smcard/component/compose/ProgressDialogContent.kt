/*
 * Draws the body of a progress dialog: a looping Lottie animation centred in a transparent
 * full-size column, with the dialog window's dimming turned off. Both invoke and dispatch code
 * 4838 end in case 1, which runs the stored composable body with the caller's composer and flags.
 * The Lottie result is read each time the body runs, so the animation shown is whatever
 * composition it holds at that moment.
 */
package net.ib.android.smcard.component.compose

import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import kotlin.jvm.internal.Lambda
import protection.DispatchKey

class ProgressDialogContent(
    val compositionDelegate: LottieCompositionResult
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Dialog body; compiled to a function taking the composer and the changed flags
    private val content: @Composable () -> Unit = {
        val view = LocalView.current
        val parent = view.parent

        // Keep the area behind the dialog from being dimmed
        val tmp = parent as? DialogWindowProvider
        tmp?.let { provider ->
            val window = provider.window
            // Skipped when the view's parent is not a DialogWindowProvider or has no window, so
            // dimming then stays as the dialog set it.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // compositionDelegate.value is null until the composition has loaded; IterateForever
            // repeats the animation with no end count.
            LottieAnimation(
                composition = compositionDelegate.value,
                iterations = LottieConstants.IterateForever,
                modifier = Modifier
            )
        }
    }

    private fun renderProgressContent(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        when (i % (0x67230008 xor DispatchKey.value())) {
            1 -> {
                val composer = os[0] as Composer
                val changed = os[1] as Int
                // Run the composable body with the composer handed in
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                val body = content as (Composer, Int) -> Unit
                // The flags reach the body unchanged, and this branch leaves result null.
                body(composer, changed)
            }
            4838 -> {
                val first = os[0] as Composer
                // A boxed Number is converted to Int before re-entering through invoke; this is
                // the path that returns Unit.
                val second = (os[1] as Number).toInt()
                invoke(first, second)
                result = kotlin.Unit
            }
        }
        return result
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return renderProgressContent(i, *os)
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderProgressContent(1, composer, changed)
    }
}
