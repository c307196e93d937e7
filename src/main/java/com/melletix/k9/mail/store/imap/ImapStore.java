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
    private static final int SOCKET_TIMEOUT_MILLIS = 60_000;

    private final ServerSettings serverSettings;
    private final Session session;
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
        String protocol = serverSettings.connectionSecurity == ConnectionSecurity.SSL_TLS_REQUIRED ? "imaps" : "imap";
        props.setProperty("mail.store.protocol", protocol);
        props.setProperty("mail." + protocol + ".host", String.valueOf(serverSettings.host));
        props.setProperty("mail." + protocol + ".port", String.valueOf(serverSettings.port));
        props.setProperty("mail." + protocol + ".connectiontimeout", String.valueOf(SOCKET_TIMEOUT_MILLIS));
        props.setProperty("mail." + protocol + ".timeout", String.valueOf(SOCKET_TIMEOUT_MILLIS));
        if (serverSettings.connectionSecurity == ConnectionSecurity.STARTTLS_REQUIRED) {
            props.setProperty("mail.imap.starttls.enable", "true");
            props.setProperty("mail.imap.starttls.required", "true");
        }
        if (trustedSocketFactory != null && serverSettings.connectionSecurity != ConnectionSecurity.NONE) {
            try {
                props.put("mail." + protocol + ".ssl.socketFactory",
                        trustedSocketFactory.getSocketFactory(String.valueOf(serverSettings.host), serverSettings.port));
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException("TLS is not available", e);
            }
        }
        if (serverSettings.authenticationType != AuthType.PLAIN) {
            // The password field then holds the OAuth access token.
            props.setProperty("mail." + protocol + ".auth.mechanisms", "XOAUTH2");
        }
        this.session = Session.getInstance(props);
    }

    /**
     * The open connection, made (and logged in) on first use or after it dropped.
     */
    synchronized org.eclipse.angus.mail.imap.IMAPStore getConnectedStore() throws MessagingException, LoginException {
        if (store != null && store.isConnected()) {
            return store;
        }
        try {
            store = (org.eclipse.angus.mail.imap.IMAPStore) session.getStore();
            store.connect(serverSettings.host, serverSettings.port, serverSettings.username, serverSettings.password);
            return store;
        } catch (jakarta.mail.AuthenticationFailedException e) {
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
        getConnectedStore();
        closeConnection();
    }

    public ImapFolder getFolder(String serverId) {
        return new ImapFolder(this, serverId);
    }

    public synchronized void closeConnection() {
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
            for (jakarta.mail.Folder folder : getConnectedStore().getDefaultFolder().list("*")) {
                if ((folder.getType() & jakarta.mail.Folder.HOLDS_MESSAGES) == 0) {
                    continue;
                }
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
}
