/*
 * Builds the registration screen's ViewModel from ten dependency providers for Dagger. The factory
 * holds one provider per constructor argument; get() asks each provider for a value and hands all
 * ten to newInstance, which is the only place the constructor is called. Because create() only
 * stores the providers, no dependency is resolved until get() runs, and each get() call resolves
 * them again.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.viewmodel;

import android.app.Application;

import androidx.navigation.NavHostController;

import com.belrelor.appcard.AppCardManager;
import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.usecase.MainUseCase;
import com.belrelor.appcard.domain.usecase.PaymentUseCase;
import com.belrelor.appcard.domain.usecase.RegistrationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.ib.android.smcard.refac.repository.SignUpRepository;
import net.ib.android.smcard.refac.ui.monimopay.register.manager.QuasarixPayRegistrationManager;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;

/**
 * Implements Dagger's Factory so the graph can ask for a QuasarixPayRegisterViewModel on demand;
 * the type argument must stay in step with what newInstance returns.
 */
public final class QuasarixPayRegisterViewModel_Factory implements Factory<QuasarixPayRegisterViewModel> {
  /**
   * One provider field per constructor parameter, in the same order the constructor takes them;
   * adding or removing a ViewModel dependency means changing the fields, both constructors'
   * parameter lists and both call sites together.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<NavHostController> navControllerProvider;

  public final Provider<SignUpRepository> signUpRepositoryProvider;

  public final Provider<PaymentUseCase> paymentUseCaseProvider;

  public final Provider<RegistrationUseCase> registrationUseCaseProvider;

  public final Provider<MainUseCase> mainUseCaseProvider;

  public final Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider;

  public final Provider<AppCardManager> appCardManagerProvider;

  public final Provider<ConfigValue> configValueProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory never forces any
   * dependency to be created.
   */
  public QuasarixPayRegisterViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NavHostController> navControllerProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<MainUseCase> mainUseCaseProvider,
      Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider,
      Provider<AppCardManager> appCardManagerProvider, Provider<ConfigValue> configValueProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    this.applicationProvider = applicationProvider;
    this.navControllerProvider = navControllerProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.quasarixPayRegistrationManagerProvider = quasarixPayRegistrationManagerProvider;
    this.appCardManagerProvider = appCardManagerProvider;
    this.configValueProvider = configValueProvider;
    this.uiTaggerProvider = uiTaggerProvider;
  }

  @Override
  public QuasarixPayRegisterViewModel get() {
    // Each provider is read here in constructor-argument order; whether a call returns a new
    // object or a shared one is decided by that provider's own binding, not by this factory.
    return newInstance(applicationProvider.get(), navControllerProvider.get(), signUpRepositoryProvider.get(), paymentUseCaseProvider.get(), registrationUseCaseProvider.get(), mainUseCaseProvider.get(), quasarixPayRegistrationManagerProvider.get(), appCardManagerProvider.get(), configValueProvider.get(), uiTaggerProvider.get());
  }

  /**
   * Static entry point used to obtain a factory; it adds nothing beyond the constructor, so both
   * must take the same ten providers in the same order.
   */
  public static QuasarixPayRegisterViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<NavHostController> navControllerProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<MainUseCase> mainUseCaseProvider,
      Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider,
      Provider<AppCardManager> appCardManagerProvider, Provider<ConfigValue> configValueProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    return new QuasarixPayRegisterViewModel_Factory(applicationProvider, navControllerProvider, signUpRepositoryProvider, paymentUseCaseProvider, registrationUseCaseProvider, mainUseCaseProvider, quasarixPayRegistrationManagerProvider, appCardManagerProvider, configValueProvider, uiTaggerProvider);
  }

  /**
   * Takes already-resolved values rather than providers, which lets callers build the ViewModel
   * without going through the provider fields.
   */
  public static QuasarixPayRegisterViewModel newInstance(Application application,
      NavHostController navController, SignUpRepository signUpRepository,
      PaymentUseCase paymentUseCase, RegistrationUseCase registrationUseCase,
      MainUseCase mainUseCase, QuasarixPayRegistrationManager quasarixPayRegistrationManager,
      AppCardManager appCardManager, ConfigValue configValue, AdobeUITagger uiTagger) {
    // The argument order here must match the ViewModel constructor exactly; several parameters
    // differ only in type, so a swap would fail to compile rather than pass silently.
    return new QuasarixPayRegisterViewModel(application, navController, signUpRepository, paymentUseCase, registrationUseCase, mainUseCase, quasarixPayRegistrationManager, appCardManager, configValue, uiTagger);
  }
}
