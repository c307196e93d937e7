/*
 * Injector factory for MainActivity: after the type check on the instance, each create returns a
 * new MainComponent built on the stored AppComponent.
 */
package app.di2;

import it.iol.mail.ui.main.MainActivity;

public final class MainActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {

    public final AppComponent appComponent;

    public MainActivityInjectorFactory(AppComponent module) {
        this.appComponent = module;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((MainActivity) instance).getClass();

        return new MainComponent(this.appComponent);
    }
}
