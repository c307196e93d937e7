/*
 * Each get() returns a new PollServiceSubcomponentFactory built from the selfComponent field of
 * the stored MailAppComponent.
 */
package app.di2;

public final class ProvidedFactoryProvider implements dp.a_2<Object> {
    public final MailAppComponent module;

    public ProvidedFactoryProvider(MailAppComponent mailAppComponent) {
        this.module = mailAppComponent;
    }

    @Override
    public final Object get() {
        return new PollServiceSubcomponentFactory(this.module.selfComponent);
    }
}
