/*
 * Each get() returns a new AttachmentProviderSubcomponentFactory built from the app component's
 * selfComponent field; nothing is cached here.
 */
package app.di2;

import inject.Provider;

public final class ScopedDependencyFactoryP2 implements Provider<Object> {
    public final MailAppComponent appComponent;

    public ScopedDependencyFactoryP2(MailAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return new AttachmentProviderSubcomponentFactory(appComponent.selfComponent);
    }
}
