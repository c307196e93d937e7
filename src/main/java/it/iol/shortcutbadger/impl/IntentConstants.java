/*
 * Declares an interface that holds no constants and no methods.
 */
package it.iol.shortcutbadger.impl;

public interface IntentConstants {
}
