/*
 * Reads the app's own version code from PackageManager on first use and caches it for later calls.
 */
package app.splitinstall;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppVersionProvider {
    public static final support.Logger logger = new support.Logger("PackageStateCache");
    public final Context context;
    public int versionCode = -1;

    public AppVersionProvider(Context context) {
        this.context = context;
    }

    /**
     * Synchronized, so concurrent callers share one lookup. -1 marks the value as not loaded.
     * After a NameNotFoundException the value stays -1, so this call returns -1 and the next call
     * tries again.
     */
    public final synchronized int getVersionCode() {
        if (this.versionCode == -1) {
            try {
                String packageName = this.context.getPackageName();
                this.versionCode = this.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                logger.logError("The current version of the app could not be retrieved");
            }
        }
        return this.versionCode;
    }
}
