/*
 * Declares the view fields of a folder list screen: a toolbar, a header with a logo and title, the
 * list, an empty view, an included snackbar content layout and a swipe-to-refresh container. It
 * also holds the view model that concrete bindings receive through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.ui.folder.FolderViewModel;
import it.iol.mail.util.ScrollChildSwipeRefreshLayout;

public abstract class FolderBinding extends ViewDataBinding {
  public FolderBinding(Object _bindingComponent, View _root,
      ToolbarBinding toolbar, ImageView logoImage, RelativeLayout folderHeader,
      RecyclerView folderList, TextView folderTitle, LinearLayout folderContainer,
      RelativeLayout emptyView, SnackbarLayoutBinding folderContent,
      ScrollChildSwipeRefreshLayout swipeRefresh) {
    // The 1 is the number of local fields the subclass may observe for changes.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.logoImage = logoImage;
    this.folderHeader = folderHeader;
    this.folderList = folderList;
    this.folderTitle = folderTitle;
    this.folderContainer = folderContainer;
    this.emptyView = emptyView;
    this.folderContent = folderContent;
    this.swipeRefresh = swipeRefresh;
  }

  public static final int DEFAULT_INDEX = 0;

  public final ToolbarBinding toolbar;

  public final ImageView logoImage;

  public final RelativeLayout folderHeader;

  public final RecyclerView folderList;

  public final TextView folderTitle;

  public final LinearLayout folderContainer;

  public final RelativeLayout emptyView;

  public final SnackbarLayoutBinding folderContent;

  public final ScrollChildSwipeRefreshLayout swipeRefresh;

  /**
   * Starts as null.
   */
  public FolderViewModel viewModel;

  public abstract void setViewModel(FolderViewModel viewModel);
}
