/*
 * Registers Hilt bindings in the singleton component so the app holds one PreferenceManager, one
 * MagicSE2 and one E2EManager. The E2EManager provider receives the provided MagicSE2, so both
 * share one instance.
 */
package com.quasarix.util.di

import android.content.Context
import com.soltato.e2e.MagicSE2
import com.quasarix.util.datastore.PreferenceManager
import com.quasarix.util.datastore.PreferenceManagerImpl
import com.quasarix.util.e2e.E2EManager
import com.quasarix.util.e2e.E2EManagerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UtilModule {

    @Singleton
    @Provides
    fun providePreferenceManager(
        @ApplicationContext context: Context,
    ): PreferenceManager {
        return PreferenceManagerImpl(context)
    }


    @Singleton
    @Provides
    fun provideMagicSEModule(
        @ApplicationContext context: Context,
    ): MagicSE2 {
        return MagicSE2(context)
    }

    /**
     * Hilt resolves magicSE from provideMagicSEModule, so on this path E2EManagerImpl never builds
     * its own MagicSE2.
     */
    @Singleton
    @Provides
    fun provideE2EManager(
        magicSE: MagicSE2,
    ): E2EManager {
        return E2EManagerImpl(magicSE)
    }
}
