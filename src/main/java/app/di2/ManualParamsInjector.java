/*
 * Fills a ManualParamsFragment from one AppSubcomponent. Its activityInjector() result goes to
 * f_2.a, and its viewModelInjector() result becomes the base fragment's view-model factory.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.manualparams.ManualParamsFragment;

public final class ManualParamsInjector implements AndroidInjector<ManualParamsFragment> {

    public final AppSubcomponent manualParamsComponent;

    public ManualParamsInjector(AppSubcomponent manualParamsComponent) {
        this.manualParamsComponent = manualParamsComponent;
    }

    @Override
    public final void inject(ManualParamsFragment instance) {
        AppSubcomponent manualParamsComponent = this.manualParamsComponent;
        // Both values are taken from the subcomponent on every inject call, and the fragment
        // receives no app-level fields.
        dagger.android.support.f_2.a(instance, manualParamsComponent.activityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
                manualParamsComponent.viewModelInjector());
    }
}
