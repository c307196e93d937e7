/*
 * Each get call returns a new AttachmentProgressInjectorFactory, built from the held
 * AppComponentImpl's appComponent and self fields.
 */
package app.di2;

public final class FragmentViewModelFactory implements dp.a_2<Object> {
    public final AppComponentImpl appComponentImpl;

    public FragmentViewModelFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final Object get() {
        return new AttachmentProgressInjectorFactory(appComponentImpl.appComponent,appComponentImpl.self);
    }
}
