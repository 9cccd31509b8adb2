/*
 * Dagger factory producing an ActivityNavigator from a PayMoverModule instance and a PayMover.
 * get() passes the stored module as-is and obtains the PayMover by dispatching on its provider
 * through CallDispatcher2. provideNavigator calls module.providePayRepository with the mover and
 * returns the dispatcher's result for that value, cast to ActivityNavigator. Errors propagate
 * unwrapped through rethrow.
 */
package unnamed;

import com.quasarix.monimopay.presentation.common.mover.PayMover;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayFlowFactory implements Factory<ActivityNavigator> {
	/**
	 * Supplied at construction and reused for every get(), unlike the mover, which is fetched each
	 * time.
	 */
	public final PayMoverModule module;
	
	public final Provider<PayMover> moverProvider;
	
	public PayFlowFactory(PayMoverModule module, Provider<PayMover> moverProvider) {
		this.module = module;
		this.moverProvider = moverProvider;
	}

	public static PayFlowFactory create(PayMoverModule module, Provider<PayMover> moverProvider) {
		return new PayFlowFactory(module, moverProvider);
	}

	public static ActivityNavigator provideNavigator(PayMoverModule module, PayMover mover) {
		try {
			ActivityNavigator value = module.providePayRepository(mover);
			// The provided value is passed through the call dispatcher before it is returned.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeSeed(1924028937, new byte[]{-51}, -915599250, false)) > 0 ? 1 : 0];
			// The value lands in slot 0 unless the parsed StringDecoder result is greater than 1.
			args[Integer.parseInt(StringDecoder.decodeKey(89235302, -1442400222, 924131033, new byte[]{-64}, false)) <= 1 ? 0 : 1] = value;
			Object returnValue = CallDispatcher2.dispatch(null, CallDispatcher2.FACTORY_CALL_ID, args);
			// The cast throws ClassCastException if the dispatcher yields a non-ActivityNavigator.
			return (ActivityNavigator) returnValue;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public ActivityNavigator get() {
		try {
			PayMoverModule payMoverModule = this.module;
			// The mover is fetched with the same StringDecoder-derived array sizing as the other
			// provider lookups.
			PayMover mover = (PayMover) CallDispatcher2.dispatch(this.moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeKey(89235302, -1442400222, 924131033, new byte[]{-64}, false)) <= 1 ? 0 : 1]);
			return provideNavigator(payMoverModule, mover);
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Lets checked exceptions escape unchanged; the declared RuntimeException is never actually
	 * returned.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
