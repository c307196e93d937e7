/*
 * Declares the fields and constructor that concrete bindings of a list layout share. It has no
 * inflate helpers and no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a RecyclerView plus a header ContainerBinding and a footer FilesFieldShimmerBaseBinding, all final
 * and set once.
 */
public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public static final int NONE = 0;
    public final RecyclerView recyclerView;
    public final ContainerBinding headerBinding;
    public final FilesFieldShimmerBaseBinding footerBinding;

    public RecyclerListBinding2(Object _bindingComponent, View _root,
                                RecyclerView recyclerView, ContainerBinding headerBinding,
                                FilesFieldShimmerBaseBinding footerBinding) {
        // 2 reserves two local field ids for onFieldChange in the concrete subclass, where the
        // other abstract bindings here pass zero.
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
    }
}
