/*
 * Each get() returns a new SplashActivityInjectorFactory built from the selfComponent field of the
 * stored MailAppComponent.
 */
package app.di2;

public final class ProvidedObjectFactory implements dp.a_2<Object> {
    public final MailAppComponent module;

    public ProvidedObjectFactory(MailAppComponent mailAppComponent) {
        this.module = mailAppComponent;
    }

    @Override
    public final Object get() {
        return new SplashActivityInjectorFactory(module.selfComponent);
    }
}
