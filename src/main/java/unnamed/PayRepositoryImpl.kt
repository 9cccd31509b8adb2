package unnamed

import com.quasarix.monimopay.presentation.common.mover.PayMover

/**
 * The PayRepository (ActivityNavigator) that PayMoverModule.providePayRepository makes from the
 * PayMover; no class of this name is in the tree. The app graph (ApplicationComponent.AppComponentImpl)
 * binds the navigator to NavigatorImpl and never calls this provider. This one moves as NavigatorImpl
 * does, over its own PayDataStore: pay is not available there, so its pay moves stop as
 * NavigatorImpl.moveToPay does in that case.
 */
class PayRepositoryImpl(val mover: PayMover) : PayRepository by NavigatorImpl(PayDataStore())
