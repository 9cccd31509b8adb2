package com.quasarix.auth.presentation.face.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal object ComposableSingletonsFaceCertWrapperScreen {
    // Shows the loading screen and swallows back presses while it is visible.
    internal val faceCertLoading: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
        FaceCertLoadingScreen()
        BackHandler { }
    }
}
