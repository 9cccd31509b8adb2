/*
 * Dagger factory that produces a SecureKeypadController from the Application. get asks
 * applicationProvider for the Application, and provideAnalytics creates the controller with
 * AppModule2 and returns whatever a static dispatch gives back for it. Each get call repeats the
 * provider request and the creation.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationConfigFactory implements Factory<SecureKeypadController> {
    public final Provider<Application> applicationProvider;

    public ApplicationConfigFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static SecureKeypadController provideAnalytics(Application application) {
        try {
            SecureKeypadController controller = AppModule2.INSTANCE.provideAnalytics(application);
            // The created controller is passed as the argument of a STATIC_CALL_ID dispatch with a
            // null target, and its cast result is returned.
            int callId = CallDispatcher2.STATIC_CALL_ID;
            // Array size and slot are picked by comparing parsed StringDecoder results with small
            // thresholds.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeC(223533673, new byte[]{(byte) 233}, -1657009658, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeD(1932827086, 1693834634, new byte[]{(byte) 245}, 227413234, false)) <= 1 ? 0 : 1] = controller;
            return (SecureKeypadController) CallDispatcher2.dispatch(null, callId, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ApplicationConfigFactory create(Provider<Application> applicationProvider) {
        return new ApplicationConfigFactory(applicationProvider);
    }

    @Override // javax.inject.Provider
    public SecureKeypadController get() {
        try {
            // applicationProvider is queried through a PROVIDER_CALL_ID dispatch, and the result
            // is cast to Application before provideAnalytics runs.
            return provideAnalytics((Application) CallDispatcher2.dispatch(this.applicationProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeD(1932827086, 1693834634, new byte[]{(byte) 245}, 227413234, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
