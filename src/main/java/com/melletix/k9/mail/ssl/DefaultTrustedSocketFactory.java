package com.melletix.k9.mail.ssl;

import android.content.Context;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Makes TLS sockets to mail servers that trust what the TrustManagerFactory trusts for that host.
 */
public class DefaultTrustedSocketFactory {
    private final Context context;
    private final TrustManagerFactory trustManagerFactory;

    public DefaultTrustedSocketFactory(Context context, TrustManagerFactory trustManagerFactory) {
        this.context = context;
        this.trustManagerFactory = trustManagerFactory;
    }

    /**
     * An SSL socket factory for host:port.
     */
    public SSLSocketFactory getSocketFactory(String host, int port) throws GeneralSecurityException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[] {trustManagerFactory.getTrustManager(host, port)}, null);
        return sslContext.getSocketFactory();
    }
}
