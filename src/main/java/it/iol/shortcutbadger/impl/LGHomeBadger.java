/*
 * Declares a Badger implementation that is marked @Deprecated and has no members.
 */
package it.iol.shortcutbadger.impl;

@java.lang.Deprecated
public class LGHomeBadger implements it.iol.shortcutbadger.Badger {
}
