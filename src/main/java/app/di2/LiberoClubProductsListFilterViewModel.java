/*
 * Index-switched factory that reads a Context from the injected provider and builds one of two
 * objects: index 0 gives an AttachmentInfoFactory, and every other index gives a
 * ContextNotificationListener. Each get call reads the provider again and returns a new instance.
 */
package app.di2;

import android.content.Context;

import app.inject.Provider;
import app.inject.internal.Factory;
import app.module.MailModule;
import app.notification.ContextNotificationListener;
import app.preview.AttachmentInfoFactory;

public final class LiberoClubProductsListFilterViewModel implements Factory {
    public final int index;
    public final MailModule module;
    public final Provider provider;

    public LiberoClubProductsListFilterViewModel(MailModule mailModule, Provider provider, int index) {
        this.index = index;
        this.module = mailModule;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int index = this.index;
        MailModule mailModule = this.module;
        Provider provider = this.provider;
        // Only 0 is matched exactly, so index 1 or even -3 both fall to the default branch and
        // yield a ContextNotificationListener.
        switch (index) {
            case 0:
                Context context = (Context) provider.get();
                mailModule.getClass();
                return new AttachmentInfoFactory(context);
            default:
                Context context2 = (Context) provider.get();
                mailModule.getClass();
                return new ContextNotificationListener(context2);
        }
    }
}
