/*
 * Binds a showcase screen whose only bound content is three included layouts: an app bar placed in
 * the root view, and two shimmer sections, one inside each of two frames. The static tables tell
 * mapBindings where each include and each id-bearing view lands in a 40-slot array, and the
 * constructor hands those slots to the parent's fields. Its own state is the dirty mask in
 * mDirtyFlags. Invalidation, pending checks, lifecycle owners and binding runs are each passed on
 * to the three includes, and no variables of its own are bound.
 */
package it.telberio.mail.services.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class FragmentLiberoFunShowcaseBindingImpl extends FragmentLiberoFunShowcaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    public final it.telberio.mail.services.databinding.SectionLiberoFunShowcaseShimmerImagesBinding shimmerImagesBinding;
    @Nullable
    public final it.telberio.mail.services.databinding.SectionLiberoFunShowcaseShimmerCardBinding shimmerCardBinding;

    static {
        // 40 is the total slot count and must equal the count given to mapBindings. Each
        // setIncludes call names a parent slot and the slot the included binding takes. The
        // app_bar include sits in slot 0, the root, and gets slot 3. The two shimmer includes sit
        // in the frames at slots 1 and 2 and get slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0,
                new String[]{"app_bar"},
                new int[]{3},
                new int[]{R.layout.app_bar});
        sIncludes.setIncludes(1,
                new String[]{"section_libero_fun_showcase_shimmer_images"},
                new int[]{4},
                new int[]{R.layout.section_libero_fun_showcase_shimmer_images});
        sIncludes.setIncludes(2,
                new String[]{"section_libero_fun_showcase_shimmer_card"},
                new int[]{5},
                new int[]{R.layout.section_libero_fun_showcase_shimmer_card});
        // Maps view ids to slots 6 to 39, which the constructor reads back by index. For example,
        // R.id.image_1 goes to slot 13, and bindings[13] becomes the first ImageView argument to
        // the parent constructor. A new view needs an entry here with a free slot below 40, and a
        // matching argument in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_title_container_layout, 6);
        // This id comes from the R class of a separate SDK package, not from the app's own R.
        sViewsWithIds.put(com.melrerel.sdk.R.id.title, 7);
        sViewsWithIds.put(R.id.subtitle, 8);
        sViewsWithIds.put(R.id.trial_container, 9);
        sViewsWithIds.put(R.id.trial_title, 10);
        sViewsWithIds.put(R.id.trial_subtitle, 11);
        sViewsWithIds.put(R.id.image_container, 12);
        sViewsWithIds.put(R.id.image_1, 13);
        sViewsWithIds.put(R.id.image_2, 14);
        sViewsWithIds.put(R.id.image_3, 15);
        sViewsWithIds.put(R.id.libero_fun_showcase_summary_textView, 16);
        sViewsWithIds.put(R.id.libero_fun_showcase_sub_summary_textView, 17);
        sViewsWithIds.put(R.id.libero_fun_showcase_summary_group, 18);
        sViewsWithIds.put(R.id.libero_fun_showcase_h_barrier, 19);
        sViewsWithIds.put(R.id.proposal_1_container_layout, 20);
        sViewsWithIds.put(R.id.proposal_1_product_title, 21);
        sViewsWithIds.put(R.id.proposal_1_price_1, 22);
        sViewsWithIds.put(R.id.proposal_1_price_2, 23);
        sViewsWithIds.put(R.id.proposal_1_price_subtitle, 24);
        sViewsWithIds.put(R.id.proposal_1_button, 25);
        sViewsWithIds.put(R.id.proposal_divider, 26);
        sViewsWithIds.put(R.id.proposal_2_container_layout, 27);
        sViewsWithIds.put(R.id.proposal_2_product_title, 28);
        sViewsWithIds.put(R.id.proposal_2_price_1, 29);
        sViewsWithIds.put(R.id.proposal_2_price_2, 30);
        sViewsWithIds.put(R.id.proposal_2_price_subtitle, 31);
        sViewsWithIds.put(R.id.proposal_2_button, 32);
        sViewsWithIds.put(R.id.suffix_line_one, 33);
        sViewsWithIds.put(R.id.suffix_line_two, 34);
        sViewsWithIds.put(R.id.bottom_text_container_layout, 35);
        sViewsWithIds.put(R.id.why_choose_fun, 36);
        sViewsWithIds.put(R.id.why_choose_fun_1, 37);
        sViewsWithIds.put(R.id.why_choose_fun_2, 38);
        sViewsWithIds.put(R.id.why_choose_fun_3, 39);
    }

    // bit 0x1: app bar changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;


    /**
     * mapBindings walks the inflated root once and fills the 40-slot array from sIncludes and
     * sViewsWithIds; the private constructor then unpacks it.
     */
    public FragmentLiberoFunShowcaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds)
        );
    }

    private FragmentLiberoFunShowcaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 1 is the count of observed local fields. The app bar is local field 0, which is why
        // onFieldChange handles only case 0. Every later argument is cast from its slot, and their
        // order must match the parent constructor's parameters.
        super(bindingComponent, root, 1
                , (it.telberio.mail.services.databinding.AppBarBinding) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.constraintlayout.widget.Barrier) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (androidx.constraintlayout.widget.Group) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[21]
                , (com.google.android.material.button.MaterialButton) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[28]
                , (android.view.View) bindings[26]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[39]
        );
        // appBar is assigned by the parent constructor and is linked here as a contained binding,
        // so its rebind requests go through this binding. The setTag(null) calls that follow clear
        // the tags on the root and the two frames, which have no entry in sViewsWithIds.
        setContainedBinding(this.appBar);
        ((android.widget.FrameLayout) bindings[2]).setTag(null);
        ((android.widget.FrameLayout) bindings[1]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The shimmer bindings are fields of this class, not of the parent, and are assigned once
        // here because the public constructor delegates to this one.
        this.shimmerImagesBinding = (it.telberio.mail.services.databinding.SectionLiberoFunShowcaseShimmerImagesBinding) bindings[4];
        setContainedBinding(this.shimmerImagesBinding);
        this.shimmerCardBinding = (it.telberio.mail.services.databinding.SectionLiberoFunShowcaseShimmerCardBinding) bindings[5];
        setContainedBinding(this.shimmerCardBinding);
        // Tags the root with this binding; invalidateAll then marks everything dirty and schedules
        // the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 bit is replaced by 0x2.
            // executeBindings does not read individual bits, so either value leads to the same
            // full pass.
            mDirtyFlags = 2;
        }
        appBar.invalidateAll();
        shimmerImagesBinding.invalidateAll();
        shimmerCardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock, then each child is asked in turn. The first with
            // pending work makes this return true, so false means neither this binding nor any of
            // the three includes has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (shimmerImagesBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmerCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                it.telberio.mail.services.databinding.AppBarBinding appBarBinding = (it.telberio.mail.services.databinding.AppBarBinding) object;
                return onChangeAppBar(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty: it sets bit 0x1 and returns true, which makes data
     * binding request a rebind. Any other fieldId leaves the flags alone and returns false.
     */
    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
            mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to each include so that all three observe under the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        shimmerImagesBinding.setLifecycleOwner(lifecycleOwner);
        shimmerCardBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. A change raised during the run therefore
            // sets a fresh bit, which keeps hasPendingBindings true for a later pass.
            mDirtyFlags = 0;
        }
        // Runs each include's pending work now, in the order app bar, images, card.
        executeBindingsOn(appBar);
        executeBindingsOn(shimmerImagesBinding);
        executeBindingsOn(shimmerCardBinding);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variables exist, so every variableId is rejected with false.
    return false;
  }
}
