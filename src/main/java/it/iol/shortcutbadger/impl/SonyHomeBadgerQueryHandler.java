/*
 * Declares an AsyncQueryHandler subclass whose protected constructor passes a null content
 * resolver to its superclass.
 */
package it.iol.shortcutbadger.impl;

public class SonyHomeBadgerQueryHandler extends android.content.AsyncQueryHandler {
    protected SonyHomeBadgerQueryHandler() {
        super(null);
    }
}
