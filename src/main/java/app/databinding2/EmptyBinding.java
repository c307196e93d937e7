/*
 * Binding base with no view fields and no observable slots, holding only the root.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
   public EmptyBinding(Object _bindingComponent, View _root) {
      super(_bindingComponent, _root, 0);
   }
}
