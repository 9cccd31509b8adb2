package com.quasarix.core_libs.v3;

public interface PackageEventReceiver_GeneratedInjector {
  /**
   * Implemented by the component; called from Hilt_PackageEventReceiver.inject to fill this
   * receiver's injected fields.
   */
  void injectPackageEventReceiver(PackageEventReceiver packageEventReceiver);
}
