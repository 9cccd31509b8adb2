/*
 * Turns each emitted screen type into a navigation to that type's route. Navigating to the main
 * screen or the password-setup guide also resets the back stack.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import androidx.navigation.NavHostController
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyScreeenType
import kotlinx.coroutines.flow.FlowCollector

class SelfCertifyNavigator (
    private val navController: NavHostController,
) : FlowCollector<SelfCertifyScreeenType> {

    override suspend fun emit(
        value: SelfCertifyScreeenType,
    ) {
        navController.navigate(
            route = value.screenInfo.screenId,
        ) {
            // Other screen types are pushed onto the existing stack, so back returns to the
            // previous screen.
            if (value == SelfCertifyScreeenType.SELF_CERTIFY_MAIN
                || value == SelfCertifyScreeenType.SELF_CERTIFY_PW_SET_GUIDE) {
                // Clear the whole back stack before showing these screens
                popUpTo(0) {
                    inclusive = true
                }
                // Prevents a second copy of the destination when the same route is already on top.
                launchSingleTop = true
            }
        }
    }

}
