/*
 * Abstract binding base for a category entry that keeps public final references to its constraint
 * layout, image and text once a subclass passes them in; it observes no local fields, hence the 0
 * count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout categoryLayout;

    public final android.widget.ImageView categoryImage;

    public final android.widget.TextView categoryText;

    public CategoryBaseBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout categoryLayout, android.widget.ImageView categoryImage, android.widget.TextView categoryText) {
        super(_bindingComponent, _root, 0);
        this.categoryLayout = categoryLayout;
        this.categoryImage = categoryImage;
        this.categoryText = categoryText;
    }

}
