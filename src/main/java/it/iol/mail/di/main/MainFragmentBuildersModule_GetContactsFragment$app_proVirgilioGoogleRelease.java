/*
 * Declares the subcomponent that injects ContactsFragment. The Factory builds a new subcomponent
 * for each fragment passed to create, and @FragmentScope bindings are shared only inside it.
 */
package it.iol.mail.di.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import it.iol.mail.di.FragmentScope;
import it.iol.mail.ui.contacts.ContactsFragment;

@dagger.Module
public abstract class MainFragmentBuildersModule_GetContactsFragment$app_proVirgilioGoogleRelease {
  @Subcomponent
  @FragmentScope
  public interface ContactsFragmentSubcomponent extends AndroidInjector<ContactsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactsFragment> {}
  }
}
