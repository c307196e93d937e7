/*
 * Declares the binding for a layout holding a RecyclerView and an included toolbar binding, plus a
 * bindable Boolean loading value; inflate builds it, unattached, from
 * R.layout.fragment_folder_parent.
 */
package it.iol.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.telberio.virgiliomailapp.R;

public abstract class FragmentFolderParentBinding extends ViewDataBinding {
  @Bindable
  public Boolean mLoading;

  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final ToolbarTransparentBinding toolbar;

  public FragmentFolderParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView folderList, ToolbarTransparentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderList = folderList;
    this.toolbar = toolbar;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @NonNull
  public static FragmentFolderParentBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field makes sure DataBindingUtil is initialized
    DataBinderMapper mapper = DataBindingUtil.a;
    // A null parent and attachToParent false mean the returned root is not attached, so the caller
    // must add it; the cast relies on that layout yielding this binding type.
    return (FragmentFolderParentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_folder_parent,
        null, false, null);
  }
}
