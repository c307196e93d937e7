/*
 * Holds final references to a bottom navigation bar and the linear layout that boxes it. These are
 * assigned after ViewDataBinding receives the binding component, root and observed-field count.
 * The concrete subclass resolves the views.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.BottomNavigationCustomColor;
import it.iol.mail.ui.widget.ViewCustomColor;

public abstract class FragmentControllerBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  
  @NonNull
  public final LinearLayout bottomNavBox;
  
  @NonNull
  public final BottomNavigationCustomColor bottomNavigation;
  
  public FragmentControllerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomNavBox, BottomNavigationCustomColor bottomNavigation, ViewCustomColor separator) {
    super(bindingComponent, root, localFieldCount);
    this.bottomNavBox = bottomNavBox;
    this.bottomNavigation = bottomNavigation;
  }
}
