package com.quasarix.monimopay.presentation;

/**
 * Build configuration of the pay module.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.quasarix.monimopay.presentation";
  public static final String APPLICATION_ID = "net.ib.android.smcard";
  public static final String BUILD_TYPE = "release";
  public static final String QUASARIX_BUILD_TYPE = "release";
}
