/*
 * Sets the single LogRepository field of a BaseWebViewFragment from one Provider. The create
 * method, both injectMembers overloads and injectLogRepository each pass a fixed id to handle or
 * handleStatic. The instance-path case reads the provider and calls injectLogRepository. That
 * method goes back through handleStatic to assign os[1] onto the fragment in os[0]. Unmatched ids
 * return null.
 */
package net.ib.android.smcard.web.smartweb.ui;

import app.DispatchKey;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ib.android.smcard.refac.repository.LogRepository;

public final class BaseWebViewFragment_MembersInjector implements MembersInjector {
    public final Provider<LogRepository> logRepositoryProvider;

    public BaseWebViewFragment_MembersInjector(Provider<LogRepository> logRepositoryProvider) {
        this.logRepositoryProvider = logRepositoryProvider;
    }

    public static MembersInjector<BaseWebViewFragment> create(Provider<LogRepository> logRepositoryProvider) {
        return (MembersInjector) handleStatic(28725, logRepositoryProvider);
    }

    // Routes a call id to its body; the modulus comes from DispatchKey.
    private Object handle(int i, Object... os) {
        switch (i % (0x67230008 ^ DispatchKey.current())) {
            case 1:
                // provider.get() runs before the field write, so a provider that throws leaves
                // logRepository untouched.
                injectLogRepository((BaseWebViewFragment) os[0], logRepositoryProvider.get());
                break;
            case 4718:
                injectMembers((BaseWebViewFragment) (Object) os[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    public static void injectLogRepository(BaseWebViewFragment instance, LogRepository logRepository) {
        handleStatic(517000, instance, logRepository);
    }

    public static Object handleStatic(int i, Object... os) {
        // Only the construction case replaces this null; the field-write case also returns null.
        BaseWebViewFragment_MembersInjector injector = null;
        switch (i % (0x67230008 ^ DispatchKey.current())) {
            case 3:
                {
                    Provider provider = (Provider) os[0];
                    injector = new BaseWebViewFragment_MembersInjector(provider);
                    break;
                }
            case 4:
                ((BaseWebViewFragment) os[0]).logRepository = (LogRepository) os[1];
                break;
            default:
                return null;
        }
        return injector;
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    @Override
    public void injectMembers(Object instance) {
        handle(942970, instance);
    }

    public void injectMembers(BaseWebViewFragment instance) {
        handle(469127, instance);
    }
}
