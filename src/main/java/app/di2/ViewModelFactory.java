/*
 * Each get call returns a new MailNewFragmentSubcomponentFactory built from the AppComponentImpl's
 * appComponent and mailListFragmentModuleSubcomponentFactory fields.
 */
package app.di2;

public final class ViewModelFactory implements dp.a_2<Object> {

    public final AppComponentImpl appComponentImpl;

    public ViewModelFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final Object get() {
        return new MailNewFragmentSubcomponentFactory(this.appComponentImpl.appComponent, this.appComponentImpl.mailListFragmentModuleSubcomponentFactory);
    }
}
