/*
 * Builds an OkHttpClient from four providers: get resolves the logging, request, response and
 * SDK-initializer dependencies through CallDispatcher.dispatch, then passes them to
 * provideOkHttpClient. That method asks AuthHttpModule.INSTANCE for the client and hands it,
 * inside a one-slot argument array, to a second dispatch whose result is what gets returned. Each
 * get call repeats the whole chain, and the factory keeps no result between calls.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public final Provider<E2eRequestInterceptor> e2eRequestInterceptorProvider;

    public final Provider<E2EResponseInterceptor> responseInterceptorProvider;

    public final Provider<SdkInitializer> sdkInitializerProvider;

    public OkHttpClientFactory(Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
                               Provider<E2eRequestInterceptor> e2eRequestInterceptorProvider,
                               Provider<E2EResponseInterceptor> responseInterceptorProvider,
                               Provider<SdkInitializer> sdkInitializerProvider) {
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.e2eRequestInterceptorProvider = e2eRequestInterceptorProvider;
        this.responseInterceptorProvider = responseInterceptorProvider;
        this.sdkInitializerProvider = sdkInitializerProvider;
    }

    @Override
    public OkHttpClient get() {
        // The four providers are resolved in field order before any client is built, so a failure
        // in a later provider leaves the earlier ones already fetched; each array length is 1 only
        // when the parsed number is greater than 1.
        try {
            // Each provider is resolved through the dispatcher; the decoded values size the argument array.
            HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) CallDispatcher.dispatch(
                    loggingInterceptorProvider, CallDispatcher.PROVIDER_GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysFirst(-803028500, 1185352437,
                    -1955190121, new byte[]{62}, false)) > 1 ? 1 : 0]);
            E2eRequestInterceptor e2eRequestInterceptor = (E2eRequestInterceptor) CallDispatcher.dispatch(
                    e2eRequestInterceptorProvider, CallDispatcher.PROVIDER_GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysFirst(-803028500, 1185352437,
                    -1955190121, new byte[]{62}, false)) > 1 ? 1 : 0]);
            E2EResponseInterceptor responseInterceptor = (E2EResponseInterceptor) CallDispatcher.dispatch(
                    responseInterceptorProvider, CallDispatcher.PROVIDER_GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysFirst(-803028500, 1185352437,
                    -1955190121, new byte[]{62}, false)) > 1 ? 1 : 0]);
            // The <= 1 ? 0 : 1 form gives the same length as the > 1 ? 1 : 0 form above for any
            // parsed number.
            SdkInitializer sdkInitializer = (SdkInitializer) CallDispatcher.dispatch(
                    sdkInitializerProvider, CallDispatcher.PROVIDER_GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysFirst(-803028500, 1185352437,
                    -1955190121, new byte[]{62}, false)) <= 1 ? 0 : 1]);
            return provideOkHttpClient(loggingInterceptor, e2eRequestInterceptor, responseInterceptor, sdkInitializer);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static OkHttpClientFactory create(
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider<E2eRequestInterceptor> e2eRequestInterceptorProvider,
            Provider<E2EResponseInterceptor> responseInterceptorProvider,
            Provider<SdkInitializer> sdkInitializerProvider) {
        // Returns a new factory on each call, so no state is shared between factories.
        return new OkHttpClientFactory(loggingInterceptorProvider, e2eRequestInterceptorProvider, responseInterceptorProvider, sdkInitializerProvider);
    }

    public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
                                                   E2eRequestInterceptor e2eRequestInterceptor,
                                                   E2EResponseInterceptor responseInterceptor,
                                                   SdkInitializer sdkInitializer) {
        try {
            // The client from provideAuthHttpClient is not returned directly; it goes through the
            // dispatch below, and that call's result is what callers receive.
            OkHttpClient client = AuthHttpModule.INSTANCE
                    .provideAuthHttpClient(loggingInterceptor, e2eRequestInterceptor, responseInterceptor, sdkInitializer);
            int callId = CallDispatcher.FACTORY_CALL_ID;
            // The decoded values give the argument array's size and the slot of the provided client.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1857837344, new byte[]{63},
                    420632414, 897181150, 401865126, false)) > 0 ? 1 : 0];
            // The length test uses > 0 while this index test uses <= 1, so the write succeeds only
            // when the first parsed number is positive and the second is at most 1, giving length
            // 1 and index 0; a length of 0 or an index of 1 throws ArrayIndexOutOfBoundsException,
            // passed on by rethrow.
            args[Integer.parseInt(StringDecoder.decodeThreeKeysFirst(-803028500, 1185352437, -1955190121,
                    new byte[]{62}, false)) <= 1 ? 0 : 1] = client;
            // The receiver passed is null and the only argument is the client; the result is cast
            // to OkHttpClient, so an object of any other type throws ClassCastException.
            return (OkHttpClient) CallDispatcher.dispatch(null, callId, args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
