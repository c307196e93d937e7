/*
 * Declares the typed view handles and the bindable view model slot for a layout with a message
 * list, empty-state box, shimmer placeholder, thread subject bar and swipe-refresh container. A
 * subclass locates the views and passes them to the constructor, which forwards the binding
 * component, root and count of observed local fields to ViewDataBinding and assigns each stored
 * field once. fakeShimmer is itself the binding of an included layout rather than a plain view.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.ui.folder.FolderViewModel;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.iol.mail.util.ScrollChildSwipeRefreshLayout;

public abstract class FragmentFolderBinding extends ViewDataBinding {
  public static final int NONE = 0;

  /**
   * Written through setViewModel rather than directly, so that the change is also flagged for a
   * rebind; the implementation reads it when a refresh callback fires.
   */
  @Bindable
  public FolderViewModel mViewModel;

  @NonNull
  public final ShimmerMessagesBinding fakeShimmer;

  @NonNull
  public final ImageView imgSmile;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView noConnection;

  @NonNull
  public final TextView noMessages;

  @NonNull
  public final LinearLayout noMessagesBox;

  @NonNull
  public final CardView otherItemBox;

  @NonNull
  public final TextViewCustomColor subjectThread;

  @NonNull
  public final ScrollChildSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayoutCustomColor threadSubjectBox;

  public FragmentFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerMessagesBinding fakeShimmer, ImageView imgSmile, RelativeLayout mainLayout,
      RecyclerView messageList, TextView noConnection, TextView noMessages,
      LinearLayout noMessagesBox, RelativeLayout otherItemLayout, CardView otherItemBox,
      TextViewCustomColor subjectThread, ScrollChildSwipeRefreshLayout swipeRefreshLayout,
      LinearLayoutCustomColor threadSubjectBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeShimmer = fakeShimmer;
    this.imgSmile = imgSmile;
    this.mainLayout = mainLayout;
    this.messageList = messageList;
    this.noConnection = noConnection;
    this.noMessages = noMessages;
    this.noMessagesBox = noMessagesBox;
    this.otherItemBox = otherItemBox;
    this.subjectThread = subjectThread;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.threadSubjectBox = threadSubjectBox;
  }

  /**
   * Implementations store the value in mViewModel and schedule a rebind; null is accepted and
   * leaves later refresh requests without a target.
   */
  public abstract void setViewModel(@Nullable FolderViewModel viewModel);
}
