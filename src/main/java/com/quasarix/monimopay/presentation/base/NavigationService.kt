/*
 * Builds one NavHostController from a Context and registers Compose and dialog navigators on it,
 * so that composable and dialog destinations can be resolved.
 */
package com.quasarix.monimopay.presentation.base

import android.content.Context

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

class NavigationService constructor(context: Context) {
    val navController: NavHostController =
        NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
}
