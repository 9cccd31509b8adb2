/*
 * Builds SMSAuthNumInputViewModel instances from two providers. create and newInstance pass fixed
 * opcodes to handleStatic, whose branches either wrap the providers in a new factory or construct
 * the view model. get and getViewModel go through the instance handle, whose branch pulls values
 * from both providers and calls newInstance. Each branch is selected by the opcode's remainder
 * modulo a runtime key, and unmatched remainders give null.
 */
package net.ib.android.smcard.refac.ui.verification.smsauthnuminput;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import base.ConstantProvider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class SMSAuthNumInputViewModel_Factory implements Factory {
  /**
   * Read on every construction, so each view model receives the provider's current value.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  public SMSAuthNumInputViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    this.applicationProvider = applicationProvider;
    this.uiTaggerProvider = uiTaggerProvider;
  }

  public static SMSAuthNumInputViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<AdobeUITagger> uiTaggerProvider) {
    Object result = handleStatic(277649, applicationProvider, uiTaggerProvider);
    // A null from an unmatched remainder passes through the cast unchanged.
    return (SMSAuthNumInputViewModel_Factory) result;
  }

  public static SMSAuthNumInputViewModel newInstance(Application application,
      AdobeUITagger uiTagger) {
    Object result = handleStatic(746776, application, uiTagger);
    return (SMSAuthNumInputViewModel) result;
  }

  private Object handle(int opcode, Object... args) {
    int reducedOpcode = opcode % (0x67230008 ^ ConstantProvider.getConstant());
    switch (reducedOpcode) {
      case 1:

        // Calls get() on both providers first, so each pass yields a separate view model built
        // from fresh values.
        Object created = newInstance(applicationProvider.get(), uiTaggerProvider.get());
        return created;
      case 2225:

        // getViewModel calls handle again with another opcode, so this branch's result depends on
        // how that opcode reduces.
        Object typed = getViewModel();
        return typed;
      default:
        break;
    }
    return null;
  }

  public Object dispatch(int opcode, Object... args) {
    return handle(opcode, args);
  }

  // Static opcodes are reduced modulo a runtime key.
  public static Object handleStatic(int opcode, Object... args) {
    // Remainder 3 builds a factory and 4 a view model; any other value returns null.
    int reducedOpcode = opcode % (0x67230008 ^ ConstantProvider.getConstant());
    switch (reducedOpcode) {
      case 3:

        // Unchecked generic casts: a provider passed in the wrong position fails only when its
        // value is first used.
        Provider<Application> appProvider = (Provider<Application>) args[0];
        Provider<AdobeUITagger> taggerProvider = (Provider<AdobeUITagger>) args[1];
        SMSAuthNumInputViewModel_Factory factory = new SMSAuthNumInputViewModel_Factory(appProvider,
            taggerProvider);
        return factory;
      case 4:

        Application application = (Application) args[0];
        AdobeUITagger tagger = (AdobeUITagger) args[1];
        SMSAuthNumInputViewModel viewModel = new SMSAuthNumInputViewModel(application,
            tagger);
        return viewModel;
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    // Returns an untyped object; getViewModel is the typed counterpart.
    Object result = handle(327741);
    return result;
  }

  public SMSAuthNumInputViewModel getViewModel() {
    // The cast fails only if the branch returns something other than SMSAuthNumInputViewModel; a
    // null result stays null.
    Object result = handle(631885);
    return (SMSAuthNumInputViewModel) result;
  }
}
