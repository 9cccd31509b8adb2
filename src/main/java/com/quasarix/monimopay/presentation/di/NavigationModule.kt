/*
 * Supplies Dagger with a NavHostController taken from a NavigationService built on the application
 * context.
 */
package com.quasarix.monimopay.presentation.di

import android.content.Context
import androidx.navigation.NavHostController
import com.quasarix.monimopay.presentation.base.NavigationService
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object NavigationModule {

    @Provides
    fun provideNestedNavController(
        @ApplicationContext context: Context
    ): NavHostController {
        // Unscoped, so each injection creates a new NavigationService and returns its controller.
        return NavigationService(context).navController
    }
}
