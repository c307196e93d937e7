/*
 * Abstract base that only stores references: nine ConstraintLayout sections, a NestedScrollView
 * and a ButtonPanelBinding include. A concrete subclass passes all of them in after its views are
 * mapped.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchSectionsBinding extends ViewDataBinding {
  public final ConstraintLayout sectionAuth;

  public final ConstraintLayout sectionContacts;

  public final ConstraintLayout sectionEmailOut;

  public final ConstraintLayout sectionFiles;

  public final ConstraintLayout sectionMail;

  public final ConstraintLayout sectionNewMail;

  public final NestedScrollView scrollView;

  public final ConstraintLayout sectionPasswordOut;

  public final ConstraintLayout sectionSecurity;

  public final ConstraintLayout sectionServer;

  public final ButtonPanelBinding toolbarInclude;

  /**
   * The scroll view comes after all the section parameters here, even though its field sits among
   * them, so callers must follow this parameter order and not the field order.
   */
  public SearchSectionsBinding(Object _bindingComponent, View _root,
      ConstraintLayout sectionAuth, ConstraintLayout sectionContacts,
      ConstraintLayout sectionEmailOut, ConstraintLayout sectionFiles, ConstraintLayout sectionMail,
      ConstraintLayout sectionNewMail, ConstraintLayout sectionPasswordOut,
      ConstraintLayout sectionSecurity, ConstraintLayout sectionServer,
      NestedScrollView scrollView, ButtonPanelBinding toolbarInclude) {
    // Reserves one observable local-field slot; none of the fields set below are observed by this
    // class.
    super(_bindingComponent, _root, 1);
    this.sectionAuth = sectionAuth;
    this.sectionContacts = sectionContacts;
    this.sectionEmailOut = sectionEmailOut;
    this.sectionFiles = sectionFiles;
    this.sectionMail = sectionMail;
    this.sectionNewMail = sectionNewMail;
    this.sectionPasswordOut = sectionPasswordOut;
    this.sectionSecurity = sectionSecurity;
    this.sectionServer = sectionServer;
    this.scrollView = scrollView;
    this.toolbarInclude = toolbarInclude;
  }
}
