/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served
 * whole by Maven Central. Only the members this app calls. No ad server is reached: every load
 * reports "no fill" to its listener, so the callers take their fallback (autopromo) path.
 */
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    float getAspectRatio();

    Drawable getMainImage();
}
