/*
 * Wraps a jakarta.mail session built from the account's server settings and keeps one lazily
 * connected IMAPStore, which is reused until it drops or closeConnection releases it. Folder reads
 * open an ImapFolder read-only. The single-folder reads return that folder inside a Result, so the
 * caller can pass it back as the session argument of the next read on the same folder and finally
 * close it with closeSession. When a read fails, a folder opened here is closed, while a folder
 * the caller passed in is left to the caller. The multi-folder methods open each folder without a
 * session and close it before moving to the next.
 */
package com.melletix.k9.mail.store.imap;

import com.melletix.k9.mail.AuthType;
import com.melletix.k9.mail.AuthenticationFailedException;
import com.melletix.k9.mail.ConnectionSecurity;
import com.melletix.k9.mail.LoginException;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.ServerSettings;
import com.melletix.k9.mail.ssl.DefaultTrustedSocketFactory;

import java.util.Properties;

import jakarta.mail.Session;

/**
 * One IMAP account on one server. The protocol itself is spoken by Angus Mail (jakarta.mail); this
 * class holds the connection and hands out folders by server id.
 */
public class ImapStore {
    /**
     * Serves as both the connect timeout and the read timeout below, so a silent server fails a
     * call after 60 seconds instead of blocking it.
     */
    private static final int SOCKET_TIMEOUT_MILLIS = 60_000;

    private final ServerSettings serverSettings;
    private final Session session;
    /**
     * Null until the first connect and again after closeConnection; getConnectedStore replaces it
     * whenever it is no longer connected.
     */
    private org.eclipse.angus.mail.imap.IMAPStore store;

    public ImapStore(ServerSettings serverSettings) {
        this(serverSettings, null);
    }

    /**
     * With a socket factory, TLS connections trust what it trusts (the system's CAs and the
     * certificates the user accepted).
     */
    public ImapStore(ServerSettings serverSettings, DefaultTrustedSocketFactory trustedSocketFactory) {
        this.serverSettings = serverSettings;
        Properties props = new Properties();
        // SSL_TLS_REQUIRED picks imaps, which starts TLS at connect, and every other mode uses
        // imap. The chosen name is also the key prefix of every property below, because
        // jakarta.mail reads mail.imap.* or mail.imaps.* according to the protocol.
        String protocol = serverSettings.connectionSecurity == ConnectionSecurity.SSL_TLS_REQUIRED ? "imaps" : "imap";
        props.setProperty("mail.store.protocol", protocol);
        props.setProperty("mail." + protocol + ".host", String.valueOf(serverSettings.host));
        props.setProperty("mail." + protocol + ".port", String.valueOf(serverSettings.port));
        props.setProperty("mail." + protocol + ".connectiontimeout", String.valueOf(SOCKET_TIMEOUT_MILLIS));
        props.setProperty("mail." + protocol + ".timeout", String.valueOf(SOCKET_TIMEOUT_MILLIS));
        // Peek makes body fetches leave the \Seen flag as it is, so reading a message through this
        // store does not mark it read on the server.
        props.setProperty("mail." + protocol + ".peek", "true");
        // STARTTLS only comes with plain imap, so the fixed mail.imap prefix matches the protocol
        // here; required makes the connect fail when the server does not offer STARTTLS.
        if (serverSettings.connectionSecurity == ConnectionSecurity.STARTTLS_REQUIRED) {
            props.setProperty("mail.imap.starttls.enable", "true");
            props.setProperty("mail.imap.starttls.required", "true");
        }
        if (trustedSocketFactory != null && serverSettings.connectionSecurity != ConnectionSecurity.NONE) {
            try {
                props.put("mail." + protocol + ".ssl.socketFactory",
                        trustedSocketFactory.getSocketFactory(String.valueOf(serverSettings.host), serverSettings.port));
            } catch (java.security.GeneralSecurityException e) {
                // A failure to build the socket factory surfaces as an unchecked exception, so no
                // store object is made at all.
                throw new IllegalStateException("TLS is not available", e);
            }
        }
        if (serverSettings.authenticationType != AuthType.PLAIN) {
            // The password field then holds the OAuth access token.
            props.setProperty("mail." + protocol + ".auth.mechanisms", "XOAUTH2");
        }
        // getInstance makes a new session from these properties rather than sharing the
        // process-wide default one.
        this.session = Session.getInstance(props);
    }

