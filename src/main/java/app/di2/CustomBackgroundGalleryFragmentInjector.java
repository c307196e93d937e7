/*
 * Wires a CustomBackgroundGalleryFragment in two stages. The BaseFragment path gets the activity
 * injector and view model factory from the parent MainComponent. After that, the fragment's own
 * members injector sets the tracker from the app component, so base-class fields are filled before
 * the subclass field.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment_MembersInjector;

public final class CustomBackgroundGalleryFragmentInjector implements AndroidInjector {
    public final MailAppComponent appComponent;
    public final MainComponent parentComponent;

    public CustomBackgroundGalleryFragmentInjector(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.appComponent = mailAppComponent;
        this.parentComponent = mainComponent;
    }

    @Override
    public final void inject(Object instance) {
        dagger.android.support.f_2.a((CustomBackgroundGalleryFragment) instance, this.parentComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory((CustomBackgroundGalleryFragment) instance, this.parentComponent.createViewModelFactory());
        // tracker.get() runs on each inject, so every fragment receives whatever the app
        // component's tracker provider returns at that moment.
        CustomBackgroundGalleryFragment_MembersInjector.injectTracker((CustomBackgroundGalleryFragment) instance, this.appComponent.tracker.get());
    }
}
