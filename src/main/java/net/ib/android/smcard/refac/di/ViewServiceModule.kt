/*
 * Provides LogRepository to views through ViewComponent, pairing the application context with a
 * LogClient built inline rather than injected.
 */
package net.ib.android.smcard.refac.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import net.ib.android.smcard.refac.network.client.LogClient
import net.ib.android.smcard.refac.repository.LogRepository

@Module
@InstallIn(ViewComponent::class)
class ViewServiceModule {

    @Provides
    fun provideLogRepository(
        @ApplicationContext context: Context
    ): LogRepository {
        // Unscoped, so every view injection creates its own repository and client.
        return LogRepository(context, LogClient())
    }
}
