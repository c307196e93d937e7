/*
 * Each get() returns a new ResetPasswordFragmentInjectorFactory, built from the appComponent and
 * self fields of the stored MainComponent.
 */
package app.di2;

public final class ReplyProvider implements dp.a_2<Object> {
    public final MainComponent builderProvider;

    public ReplyProvider(MainComponent mainComponent) {
        this.builderProvider = mainComponent;
    }

    @Override
    public final Object get() {
        MainComponent mainComponent = this.builderProvider;
        return new ResetPasswordFragmentInjectorFactory(mainComponent.appComponent, mainComponent.self);
    }
}
