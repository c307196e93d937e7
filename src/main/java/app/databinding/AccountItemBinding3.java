package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of one account row. The row root is a field separate from the binding's own root
 * view.
 */
public abstract class AccountItemBinding3 extends ViewDataBinding {

      public final ConstraintLayout root; 
      public final ShapeableImageView avatar; 
      public final TextView name; 
      public final TextView email; 
      public final TextView date; 
    public  static final int NO_ID =  0;

    public  AccountItemBinding3(Object _bindingComponent, View _root, 
         ConstraintLayout root, 
         ShapeableImageView avatar, 
         TextView name, 
         TextView email, 
         TextView date 
    ) {
        // With 0 local fields, no change notifications are routed to this binding.
        super(_bindingComponent, _root, 0);
        
            this.root = root;
            this.avatar = avatar;
            this.name = name;
            this.email = email;
            this.date = date;
    }
}
