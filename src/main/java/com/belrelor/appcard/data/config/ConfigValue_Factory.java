/*
 * Creates ConfigValue objects from a Context that is taken from the provider each time get() runs,
 * using the ConfigValue constructor.
 */
package com.belrelor.appcard.data.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigValue_Factory implements Factory<ConfigValue> {
  private final Provider<Context> contextProvider;

  public ConfigValue_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigValue get() {
    return newInstance(contextProvider.get());
  }

  public static ConfigValue_Factory create(Provider<Context> contextProvider) {
    return new ConfigValue_Factory(contextProvider);
  }

  /**
   * No null check is needed here, because a constructor call cannot produce null.
   */
  public static ConfigValue newInstance(Context context) {
    return new ConfigValue(context);
  }
}
