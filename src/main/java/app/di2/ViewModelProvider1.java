/*
 * Returns a new ServiceStarterSubcomponentFactory on every get(), built from the app component's
 * selfComponent field.
 */
package app.di2;

public final class ViewModelProvider1 implements dp.a_2<Object> {
    public final MailAppComponent appComponent;

    public ViewModelProvider1(MailAppComponent mailAppComponent) {
        this.appComponent = mailAppComponent;
    }

    @Override
    public final Object get() {
        return new ServiceStarterSubcomponentFactory(this.appComponent.selfComponent);
    }
}
