/*
 * Binds the folder screen: the public constructor maps the layout into a 12-slot array, passes the
 * views to FolderBinding and wraps the ten shimmer rows found under slot 4. State lives in the
 * dirtyFlags bit set, guarded by synchronized(this). setViewModel, invalidateAll and changes in
 * the included snackbar binding set bits; executeBindings snapshots and clears them, attaches the
 * swipe-refresh listener and runs the snackbar binding's pending work. Invalidation and the
 * lifecycle owner are passed on to that included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.SwipeRefreshHandler;
import it.iol.mail.R;
import it.iol.mail.ui.folder.FolderViewModel;
import it.iol.mail.util.ScrollChildSwipeRefreshLayout;

public final class FolderContentBinding extends FolderBinding implements SwipeRefreshHandler.SwipeRefreshCallback {
  public FolderContentBinding(View view, androidx.databinding.DataBindingComponent component) {
    // mapBindings fills 12 slots from the includes and viewsWithIds tables and the layout's
    // binding tags; the resulting array then drives the private constructor.
    this(component, view, mapBindings(component, view, 12, includes, viewsWithIds));
  }

  private FolderContentBinding(androidx.databinding.DataBindingComponent component, View view,
      Object[] dataModel12) {
    // Slot 5 is the snackbar_layout binding included under slot 3, slot 1 is the swipe-refresh
    // layout and slot 4 is the shimmer root.
    super(component, view, toolbarBinding(dataModel12), (ImageView) dataModel12[9],
        (RelativeLayout) dataModel12[2], (RecyclerView) dataModel12[11],
        (TextView) dataModel12[10],
        (LinearLayout) dataModel12[8],
        (RelativeLayout) dataModel12[3], (SnackbarLayoutBinding) dataModel12[5],
        (ScrollChildSwipeRefreshLayout) dataModel12[1]);
    // Tags that mapBindings matched on are cleared once the views are captured.
    this.folderHeader.setTag(null);
    LinearLayout innerContent = (LinearLayout) dataModel12[0];
    innerContent.setTag(null);
    this.emptyView.setTag(null);
    if (this.folderContent != null) {
      setContainedBinding(this.folderContent);
    }
    this.swipeRefresh.setTag(null);
    // Tagging the root with this binding lets DataBindingUtil.getBinding(view) find it.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);

    // Built before invalidateAll so that the rebind it schedules has a listener to attach under
    // bit 0x4.
    this.refreshListener = new SwipeRefreshHandler(this);
    invalidateAll();
  }

  // Binds the shimmer placeholder rows; fails if one of the ten rows is missing.
  private static ToolbarBinding toolbarBinding(Object[] dataModel12) {
    // Slot 4 is the view mapped from R.id.fake_shimmer; when it is absent the method returns null
    // rather than throwing.
    Object toolbar = dataModel12[4];
    if(toolbar == null)
      return null;
    View toolbarRoot = (View) toolbar;

    int decodedRootId;

    // Rows are looked up in the order 1, 10, 2, 3 … 9, each only after the previous one was found.
    // Example: if item_3 is missing, rows 1, 10 and 2 are wrapped, decodedRootId becomes
    // R.id.item_3 and control falls through to the throw naming that id.
    View item1View = androidx.viewbinding.ViewBindings.findChildViewById(toolbarRoot, R.id.item_1);
    decodedRootId = 0;
    if (item1View == null) {
      decodedRootId = R.id.item_1;
    } else {
      MessageItemShimmerBinding decodedItem1Binding = MessageItemShimmerBinding.inflate(item1View);

      View item10View = androidx.viewbinding.ViewBindings.findChildViewById(toolbarRoot, R.id.item_10);
      decodedRootId = 0;
      if (item10View == null) {
        decodedRootId = R.id.item_10;
      } else {
        MessageItemShimmerBinding decodedItem10Binding = MessageItemShimmerBinding.inflate(item10View);

        View item2View = androidx.viewbinding.ViewBindings.findChildViewById(toolbarRoot, R.id.item_2);
        decodedRootId = 0;
        if (item2View == null) {
          decodedRootId = R.id.item_2;
        } else {
          MessageItemShimmerBinding decodedItem2Binding = MessageItemShimmerBinding.inflate(item2View);

          View item3View = androidx.viewbinding.ViewBindings.findChildViewById(toolbarRoot, R.id.item_3);
          decodedRootId = 0;
          if (item3View == null) {
            decodedRootId = R.id.item_3;
          } else {
            MessageItemShimmerBinding decodedItem3Binding = MessageItemShimmerBinding.inflate(item3View);

            View item4View = androidx.viewbinding.ViewBindings.findChildViewById(toolbarRoot, R.id.item_4);
            decodedRootId = 0;
            
            if (item4View == null) {
              decodedRootId = R.id.item_4;
            } else {
              MessageItemShimmerBinding decodedItem4Binding = MessageItemShimmerBinding.inflate(item4View);

              View item5View = androidx.viewbinding.ViewBindings.findChildViewById(toolbarRoot, R.id.item_5);
              decodedRootId = 0;
              
              if (item5View == null) {
                decodedRootId = R.id.item_5;
              } else {
                MessageItemShimmerBinding decodedItem5Binding = MessageItemShimmerBinding.inflate(item5View);

                View item6View = androidx.viewbinding.ViewBindings.findChildViewById(toolbarRoot, R.id.item_6);
                decodedRootId = 0;
                if (item6View == null) {
                  decodedRootId = R.id.item_6;
                } else {
                  MessageItemShimmerBinding decodedItem6Binding = MessageItemShimmerBinding.inflate(item6View);

                  View item7View = androidx.viewbinding.ViewBindings.findChildViewById(toolbarRoot, R.id.item_7);
                  decodedRootId = 0;
                  if (item7View == null) {
                    decodedRootId = R.id.item_7;
                  } else {
                    MessageItemShimmerBinding decodedItem7Binding = MessageItemShimmerBinding.inflate(item7View);

                    View item8View = androidx.viewbinding.ViewBindings.findChildViewById(toolbarRoot, R.id.item_8);
                    decodedRootId = 0;
                    if (item8View == null) {
                      decodedRootId = R.id.item_8;
                    } else {
                      MessageItemShimmerBinding decodedItem8Binding = MessageItemShimmerBinding.inflate(item8View);

                      View item9View = androidx.viewbinding.ViewBindings.findChildViewById(toolbarRoot, R.id.item_9);
                      decodedRootId = 0;
                      
                      if (item9View == null) {
                        decodedRootId = R.id.item_9;
                      } else {
                        MessageItemShimmerBinding decodedItem9Binding = MessageItemShimmerBinding.inflate(item9View);

                        ConstraintLayout innerRoot = (ConstraintLayout) toolbarRoot;

                        // Arguments follow the lookup order, so row 10 is passed second.
                        return new ToolbarBinding(decodedItem1Binding, decodedItem10Binding, decodedItem2Binding, decodedItem3Binding, decodedItem4Binding, decodedItem5Binding, decodedItem6Binding, decodedItem7Binding, decodedItem8Binding, decodedItem9Binding);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a failed lookup; getResourceName expands the stored id into its full
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: "
                    .concat(toolbarRoot.getResources().getResourceName(decodedRootId)));
  }

  /**
   * Stores the model, sets bit 0x2, notifies observers of property id 21 and schedules a rebind;
   * executeBindings binds nothing under 0x2, so no view in this class changes as a result.
   */
  @Override
  public final void setViewModel(FolderViewModel variable) {
    this.viewModel = variable;
  
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
  
  
    requestRebind();
  }
   /**
    * One listener instance, reattached to the swipe-refresh layout on each full invalidate.
    */
   public final SwipeRefreshHandler refreshListener;
   /**
    * Bits: 0x1 snackbar binding changed, 0x2 view model set, 0x4 full invalidate. The starting
    * value of -1 is replaced by 0x4 in the constructor's invalidateAll.
    */
   public long dirtyFlags = -1L;
  
  @Override
  public final void executeBindings() {
    // Snapshot and clear happen in one locked step, so a bit set while binding runs is kept for
    // the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
      // Only a full invalidate attaches the listener; a flag of 0x2 from setViewModel alone skips
      // this step.
      if ((dirtyFlags & 0x4L) != 0) {
        this.swipeRefresh.setOnRefreshListener(refreshListener);
      }
    // Runs the included snackbar binding's pending work on every pass, whatever bits were set
    // here.
    executeBindingsOn(folderContent);

  }
   public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
   public static final SparseIntArray viewsWithIds;
  static {
    // The snackbar_layout include sits inside the view at slot 3, and its binding fills slot 5.
    includes.setIncludes(3, new String[]{"snackbar_layout"}, new int[]{5}, new int[]{R.layout.snackbar_layout});
    viewsWithIds = new SparseIntArray();
    // These views are found by id rather than by binding tag; slot 4 is the shimmer root read by
    // toolbarBinding.
    viewsWithIds.put(R.id.fake_shimmer, 4);
    viewsWithIds.put(R.id.thread_subject_box, 6);
    viewsWithIds.put(R.id.subject_thread, 7);
    viewsWithIds.put(R.id.no_messages_box, 8);
    viewsWithIds.put(R.id.img_smile, 9);
    viewsWithIds.put(R.id.no_messages, 10);
    viewsWithIds.put(R.id.message_list, 11);
  }
  
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the included snackbar binding; any other id returns false, so no rebind
    // follows.
    switch (localFieldId) {
      case 0 :
        return onChangeFolderContent((SnackbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFolderContent(SnackbarLayoutBinding FolderContent, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true to request a rebind.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (folderContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    folderContent.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      // The included binding gets the same owner so that its LiveData observers follow the same
      // lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
    this.folderContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
