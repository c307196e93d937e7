/*
 * Declares, for a screen with a CropImageView, final references to a back button, a save button, a
 * header ConstraintLayout, the crop view and a text label. A subclass locates those views and
 * passes them to the constructor. The constructor stores each view once and forwards the binding
 * component, root and local field count to ViewDataBinding.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;

public abstract class RoundingAvatarFragmentBinding extends ViewDataBinding {

    public static final int rootIndex = 0;

    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final CropImageView cropImageView;
    @NonNull
    public final TextView label;

    /**
     * No root field is kept here; each view argument is stored in the field of the same name, so
     * the order of the arguments decides which view lands in which field.
     */
    public RoundingAvatarFragmentBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, ImageButton btnBack, Button btnSave,
                                            ConstraintLayout headerLayout, CropImageView cropImageView,
                                            TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.headerLayout = headerLayout;
        this.cropImageView = cropImageView;
        this.label = label;
    }
}
