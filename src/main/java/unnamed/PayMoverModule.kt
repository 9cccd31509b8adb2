/*
 * Provides PayRepository as a single PayRepositoryImpl built around the injected PayMover.
 */
package unnamed

import com.quasarix.monimopay.presentation.common.mover.PayMover

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class PayMoverModule {

    @Provides
    @Singleton
    fun providePayRepository(
        mover: PayMover
    ): PayRepository = PayRepositoryImpl(mover)
}
