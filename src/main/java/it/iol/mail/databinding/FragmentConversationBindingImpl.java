/*
 * Binds a ConversationViewModel's groupMessagesEnabled LiveData to a switch and forwards binding
 * work to an included toolbar. dirtyFlags uses four bits: 0x1 when the LiveData changes, 0x2 when
 * the toolbar binding changes, 0x4 when a new view model is set and 0x8 for invalidate-all.
 * setViewModel marks 0x4 and requests a rebind, while onFieldChange marks 0x1 or 0x2.
 * executeBindings then snapshots and clears the flags under the lock and recomputes the switch
 * only when one of its bits is set. It always lets the toolbar run its pending bindings.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.ui.conversation.ConversationViewModel;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.iol.mail.ui.widget.ViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class FragmentConversationBindingImpl extends FragmentConversationBinding {
  /**
   * Sized 13: the root at 0, the switch at 1, the include at 2 and the mapped views at 3 to 12.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
  
  @Nullable
  public static final SparseIntArray viewIdMap;
  
  public long dirtyFlags = -1L;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  static {
    // The include goes in the root, slot 0, with its binding at slot 2, because slot 1 is taken by
    // the switch, which is not in viewIdMap.
    includedLayouts.setIncludes(0, new String[] { "toolbar_transparent" }, new int[] { 2 }, new int[] { R.layout.toolbar_transparent });
    viewIdMap = new SparseIntArray();
    // Slots must match the constructor's casts; for example, rv_conversation_active_for at 12
    // becomes the RecyclerView argument.
    viewIdMap.put(R.id.scrollview, 3);
    viewIdMap.put(com.melrerel.sdk.R.id.content, 4);
    viewIdMap.put(R.id.first_separator, 5);
    viewIdMap.put(R.id.group_messages_layout, 6);
    viewIdMap.put(R.id.tv_group_messages, 7);
    viewIdMap.put(R.id.second_separator, 8);
    viewIdMap.put(R.id.active_for_layout, 9);
    viewIdMap.put(R.id.label_1, 10);
    viewIdMap.put(R.id.third_separator, 11);
    viewIdMap.put(R.id.rv_conversation_active_for, 12);
  }
  
  public FragmentConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
  }
  
  // Receives the views mapped from the layout, indexed as in viewIdMap
  private FragmentConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: 0 is the view model's LiveData and 1 is the toolbar binding, as routed by
    // onFieldChange.
    super(bindingComponent, root, 2, (ConstraintLayout)bindings[9], (RelativeLayout)bindings[4], (ViewCustomColor)bindings[5], (SwitchCustomColor)bindings[1], (RelativeLayout)bindings[6], (TextViewCustomColor)bindings[10], (RecyclerView)bindings[12], (NestedScrollView)bindings[3], (ViewCustomColor)bindings[8], (ViewCustomColor)bindings[11], (ToolbarTransparentBinding)bindings[2], (TextViewCustomColor)bindings[7]);
    // Clears the switch's tag, as is done for the root below.
    this.conversationSwitch.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    ViewDataBinding viewDataBinding = this.toolbarBinding;
    if (viewDataBinding != null)
      viewDataBinding.P2 = this; 
    root.setTag(R.id.dataBinding, this);
    // Sets 0x8, so the first executeBindings recomputes the switch.
    invalidateAll();
  }
  
  /**
   * Field id 0 sets 0x2, which lies outside the switch mask 0xD, so a toolbar change alone only
   * reruns the toolbar's bindings.
   */
  public final boolean onChangeToolbarBinding(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
      return true;
    } 
  }
  
  /**
   * Field id 0 sets 0x1, which the mask in executeBindings counts as a switch change.
   */
  public final boolean onChangeViewModelData(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      // Copying before clearing means changes that arrive during the pass set fresh bits for the
      // next pass instead of being lost.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Read once into a local, so the whole pass uses the same view model even if setViewModel runs
    // meanwhile.
    ConversationViewModel conversationViewModel = this.viewModel;
    boolean checked = false;
    // Bits 0x1 (live data), 0x4 (view model) and 0x8 (invalidate all) affect the switch
    long changed = flags & 0xDL;
    // With flags of 0x2 (toolbar only), changed is 0 and the switch is left alone. With flags of
    // 0x4 (new view model), changed is 4 and the LiveData is read again.
    if (changed != 0L) {
      LiveData liveData;
      // With no view model, liveData stays null, and null rather than a value is passed to
      // ViewDataBinding.y.
      if (conversationViewModel != null) {
        liveData = conversationViewModel.groupMessagesEnabled;
      } else {
        liveData = null;
      } 
      B(0, liveData);
      checked = ViewDataBinding.y(liveData != null ? (Boolean)liveData.d() : null);
    } 
    // Uses the same test as above, so the switch is passed to the adapter only when checked was
    // recomputed; otherwise the false default is never applied.
    if (changed != 0L)
      CompoundButtonBindingAdapter.a(this.conversationSwitch, checked); 
    // Runs on every pass, whatever the mask says.
    this.toolbarBinding.executePendingBindings();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    // Only reached when this binding's own flags are zero.
    return this.toolbarBinding.hasPendingBindings();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any earlier bits; 0x8 falls inside the mask 0xD, so the switch is rebound.
      this.dirtyFlags = 8L;
    } 
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 goes to the LiveData handler and 1 to the toolbar handler; any other id is
    // ignored.
    if (localFieldId != 0) {
      if (localFieldId != 1)
        return false; 
      return onChangeToolbarBinding(fieldId);
    } 
    return onChangeViewModelData(fieldId);
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Variable id 18 is the only one this binding accepts; any other id returns false, so the
    // caller knows the value was not set.
    if (variableId != 18)
      return false; 
    setViewModel((ConversationViewModel)value);
    return true;
  }
  
  @Override
  public void setViewModel(@Nullable ConversationViewModel viewModel) {
    // The field is written before the flag is set, so the rebind requested below reads the new
    // view model.
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x4 lies inside the mask 0xD, so executeBindings reads groupMessagesEnabled again from
      // the new model.
      this.dirtyFlags |= 0x4L;
    } 
    f(18);
    requestRebind();
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding makes the included binding observe with the same owner as this one.
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }
}
