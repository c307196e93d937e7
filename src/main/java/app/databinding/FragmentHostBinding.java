/*
 * Exposes a single FragmentContainerView from its layout and provides inflate helpers that build
 * the binding from the fragment_news layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final FragmentContainerView fragmentHost;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentHostBinding(Object _bindingComponent, View _root
        , FragmentContainerView fragmentHost
    ) {
        // Zero observed local fields.
        super(_bindingComponent, _root, 0);
        this.fragmentHost = fragmentHost;
    }

  public static FragmentHostBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentHostBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_news, root, attachToRoot, null);
  }
}
