/*
 * Provider over a single MailAppComponent whose get result depends only on that component's
 * selfComponent field; a null component makes get throw NullPointerException.
 */
package app.di2;

import inject.Provider;

public final class ContactDaoProvider implements Provider<Object> {
    @Override
    public final Object get() {
        // Each call builds a new QuotaAlraDexServicesActivityInjectorFactory around
        // component.selfComponent.
        return new QuotaAlraDexServicesActivityInjectorFactory(component.selfComponent);
    }

    public final MailAppComponent component;

    public ContactDaoProvider(MailAppComponent component) {
        this.component = component;
    }
}
