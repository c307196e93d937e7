/*
 * Holds a root ConstraintLayout and the ImageView inside it, both fixed at construction as public
 * final fields.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemImageBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;

    public ItemImageBinding(ConstraintLayout root, ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }
}
