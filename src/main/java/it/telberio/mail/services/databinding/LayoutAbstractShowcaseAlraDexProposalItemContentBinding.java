/*
 * Holds typed references to the five views of a proposal item card: prefix, title and subtitle
 * texts, a button and the constraint root. Callers can reach them without looking them up by id.
 * Each field is final and is set once by the constructor, which hands the binding component, root
 * and local field count straight to ViewDataBinding.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutAbstractShowcaseAlraDexProposalItemContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton fakeButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView abstractShowcaseBoxPrefix;

  @NonNull
  public final TextView abstractShowcaseBoxSubtitle;

  @NonNull
  public final TextView abstractShowcaseBoxTitle;

  /**
   * Parameters come in a different order from the field declarations, so a subclass must pass
   * views in this parameter order, not the field order.
   */
  public LayoutAbstractShowcaseAlraDexProposalItemContentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialButton fakeButton, ConstraintLayout rootLayout,
      TextView abstractShowcaseBoxPrefix, TextView abstractShowcaseBoxSubtitle,
      TextView abstractShowcaseBoxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeButton = fakeButton;
    this.rootLayout = rootLayout;
    this.abstractShowcaseBoxPrefix = abstractShowcaseBoxPrefix;
    this.abstractShowcaseBoxSubtitle = abstractShowcaseBoxSubtitle;
    this.abstractShowcaseBoxTitle = abstractShowcaseBoxTitle;
  }
}
