/*
 * Abstract binding for a conversation screen. It keeps the screen's dividers, empty view, message
 * list, scroll view, switch, subject and title texts and an included toolbar binding as final
 * fields, plus the view model that a concrete subclass receives through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.ui.conversation.ConversationViewModel;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class ConversationBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View bottomDivider;
    public final View emptyView;
    public final RecyclerView messagesList;
    public final NestedScrollView scrollView;
    public final View topDivider;
    public final SwitchCustomColor switchControl;
    public final TextViewCustomColor subjectText;
    /**
     * This is the binding of an included layout, not a plain view, so the toolbar's own views are
     * reached through it.
     */
    public final ButtonPanelBinding toolbar;
    public final TextViewCustomColor titleText;
    public ConversationViewModel viewModel;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public ConversationBinding(Object bindingComponent, View view, View bottomDivider, SwitchCustomColor switchControl,
            TextViewCustomColor subjectText, RecyclerView messagesList, NestedScrollView scrollView, View topDivider, View emptyView,
            ButtonPanelBinding toolbar, TextViewCustomColor titleText) {
        // Declares two observable local fields, so two observed values can each have their own
        // change listener slot.
        super(bindingComponent, view, 2);
        this.bottomDivider = bottomDivider;
        this.emptyView = emptyView;
        this.scrollView = scrollView;
        this.switchControl = switchControl;
        this.subjectText = subjectText;
        this.titleText = titleText;
        this.messagesList = messagesList;
        this.topDivider = topDivider;
        this.toolbar = toolbar;
    }
    
    public abstract void setViewModel(ConversationViewModel viewModel);
}
