/*
 * Returns a new RawMessageProviderInjectorFactory on every get(), built from the app component's
 * selfComponent reference.
 */
package app.di2;

public final class ContactSyncProvider implements dp.a_2<Object> {
    public final MailAppComponent component;

    public ContactSyncProvider(MailAppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new RawMessageProviderInjectorFactory(component.selfComponent);
    }
}
