package it.iol.shortcutbadger.util;

/**
 * Holds no members, so there is nothing to instantiate or configure.
 */
public class CloseHelper {
}
