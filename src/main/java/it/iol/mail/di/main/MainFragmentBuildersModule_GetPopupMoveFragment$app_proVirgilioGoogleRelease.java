/*
 * Declares the Dagger subcomponent that injects PopupMoveFragment's members; its FragmentScope
 * bindings exist once per subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.popupmove.PopupMoveFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetPopupMoveFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface PopupMoveFragmentSubcomponent extends AndroidInjector<PopupMoveFragment> {
    /**
     * create takes the PopupMoveFragment instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PopupMoveFragment> {}
  }
}
