/*
 * Dagger factory that builds a new AdobeUITagger from the Context provider each time get() is
 * called.
 */
package net.ib.android.smcard.solution.adobe;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawTypes"
})
public final class AdobeUITagger_Factory implements Factory<AdobeUITagger> {
  public final Provider<Context> contextProvider;

  public AdobeUITagger_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdobeUITagger get() {
    // The Context comes from whatever the graph binds for Context. This factory does not pick
    // which one.
    return newInstance(contextProvider.get());
  }

  public static AdobeUITagger_Factory create(Provider<Context> contextProvider) {
    return new AdobeUITagger_Factory(contextProvider);
  }

  public static AdobeUITagger newInstance(Context context) {
    return new AdobeUITagger(context);
  }
}
