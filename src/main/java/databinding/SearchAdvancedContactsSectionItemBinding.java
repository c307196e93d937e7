/*
 * Data binding of one contact row in the advanced search's contacts section. It holds the row's
 * root layout, an avatar image and three text views for name, email and initials, all final and
 * set once by the constructor that a concrete subclass calls.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class SearchAdvancedContactsSectionItemBinding extends ViewDataBinding {

      public final ConstraintLayout root; 
      public final ShapeableImageView contactAvatar; 
      public final TextView contactName; 
      public final TextView contactEmail; 
      public final TextView contactInitials; 
    public  static final int NO_ID =  0;

    public  SearchAdvancedContactsSectionItemBinding(Object _bindingComponent, View _root, 
         ConstraintLayout root, 
         ShapeableImageView contactAvatar, 
         TextView contactName, 
         TextView contactEmail, 
         TextView contactInitials 
    ) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        
            this.root = root;
            this.contactAvatar = contactAvatar;
            this.contactName = contactName;
            this.contactEmail = contactEmail;
            this.contactInitials = contactInitials;
    }
}
