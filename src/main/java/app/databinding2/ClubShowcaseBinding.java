/*
 * Binds a 36-slot view tree that holds six copies of one title and subtitle include, several
 * InfiniteViewPager2 pagers with tab layouts, buttons and plain views. It keeps the six includes
 * in step with this binding. The constructor takes the slots from mapBindings, passes typed slots
 * to CarouselBinding, registers each include, clears layout tags, tags the root and calls
 * invalidateAll. Change callbacks set bits 0x1 to 0x20 and invalidateAll sets 0x40.
 * hasPendingBindings and executeBindings read or clear those bits and then walk the six includes
 * in one fixed order.
 */
package app.databinding2;

import it.telberio.mail.services.R;

public final class ClubShowcaseBinding extends CarouselBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 slots in total. Slots 14 to 19 are the includes and slots 8 to 13 and 20 to 35 come
        // from the id table. Slots 0 to 7 appear in neither table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // These includes sit under the view in slot 1, not slot 0. All six use the same layout,
        // yet each slot from 14 to 19 gets its own ShimmerBinding instance.
        sIncludes.setIncludes(1, 
            new String[] {"section_club_showcase_title_subtitle", "section_club_showcase_title_subtitle", "section_club_showcase_title_subtitle", "section_club_showcase_title_subtitle", "section_club_showcase_title_subtitle", "section_club_showcase_title_subtitle"},
            new int[] {14, 15, 16, 17, 18, 19},
            new int[] {R.layout.section_club_showcase_title_subtitle,
                R.layout.section_club_showcase_title_subtitle, R.layout.section_club_showcase_title_subtitle,
                R.layout.section_club_showcase_title_subtitle, R.layout.section_club_showcase_title_subtitle,
                R.layout.section_club_showcase_title_subtitle});
        // Maps each id to its slot, so mapBindings can place these views in the array before the
        // constructor casts them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake_evidence, 8);
        sViewsWithIds.put(R.id.fake_inspirations, 9);
        sViewsWithIds.put(R.id.fake_club_brand_items, 10);
        sViewsWithIds.put(R.id.fake_giftcard, 11);
        sViewsWithIds.put(R.id.fake_ticket, 12);
        sViewsWithIds.put(R.id.fake_courses, 13);
        sViewsWithIds.put(R.id.slider_evidence, 20);
        sViewsWithIds.put(R.id.evidence_ivp_tab_layout, 21);
        sViewsWithIds.put(R.id.infinite_view_pager2_inspiration, 22);
        sViewsWithIds.put(R.id.inspiration_ivp_tab_layout, 23);
        sViewsWithIds.put(R.id.brand_linear_layout, 24);
        sViewsWithIds.put(R.id.discover_all_the_brands_button, 25);
        sViewsWithIds.put(R.id.infinite_view_pager2_giftcard, 26);
        sViewsWithIds.put(R.id.giftcard_ivp_tab_layout, 27);
        sViewsWithIds.put(R.id.discover_all_the_giftcard_button, 28);
        sViewsWithIds.put(R.id.infinite_view_pager2_ticket, 29);
        sViewsWithIds.put(R.id.ticket_ivp_tab_layout, 30);
        sViewsWithIds.put(R.id.discover_all_the_tickets_button, 31);
        sViewsWithIds.put(R.id.infinite_view_pager2_courses, 32);
        sViewsWithIds.put(R.id.courses_ivp_tab_layout, 33);
        sViewsWithIds.put(R.id.discover_all_the_courses_button, 34);
        sViewsWithIds.put(R.id.footer, 35);
    }

    public ClubShowcaseBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ClubShowcaseBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example bindings[4]
        // comes first and the include in bindings[19] fourth. Each cast must match the type that
        // slot holds, or construction fails with ClassCastException.
        super(bindingComponent, root, 
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (app.databinding2.ShimmerBinding) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (app.databinding2.ShimmerBinding) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (app.databinding2.ShimmerBinding) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (it.telberio.mail.services.InfiniteViewPager2) bindings[32]
            , (it.telberio.mail.services.InfiniteViewPager2) bindings[26]
            , (it.telberio.mail.services.InfiniteViewPager2) bindings[22]
            , (it.telberio.mail.services.InfiniteViewPager2) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (app.databinding2.ShimmerBinding) bindings[15]
            , (app.databinding2.ShimmerBinding) bindings[16]
            , (it.telberio.mail.services.InfiniteViewPager2) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (app.databinding2.ShimmerBinding) bindings[18]
            );
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(brandCategory);
        this.bottomLayout.setTag(null);
        setContainedBinding(evidenceCategory);
        setContainedBinding(giftCardCategory);
        this.pagerLayout.setTag(null);
        this.extraLayout.setTag(null);
        setContainedBinding(inspirationCategory);
        setContainedBinding(corsiCategory);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.lastLayout.setTag(null);
        setContainedBinding(ticketCategory);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have already run here, so invalidateAll replaces the all-ones start
        // value with 0x40 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is one bit above the six change bits 0x1 to 0x20, so a full rebind never
                // looks like a single change.
                mDirtyFlags = 0x40L;
        }
        // Invalidating all six includes makes a full rebind here reach every title and subtitle
        // section as well.
        evidenceCategory.invalidateAll();
        inspirationCategory.invalidateAll();
        corsiCategory.invalidateAll();
        giftCardCategory.invalidateAll();
        ticketCategory.invalidateAll();
        brandCategory.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero. The first include with pending work
        // returns true, walking evidence, inspiration, corsi, gift card, ticket and brand in that
        // order.
        if (evidenceCategory.hasPendingBindings()) {
            return true;
        }
        if (inspirationCategory.hasPendingBindings()) {
            return true;
        }
        if (corsiCategory.hasPendingBindings()) {
            return true;
        }
        if (giftCardCategory.hasPendingBindings()) {
            return true;
        }
        if (ticketCategory.hasPendingBindings()) {
            return true;
        }
        if (brandCategory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the bit: 0 gives 0x1, 1 gives 0x2 through onChangeBottom, 2 gives 0x4
        // through onChangeMiddle, 3 gives 0x8 through onChangeA, 4 gives 0x10 through onChangeB
        // and 5 gives 0x20 through onChangeLast. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 marks a change. For example, localFieldId 4 with fieldId 0 ORs in
                // 0x10, so flags already at 0x2 become 0x12.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeBottom(fieldId);
            case 2 :
                return onChangeMiddle(fieldId);
            case 3 :
                return onChangeA(fieldId);
            case 4 :
                return onChangeB(fieldId);
            case 5 :
                return onChangeLast(fieldId);
        }
        return false;
    }
    public final boolean onChangeBottom(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMiddle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeA(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeB(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 is the highest change bit and sits just below the full-rebind bit 0x40.
     */
    public final boolean onChangeLast(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing before the includes run means a change that lands mid-execution leaves a
            // bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Uses the same include order as invalidateAll and hasPendingBindings.
        executeBindingsOn(evidenceCategory);
        executeBindingsOn(inspirationCategory);
        executeBindingsOn(corsiCategory);
        executeBindingsOn(giftCardCategory);
        executeBindingsOn(ticketCategory);
        executeBindingsOn(brandCategory);
    }
    // one bit per included binding, the highest bit requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected with false, so there is nothing on this binding to set.
    return false;
  }
}
