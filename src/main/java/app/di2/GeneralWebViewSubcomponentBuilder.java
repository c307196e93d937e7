/*
 * Creates the injector for a GeneralWebView. After the argument's type is checked, the returned
 * GeneralWebViewMembersInjector is built from the MainComponent alone.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.widget.GeneralWebView;

public final class GeneralWebViewSubcomponentBuilder implements AndroidInjector.Factory {
    public final MainComponent builderProvider;

    public GeneralWebViewSubcomponentBuilder(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.builderProvider = mainComponent;
    }

    /**
     * Casting the argument throws ClassCastException for other types and NullPointerException for
     * null, before anything is created.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((GeneralWebView) obj).getClass();
        return new GeneralWebViewMembersInjector(this.builderProvider);
    }
}
