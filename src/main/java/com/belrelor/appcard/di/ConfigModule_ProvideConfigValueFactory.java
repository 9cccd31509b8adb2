/*
 * Obtains ConfigValue from ConfigModule's provideConfigValue method rather than from the
 * ConfigValue constructor, reading the Context from its provider on each get().
 */
package com.belrelor.appcard.di;

import android.content.Context;

import com.belrelor.appcard.data.config.ConfigValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideConfigValueFactory implements Factory<ConfigValue> {
  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideConfigValueFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigValue get() {
    return provideConfigValue(contextProvider.get());
  }

  public static ConfigModule_ProvideConfigValueFactory create(Provider<Context> contextProvider) {
    return new ConfigModule_ProvideConfigValueFactory(contextProvider);
  }

  public static ConfigValue provideConfigValue(Context context) {
    // checkNotNullFromProvides makes a null return from the module method throw at this point.
    // Without it, null would reach every class that receives ConfigValue.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideConfigValue(context));
  }
}
