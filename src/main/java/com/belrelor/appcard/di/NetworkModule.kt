/*
 * Builds the network client and its validation helper as singletons. The client needs the
 * E2EValidManager from provideE2EValidManager, so Dagger builds the validator first, from
 * AppCardManager. ConfigValue, the cookie jar and E2EManager come from other bindings.
 */
package com.belrelor.appcard.di

import android.content.Context
import com.quasarix.util.e2e.E2EManager
import com.belrelor.appcard.AppCardManager
import com.belrelor.appcard.data.client.AppCardClient
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.cookie.ApcCookieJar
import com.belrelor.appcard.manager.E2EValidManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object NetworkModule {

    @Provides
    @Singleton
    fun provideAppCardClient(
        @ApplicationContext context: Context,
        configValue: ConfigValue,
        cookieJar: ApcCookieJar,
        e2eManager: E2EManager,
        e2eValidManager: E2EValidManager
    ): AppCardClient {
        // The arguments are positional, so their order must match the AppCardClient constructor.
        return AppCardClient(context, configValue,cookieJar,e2eManager,e2eValidManager)
    }

    @Provides
    @Singleton
    fun provideE2EValidManager(appCardManager: AppCardManager): E2EValidManager {
        return E2EValidManager(appCardManager)
    }
}
