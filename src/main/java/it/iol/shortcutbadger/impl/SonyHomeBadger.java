/*
 * Declares a Badger implementation whose constructor parses a badge resource-provider content URI
 * with Uri.parse.
 */
package it.iol.shortcutbadger.impl;

import android.net.Uri;

public class SonyHomeBadger implements it.iol.shortcutbadger.Badger {
    public SonyHomeBadger() {
        Uri.parse("content://com.sonymobile.home.resourceprovider/badge");
    }
}
