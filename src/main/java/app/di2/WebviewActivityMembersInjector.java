/*
 * Fills a WebviewActivity's base activity fields, all taken from one AppComponent: the Android
 * injector, preferences, PIN observer, auth state manager, Moshi, push controller and messages
 * manager.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.BaseActivity_MembersInjector;
import it.iol.mail.ui.webview.WebviewActivity;

public final class WebviewActivityMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public WebviewActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        WebviewActivity injectee = (WebviewActivity) instance;
        dagger.android.support.b_2.a(injectee, component.createAndroidInjector());
        BaseActivity_MembersInjector.injectPreferencesDataSource(injectee, component.preferencesDataSourceProvider.get());
        // The PIN observer and push controller providers are passed through fi.b_2.a rather than
        // called. The other providers here have their get run during inject.
        BaseActivity_MembersInjector.injectPinLifecycleObserver(injectee, fi.b_2.a(component.pinLifecycleObserverProvider));
        BaseActivity_MembersInjector.injectAuthStateManager(injectee, component.authStateManagerProvider.get());
        BaseActivity_MembersInjector.injectMoshi(injectee, component.moshiProvider.get());
        BaseActivity_MembersInjector.injectPushController(injectee, fi.b_2.a(component.pushControllerProvider));
        // The messages manager comes from a static AppComponent method given the component, not
        // from a provider field.
        BaseActivity_MembersInjector.injectMessagesManager(injectee, AppComponent.createMessagesManager(component));
    }
}
