package com.melletix.k9.mail.ssl;

import java.io.File;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.X509Certificate;

/**
 * Server certificates the user accepted, kept in a key store file in the app's private folder.
 * The provider loads the file into {@link #b}; it stays null when the file could not be read.
 */
public class LocalKeyStore {
    private final String directory;

    public KeyStore b;

    public LocalKeyStore(String directory) {
        this.directory = directory;
    }

    /**
     * Path of the key store file of the given format version (0 is the old one).
     */
    public String a(int version) {
        if (version < 1) {
            return directory + File.separator + "KeyStore.bks";
        }
        return directory + File.separator + "KeyStore_v" + version + ".bks";
    }

    /**
     * True when this exact certificate was accepted for host:port.
     */
    public synchronized boolean isValidCertificate(X509Certificate certificate, String host, int port) {
        if (b == null) {
            return false;
        }
        try {
            java.security.cert.Certificate stored = b.getCertificate(host + ":" + port);
            return stored != null && stored.equals(certificate);
        } catch (KeyStoreException e) {
            return false;
        }
    }
}
