/*
 * Returns a new AttachmentProviderSubcomponentFactory2 on every get, built from the component's
 * selfComponent field rather than from the component reference itself.
 */
package app.di2;

import providers.InstanceProvider;

public final class AttachmentProviderSubcomponentFactory2Provider implements InstanceProvider<Object> {
    public final MailAppComponent component;

    public AttachmentProviderSubcomponentFactory2Provider(MailAppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AttachmentProviderSubcomponentFactory2(this.component.selfComponent);
    }
}
