/*
 * Supplies one shared ConfigValue, built from the application context so it is not tied to any
 * single screen.
 */
package com.belrelor.appcard.di

import android.content.Context
import com.belrelor.appcard.data.config.ConfigValue
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object ConfigModule {
    @Provides
    @Singleton
    fun provideConfigValue(
        @ApplicationContext context: Context
    ): ConfigValue {
        return ConfigValue(context)
    }

}
