/*
 * Thin wrapper over android.util.Log that shortens tags on older releases. It sends each error and
 * warning call through a shared minimum level before logging.
 */
package app.dispatch;

import android.os.Build;
import android.util.Log;

public final class LogUtil {
    /**
     * Messages at or above this level print whatever the per-tag setting is. With the default
     * DEBUG, errors and warnings always pass.
     */
    public static int logLevel = Log.DEBUG;

    // API 25 及以下，日志标签最多 23 个字符
    public static String truncateTag(String tag) {
        // For example, a 30-character tag keeps its first 23 characters, and newer releases leave
        // it whole.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void error(String tag, String msg) {
        tag = truncateTag(tag);
        if (isLoggable(Log.ERROR, tag))
            Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        tag = truncateTag(tag);
        if (isLoggable(Log.ERROR, tag))
            Log.e(tag, msg, throwable);
    }

    public static boolean isDebugLoggable(String tag) {
        return isLoggable(Log.DEBUG, truncateTag(tag));
    }

    public static boolean isLoggable(int level, String tag) {
        // Either check is enough, so raising logLevel cannot silence a tag that the platform's
        // per-tag setting enables.
        return logLevel <= level || Log.isLoggable(tag, level);
    }

    public static void warn(String tag, String msg) {
        tag = truncateTag(tag);
        if (isLoggable(Log.WARN, tag))
            Log.w(tag, msg);
    }

    public static void warn(String tag, String msg, Throwable throwable) {
        tag = truncateTag(tag);
        if (isLoggable(Log.WARN, tag))
            Log.w(tag, msg, throwable);
    }
}
