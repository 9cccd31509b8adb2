/*
 * Creates the verify view model, whose only dependency is a UI tagger. get runs resolveModel,
 * whose case 1 takes a tagger from the stored provider and passes it to newInstance. newInstance
 * and create both go through the static construct, where case 3 builds a factory and case 4 builds
 * the view model from objects[0]. Selectors are reduced modulo 0x67230008 XOR
 * ConstantProvider.value(), and unmatched remainders return null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.verify;

import dagger.internal.Factory;

import javax.inject.Provider;

import shared.ConstantProvider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class QuasarixPayVerifyViewModel_Factory implements Factory {
  public final Provider<AdobeUITagger> uiTaggerProvider;

  public QuasarixPayVerifyViewModel_Factory(Provider<AdobeUITagger> uiTaggerProvider) {
    this.uiTaggerProvider = uiTaggerProvider;
  }

  @Override
  public Object get() {
    return resolveModel(117113);
  }

  public static QuasarixPayVerifyViewModel_Factory create(
      Provider<AdobeUITagger> uiTaggerProvider) {
    return (QuasarixPayVerifyViewModel_Factory)construct(239353, uiTaggerProvider);
  }

  private Object resolveModel(int i, Object... objects) {
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
       // The provider is queried on every call, and construct's case 4 always allocates, so each
       // call that reaches it yields a new view model.
       return newInstance(uiTaggerProvider.get());
      case 2225:
        return this.getViewModel();
    }
    return null;
  }

  public static Object construct(int i, Object... objects) {
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 3:
        return new QuasarixPayVerifyViewModel_Factory((Provider<AdobeUITagger>) objects[0]);
      case 4:
       return new QuasarixPayVerifyViewModel((AdobeUITagger)objects[0]);
    }
    return null;
  }

  public static QuasarixPayVerifyViewModel newInstance(AdobeUITagger uiTagger) {
    return (QuasarixPayVerifyViewModel)construct(210632, uiTagger);
  }

  public QuasarixPayVerifyViewModel getViewModel() {
    return (QuasarixPayVerifyViewModel)resolveModel(651033);
  }

  public Object dispatch(int i, Object... objects) {
    return resolveModel(i, objects);
  }
}
