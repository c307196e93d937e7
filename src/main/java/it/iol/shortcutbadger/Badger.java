/*
 * Declares Badger, an interface with no methods that the badger classes in the impl package
 * implement.
 */
package it.iol.shortcutbadger;

public interface Badger {
}
