/*
 * Declares a Badger implementation that adds no fields, constructors or methods.
 */
package it.iol.shortcutbadger.impl;

public class EverythingMeHomeBadger implements it.iol.shortcutbadger.Badger {
}
