/*
 * Holds final references to the container, the preview image and the selection frame image of one
 * preview list row. Code showing a row can then load the preview and change the frame image
 * directly.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLiberoClubPreviewListItemBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    @NonNull
    public final ImageView frameImageSelected;
    @NonNull
    public final ConstraintLayout liberoClubContainer;
    @NonNull
    public final ImageView liberoClubImagePreView;

    /**
     * The subclass passes frameImageSelected from slot 3 and liberoClubImagePreView from slot 2,
     * matching the ids frame_image_selected and the preview image id.
     */
    public LayoutLiberoClubPreviewListItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView frameImageSelected, ConstraintLayout liberoClubContainer, ImageView liberoClubImagePreView) {
        super(bindingComponent, view, localFieldCount);
        this.frameImageSelected = frameImageSelected;
        this.liberoClubContainer = liberoClubContainer;
        this.liberoClubImagePreView = liberoClubImagePreView;
    }
}
