/*
 * Factory whose index chooses what get builds: index 0 yields a new Parsers, and any other value
 * yields a new ImapAsyncController, with a fresh object on each call.
 */
package app.di2;

import app.html.Parsers;
import app.inject.internal.Factory;
import app.mail.backend.ImapAsyncController;
import app.module.MailModule;

public final class LegacyBackendFolder implements Factory {
    public final int index;
    public final MailModule module;

    public LegacyBackendFolder(MailModule mailModule, int index) {
        this.index = index;
        this.module = mailModule;
    }

    @Override
    public final Object get() {
        int index = this.index;
        MailModule mailModule = this.module;
        // The module is only null-checked through getClass; it plays no part in either
        // construction.
        switch (index) {
            case 0:
                mailModule.getClass();
                return new Parsers();
            default:
                mailModule.getClass();
                return new ImapAsyncController();
        }
    }
}
