/*
 * Declares typed handles for a layout with a switch, two custom text views, a recycler view, a
 * scroll container and an included toolbar binding. It also holds a bindable ConversationViewModel
 * field. The subclass resolves the views and passes them to the constructor, which calls
 * ViewDataBinding first and then stores each handle in a final field. The viewModel field is not
 * set here; the subclass's setViewModel assigns it, marks the binding dirty and schedules a
 * rebind.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.ui.conversation.ConversationViewModel;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.iol.mail.ui.widget.ViewCustomColor;

public abstract class FragmentConversationBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  
  @NonNull
  public final SwitchCustomColor conversationSwitch;
  
  @NonNull
  public final TextViewCustomColor label1;
  
  @NonNull
  public final RecyclerView rvConversationActiveFor;
  
  @NonNull
  public final NestedScrollView scrollView;
  
  @NonNull
  public final ToolbarTransparentBinding toolbarBinding;
  
  @NonNull
  public final TextViewCustomColor tvGroupMessages;
  
  /**
   * Public and mutable; assigning it directly does not mark the binding dirty, unlike
   * setViewModel.
   */
  @Bindable
  public ConversationViewModel viewModel;
  
  public FragmentConversationBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout activeForLayout, RelativeLayout content, ViewCustomColor firstSeparator, SwitchCustomColor conversationSwitch, RelativeLayout groupMessagesLayout, TextViewCustomColor label1, RecyclerView rvConversationActiveFor, NestedScrollView scrollView, ViewCustomColor secondSeparator, ViewCustomColor thirdSeparator, ToolbarTransparentBinding toolbarBinding, TextViewCustomColor tvGroupMessages) {
    super(bindingComponent, root, localFieldCount);
    this.conversationSwitch = conversationSwitch;
    this.label1 = label1;
    this.rvConversationActiveFor = rvConversationActiveFor;
    this.scrollView = scrollView;
    this.toolbarBinding = toolbarBinding;
    this.tvGroupMessages = tvGroupMessages;
  }
  
  /**
   * Accepts null; the switch is then bound from a null LiveData.
   */
  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);
}
