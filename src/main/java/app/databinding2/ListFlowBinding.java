package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.utils.ListFlow;

public abstract class ListFlowBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ListFlow listFlow;

    public final RootBinding listSection;

    public ListFlowBinding(Object obj, View view, ConstraintLayout constraintLayout, ListFlow listFlow2, RootBinding rootBinding) {
        super(obj, view, 1);
        this.rootLayout = constraintLayout;
        this.listFlow = listFlow2;
        this.listSection = rootBinding;
    }

    public static final int ROOT_INDEX;
    static {
        ROOT_INDEX = 0;
    }

  /**
   * Shorthand that inflates with no parent and does not attach, leaving the returned root
   * detached.
   */
  public static ListFlowBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListFlowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // A null binding component makes the library fall back to its default component.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.section_club_footer, root, attachToRoot, null);
  }
}
