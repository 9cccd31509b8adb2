/*
 * Turns each move target from the view model into a navigation request, using the given context
 * and password launcher, and passes it to the navigator.
 */
package com.quasarix.intro.presentation.term

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import unnamed.ActivityNavigator

// Navigates to every target the view model emits; never returns.
internal suspend fun observeMoveTargets(
  viewModel: ReAgreeTermsViewModel,
  mover: ActivityNavigator,
  context: Context,
  launcherPassword: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
  // Targets are handled one at a time in emission order, so the next target is not converted until
  // the current navigate call returns.
  viewModel
      .moveTarget
      .collect { target ->
        mover.navigate(
            target = target.toMoveRequest(context, launcherPassword),
        )
      }
}
