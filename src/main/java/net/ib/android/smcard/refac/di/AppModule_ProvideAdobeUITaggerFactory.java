/*
 * Supplies the UI tagger to Dagger by giving the Context from its provider to the app module's
 * provide method. create() wires the module and provider, and get() resolves the Context and
 * delegates to the static helper, which rejects a null result.
 */
package net.ib.android.smcard.refac.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class AppModule_ProvideAdobeUITaggerFactory implements Factory<AdobeUITagger> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideAdobeUITaggerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdobeUITagger get() {
    // Each call fetches the Context anew and reruns the module method, because this factory keeps
    // no instance between calls.
    return provideAdobeUITagger(module, contextProvider.get());
  }

  public static AppModule_ProvideAdobeUITaggerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAdobeUITaggerFactory(module, contextProvider);
  }

  public static AdobeUITagger provideAdobeUITagger(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdobeUITagger(context));
  }
}
