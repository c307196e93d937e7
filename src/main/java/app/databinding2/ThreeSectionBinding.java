package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeSectionBinding extends ViewDataBinding {

    public final AppBarClubBinding appBarSection;

    public final ListBinding2 contentSectionOne;

    public final ContainerBaseBinding contentSectionTwo;

    public final ClubMyOrdersDetailsBindingBase contentSectionThree;

    public ThreeSectionBinding(Object obj, View view, AppBarClubBinding appBarClubBinding, ListBinding2 listBinding2, ContainerBaseBinding containerBaseBinding, ClubMyOrdersDetailsBindingBase clubMyOrdersDetailsBindingBase) {
        // Four local field slots, so a subclass's onFieldChange can see ids 0 to 3.
        super(obj, view, 4);
        this.appBarSection = appBarClubBinding;
        this.contentSectionOne = listBinding2;
        this.contentSectionTwo = containerBaseBinding;
        this.contentSectionThree = clubMyOrdersDetailsBindingBase;
    }

    public static final int ROOT_INDEX;
    static {
        ROOT_INDEX = 0;
    }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view.
   */
  public static ThreeSectionBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ThreeSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // A null binding component makes the library use its default component.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_libero_club_my_order_details, root, attachToRoot, null);
  }
}
