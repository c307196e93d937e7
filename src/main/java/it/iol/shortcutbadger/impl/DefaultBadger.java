/*
 * Declares the default Badger implementation, which has no members of its own.
 */
package it.iol.shortcutbadger.impl;

public class DefaultBadger implements it.iol.shortcutbadger.Badger {
}
