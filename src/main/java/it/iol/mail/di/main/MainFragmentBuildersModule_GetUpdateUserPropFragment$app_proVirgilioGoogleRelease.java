/*
 * Declares a Dagger module with one fragment-scoped subcomponent. Its nested factory builds an
 * AndroidInjector that populates an UpdateUserPropFragment's injected fields, with fragment-scoped
 * instances living as long as that subcomponent.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.updateuserprop.UpdateUserPropFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetUpdateUserPropFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface UpdateUserPropFragmentSubcomponent extends AndroidInjector<UpdateUserPropFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateUserPropFragment> {}
  }
}
