package com.veldemex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.veldemex";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.2.1";
  public static final int VERSION_CODE = 11;
  public static final String BASE_URL = "http://127.0.0.1:8585/api/";
}
