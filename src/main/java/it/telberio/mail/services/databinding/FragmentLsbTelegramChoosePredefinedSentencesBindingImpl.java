/*
 * Builds the predefined-sentences screen binding from its inflated layout and keeps the app bar
 * and footer includes in step with it. mapBindings uses the static tables to fill a 15-slot array:
 * slot 0 holds the root, slots 1 and 2 the include bindings, and slots 3 to 14 the views found by
 * id. The private constructor passes those slots by position to the parent, registers the includes
 * and invalidates everything. Pending work lives in mDirtyFlags under the object's lock: include
 * field changes set bits 1 and 2, invalidateAll writes 8, and executeBindings clears the flags and
 * runs only the includes' bindings.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import it.telberio.virgiliomailapp.R;

public class FragmentLsbTelegramChoosePredefinedSentencesBindingImpl extends FragmentLsbTelegramChoosePredefinedSentencesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 15 to match the count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"app_bar", "layout_lsb_telegram_footer"}, new int[]{1, 2}, new int[]{R.layout.app_bar, R.layout.layout_lsb_telegram_footer});

        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are read back by position in the private constructor; for example the
        // editor field lands in slot 12 and is cast to EditText there, so moving an id to another
        // slot needs the same change in that call.
        sViewsWithIds.put(R.id.lsb_telegram_choose_predefined_sentences_nestedScrollView, 3);
        sViewsWithIds.put(R.id.lsb_telegram_choose_predefined_sentences_scroll_constraintLayout, 4);
        sViewsWithIds.put(R.id.lsb_telegram_choose_predefined_sentences_categories_title_textView, 5);
        sViewsWithIds.put(R.id.lsb_telegram_choose_predefined_sentences_categories_recyclerView, 6);
        sViewsWithIds.put(R.id.lsb_telegram_choose_predefined_sentences_sentences_title_textView, 7);
        sViewsWithIds.put(R.id.lsb_telegram_choose_predefined_sentences_sentences_recyclerView, 8);
        sViewsWithIds.put(R.id.lsb_telegram_choose_predefined_sentences_sentences_group, 9);
        sViewsWithIds.put(R.id.lsb_telegram_choose_predefined_sentences_sentence_title_textView, 10);
        sViewsWithIds.put(R.id.lsb_telegram_choose_predefined_sentences_sentence_container, 11);
        sViewsWithIds.put(R.id.lsb_telegram_choose_predefined_sentences_sentence_editText, 12);
        sViewsWithIds.put(R.id.lsb_telegram_choose_predefined_sentences_sentence_word_count_textView, 13);
        sViewsWithIds.put(R.id.lsb_telegram_choose_predefined_sentences_sentence_group, 14);
    }

    /**
     * Bit 1 marks an app bar change, bit 2 a footer change and 8 a full invalidation; access is
     * guarded by this object's lock.
     */
    public long mDirtyFlags;

    public FragmentLsbTelegramChoosePredefinedSentencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sIncludes and sViewsWithIds.
    private FragmentLsbTelegramChoosePredefinedSentencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable fields, matching the two cases in onFieldChange; bindings[0], the
        // root, is passed on as rootLayout.
        super(bindingComponent, root, 2
                , (AppBarBinding) bindings[1]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (LayoutLsbTelegramFooterBinding) bindings[2]
                , (NestedScrollView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (MaterialCardView) bindings[11]
                , (EditText) bindings[12]
                , (Group) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (Group) bindings[9]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[7]
        );
        // All bits stay set until invalidateAll below replaces them with 8.
        this.mDirtyFlags = -1L;
        // Registers this binding as the container of the included layouts.
        if (this.appBarBinding != null) {
            setContainedBinding(this.appBarBinding);
        }
        // Clears the mapping tag from the root layout once it has been found.
        this.rootLayout.setTag(null);
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        // Attaches this binding to the root view so it can be fetched from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Cleared before the includes run, so a change arriving during that work leaves a fresh
        // bit.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.appBarBinding);
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // True if the own flags are nonzero, otherwise if either include still has work; the lock
        // covers only the flag read.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 outright, dropping any bits 1 or 2 already set, since a full pass covers
            // them.
            mDirtyFlags = 8;
        }
        this.appBarBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        // Requests the rebind only after the flags and both includes are invalidated.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the app bar and slot 1 the footer; other slots return false and leave the
        // flags unchanged.
        switch (localFieldId) {
            case 0:
                AppBarBinding appBar = (AppBarBinding) object;
                return onChangeAppBar(fieldId);
            case 1:
                LayoutLsbTelegramFooterBinding footer = (LayoutLsbTelegramFooterBinding) object;
                return onChangeFooter(fieldId);
        }
        return false;
    }

    public final boolean onChangeAppBar(int fieldId) {
        // Only field id 0 counts: with flags at 8 it ORs in 1 to give 9 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFooter(int fieldId) {
        // Same rule as the app bar case with bit 2: flags 0 become 2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Keeps both includes on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist in this layout, so every id is refused.
    return false;
  }
}
