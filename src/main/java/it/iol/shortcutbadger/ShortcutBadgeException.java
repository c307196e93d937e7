/*
 * Declares a checked exception that carries only a message; BroadcastHelper throws it when an
 * intent resolves to no receivers.
 */
package it.iol.shortcutbadger;

public class ShortcutBadgeException extends java.lang.Exception {
    public ShortcutBadgeException(java.lang.String msg) {
        super(msg);
    }
}
