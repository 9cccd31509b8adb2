package com.quasarix.intro.presentation.onboard.views.selectinterests.data

/** One-off events of the interest picker. */
sealed interface SelectInterestsSideEffect

/** Interests saved (or skipped): go on to the main home. */
data object MoveToMain : SelectInterestsSideEffect
