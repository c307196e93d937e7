/*
 * Declares a Badger implementation whose constructor parses a badge content-provider URI with
 * Uri.parse.
 */
package it.iol.shortcutbadger.impl;

import android.net.Uri;

public class AsusHomeBadger implements it.iol.shortcutbadger.Badger {
    public AsusHomeBadger() {
        Uri.parse("content://com.android.badge/");
    }
}
