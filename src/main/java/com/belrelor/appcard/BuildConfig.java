package com.belrelor.appcard;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.belrelor.appcard";
  public static final String BUILD_TYPE = "release";
  public static final boolean ENABLE_LOG = false;
}
