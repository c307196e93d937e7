/*
 * Base of the folder list binding: holds the included toolbar binding, for which the superclass
 * reserves one observed field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FolderListBinding2 extends ViewDataBinding {

      public final ButtonPanelBinding toolbar; 

    public  FolderListBinding2(Object _bindingComponent, View _root, 
         ButtonPanelBinding toolbar 
    ) {
        super(_bindingComponent, _root, 1);
        
            this.toolbar = toolbar;
    }
}
