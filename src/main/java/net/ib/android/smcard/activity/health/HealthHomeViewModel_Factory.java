/*
 * Dagger factory for HealthHomeViewModel that keeps three providers and builds the view model from
 * their values. Every public method routes through one of two switches: staticDispatch, used by
 * create and newInstance, and instanceDispatch, used by get, getViewModel and dispatch. Each
 * switch reduces the incoming code modulo a value derived from ConstantProvider.value() and
 * branches on the remainder. A remainder a switch does not handle returns null.
 */
package net.ib.android.smcard.activity.health;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import kh.ConstantProvider;

import net.ib.android.smcard.refac.repository.NotificationRepository;
import net.ib.android.smcard.refac.repository.WcmsRepository;

public final class HealthHomeViewModel_Factory implements Factory {
  public final Provider<Application> applicationProvider;

  public final Provider<NotificationRepository> notificationRepositoryProvider;

  public final Provider<WcmsRepository> wcmsRepositoryProvider;

  public HealthHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<WcmsRepository> wcmsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.wcmsRepositoryProvider = wcmsRepositoryProvider;
  }

  // Static operations selected by an obfuscated operation code
  public static Object staticDispatch(int code, Object... args) {
    Object result;
    // args are cast unchecked by position, so callers must pass the three providers, or the three
    // dependencies, in constructor order; a wrong type throws ClassCastException.
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 3: {
        Provider applicationProvider = (Provider) args[0];
        Provider notificationRepositoryProvider = (Provider) args[1];
        Provider wcmsRepositoryProvider = (Provider) args[2];
        result = new HealthHomeViewModel_Factory(applicationProvider, notificationRepositoryProvider,
            wcmsRepositoryProvider);
        break;
      }
      case 4: {
        Application application = (Application) args[0];
        NotificationRepository notificationRepository = (NotificationRepository) args[1];
        WcmsRepository wcmsRepository = (WcmsRepository) args[2];
        result = new HealthHomeViewModel(application, notificationRepository, wcmsRepository);
        break;
      }
      default:
        return null;
    }
    return result;
  }

  // Instance operations selected by an obfuscated operation code
  private Object instanceDispatch(int code, Object... args) {
    HealthHomeViewModel model;
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        // Draws one value from each provider on every call and hands them to newInstance, which
        // goes back through staticDispatch.
        model = newInstance(applicationProvider.get(), notificationRepositoryProvider.get(),
            wcmsRepositoryProvider.get());
        break;
      case 2225:
        model = getViewModel();
        break;
      default:
        return null;
    }
    return model;
  }

  public static HealthHomeViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<WcmsRepository> wcmsRepositoryProvider) {
    // The cast succeeds only if the code's remainder reaches the branch that constructs a factory;
    // an unhandled remainder gives null instead.
    return (HealthHomeViewModel_Factory) staticDispatch(191483, applicationProvider, notificationRepositoryProvider,
        wcmsRepositoryProvider);
  }

  public static HealthHomeViewModel newInstance(Application application,
      NotificationRepository notificationRepository, WcmsRepository wcmsRepository) {
    return (HealthHomeViewModel) staticDispatch(76596, application, notificationRepository, wcmsRepository);
  }

  public Object dispatch(int code, Object... args) {
    return instanceDispatch(code, args);
  }

  @Override
  public Object get() {
    // Dagger calls get() when it needs a HealthHomeViewModel; the result is returned as Object and
    // is null if the code's remainder matches no branch.
    return instanceDispatch(739423);
  }

  public HealthHomeViewModel getViewModel() {
    return (HealthHomeViewModel) instanceDispatch(191481);
  }
}
