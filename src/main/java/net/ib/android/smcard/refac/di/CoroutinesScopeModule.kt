/*
 * Builds application-wide coroutine scopes, one per dispatcher qualifier, each taking its
 * dispatcher from CoroutinesDispatchersModule; callers pick a scope by its qualifier annotation.
 */
package net.ib.android.smcard.refac.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutinesScopeModule {

    @IOCoroutineScope
    @Provides
    fun provideIOCoroutineScope(@IODispatcher ioDispatcher: CoroutineDispatcher): CoroutineScope {
        // SupervisorJob keeps one failed child from cancelling its siblings or the scope itself;
        // with no scope annotation, each injection gets its own scope with its own job.
        return CoroutineScope(SupervisorJob() + ioDispatcher)
    }

    @MainCoroutineScope
    @Provides
    fun provideMainCoroutineScope(@MainDispatcher mainDispatcher: CoroutineDispatcher): CoroutineScope {
        return CoroutineScope(SupervisorJob() + mainDispatcher)
    }

    @DefaultCoroutineScope
    @Provides
    fun providesDefaultCoroutineScope(@DefaultDispatcher defaultDispatcher: CoroutineDispatcher): CoroutineScope {
        return CoroutineScope(SupervisorJob() + defaultDispatcher)
    }
}
