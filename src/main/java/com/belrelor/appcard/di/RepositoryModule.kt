/*
 * Binds the AppCardRepository interface to AppCardRepositoryImpl. Callers see only the interface,
 * and one instance wraps the singleton AppCardClient.
 */
package com.belrelor.appcard.di

import android.content.Context
import com.belrelor.appcard.data.client.AppCardClient
import com.belrelor.appcard.data.repository.AppCardRepositoryImpl
import com.belrelor.appcard.domain.repository.AppCardRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object RepositoryModule {
    @Provides
    @Singleton
     fun provideAppCardRepository
                (@ApplicationContext context: Context, appCardClient: AppCardClient): AppCardRepository {
        // The declared return type is the interface, which is the type the use-case providers ask
        // for.
        return AppCardRepositoryImpl(context, appCardClient)
    }
}
