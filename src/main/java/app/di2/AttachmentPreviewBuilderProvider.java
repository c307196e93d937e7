/*
 * Hands out a new AttachmentPreviewSubcomponentBuilder on every get(), built from the appComponent
 * and self fields read off the AppComponentImpl stored at construction.
 */
package app.di2;

public final class AttachmentPreviewBuilderProvider implements dp.a_2<Object> {
    public final AppComponentImpl builderProvider;

    public AttachmentPreviewBuilderProvider(AppComponentImpl appComponentImpl) {
        this.builderProvider = appComponentImpl;
    }

    @Override
    public final Object get() {
        AppComponentImpl appComponentImpl = this.builderProvider;
        return new AttachmentPreviewSubcomponentBuilder(appComponentImpl.appComponent, appComponentImpl.self);
    }
}
