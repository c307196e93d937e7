/*
 * Declares a Badger implementation that adds no fields, constructors or methods of its own.
 */
package it.iol.shortcutbadger.impl;

public class AdwHomeBadger implements it.iol.shortcutbadger.Badger {
}
