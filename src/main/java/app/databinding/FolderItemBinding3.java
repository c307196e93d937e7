/*
 * Holds the views of one folder row (layout, icon, title and divider) plus the folder model it
 * shows, and inflates that row. The model lives in mFolder and is read by getFolder; writing it is
 * left to a concrete subclass's setFolder.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.models.FolderUiModel;

public abstract class FolderItemBinding3 extends ViewDataBinding  {
    public static final int NONE;
    public FolderUiModel mFolder;
    public final ConstraintLayout layout;
    public final ImageView icon;
    public final TextView title;
    public final View divider;

    static {
        NONE = 0;
    }

    public FolderItemBinding3(Object bindingComponent, View root, ConstraintLayout layout, ImageView icon, TextView title, View divider) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.icon = icon;
        this.title = title;
        this.divider = divider;
    }
    public abstract void setFolder(FolderUiModel folderUiModel);

    public FolderUiModel getFolder() {
      return mFolder;
    }

    public static FolderItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
      // Inflates the row layout with no binding component; the parent supplies layout parameters
      // and receives the view only when attachToRoot is true.
      return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.folder_item_move, root, attachToRoot, null);
    }
}
