/*
 * Injector factory for SplashActivity: each create type-checks the argument, then returns a new
 * AppSubcomponent over the stored AppComponent and two new module objects.
 */
package app.di2;

import it.iol.mail.ui.splash.SplashActivity;
import splash.SplashActivityModule;
import splash.SplashBuilderModule;

public final class SplashActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {

    public final AppComponent appComponent;

    public SplashActivityInjectorFactory(AppComponent module) {

        this.appComponent = module;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((SplashActivity) instance).getClass();

        // Both module objects are created on each call, so two create calls never share them.
        SplashActivityModule splashActivityModule = new SplashActivityModule();
        SplashBuilderModule splashBuilderModule = new SplashBuilderModule();

        return new AppSubcomponent(this.appComponent, splashActivityModule, splashBuilderModule);
    }
}
