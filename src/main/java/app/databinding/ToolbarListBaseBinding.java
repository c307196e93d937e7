/*
 * Abstract binding base for the custom background gallery screen. Public final fields hold an add
 * button, a container layout, two icons, a list view, a title text and a toolbar, and a fragment
 * variable sits beside them. The constructor stores what a subclass supplies and tracks no local
 * fields. Static inflate helpers build the fragment_custom_background layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBaseBinding extends ViewDataBinding {

    public final it.iol.mail.ui.widget.ButtonCustomColor addButton;

    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public final androidx.appcompat.widget.AppCompatImageView iconOne;

    public final androidx.appcompat.widget.AppCompatImageView iconTwo;

    public final androidx.recyclerview.widget.RecyclerView listView;

    public final it.iol.mail.ui.widget.TextViewCustomColor titleText;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public ToolbarListBaseBinding(Object _bindingComponent, View _root, it.iol.mail.ui.widget.ButtonCustomColor addButton, androidx.constraintlayout.widget.ConstraintLayout containerLayout, androidx.appcompat.widget.AppCompatImageView iconOne, androidx.appcompat.widget.AppCompatImageView iconTwo, androidx.recyclerview.widget.RecyclerView listView, it.iol.mail.ui.widget.TextViewCustomColor titleText, androidx.appcompat.widget.Toolbar toolbar) {
        // Zero tracked fields, so nothing in this base is observed for changes.
        super(_bindingComponent, _root, 0);
        this.addButton = addButton;
        this.containerLayout = containerLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.listView = listView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /** The gallery screen, the layout's "fragment" variable. */
    protected it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment mFragment;

    public void setFragment(it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment fragment) {
        // Only stores the reference; no rebind is requested.
        mFragment = fragment;
    }

    public it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment getFragment() {
        return mFragment;
    }


  public static ToolbarListBaseBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static ToolbarListBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Passes a null binding component; the layout id alone decides which binding the library
    // creates.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_custom_background, root, attachToRoot, null);
  }
}
