/*
 * Declares another Badger implementation with no members beyond what the interface implies.
 */
package it.iol.shortcutbadger.impl;

public class ApexHomeBadger implements it.iol.shortcutbadger.Badger {
}