    /**
     * The open connection, made (and logged in) on first use or after it dropped.
     */
    synchronized org.eclipse.angus.mail.imap.IMAPStore getConnectedStore() throws MessagingException, LoginException {
        // The method is synchronized, so concurrent callers reuse or create a single connection; a
        // store that dropped is replaced below rather than reconnected.
        if (store != null && store.isConnected()) {
            return store;
        }
        try {
            // getStore chooses imap or imaps from mail.store.protocol.
            store = (org.eclipse.angus.mail.imap.IMAPStore) session.getStore();
            store.connect(serverSettings.host, serverSettings.port, serverSettings.username, serverSettings.password);
            return store;
        } catch (jakarta.mail.AuthenticationFailedException e) {
            // A rejected login becomes the app's AuthenticationFailedException inside a
            // LoginException, so callers can tell bad credentials apart from other failures, which
            // become MessagingException below.
            throw new LoginException(new AuthenticationFailedException(String.valueOf(e.getMessage()), e));
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Could not connect to " + serverSettings.host, e);
        }
    }

    public boolean isConnected() {
        return store != null && store.isConnected();
    }

    /**
     * Connects and logs in once, then lets go of the connection: the login check.
     */
    public void checkSettings() throws MessagingException, LoginException {
        // Goes through getConnectedStore, so a connection that is already live passes without a
        // new login, and closing afterwards drops it either way.
        getConnectedStore();
        closeConnection();
    }

    public ImapFolder getFolder(String serverId) {
        return new ImapFolder(this, serverId);
    }

    public synchronized void closeConnection() {
        // Clearing the field after close, even when close failed, makes the next getConnectedStore
        // open a fresh connection.
        if (store != null) {
            try {
                store.close();
            } catch (jakarta.mail.MessagingException ignored) {
                // The connection is gone either way.
            }
            store = null;
        }
    }

    /**
     * Server ids of all folders the account can see (LIST "" "*"), INBOX first.
     */
    public java.util.List<String> getFolderServerIds() throws MessagingException, LoginException {
        java.util.List<String> serverIds = new java.util.ArrayList<>();
        try {
            // LIST with * on the default folder returns folders at every depth of the hierarchy.
            for (jakarta.mail.Folder folder : getConnectedStore().getDefaultFolder().list("*")) {
                // A folder whose type lacks HOLDS_MESSAGES can only contain other folders, so it
                // is skipped.
                if ((folder.getType() & jakarta.mail.Folder.HOLDS_MESSAGES) == 0) {
                    continue;
                }
                // INBOX is matched case-insensitively and moved to the front. For example, list
                // results Archive, inbox, Sent give the ids inbox, Archive, Sent.
                if ("INBOX".equalsIgnoreCase(folder.getFullName())) {
                    serverIds.add(0, folder.getFullName());
                } else {
                    serverIds.add(folder.getFullName());
                }
            }
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Could not list folders", e);
        }
        return serverIds;
    }

    /**
     * What a read on an opened folder gives: a is the result, b the folder left open for the next
     * read (close it with closeSession).
     */
    public static final class Result<T> {
        public final T a;
        /**
         * Passing this folder back as session to a read of the same server id reuses it instead of
         * making a new folder.
         */
        public final ImapFolder b;

        public Result(T a, ImapFolder b) {
            this.a = a;
            this.b = b;
        }
    }

    /** Connects and logs in, keeping the connection. */
    public void connect() throws MessagingException, LoginException {
        getConnectedStore();
    }

