/*
 * Declares typed view references for the manage-folder layout, plus one bindable Boolean,
 * editable. The constructor passes bindingComponent, root and localFieldCount to ViewDataBinding,
 * then keeps the views, including the included toolbar_transparent binding, in final public
 * fields. setEditable is abstract; FragmentManageFolderBindingImpl stores the value and, on its
 * next binding pass, forwards it to the toolbar.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextInputLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.iol.mail.ui.widget.ViewCustomColor;

public abstract class FragmentManageFolderBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    /**
     * Parameters are positional and must be passed in this order, because views of the same type
     * in the wrong position would compile but fill the wrong field.
     */
    public FragmentManageFolderBinding(Object bindingComponent, View root, int localFieldCount, ButtonCustomColor btnActionFolder, TextViewCustomColor folderParent, TextView label1, TextView label2, AutoCompleteTextViewCustomColor nameInput, TextInputLayoutCustomColor nameBox, NestedScrollView scrollView, ViewCustomColor separator, ToolbarTransparentBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.btnActionFolder = btnActionFolder;
        this.folderParent = folderParent;
        this.label1 = label1;
        this.label2 = label2;
        this.nameInput = nameInput;
        this.nameBox = nameBox;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
    //views
    @NonNull
    public final ButtonCustomColor btnActionFolder;
    @NonNull
    public final TextViewCustomColor folderParent;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final AutoCompleteTextViewCustomColor nameInput;
    @NonNull
    public final TextInputLayoutCustomColor nameBox;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Exposed as the included layout's binding rather than as a view, so its setEditMode and
     * rebinding are reached through this field.
     */
    @NonNull
    public final ToolbarTransparentBinding toolbar;
    // variables
    @Bindable
    public Boolean editable;


    /**
     * Takes a nullable Boolean. In FragmentManageFolderBindingImpl it updates the editable field
     * and schedules a rebind rather than touching the toolbar immediately.
     */
    public abstract void setEditable(@Nullable Boolean editable);

}
