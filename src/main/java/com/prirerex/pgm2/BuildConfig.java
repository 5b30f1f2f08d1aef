package com.prirerex.pgm2;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.prirerex.pgm2";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "1.9.3";
  public static final String BASE_URL = "https://ws.vendor.example/";
  public static final String OPENID_URL = "https://sso.vendor.example/";
  public static final String PREFIX = "SSV_Prd/PG/";
}
