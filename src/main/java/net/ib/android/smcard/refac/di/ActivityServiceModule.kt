/*
 * Hilt module for activity-level injection that builds a TamperRepository around a CommonClient it
 * constructs itself.
 */
package net.ib.android.smcard.refac.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import net.ib.android.smcard.refac.network.client.CommonClient
import net.ib.android.smcard.refac.repository.TamperRepository

@Module
@InstallIn(ActivityComponent::class)
class ActivityServiceModule {
    @Provides
    fun provideTamperRepository(): TamperRepository {
        // No scope annotation, so each injection point gets a new repository and a new client.
        return TamperRepository(CommonClient())
    }
}
