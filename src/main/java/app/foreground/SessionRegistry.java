/*
 * Process-wide registry keeping two separate lists of ad sessions, one for every session and one
 * for the active ones, which callers fill and iterate directly.
 */
package app.foreground;

import adsession.AdSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * Registry of all ad sessions and of the active ones.
 */
public final class SessionRegistry {

    public static final SessionRegistry instance = new SessionRegistry();

    public final ArrayList<AdSession> allSessions    = new ArrayList<>();
    public final ArrayList<AdSession> activeSessions = new ArrayList<>();


    /**
     * Read-only live view, so later additions show up in it, but changing the list while iterating
     * the view throws ConcurrentModificationException.
     */
    public final Collection<AdSession> getActiveSessions() { return Collections.unmodifiableCollection(activeSessions); }

}
