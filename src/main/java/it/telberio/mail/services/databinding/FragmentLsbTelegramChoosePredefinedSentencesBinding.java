/*
 * Holds the predefined-sentences screen's views for its binding subclass to fill: the app bar and
 * footer include bindings, the category and sentence lists, the sentence editor, a word count
 * label, two groups and the scroll container. The constructor receives fifteen views but keeps
 * only ten in final fields. The title labels, the inner scroll layout and the sentence card are
 * accepted but not stored, so they are not reachable through this class.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class FragmentLsbTelegramChoosePredefinedSentencesBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;

    @NonNull
    public final AppBarBinding appBarBinding;
    @NonNull
    public final RecyclerView categoriesRecyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LayoutLsbTelegramFooterBinding footerBinding;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final EditText sentenceEditText;
    /**
     * sentenceGroup and sentencesGroup differ by one letter but are separate Group views taken
     * from different layout ids, so keep them apart when editing.
     */
    @NonNull
    public final Group sentenceGroup;
    @NonNull
    public final TextView wordCountTextView;
    @NonNull
    public final Group sentencesGroup;
    @NonNull
    public final RecyclerView sentencesRecyclerView;

    /**
     * Parameter order is fixed by the subclass, which passes mapped slots by position; reordering
     * here without changing that call would bind the wrong views or fail on the casts there.
     */
    public FragmentLsbTelegramChoosePredefinedSentencesBinding(Object componentIdentity, View bindingRoot, int dataBindingIndex
            , AppBarBinding appBarBinding
            , RecyclerView categoriesRecyclerView
            , TextView categoriesTitleTextView
            , ConstraintLayout rootLayout
            , LayoutLsbTelegramFooterBinding footerBinding
            , NestedScrollView nestedScrollView
            , ConstraintLayout scrollConstraintLayout
            , MaterialCardView sentenceContainer
            , EditText sentenceEditText
            , Group sentenceGroup
            , TextView sentenceTitleTextView
            , TextView wordCountTextView
            , Group sentencesGroup
            , RecyclerView sentencesRecyclerView
            , TextView sentencesTitleTextView
    ) {
        // dataBindingIndex is passed on to the parent as the number of local observable fields.
        super(componentIdentity, bindingRoot, dataBindingIndex);
        this.appBarBinding = appBarBinding;
        this.categoriesRecyclerView = categoriesRecyclerView;
        this.rootLayout = rootLayout;
        this.footerBinding = footerBinding;
        this.nestedScrollView = nestedScrollView;
        this.sentenceEditText = sentenceEditText;
        this.sentenceGroup = sentenceGroup;
        this.wordCountTextView = wordCountTextView;
        this.sentencesGroup = sentencesGroup;
        this.sentencesRecyclerView = sentencesRecyclerView;
    }

}
