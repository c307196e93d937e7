/*
 * Declares a Badger implementation whose constructor only reads the device SDK level into a local
 * variable.
 */
package it.iol.shortcutbadger.impl;

public class SamsungHomeBadger implements it.iol.shortcutbadger.Badger {
    public SamsungHomeBadger() {
        int i = android.os.Build.VERSION.SDK_INT;
    }
}
