package app.di2;

/**
 * Supplies a new AccountPhotoDialogSubcomponentFactory on every get(), built from the main
 * component's appComponent and self references.
 */
public final class ServiceProvider implements dp.a_2<Object> {
    public final MainComponent mainComponent;

    public ServiceProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public final Object get() {
        return new AccountPhotoDialogSubcomponentFactory(mainComponent.appComponent,
                mainComponent.self);
    }
}
