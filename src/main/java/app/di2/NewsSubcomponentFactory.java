/*
 * Factory for NewsFragment injectors that keeps only the MainComponent. The app component passed
 * to the constructor is dropped, and each create call returns a new NewsFragmentInjector.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.news.NewsFragment;

public final class NewsSubcomponentFactory implements AndroidInjector.Factory {
    public final MainComponent subcomponent;

    public NewsSubcomponentFactory(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.subcomponent = mainComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((NewsFragment) obj).getClass();
        return new NewsFragmentInjector(this.subcomponent);
    }
}
