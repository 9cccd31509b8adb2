/*
 * Connects the view model's screen-change flow to navigation: run suspends while collecting
 * moveScreen and passes each emitted value to a new SelfCertifyNavigator.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import androidx.navigation.NavHostController
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyViewModel

class SelfCertifyLaunchEffect(
    private val viewModel: SelfCertifyViewModel,
    private val navController: NavHostController,
) {

    /**
     * Must be called from a coroutine, because collect suspends for as long as the flow is
     * collected.
     */
    suspend

    fun run() {
        viewModel.moveScreen.collect(
            collector = SelfCertifyNavigator(
                navController = navController,
            ),
        )
    }
}
