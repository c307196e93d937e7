/*
 * Concrete binding for the showcase layout: it locates every view in one pass over the inflated
 * tree and hands the typed results to its abstract parent. Static tables tell mapBindings where
 * each view or include goes in a 29-slot array. The constructor casts the slots, registers the app
 * bar binding, clears marker tags and requests a first pass. mDirtyFlags is the shared state: bit
 * 0x1 marks an app bar change, 0x2 a full invalidation, and any set bit counts as pending.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import it.telberio.mail.services.InfiniteViewPager2;
import it.telberio.virgiliomailapp.R;

public class FragmentLiberoClubAnonShowcaseBindingImpl extends FragmentLiberoClubAnonShowcaseBinding {

  @Nullable
  public static final IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIndexes;

  /**
   * Starts with every bit set, so the binding is pending from creation; the constructor's
   * invalidateAll then narrows it to 2.
   */
  public long mDirtyFlags = -1;

  static {
    // The 29 must equal the size passed to mapBindings in the public constructor.
    includedLayouts =
        new IncludedLayouts(
            29);
    // The view in slot 0 holds the app_bar include, whose binding lands in slot 7.
    includedLayouts.setIncludes(
        0,
        new String[] {"app_bar"},
        new int[] {7},
        new int[] {it.telberio.virgiliomailapp.R.layout.app_bar});
    // Untagged views are found by id, and each entry maps an id to its slot. For example,
    // R.id.image_1 maps to 12, which the constructor later casts to ImageView. Slots 0 to 3 come
    // from tagged views and slot 7 from the include.
    viewIndexes = new SparseIntArray();
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.fake_club_talrovo_anon, 4);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.fake_club_brand_items, 5);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.fake_giftcard_anon, 6);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.image_slider, 8);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.infinite_view_pager2, 9);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.ivp_tab_layout, 10);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.image_1_veil, 11);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.image_1, 12);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.subtitle_occasion_shimmer, 13);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.subtitle_occasion_s, 14);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.subtitle_occasion, 15);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.sign_in_button, 16);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.info_slider_h_divider_top, 17);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.infinite_view_pager2_evidence_anon, 18);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.evidence_ivp_tab_layout, 19);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.info_slider_h_divider_bottom, 20);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.brands_list_title_textView, 21);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.brands_list_subtitle_textView, 22);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.brands_list_container, 23);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.sign_in_button_after_brands, 24);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.giftcard_list_title_textView, 25);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.giftcard_list_subtitle_textView, 26);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.infinite_view_pager2_giftcard_anon, 27);
    viewIndexes.put(it.telberio.virgiliomailapp.R.id.giftcard_ivp_tab_layout, 28);
  }

  public FragmentLiberoClubAnonShowcaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns 29 entries, each a view or an included
    // binding placed by the tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, viewIndexes));
  }

  private FragmentLiberoClubAnonShowcaseBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the observed-slot count: slot 0 is the app bar, as onFieldChange expects. Each cast
    // must match the widget at that index, or construction fails with a ClassCastException.
    super(bindingComponent, root, 1
        , (AppBarBinding) bindings[7]
        , (LinearLayout) bindings[23]
        , (TextView) bindings[22]
        , (TextView) bindings[21]
        , (ConstraintLayout) bindings[2]
        , (TabLayout) bindings[19]
        , (View) bindings[5]
        , (View) bindings[4]
        , (View) bindings[6]
        , (TabLayout) bindings[28]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[26]
        , (TextView) bindings[25]
        , (ImageView) bindings[12]
        , (ShimmerFrameLayout) bindings[11]
        , (ConstraintLayout) bindings[8]
        , (InfiniteViewPager2) bindings[9]
        , (InfiniteViewPager2) bindings[18]
        , (InfiniteViewPager2) bindings[27]
        , (View) bindings[20]
        , (View) bindings[17]
        , (TabLayout) bindings[10]
        , (MaterialButton) bindings[16]
        , (MaterialButton) bindings[24]
        , (TextView) bindings[15]
        , (ImageView) bindings[14]
        , (ShimmerFrameLayout) bindings[13]
        );
    // the included layout reports to this binding
    ViewDataBinding includedAppBar = this.appBar;
    // setContainedBinding makes the app bar's rebind requests go through this binding; it is
    // skipped when slot 7 is null.
    if (includedAppBar != null) {
        setContainedBinding(includedAppBar);
    }
    // Clears the marker tags mapBindings used to find these views, leaving the tags free for other
    // use.
    this.occasionContainer.setTag(null);
    this.imageSliderLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Comes last because it calls appBar.invalidateAll and schedules a rebind, both of which need
    // the fields set above.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears every bit at once, since this layout has no expressions of its own; only the
        // nested app bar has work to run.
        mDirtyFlags = 0;
    }
    appBar.executeBindingsInternal();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is the bit above 0x1, the single app bar bit, so a full invalidation stays distinct
        // from a child change.
        mDirtyFlags = 2;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        AppBarBinding changedAppBar = (AppBarBinding) object;
        return onAppBarChanged(fieldId);
      }
    }
    return false;
  }
  /**
   * Only fieldId 0, the whole-object change id, sets bit 0x1 and returns true so a rebind is
   * scheduled; any other id returns false.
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

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBar.setLifecycleOwner(lifecycleOwner);
  }



  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts no variable: it returns false for every id, which tells the caller nothing was set.
    return false;
  }
}
