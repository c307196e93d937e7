/*
 * Abstract binding for the smart-inbox category configuration layout, holding a header, a footer,
 * a list, a switch and the included toolbar binding, and providing static inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.ui.widget.SwitchCustomColor;

public abstract class SwitchSectionBinding extends ViewDataBinding {

    public final View headerView;
    public final View footerView;
    public final RecyclerView listView;
    public final SwitchCustomColor switchView;
    public final ButtonPanelBinding toolbarBinding;

    public static final int bindingFlag = 0;

    public SwitchSectionBinding(
        Object component,
        View root,
        
        View headerView,
        View footerView,
        RecyclerView listView,
        SwitchCustomColor switchView,
        ButtonPanelBinding toolbarBinding
        
    ) {
        // One local field slot is reserved for observed children.
        super(component, root, 1);
        
        this.headerView = headerView;
        this.footerView = footerView;
        this.listView = listView;
        this.switchView = switchView;
        this.toolbarBinding = toolbarBinding;
        
    }

  public static SwitchSectionBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, null, false);
  }

  public static SwitchSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Inflates the category configuration layout and returns the binding the library maps to it;
    // the null argument selects the default binding component.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_smart_inbox_configure_categories, root, attachToRoot, null);
  }
}
