/*
 * Abstract base for bindings whose layout exposes a single title TextView and observes no fields,
 * so it passes a local field count of zero to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  public final TextView title;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public TitleBinding(Object bindingComponent, View root
            , TextView title
    ) {
        super(bindingComponent, root, 0);
        this.title = title;
    }
}
