/*
 * Provides, by switchId, either a BackendManager holding an account store factory or an e9.c_2
 * constructed with the app's private KeyStore directory path. For the second binding, get()
 * deletes files at two paths under set conditions. It then loads a KeyStore from the second file
 * into source.b, leaving b null when loading fails.
 */
package app.di2;

import android.content.Context;

import accountsetup.LegacyAccountStoreFactory;
import app.di4.AppModule;
import app.mail.backend.BackendManager;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Objects;

public final class KeyStoreProvider implements fi.c_2 {
    // selects which of the two bindings this provider creates
    public final int switchId;
    public final AppModule module;
    /**
     * Despite its name, this provider yields a LegacyAccountStoreFactory when switchId is 0 and a
     * Context otherwise, so it must be paired with the matching switchId.
     */
    public final dp.a_2 contextProvider;

    public KeyStoreProvider(AppModule module, dp.a_2 contextProvider, int switchId) {
        this.switchId = switchId;
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0: {
                LegacyAccountStoreFactory factory = (LegacyAccountStoreFactory) contextProvider.get();
                Objects.requireNonNull(module);
                // The backend map has a single, unmodifiable entry under the key "imap".
                return new BackendManager(
                        Collections.singletonMap(
                                "imap",
                                factory));
            }
            default: {
                Context context = (Context) contextProvider.get();
                Objects.requireNonNull(module);
                // Opens the local key store kept in the app's private "KeyStore" directory.
                String keyStoreDirPath = context.getDir("KeyStore", Context.MODE_PRIVATE).toString();
                e9.c_2 source = new e9.c_2(keyStoreDirPath);
                synchronized (source) {
                    File serverCertificatesFile = new File(source.a(0));
                    // The first path is deleted whenever it exists; a failed delete only calls
                    // uv.a_2.a() and the code continues.
                    if (serverCertificatesFile.exists() && !serverCertificatesFile.delete()) {
                        serverCertificatesFile.getAbsolutePath();
                        uv.a_2.a();
                    }
                    File localCertificatesFile = new File(source.a(1));
                    // The second file is deleted only if it is empty; length() also returns 0 for
                    // a missing file, which exists() then filters out.
                    if (localCertificatesFile.length() == 0L && localCertificatesFile.exists()
                            && !localCertificatesFile.delete()) {
                        localCertificatesFile.getAbsolutePath();
                        uv.a_2.a();
                    }
                    FileInputStream in = null;
                    try {
                        in = new FileInputStream(localCertificatesFile);
                    } catch (FileNotFoundException fnfe) {
                        // a missing file leaves the key store empty
                    }
                    try {
                        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                        // Example: an empty second file is deleted above, so opening the stream
                        // fails, in stays null, and load receives null.
                        keyStore.load(in, "".toCharArray());
                        source.b = keyStore;
                    } catch (Exception e) {
                        uv.a_2.b("Failed to initialize local key store", e);
                        source.b = null;
                    } finally {
                        ht.b_2.a(in);
                    }
                }
                return source;
            }
        }
    }
}
