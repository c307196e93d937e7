/*
 * Each get() call returns a new AttachmentProgressSubcomponentBuilder, built from the appComponent
 * and self fields of the AppComponentImpl held in module.
 */
package app.di2;

public final class AttachmentProgressSubcomponentProvider implements dp.a_2<Object> {
    public final AppComponentImpl module;

    public AttachmentProgressSubcomponentProvider(AppComponentImpl appComponentImpl) {
        this.module = appComponentImpl;
    }

    @Override
    public final Object get() {
        AppComponentImpl appComponentImpl = this.module;
        return new AttachmentProgressSubcomponentBuilder(appComponentImpl.appComponent, appComponentImpl.self);
    }
}
