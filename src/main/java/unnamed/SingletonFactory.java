/*
 * Supplies a QuaviFenController2 by asking AppModule2.INSTANCE.provideClock for one and passing it
 * through CallDispatcher.dispatch. create always hands back the one shared factory held by
 * InstanceHolder, while get and createInstance repeat the work on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<QuaviFenController2> {
    @Override
    public QuaviFenController2 get() {
        return createInstance();
    }

    public static QuaviFenController2 createInstance() {
        try {
            QuaviFenController2 controller = AppModule2.INSTANCE.provideClock();
            int callId = CallDispatcher.FACTORY_CALL_ID;
            // The decoded values give the argument array's size and the slot of the provided value.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(-996144265, new byte[]{-7},
                    414248474, false)) > 0 ? 1 : 0];
            // The write succeeds only when the length test above gives 1 and this index test gives
            // 0; otherwise ArrayIndexOutOfBoundsException is passed on by rethrow.
            args[Integer.parseInt(StringDecoder.decodeThreeKeysFirst(1889731664, 887104889, -209227152,
                    new byte[]{-63}, false)) <= 1 ? 0 : 1] = controller;
            return (QuaviFenController2) CallDispatcher.dispatch(null, callId, args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static SingletonFactory create() {
        return SingletonFactory.InstanceHolder.INSTANCE;
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class InstanceHolder {
        /**
         * The JVM initializes this holder class once, on first access from create, so every create
         * call returns this same object.
         */
        public static final SingletonFactory INSTANCE = new SingletonFactory();

        private InstanceHolder() {
        }
    }
}
