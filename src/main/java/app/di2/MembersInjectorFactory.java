/*
 * Injects an OAuth2TokenProvider by writing its userRepository field directly. The value is the
 * result of a get call on the AppComponent's userRepositoryProvider, made during each inject.
 */
package app.di2;

import app.oauth.OAuth2TokenProvider;
import dagger.android.AndroidInjector;

public final class MembersInjectorFactory implements AndroidInjector {
    public final AppComponent component;

    public MembersInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        OAuth2TokenProvider injectee = (OAuth2TokenProvider) instance;
        injectee.userRepository = component.userRepositoryProvider.get();
    }
}
