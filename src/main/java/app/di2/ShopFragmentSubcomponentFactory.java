/*
 * Returns a new ShopFragmentMembersInjector, which needs only the fragment component, on each
 * create call.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.shop.ShopFragment;

public final class ShopFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final MainComponent fragmentComponent;

    public ShopFragmentSubcomponentFactory(MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object builder) {
        ShopFragment shopFragment = (ShopFragment) builder;
        // Null-checks the fragment; the fragment is not passed on.
        shopFragment.getClass();
        return new ShopFragmentMembersInjector(fragmentComponent);
    }
}
