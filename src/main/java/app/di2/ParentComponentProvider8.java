/*
 * Returns a new AttachmentPreviewFragmentSubcomponentFactory on every get(), built from the parent
 * MainComponent's app component and its self field.
 */
package app.di2;

public final class ParentComponentProvider8 implements dp.a_2<Object> {
    public final MainComponent parentComponent;

    public ParentComponentProvider8(MainComponent mainComponent) {
        this.parentComponent = mainComponent;
    }

    @Override
    public final Object get() {
        return new AttachmentPreviewFragmentSubcomponentFactory(this.parentComponent.appComponent, this.parentComponent.self);
    }
}
