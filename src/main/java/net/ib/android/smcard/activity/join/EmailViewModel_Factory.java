/*
 * Builds EmailViewModel instances from five injected providers. Every public member routes through
 * an integer selector that is reduced modulo a divisor derived from ConstantProvider.seed(), and
 * the remainder picks a switch case. dispatchInstance handles per-factory work that reads the
 * stored providers. dispatchStatic handles construction from explicit arguments. Callers pass
 * arguments positionally in the varargs array, so their order must match the casts inside each
 * case.
 */
package net.ib.android.smcard.activity.join;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import support.ConstantProvider;

import net.ib.android.smcard.refac.repository.SettingRepository;
import net.ib.android.smcard.refac.repository.WcmsRepository;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;
import net.ib.android.smcard.solution.fido.FidoManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmailViewModel_Factory implements Factory<EmailViewModel> {
  // Each provider is read with get() at build time, so whatever scoping the provider applies
  // decides whether instances are shared.
  public final Provider<Application> applicationProvider;

  public final Provider<FidoManager> fidoManagerProvider;

  public final Provider<SettingRepository> settingRepositoryProvider;

  public final Provider<WcmsRepository> wcmsRepositoryProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  // Stores the providers only; nothing is resolved until a view model is built.
  public EmailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FidoManager> fidoManagerProvider, Provider<SettingRepository> settingRepositoryProvider,
      Provider<WcmsRepository> wcmsRepositoryProvider, Provider<AdobeUITagger> uiTaggerProvider) {
    this.applicationProvider = applicationProvider;
    this.fidoManagerProvider = fidoManagerProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.wcmsRepositoryProvider = wcmsRepositoryProvider;
    this.uiTaggerProvider = uiTaggerProvider;
  }

  // Routes a selector to the matching instance member
  private Object dispatchInstance(int selector, Object... args) {
    EmailViewModel model;
    // The same seed-derived divisor is used across these dispatchers, so a selector only reaches
    // the intended case if the seed matches the one the constants were chosen for; any other
    // remainder returns null.
    switch (selector % (0x67230008 ^ ConstantProvider.seed())) {
      case 1:
        // Pulls one value from each provider in constructor order and hands them to newInstance,
        // which builds the view model through dispatchStatic.
        model = newInstance(applicationProvider.get(), fidoManagerProvider.get(), settingRepositoryProvider.get(), wcmsRepositoryProvider.get(), uiTaggerProvider.get());
      break;
      case 2225:
        model = get();
      break;
      default:
        return null;
    }
    return model;
  }

  // Routes a selector to the matching static member
  public static Object dispatchStatic(int selector, Object... args) {
    Object result;
    // Case 3 expects five providers and case 4 expects five concrete dependencies, each in the
    // order of the constructor they feed; a short array throws ArrayIndexOutOfBoundsException and
    // a wrong type throws ClassCastException.
    switch (selector % (0x67230008 ^ ConstantProvider.seed())) {
      case 3: {
        Provider<Application> applicationProvider = (Provider<Application>) args[0];
        Provider<FidoManager> fidoManagerProvider = (Provider<FidoManager>) args[1];
        Provider<SettingRepository> settingRepositoryProvider = (Provider<SettingRepository>) args[2];
        Provider<WcmsRepository> wcmsRepositoryProvider = (Provider<WcmsRepository>) args[3];
        Provider<AdobeUITagger> uiTaggerProvider = (Provider<AdobeUITagger>) args[4];
        result = new EmailViewModel_Factory(applicationProvider, fidoManagerProvider, settingRepositoryProvider, wcmsRepositoryProvider, uiTaggerProvider);
      break;
      }
      case 4: {
        Application application = (Application) args[0];
        FidoManager fidoManager = (FidoManager) args[1];
        SettingRepository settingRepository = (SettingRepository) args[2];
        WcmsRepository wcmsRepository = (WcmsRepository) args[3];
        AdobeUITagger uiTagger = (AdobeUITagger) args[4];
        result = new EmailViewModel(application, fidoManager, settingRepository, wcmsRepository, uiTagger);
      break;
      }
      default:
        return null;
    }
    return result;
  }

  @Override
  public EmailViewModel get() {
    // The cast result is null when the selector's remainder matches no case.
    return (EmailViewModel) dispatchInstance(842513);
  }

  public static EmailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FidoManager> fidoManagerProvider, Provider<SettingRepository> settingRepositoryProvider,
      Provider<WcmsRepository> wcmsRepositoryProvider, Provider<AdobeUITagger> uiTaggerProvider) {
    // Forwards the five providers in constructor order so the static dispatcher can wrap them in a
    // new factory.
    return (EmailViewModel_Factory) dispatchStatic(852089, applicationProvider, fidoManagerProvider, settingRepositoryProvider, wcmsRepositoryProvider, uiTaggerProvider);
  }

  public static EmailViewModel newInstance(Application application, FidoManager fidoManager,
      SettingRepository settingRepository, WcmsRepository wcmsRepository, AdobeUITagger uiTagger) {
    // Passes the concrete dependencies straight through, so no provider lookup happens on this
    // path.
    return (EmailViewModel) dispatchStatic(612740, application, fidoManager, settingRepository, wcmsRepository, uiTagger);
  }

  // Exposes the instance dispatcher so outside code can reach these cases by selector.
  public Object dispatch(int selector, Object... args) {
    return dispatchInstance(selector, args);
  }
}
