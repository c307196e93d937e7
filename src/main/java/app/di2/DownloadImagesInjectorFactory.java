/*
 * Hands dagger.android a new DownloadImagesInjector for each fragment, built from the two
 * components captured at construction.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.downloadimages.DownloadImagesFragment;
import java.util.Objects;

public final class DownloadImagesInjectorFactory implements AndroidInjector.Factory<DownloadImagesFragment> {

    public final MailAppComponent appComponent;

    public final MainComponent fragmentComponent;

    public DownloadImagesInjectorFactory(MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector<DownloadImagesFragment> create(DownloadImagesFragment instance) {
        // A null fragment throws NullPointerException. The fragment is checked only and never
        // reaches the injector's constructor.
        Objects.requireNonNull(instance);
        return new DownloadImagesInjector(appComponent, fragmentComponent);
    }
}
