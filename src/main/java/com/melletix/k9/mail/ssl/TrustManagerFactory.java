/*
 * Builds a trust manager for each server that first asks the platform's default X.509 trust
 * manager and, when that rejects the server's chain, still accepts it if the leaf certificate
 * equals the one stored for that host and port in the LocalKeyStore. The system trust manager is
 * looked up once in the constructor and shared by every trust manager handed out, while each one
 * keeps its own host and port so the key store lookup matches the connection it checks. Client
 * checks and the list of accepted issuers go to the system trust manager alone.
 */
package com.melletix.k9.mail.ssl;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Trust managers for one server: a chain the system trusts passes, and so does a certificate the
 * user accepted for that host and port (kept in the LocalKeyStore).
 */
public class TrustManagerFactory {
    private final LocalKeyStore localKeyStore;
    /**
     * Fixed at construction; every trust manager from getTrustManager delegates to this same
     * instance.
     */
    private final X509TrustManager defaultTrustManager;

    public TrustManagerFactory(LocalKeyStore localKeyStore) {
        this.localKeyStore = localKeyStore;
        this.defaultTrustManager = systemTrustManager();
    }

    /**
     * The factory is initialised with a null KeyStore, which in JSSE means the platform's default
     * CA store, and the first X509TrustManager it yields is taken; if none exists, an
     * IllegalStateException is thrown, so constructing this class fails.
     */
    private static X509TrustManager systemTrustManager() {
        try {
            javax.net.ssl.TrustManagerFactory factory =
                    javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (NoSuchAlgorithmException | java.security.KeyStoreException e) {
            throw new IllegalStateException("No system trust manager", e);
        }
        throw new IllegalStateException("No system trust manager");
    }

    public X509TrustManager getTrustManager(final String host, final int port) {
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                defaultTrustManager.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                try {
                    defaultTrustManager.checkServerTrusted(chain, authType);
                } catch (CertificateException e) {
                    // Only chain[0], the server's own certificate, is compared with the stored
                    // one. An empty chain, a key store that never loaded (isValidCertificate then
                    // answers false) or a different certificate all rethrow the system's original
                    // exception.
                    if (chain.length == 0 || !localKeyStore.isValidCertificate(chain[0], host, port)) {
                        throw e;
                    }
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // User-accepted certificates are not added here, so the issuer list is the
                // system's alone.
                return defaultTrustManager.getAcceptedIssuers();
            }
        };
    }
}
