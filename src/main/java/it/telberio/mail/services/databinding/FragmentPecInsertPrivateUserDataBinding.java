/*
 * Declares the binding for the private-user PEC form: a bindable PecInsertData and the included
 * common-data section's binding. setUserData is left to the subclass, which passes the data on to
 * that section.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pecinsert.PecInsertData;

public abstract class FragmentPecInsertPrivateUserDataBinding extends ViewDataBinding {
  @Bindable
  public PecInsertData userData;
  @androidx.annotation.NonNull
  public final it.telberio.mail.services.databinding.SectionPecInsertCommonDataBinding commonDataBinding;

  public FragmentPecInsertPrivateUserDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      , it.telberio.mail.services.databinding.SectionPecInsertCommonDataBinding commonData
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    // The section binding is final, set once here and never replaced.
    this.commonDataBinding = commonData;
  }
  public abstract void setUserData(@Nullable PecInsertData userData);

  public static final int DEFAULT_VALUE = 0;
}
