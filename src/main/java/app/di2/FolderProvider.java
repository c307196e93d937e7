package app.di2;

public final class FolderProvider implements dp.a_2<Object> {
    public final MainComponent mainComponent;

    public FolderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new builder bound to the app component and this subcomponent.
        return new GeneralWebViewSubcomponentBuilder(mainComponent.appComponent,
                mainComponent.self);
    }
}
