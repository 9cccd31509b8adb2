/*
 * Builds PhoneAuthInfoViewModel instances from two providers. create and newInstance pass fixed
 * opcodes to handleStatic, whose branches either wrap the providers in a new factory or construct
 * the view model. get and getViewModel go through the instance handle, whose branch pulls values
 * from both providers and calls newInstance. Each branch is chosen by the opcode's remainder
 * modulo a runtime key, and unmatched remainders give null.
 */
package net.ib.android.smcard.refac.ui.verification.phoneauthinfo;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import base.ConstantProvider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class PhoneAuthInfoViewModel_Factory implements Factory {
  /**
   * Queried on each construction, so every view model gets whatever the provider returns at that
   * moment.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  public PhoneAuthInfoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    this.applicationProvider = applicationProvider;
    this.uiTaggerProvider = uiTaggerProvider;
  }

  public static PhoneAuthInfoViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<AdobeUITagger> uiTaggerProvider) {
    // A null from an unmatched remainder passes through the cast as null.
    Object result = handleStatic(832941, applicationProvider, uiTaggerProvider);
    return (PhoneAuthInfoViewModel_Factory) result;
  }

  public static PhoneAuthInfoViewModel newInstance(Application application,
      AdobeUITagger uiTagger) {
    Object result = handleStatic(756350, application, uiTagger);
    return (PhoneAuthInfoViewModel) result;
  }

  // Static opcodes are reduced modulo a runtime key.
  public static Object handleStatic(int opcode, Object... args) {
    // Remainder 3 builds a factory and 4 a view model; anything else returns null.
    int reducedOpcode = opcode % (0x67230008 ^ ConstantProvider.getConstant());
    switch (reducedOpcode) {
      case 3:

        // These generic casts are unchecked, so a provider in the wrong position surfaces only
        // when its value is later used.
        Provider<Application> appProvider = (Provider<Application>) args[0];
        Provider<AdobeUITagger> taggerProvider = (Provider<AdobeUITagger>) args[1];
        PhoneAuthInfoViewModel_Factory factory = new PhoneAuthInfoViewModel_Factory(appProvider,
            taggerProvider);
        return factory;
      case 4:

        Application application = (Application) args[0];
        AdobeUITagger tagger = (AdobeUITagger) args[1];
        PhoneAuthInfoViewModel viewModel = new PhoneAuthInfoViewModel(application,
            tagger);
        return viewModel;
      default:
        return null;
    }
  }

  private Object handle(int opcode, Object... args) {
    int reducedOpcode = opcode % (0x67230008 ^ ConstantProvider.getConstant());
    switch (reducedOpcode) {
      case 1:

        // Calls get() on both providers first, so each pass builds a separate view model from
        // fresh values.
        Object created = newInstance(applicationProvider.get(), uiTaggerProvider.get());
        return created;
      case 2225:

        // getViewModel re-enters handle with its own opcode, so what this branch returns depends
        // on how that opcode reduces.
        Object typed = getViewModel();
        return typed;
      default:
        return null;
    }
  }

  public Object dispatch(int opcode, Object... args) {
    return handle(opcode, args);
  }

  @Override
  public Object get() {
    // Returns an untyped object; getViewModel casts it to the view-model type.
    Object result = handle(691553);
    return result;
  }

  public PhoneAuthInfoViewModel getViewModel() {
    Object result = handle(325517);
    return (PhoneAuthInfoViewModel) result;
  }
}