    /** The login on the open connection succeeded and the server lists the folders. */
    public void validateSettings() throws MessagingException, LoginException {
        // Connects first if needed, through getFolderServerIds, and then runs the folder listing.
        getFolderServerIds();
    }

    public void closeSession(ImapFolder session) {
        session.close(false);
    }

    private ImapFolder openFolder(String serverId, ImapFolder session) throws MessagingException, LoginException {
        // A caller's session is reused only for the same server id; otherwise a new folder is made
        // and the session is left as it is.
        ImapFolder folder = session != null && serverId.equals(session.getServerId()) ? session : getFolder(serverId);
        folder.open(ImapFolder.OPEN_MODE_RO);
        return folder;
    }

    /** Message count and unread count of the folder, from the server's STATUS. */
    public mail.imap.operation.FolderStatus getFolderStatus(String serverId, boolean refresh)
            throws MessagingException, LoginException {
        // Index 0 is passed as the message count and index 1 as the unread count; getUnreadCount
        // below takes index 1 alone.
        int[] counts = getFolder(serverId).getStatusCounts();
        return new mail.imap.operation.FolderStatus(counts[0], counts[1]);
    }

    public int getUnreadCount(String serverId, boolean refresh) throws MessagingException, LoginException {
        return getFolder(serverId).getStatusCounts()[1];
    }

    /** Headers of the given messages, read again from the server by their uids. */
    public java.util.List<com.melletix.k9.mail.Message> fetchHeadersByUids(String serverId,
            java.util.List<? extends com.melletix.k9.mail.Message> messages) throws MessagingException, LoginException {
        // No session is taken or returned: the folder is closed on success and failure alike.
        ImapFolder folder = openFolder(serverId, null);
        try {
            return new java.util.ArrayList<>(folder.fetchHeadersByUids(uidsOf(messages)));
        } finally {
            folder.close(false);
        }
    }

    /**
     * Keeps the order of the messages, one uid per message.
     */
    private static java.util.List<String> uidsOf(java.util.List<? extends com.melletix.k9.mail.Message> messages) {
        java.util.List<String> uids = new java.util.ArrayList<>();
        for (com.melletix.k9.mail.Message message : messages) {
            uids.add(message.getUid());
        }
        return uids;
    }

    /**
     * Uids of the folder's messages that match the criteria; a full search sends the criteria as
     * UTF-8.
     */
    public Result<java.util.List<String>> search(String serverId, search.SearchCriteria criteria, boolean fullSearch,
            ImapFolder session) throws MessagingException, LoginException {
        ImapFolder folder = openFolder(serverId, session);
        // done stays false until the result is built. The finally block therefore closes the
        // folder only when the read threw, and only if the folder was opened here. On success the
        // open folder goes back in Result.b, and this method never closes the caller's session.
        boolean done = false;
        try {
            java.util.List<String> uids = new java.util.ArrayList<>();
            for (ImapMessage message : folder.searchMessages(criteria.build(), fullSearch ? "UTF-8" : null)) {
                uids.add(message.getUid());
            }
            done = true;
            return new Result<>(uids, folder);
        } finally {
            if (!done && folder != session) {
                folder.close(false);
            }
        }
    }

    /** The search in each folder in turn; onFolder runs after each folder. */
    public java.util.List<com.melletix.k9.mail.z_2> searchMultiFolder(java.util.List<String> serverIds,
            search.SearchCriteria criteria, boolean fullSearch, kotlinx.coroutines.CoroutineScope scope,
            kotlin.jvm.functions.Function0<kotlin.Unit> onFolder) throws MessagingException, LoginException {
        java.util.List<com.melletix.k9.mail.z_2> results = new java.util.ArrayList<>();
        for (String serverId : serverIds) {
            // Each folder is searched with no session and closed at once; onFolder runs only after
            // that folder's uids have been added.
            Result<java.util.List<String>> found = search(serverId, criteria, fullSearch, null);
            found.b.close(false);
            results.add(new com.melletix.k9.mail.z_2(serverId, found.a));
            onFolder.invoke();
        }
        return results;
    }

