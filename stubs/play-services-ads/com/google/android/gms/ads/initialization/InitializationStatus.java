/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served
 * whole by Maven Central. Only the members this app calls: the SDK's initialization status, which
 * the app only receives (no adapter is started by this stand-in).
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
