/*
 * Declares a Badger implementation that has no members of its own.
 */
package it.iol.shortcutbadger.impl;

public class HuaweiHomeBadger implements it.iol.shortcutbadger.Badger {
}
