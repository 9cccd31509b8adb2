/*
 * Links the terms view model's effect stream to actions on the screen. Calling this object
 * collects viewModel.termEffect with a TermEffectCollector, which gets the navigator, the context,
 * both result launchers and the finish callback.
 */
package com.quasarix.intro.presentation.term

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.CoroutineScope
import unnamed.ActivityNavigator

class ReAgreeTermScreenEffects(
    private val viewModel: ReAgreeTermsViewModel,
    private val navigator: ActivityNavigator,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val launcherTotal: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val onFinish: () -> Unit
)  {
    /**
     * Suspends while termEffect is being collected, so it has to run in a coroutine. Each call
     * builds a new collector.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.termEffect.collect(
            TermEffectCollector(
                navigator = navigator,
                context = context,
                launcher = launcher,
                viewModel = viewModel,
                launcherTotal = launcherTotal,
                onFinish = onFinish
            )
        )
    }
}
