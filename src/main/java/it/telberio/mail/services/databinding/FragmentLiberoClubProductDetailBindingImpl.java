/*
 * Concrete product detail binding that locates its views and six included bindings in one pass,
 * then casts them into the abstract parent. Slots 0 and 1 are tagged containers, 2 to 7 are
 * includes and 8 to 15 are views found by id. Each nested binding owns one bit of mDirtyFlags,
 * from 0x1 for the app bar to 0x20 for the text shimmer, and 0x40 marks a full invalidation. Every
 * pass clears all bits and runs the children in the order also used by hasPendingBindings,
 * invalidateAll and setLifecycleOwner.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.ui.ClubFooterView;
import it.telberio.virgiliomailapp.R;

public class FragmentLiberoClubProductDetailBindingImpl extends FragmentLiberoClubProductDetailBinding {

  @Nullable
  public static final IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIndexes;

  /**
   * Starts with every bit set, so the binding is pending at once; the constructor's invalidateAll
   * sets it to 64.
   */
  public long mDirtyFlags = -1;

  static {
    // 16 slots, numbered 0 to 15, the same count passed to mapBindings below.
    includedLayouts =
        new IncludedLayouts(
            16);
    // The app bar include is inside the view at slot 0, and its binding fills slot 2.
    includedLayouts.setIncludes(
        0,
        new String[] {"app_bar"},
        new int[] {2},
        new int[] {it.telberio.virgiliomailapp.R.layout.app_bar});
    // Five includes inside the view at slot 1 fill slots 3 to 7 in name order. For example, the
    // images section layout lands in slot 4, which the constructor casts to
    // SectionClubProductDetailImagesSectionBinding.
    includedLayouts.setIncludes(
        1,
        new String[] {"section_club_talrovo_detail_images_section_shimmer", "section_club_talrovo_detail_images_section", "section_club_talrovo_detail_text_section", "section_club_talrovo_detail_text_section_shimmer", "section_club_talrovo_detail_price_section"},
        new int[] {3, 4, 5, 6, 7},
        new int[] {it.telberio.virgiliomailapp.R.layout.section_club_talrovo_detail_images_section_shimmer, it.telberio.virgiliomailapp.R.layout.section_club_talrovo_detail_images_section, it.telberio.virgiliomailapp.R.layout.section_club_talrovo_detail_text_section, it.telberio.virgiliomailapp.R.layout.section_club_talrovo_detail_text_section_shimmer, it.telberio.virgiliomailapp.R.layout.section_club_talrovo_detail_price_section});
    // Ids looked up during the tree walk fill slots 8 to 15; for example, R.id.addToCart at 15
    // becomes addToCartButton.
    viewIndexes = new SparseIntArray();
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.libero_club_talrovo_detail_scrollView, 8);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.divider, 9);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.description, 10);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.others_brand_items_title, 11);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.related_products_container, 12);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.club_footer_link_list, 13);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.footer_button, 14);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.addToCart, 15);
  }

  public FragmentLiberoClubProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Builds the 16-entry array from the tables and hands it to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIndexes));
  }

  private FragmentLiberoClubProductDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 6 is the observed-slot count, one per nested binding, numbered as in onFieldChange.
    // Casts follow the parent constructor's parameter order, not slot order: slot 15 is cast first
    // and slot 5 last.
    super(bindingComponent, root, 6
        , (MaterialButton) bindings[15]
        , (AppBarBinding) bindings[2]
        , (ClubFooterView) bindings[13]
        , (TextView) bindings[10]
        , (View) bindings[9]
        , (ConstraintLayout) bindings[14]
        , (SectionClubProductDetailImagesSectionBinding) bindings[4]
        , (SectionClubProductDetailImagesSectionShimmerBinding) bindings[3]
        , (SectionClubProductDetailTextSectionShimmerBinding) bindings[6]
        , (ScrollView) bindings[8]
        , (TextView) bindings[11]
        , (SectionClubProductDetailPriceSectionBinding) bindings[7]
        , (LinearLayout) bindings[12]
        , (SectionClubProductDetailTextSectionBinding) bindings[5]
        );
    // the included layouts report to this binding
    ViewDataBinding includedAppBar = this.appBar;
    // Each included binding is registered only when its slot was filled; its rebind requests then
    // go through this binding.
    if (includedAppBar != null) {
        setContainedBinding(includedAppBar);
    }
    ViewDataBinding includedImagesSection = this.imagesSection;
    if (includedImagesSection != null) {
        setContainedBinding(includedImagesSection);
    }
    ViewDataBinding includedImagesSectionShimmer = this.imagesSectionShimmer;
    if (includedImagesSectionShimmer != null) {
        setContainedBinding(includedImagesSectionShimmer);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    ViewDataBinding includedPriceSection = this.priceSection;
    if (includedPriceSection != null) {
        setContainedBinding(includedPriceSection);
    }
    ViewDataBinding includedTextSection = this.textSection;
    if (includedTextSection != null) {
        setContainedBinding(includedTextSection);
    }
    ViewDataBinding includedTextSectionShimmer = this.textSectionShimmer;
    if (includedTextSectionShimmer != null) {
        setContainedBinding(includedTextSectionShimmer);
    }
    // Registers the binding on the root; invalidateAll then marks everything dirty and schedules
    // the first pass, so every nested field must already be set.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Bits are cleared before the children run, so a change reported during their passes sets
        // a fresh bit and leaves the binding pending.
        mDirtyFlags = 0;
    }
    // Runs each nested pass in a fixed order: app bar, image shimmer, images, text, text shimmer,
    // price.
    appBar.executeBindingsInternal();
    imagesSectionShimmer.executeBindingsInternal();
    imagesSection.executeBindingsInternal();
    textSection.executeBindingsInternal();
    textSectionShimmer.executeBindingsInternal();
    priceSection.executeBindingsInternal();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns at the first source of pending work, in the same child order as executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appBar.hasPendingBindings()) {
        return true;
    }
    if (imagesSectionShimmer.hasPendingBindings()) {
        return true;
    }
    if (imagesSection.hasPendingBindings()) {
        return true;
    }
    if (textSection.hasPendingBindings()) {
        return true;
    }
    if (textSectionShimmer.hasPendingBindings()) {
        return true;
    }
    if (priceSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 64 is 1 << 6, the bit above the six child bits 0x1 to 0x20, so a full invalidation never
        // collides with a child change.
        mDirtyFlags = 64;
    }
    appBar.invalidateAll();
    imagesSectionShimmer.invalidateAll();
    imagesSection.invalidateAll();
    textSection.invalidateAll();
    textSectionShimmer.invalidateAll();
    priceSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers differ from field order: 0 app bar, 1 text, 2 price, 3 images, 4 image shimmer,
    // 5 text shimmer. Each slot maps to bit 1 << slot; for example, slot 3 maps to 0x8.
    switch (localFieldId) {
      case 0 : {
        AppBarBinding changedAppBar = (AppBarBinding) object;
        return onAppBarChanged(fieldId);
      }
      case 1 : {
        SectionClubProductDetailTextSectionBinding changedTextSection = (SectionClubProductDetailTextSectionBinding) object;
        return onTextSectionChanged(fieldId);
      }
      case 2 : {
        SectionClubProductDetailPriceSectionBinding changedPriceSection = (SectionClubProductDetailPriceSectionBinding) object;
        return onPriceSectionChanged(fieldId);
      }
      case 3 : {
        SectionClubProductDetailImagesSectionBinding changedImagesSection = (SectionClubProductDetailImagesSectionBinding) object;
        return onImagesSectionChanged(fieldId);
      }
      case 4 : {
        SectionClubProductDetailImagesSectionShimmerBinding changedImagesSectionShimmer = (SectionClubProductDetailImagesSectionShimmerBinding) object;
        return onImagesSectionShimmerChanged(fieldId);
      }
      case 5 : {
        SectionClubProductDetailTextSectionShimmerBinding changedTextSectionShimmer = (SectionClubProductDetailTextSectionShimmerBinding) object;
        return onTextSectionShimmerChanged(fieldId);
      }
    }
    return false;
  }
  /**
   * fieldId 0, the whole-object change id, sets this child's bit and returns true so a rebind
   * follows; any other id returns false. The five methods below follow the same pattern with their
   * own bit.
   */
  public final boolean onAppBarChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
    return false;
  }
  public final boolean onTextSectionChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        }
    return false;
  }
  public final boolean onPriceSectionChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        }
    return false;
  }
  public final boolean onImagesSectionChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        }
    return false;
  }
  public final boolean onImagesSectionShimmerChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        }
    return false;
  }
  public final boolean onTextSectionShimmerChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner to every nested binding so their lifecycle-aware expressions use the same
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
    appBar.setLifecycleOwner(lifecycleOwner);
    imagesSectionShimmer.setLifecycleOwner(lifecycleOwner);
    imagesSection.setLifecycleOwner(lifecycleOwner);
    textSection.setLifecycleOwner(lifecycleOwner);
    textSectionShimmer.setLifecycleOwner(lifecycleOwner);
    priceSection.setLifecycleOwner(lifecycleOwner);
  }



  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are accepted: every id returns false, meaning nothing was set.
    return false;
  }
}
