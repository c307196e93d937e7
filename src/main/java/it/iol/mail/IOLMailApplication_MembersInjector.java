/*
 * Dagger members injector for the application class; its injectMembers assigns nothing.
 */
package it.iol.mail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class IOLMailApplication_MembersInjector implements MembersInjector<IOLMailApplication> {
  @Override
  public void injectMembers(IOLMailApplication instance) {
  }
}
