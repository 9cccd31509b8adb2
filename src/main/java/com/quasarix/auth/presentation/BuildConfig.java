package com.quasarix.auth.presentation;

/**
 * Build configuration of the auth module: the production flavour, release build.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.quasarix.auth.presentation";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
}
