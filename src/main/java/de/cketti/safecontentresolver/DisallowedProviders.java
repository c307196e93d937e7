/*
 * Collects the authorities of the content providers that this app's own package declares, leaving
 * out providers that opt out through a boolean meta-data flag. getDisallowedAuthorities asks the
 * package manager for this package's providers together with their meta-data. It skips each
 * provider whose flag is true and splits the authority of every other provider on semicolons. The
 * set is rebuilt on each call.
 */
package de.cketti.safecontentresolver;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class DisallowedProviders {
    private static final String META_DATA_ALLOW_INTERNAL_ACCESS = "de.cketti.safecontentresolver.ALLOW_INTERNAL_ACCESS";

    public final Context context;
    public Set<String> authorities;


    public DisallowedProviders(Context context) {
        this.context = context;
    }

    public final Set<String> getDisallowedAuthorities() {
        ProviderInfo[] providerInfos = getDeclaredProviders(context);

        // The capacity allows one entry per provider; providers that declare several authorities
        // can grow the set beyond that.
        int initialCapacity = providerInfos.length;
        Set<String> authorities = new HashSet<>(initialCapacity);
        for (ProviderInfo providerInfo : providerInfos) {
            // A declared authority such as "a;b" adds both a and b, and a repeated authority is
            // stored once.
            if (!isInternalAccessAllowed(providerInfo)) {
                //noinspection ConstantConditions
                Collections.addAll(authorities, providerInfo.authority.split(";"));
            }
        }

        return authorities;
    }

    private static ProviderInfo[] getDeclaredProviders(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA | PackageManager.GET_PROVIDERS);
            //noinspection ConstantConditions
            if (packageInfo.providers == null) {
                // A package that declares no providers reports a null array, so an empty array is
                // returned instead and the loop has nothing to do.
                return new ProviderInfo[0];
            }

            return packageInfo.providers;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked NameNotFoundException is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    private static boolean isInternalAccessAllowed(ProviderInfo info) {
        // Missing meta-data, or a flag that is absent or false, both mean the provider is
        // disallowed.
        return info.metaData != null && info.metaData.getBoolean(META_DATA_ALLOW_INTERNAL_ACCESS, false);
    }
}
