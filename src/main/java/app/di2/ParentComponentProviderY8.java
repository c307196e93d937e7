/*
 * Returns a new AttachmentProgressDialogInjectorFactory on every get(), built from the parent
 * MainComponent's app component and self field.
 */
package app.di2;

public final class ParentComponentProviderY8 implements dp.a_2<Object> {
    public final MainComponent parentComponent;

    public ParentComponentProviderY8(MainComponent mainComponent) {
        this.parentComponent = mainComponent;
    }

    @Override
    public final Object get() {
        return new AttachmentProgressDialogInjectorFactory(this.parentComponent.appComponent, this.parentComponent.self);
    }
}
