package app.di2;

public final class GroupProvider implements dp.a_2<Object> {
    public final MainComponent mainComponent;

    public GroupProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new factory bound to the app component and this subcomponent.
        return new RoundingAvatarFragmentSubcomponentFactory(mainComponent.appComponent,
                mainComponent.self);
    }
}