    public Result<java.util.List<com.melletix.k9.mail.Message>> fetchMessagesByDate(String serverId, long fromInternalDate,
            long toInternalDate, ImapFolder session) throws MessagingException, LoginException {
        // Same done pattern as search: a failed fetch closes only a folder opened here.
        ImapFolder folder = openFolder(serverId, session);
        boolean done = false;
        try {
            Result<java.util.List<com.melletix.k9.mail.Message>> result =
                    new Result<>(new java.util.ArrayList<>(folder.fetchHeadersByDate(fromInternalDate, toInternalDate)), folder);
            done = true;
            return result;
        } finally {
            if (!done && folder != session) {
                folder.close(false);
            }
        }
    }

    /** Headers of the messages received in the last month. */
    public Result<java.util.List<com.melletix.k9.mail.Message>> fetchLastMonthHeaders(String serverId)
            throws MessagingException, LoginException {
        long now = System.currentTimeMillis();
        // 31 days is 31 × 24 × 60 × 60 × 1000 = 2,678,400,000 ms, which is above Integer.MAX_VALUE
        // (2,147,483,647), so the 31L keeps the product in long arithmetic instead of overflowing
        // int.
        return fetchMessagesByDate(serverId, now - 31L * 24 * 60 * 60 * 1000, now, null);
    }

    /** The messages of each window, by message number. */
    public java.util.List<com.melletix.k9.mail.m_2> fetchByWindow(java.util.List<com.melletix.k9.mail.n_2> windows,
            kotlinx.coroutines.CoroutineScope scope) throws MessagingException, LoginException {
        java.util.List<com.melletix.k9.mail.m_2> results = new java.util.ArrayList<>();
        for (com.melletix.k9.mail.n_2 window : windows) {
            // getA serves as the folder's server id. Each window's folder is opened without a
            // session and closed in finally even when the fetch throws, so a failing window ends
            // the loop with no folder left open.
            ImapFolder folder = openFolder(window.getA(), null);
            try {
                results.add(new com.melletix.k9.mail.m_2(window.getA(), folder.fetchHeadersByNumbers(window.getB(), window.getC())));
            } finally {
                folder.close(false);
            }
        }
        return results;
    }

    /**
     * Fills in the headers of messages start (included) to end (excluded) of the list from the
     * server's copy; with fullHeaders the whole message is read.
     */
    public Result<java.util.List<ImapMessage>> fetchHeaders(String serverId, java.util.List<ImapMessage> messages,
            boolean fullHeaders, int start, int end, boolean withSnippet, ImapFolder session)
            throws MessagingException, LoginException {
        ImapFolder folder = openFolder(serverId, session);
        boolean done = false;
        try {
            // The bounds are clamped into the list. With 10 messages, start 3 and end 20 give
            // subList(3, 10); start -2 and end 5 give subList(0, 5); start 7 and end 4 give
            // subList(7, 7), which is empty. The messages changed below are the caller's own
            // objects.
            java.util.List<ImapMessage> window = messages.subList(Math.min(messages.size(), Math.max(0, start)), Math.min(messages.size(), Math.max(start, end)));
            if (fullHeaders) {
                folder.fetchFullMessages(window, null);
            } else {
                java.util.Map<String, ImapMessage> fetched = new java.util.HashMap<>();
                // Server copies are indexed by uid, so each caller message finds its copy whatever
                // order the server returns them in. A uid the server did not return leaves that
                // message untouched.
                for (ImapMessage message : folder.fetchHeadersByUids(uidsOf(window))) {
                    fetched.put(message.getUid(), message);
                }
                for (ImapMessage message : window) {
                    ImapMessage copy = fetched.get(message.getUid());
                    if (copy != null) {
                        message.copyHeadersFrom(copy);
                    }
                }
            }
            done = true;
            // The whole list is returned, not only the window, with the window's messages filled
            // in place.
            return new Result<>(messages, folder);
        } finally {
            if (!done && folder != session) {
                folder.close(false);
            }
        }
    }

