/*
 * Each get call returns a new ContactsSubcomponentFactory, passing the AppComponentImpl's
 * appComponent and mailListFragmentModuleSubcomponentFactory fields.
 */
package app.di2;

public final class ReviewFactory implements dp.a_2<Object> {

    public final AppComponentImpl appComponentImpl;

    public ReviewFactory(AppComponentImpl appComponentImpl) {

        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final Object get() {
        return new ContactsSubcomponentFactory(this.appComponentImpl.appComponent, this.appComponentImpl.mailListFragmentModuleSubcomponentFactory);
    }
}
