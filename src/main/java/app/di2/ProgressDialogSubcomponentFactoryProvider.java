/*
 * Each get() returns a new ProgressDialogSubcomponentFactory.
 */
package app.di2;

import dp.a_2;

public final class ProgressDialogSubcomponentFactoryProvider implements a_2<Object> {
    public final MailAppComponent mailAppComponent;

    public ProgressDialogSubcomponentFactoryProvider(MailAppComponent mailAppComponent) {
        this.mailAppComponent = mailAppComponent;
    }

    @Override
    public final Object get() {
        // Only the selfComponent field of the stored MailAppComponent is passed on.
        return new ProgressDialogSubcomponentFactory(this.mailAppComponent.selfComponent);
    }
}
