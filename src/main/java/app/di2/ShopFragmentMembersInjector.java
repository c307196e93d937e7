/*
 * Sets only the Android injector and the view model factory on a ShopFragment, both taken from the
 * fragment component; no app-level members are injected.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.shop.ShopFragment;

public final class ShopFragmentMembersInjector implements AndroidInjector<Object> {
    public final MainComponent fragmentComponent;

    public ShopFragmentMembersInjector(MainComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public void inject(Object arg0) {
        // Any argument other than a ShopFragment throws ClassCastException.
        ShopFragment shopFragment = (ShopFragment) arg0;
        DaggerFragment_MembersInjector.injectAndroidInjector(shopFragment, fragmentComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(shopFragment, fragmentComponent.createViewModelFactory());
    }
}
