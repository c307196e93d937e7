package app;

/**
 * The app's build constants that the services screens send with their requests; the values are
 * those of the manifest (android:versionCode, android:versionName).
 */
public final class BuildConfig {
  public static final int VERSION_CODE = 1530251;
  public static final String VERSION_NAME = "2.6.5";
}
