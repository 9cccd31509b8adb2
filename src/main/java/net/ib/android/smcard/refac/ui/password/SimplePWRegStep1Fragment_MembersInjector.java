/*
 * Writes a LogRepository into a SimplePWRegStep1Fragment's logRepository field, with the work done
 * inside two selector switches. create, both injectMembers overloads and injectLogRepository each
 * pass a fixed integer to dispatchStatic or dispatchInject. Those methods reduce it by a divisor
 * computed at runtime and run the matching case or return null. The instance path takes a fresh
 * LogRepository from the held provider and hands it to the static field writer.
 */
package net.ib.android.smcard.refac.ui.password;

import dagger.MembersInjector;

import javax.inject.Provider;

import codec.ConstantProvider;

import net.ib.android.smcard.refac.repository.LogRepository;

public final class SimplePWRegStep1Fragment_MembersInjector implements MembersInjector {
  /**
   * Queried on each injection rather than at construction, so every fragment gets whatever the
   * provider returns at that moment.
   */
  public final Provider<LogRepository> logRepositoryProvider;

  public SimplePWRegStep1Fragment_MembersInjector(Provider<LogRepository> logRepositoryProvider) {
    this.logRepositoryProvider = logRepositoryProvider;
  }

  public static MembersInjector<SimplePWRegStep1Fragment> create(
      Provider<LogRepository> logRepositoryProvider) {
    return (MembersInjector) dispatchStatic(832941, logRepositoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    dispatchInject(205772, instance);
  }

  public void injectMembers(SimplePWRegStep1Fragment instance) {
    dispatchInject(449979, instance);
  }

  public static void injectLogRepository(SimplePWRegStep1Fragment instance,
      LogRepository logRepository) {
    dispatchStatic(660610, instance, logRepository);
  }

  // The selector, reduced by a runtime modulus, picks the branch to run.
  public static Object dispatchStatic(int selector, Object... args) {
    SimplePWRegStep1Fragment_MembersInjector injector = null;
    // The divisor comes from ConstantProvider.value() on every call, so the case a selector
    // reaches depends on that value; positive selectors keep the remainder non-negative.
    switch(selector % (0x67230008 ^ ConstantProvider.value())) {
      default:
        return null;
      case 3:
        Provider logRepositoryProvider = (Provider) args[0];
        injector = new SimplePWRegStep1Fragment_MembersInjector(logRepositoryProvider);
        break;
      case 4:
        ((SimplePWRegStep1Fragment) args[0]).logRepository = (LogRepository) args[1];
        break;
    }
    return injector;
  }

  private Object dispatchInject(int selector, Object... args) {
    switch(selector % (0x67230008 ^ ConstantProvider.value())) {
      default:
        return null;
      case 1:
        injectLogRepository((SimplePWRegStep1Fragment) args[0], logRepositoryProvider.get());
        break;
      case 4718:
        injectMembers((SimplePWRegStep1Fragment) args[0]);
        break;
    }
    return null;
  }

  public Object dispatch(int selector, Object... args) {
    return dispatchInject(selector, args);
  }
}
