/*
 * Creates a new AccountInfoHolder on every get call; Holder keeps one shared instance of this
 * factory.
 */
package app.di2;

import it.telberio.mail.services.core.model.AccountInfoHolder;

public final class AccountInfoHolderFactory implements fi.c_2 {

    public static final class Holder {

        public static final AccountInfoHolderFactory INSTANCE = new AccountInfoHolderFactory();
    }

    @Override
    public final Object get() {
        return new AccountInfoHolder();
    }
}
