/*
 * Returns a new ActivityInjectorFactory on every get(), built from the app component's
 * selfComponent field.
 */
package app.di2;

public final class ViewModelProvider1Y implements dp.a_2<Object> {
    public final MailAppComponent appComponent;

    public ViewModelProvider1Y(MailAppComponent mailAppComponent) {
        this.appComponent = mailAppComponent;
    }

    @Override
    public final Object get() {
        return new ActivityInjectorFactory(this.appComponent.selfComponent);
    }
}
