package com.quasarix.core_libs.fido;

/**
 * The generated component implements this; inject() casts generatedComponent() to it.
 */
public interface FidoActivity_GeneratedInjector {
  void injectFidoActivity(FidoActivity fidoActivity);
}
