/*
 * Fills a DownloadImagesFragment. The fragment component supplies the activity injector and the
 * view-model factory, then the app component's preferences data source provider supplies the
 * fragment's own field. The injector keeps only the two components, so it can fill any fragment
 * passed in.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.downloadimages.DownloadImagesFragment;
import it.iol.mail.ui.downloadimages.DownloadImagesFragment_MembersInjector;

public final class DownloadImagesInjector implements AndroidInjector<DownloadImagesFragment> {

    public final MailAppComponent appComponent;

    public final MainComponent fragmentComponent;

    public DownloadImagesInjector(MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(DownloadImagesFragment instance) {
        MainComponent fragmentComponent = this.fragmentComponent;
        dagger.android.support.f_2.a(instance, fragmentComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
                fragmentComponent.createViewModelFactory());
        // Fetched at inject time, after both base-fragment steps.
        DownloadImagesFragment_MembersInjector.injectPreferencesDataSource(instance,
                appComponent.preferencesDataSourceProvider.get());
    }
}
