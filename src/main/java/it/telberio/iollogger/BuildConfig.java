package it.telberio.iollogger;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "it.telberio.iollogger";
  public static final String BUILD_TYPE = "archive";
  public static final String VERSION_NAME = "1.0.0-alpha01";
}
