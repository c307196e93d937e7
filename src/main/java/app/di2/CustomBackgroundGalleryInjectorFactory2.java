/*
 * Builds a CustomBackgroundGalleryInjector2 for dagger.android from the app and fragment
 * components stored at construction; each create call returns a new injector.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment;
import java.util.Objects;

public final class CustomBackgroundGalleryInjectorFactory2
        implements AndroidInjector.Factory<CustomBackgroundGalleryFragment> {

    public final MailAppComponent appComponent;

    public final MainComponent fragmentComponent;

    public CustomBackgroundGalleryInjectorFactory2(
            MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector<CustomBackgroundGalleryFragment> create(
            CustomBackgroundGalleryFragment instance) {
        // Rejects a null fragment with NullPointerException. The fragment is not stored, so the
        // new injector depends only on the two components.
        Objects.requireNonNull(instance);
        return new CustomBackgroundGalleryInjector2(appComponent, fragmentComponent);
    }
}