    public void fetchHeadersMultiFolder(java.util.List<com.melletix.k9.mail.m_2> messages, boolean fullHeaders,
            int start, int end, boolean withSnippet, kotlinx.coroutines.CoroutineScope scope)
            throws MessagingException, LoginException {
        for (com.melletix.k9.mail.m_2 folderMessages : messages) {
            // The list is copied, but the copy holds the same message objects, so headers filled
            // by fetchHeaders land on the messages in the caller's list. The same start and end
            // bound the window in each folder.
            Result<java.util.List<ImapMessage>> result = fetchHeaders(folderMessages.getA(),
                    new java.util.ArrayList<>(folderMessages.getB()), fullHeaders, start, end, withSnippet, null);
            result.b.close(false);
        }
    }

    /**
     * The messages with these uids; a fetch profile asking for the body (BODY or BODY_SANE) reads
     * the whole message, otherwise the headers only.
     */
    public Result<java.util.List<com.melletix.k9.mail.Message>> fetchMessages(String serverId, java.util.List<String> uids,
            com.melletix.k9.mail.FetchProfile fetchProfile, String part, ImapFolder session)
            throws MessagingException, LoginException {
        ImapFolder folder = openFolder(serverId, session);
        boolean done = false;
        try {
            // Headers are always fetched first. The body or structure fetch then fills these same
            // message objects, and BODY or BODY_SANE wins over STRUCTURE when both are asked for.
            java.util.List<ImapMessage> messages = folder.fetchHeadersByUids(uids);
            if (fetchProfile.contains(com.melletix.k9.mail.FetchProfile.Item.BODY)
                    || fetchProfile.contains(com.melletix.k9.mail.FetchProfile.Item.BODY_SANE)) {
                folder.fetchFullMessages(messages, null);
            } else if (fetchProfile.contains(com.melletix.k9.mail.FetchProfile.Item.STRUCTURE)) {
                folder.fetchStructure(messages);
            }
            done = true;
            // Copied into a new list to give it the element type Message.
            return new Result<>(new java.util.ArrayList<>(messages), folder);
        } finally {
            if (!done && folder != session) {
                folder.close(false);
            }
        }
    }

    public java.util.List<com.melletix.k9.mail.m_2> fetchMessagesMultiFolder(java.util.List<com.melletix.k9.mail.z_2> results,
            com.melletix.k9.mail.FetchProfile fetchProfile, String part, kotlinx.coroutines.CoroutineScope scope,
            kotlin.jvm.functions.Function0<kotlin.Unit> onFolder) throws MessagingException, LoginException {
        java.util.List<com.melletix.k9.mail.m_2> messages = new java.util.ArrayList<>();
        for (com.melletix.k9.mail.z_2 found : results) {
            // found.getA() is the folder's server id and found.getB() its uids, as z_2 holds them;
            // the folder is closed right after the fetch.
            Result<java.util.List<com.melletix.k9.mail.Message>> fetched = fetchMessages(found.getA(), found.getB(), fetchProfile, part, null);
            fetched.b.close(false);
            java.util.List<ImapMessage> folderMessages = new java.util.ArrayList<>();
            for (com.melletix.k9.mail.Message message : fetched.a) {
                // Each element came from the List<ImapMessage> that fetchHeadersByUids returned in
                // fetchMessages, so the cast holds.
                folderMessages.add((ImapMessage) message);
            }
            messages.add(new com.melletix.k9.mail.m_2(found.getA(), folderMessages));
            onFolder.invoke();
        }
        return messages;
    }
}
