package app.di2;

/**
 * Supplies a new ThreadMessagesListingInjectorFactory on every get(), built from the main
 * component's appComponent and self references.
 */
public final class RequestProvider implements dp.a_2<Object> {
    public final MainComponent mainComponent;

    public RequestProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public final Object get() {
        return new ThreadMessagesListingInjectorFactory(mainComponent.appComponent,
                mainComponent.self);
    }
}
