/*
 * Declares an AsyncQueryHandler subclass whose protected constructor passes null as the content
 * resolver.
 */
package it.iol.shortcutbadger.impl;

public class AsusHomeBadgerQueryHandler extends android.content.AsyncQueryHandler {
    protected AsusHomeBadgerQueryHandler() {
        super(null);
    }
}
