/*
 * Declares a Badger implementation that parses an external badges content URI once, in a static
 * initializer that runs when the class is first initialized.
 */
package it.iol.shortcutbadger.impl;

import android.net.Uri;

public class YandexLauncherBadger implements it.iol.shortcutbadger.Badger {
    static {
        Uri.parse("content://com.yandex.launcher.badges_external");
    }
}
