/*
 * Wraps NavHost with horizontal slide transitions of one fixed duration, both for forward
 * navigation and for popping back.
 */
package com.quasarix.util.compose.component

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * All four transitions use this duration, in milliseconds for tween, so enter and exit animations
 * stay in step.
 */
private const val SLIDE_DURATION_MS = 300

// NavHost whose screens slide in from the end going forward and from the start going back.
@Composable
fun SlideAnimatedNavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    builder: NavGraphBuilder.() -> Unit,
) {
    // SlideDirection.Start moves content toward the start edge. On a push the new screen enters
    // from the end and the old one leaves toward the start. Pop mirrors this with End.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(SLIDE_DURATION_MS)) },
        exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(SLIDE_DURATION_MS)) },
        popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(SLIDE_DURATION_MS)) },
        popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(SLIDE_DURATION_MS)) },
        builder = builder,
    )
}
