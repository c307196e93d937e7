/*
 * Provider returning a new NotificationActionReceiverSubcomponentFactory on every get call, built
 * from the app component's selfComponent.
 */
package app.di2;

import app.inject.Provider;

public final class MailEngine implements Provider<Object> {
    public final MailAppComponent appComponent;

    public MailEngine(MailAppComponent mailAppComponent) {
        this.appComponent = mailAppComponent;
    }

    @Override
    public final Object get() {
        return new NotificationActionReceiverSubcomponentFactory(this.appComponent.selfComponent);
    }
}
