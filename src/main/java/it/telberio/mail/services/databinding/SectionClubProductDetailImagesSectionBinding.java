/*
 * Declares the base binding for a product-detail images section. It holds a root ConstraintLayout,
 * an ImageView and a RecyclerView as non-null final fields.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionClubProductDetailImagesSectionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ImageView liberoClubImage;
    @NonNull
    public final RecyclerView previewRecyclerView;

    /**
     * Each view is stored unchanged. localFieldCount goes to ViewDataBinding as the number of
     * observed fields, and the implementation passes 0.
     */
    public SectionClubProductDetailImagesSectionBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout containerLayout, ImageView liberoClubImage, RecyclerView previewRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.liberoClubImage = liberoClubImage;
        this.previewRecyclerView = previewRecyclerView;
    }
}
