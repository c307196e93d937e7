/*
 * Binds a single TextView that is itself the root, in slot 0, and passes it to TitleBinding3.
 * There are no includes, no ids and no observed fields. The one dirty bit is set by invalidateAll
 * and cleared by executeBindings without any view update.
 */
package app.databinding2;

import androidx.databinding.library.R;

public final class SingleTextBinding2 extends TitleBinding3  {

    public SingleTextBinding2(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Both tables are null because the layout has no includes and no views found by id. One
        // slot holds the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 
            (android.widget.TextView) bindings[0]
            );
        this.titleText.setTag(null);
        // R here is the data binding library's R from the import, so R.id.dataBinding is the
        // library's tag id.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit marks the single pending full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change ever marks this binding dirty.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // set while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected with false, so there is nothing on this binding to set.
    return false;
  }
}
