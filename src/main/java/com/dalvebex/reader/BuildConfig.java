package com.dalvebex.reader;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dalvebex.reader";
  public static final String BUILD_TYPE = "release";
  public static final String TARGET_NAME = "scard";
  public static final String VERSION_NAME = "scard_v0.0.0p1";
  public static final String VERSION_CODE = "0001";
  public static final String LICENSE_KEY = "";
  public static final float SPECULAR_SCALE = 1f;
  public static final int SAVE_RECENT_FRAMES = 0;
  public static final boolean CLEAR_CACHE = false;
  public static final boolean IS_DEBUG = false;
  public static final boolean DATA_UPLOAD = false;
  public static final boolean TEST_UPLOAD = false;
  public static final boolean USE_PPMSG = false;
  public static final boolean USE_CROP_MARGIN_FRAME = false;
  public static final boolean JBBANK_REQUIREMENTS = false;
  public static final boolean HANASTOCK_REQUIREMENTS = false;
  public static final boolean BITHUMB_REQUIREMENTS = false;
  public static final String UPLOAD_URL = "https://upload.example/";
}
