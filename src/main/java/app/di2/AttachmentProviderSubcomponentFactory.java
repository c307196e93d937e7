/*
 * Creates the member injector for an IOLAttachmentProvider from the stored app component.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.backend.provider.IOLAttachmentProvider;

public final class AttachmentProviderSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent component;

    public AttachmentProviderSubcomponentFactory(MailAppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((IOLAttachmentProvider) instance).getClass();
        // Only the component is passed on; the line above throws on a null or mistyped instance.
        return new AttachmentProviderMembersInjector(component);
    }
}
