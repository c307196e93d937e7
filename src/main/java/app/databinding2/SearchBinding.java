/*
 * Holds the views of a search screen: an auto-complete search field inside a TextInputLayout, a
 * RecyclerView of suggestions, title, subtitle, hint, empty-state and count texts, and a footer
 * layout with its own text. Each view is set once in the constructor; there are no variables, no
 * observable slots and no inflate helpers, so instances come only through a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchBinding extends ViewDataBinding {
   public final TextView titleText;
   public final TextView subtitleText;
   public final AppCompatAutoCompleteTextView searchInput;
   public final TextView emptyText;
   public final RecyclerView suggestionList;
   public final TextInputLayout searchLayout;
   public final TextView countText;
   public final TextView footerText;
   public final ConstraintLayout footerLayout;
   public final TextView hintText;

   /**
    * Ten views are matched by position, and six of them are plain TextView, so a swap among those
    * compiles and binds the wrong text.
    */
   public SearchBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, AppCompatAutoCompleteTextView searchInput, TextView emptyText, RecyclerView suggestionList, TextInputLayout searchLayout, TextView countText, TextView footerText, ConstraintLayout footerLayout, TextView hintText) {
      super(_bindingComponent, _root, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.searchInput = searchInput;
      this.emptyText = emptyText;
      this.suggestionList = suggestionList;
      this.searchLayout = searchLayout;
      this.countText = countText;
      this.footerText = footerText;
      this.footerLayout = footerLayout;
      this.hintText = hintText;
   }
}
