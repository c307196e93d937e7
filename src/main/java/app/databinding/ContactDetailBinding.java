/*
 * Binds the contact detail screen, whose root is a ScrollView, to twenty-six child views, with no
 * variables or observed fields. mapBindings fills the slot array from the ids in views. The
 * private constructor passes twenty-two of the views, root included, to ComposeFormBinding and
 * casts the guideline, email layout, suggestion layout, note label and thumbnail container
 * locally. A single dirty bit is all the state: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.iol.mail.R;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class ContactDetailBinding extends ComposeFormBinding {

    public static final SparseIntArray views;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 1; any
     * nonzero value counts as pending.
     */
    public long dirtyFlags = -1L;

    static {
        views = new SparseIntArray();
        views.put(R.id.guideline4, 1);
        views.put(R.id.thumbnail, 2);
        views.put(R.id.img_thumbnail, 3);
        views.put(R.id.text_thumbnail, 4);
        views.put(R.id.contact_name, 5);
        views.put(R.id.contact_new_mail_btn, 6);
        views.put(R.id.contact_call_btn, 7);
        views.put(R.id.contact_call_image, 8);
        views.put(R.id.contact_call_text, 9);
        views.put(R.id.separator_1, 10);
        views.put(R.id.layout_email, 11);
        views.put(R.id.email_field, 12);
        views.put(R.id.layout_phone, 13);
        views.put(R.id.edit_phone, 14);
        views.put(R.id.layout_company, 15);
        views.put(R.id.edit_company, 16);
        views.put(R.id.layout_suggestion, 17);
        views.put(R.id.switch_suggestion, 18);
        views.put(R.id.layout_note, 19);
        views.put(R.id.textView4, 20);
        views.put(R.id.edit_note, 21);
        views.put(R.id.layout_last_email, 22);
        views.put(R.id.last_emails_title, 23);
        views.put(R.id.last_email_recycler_view, 24);
        views.put(R.id.delete_btn, 25);
        views.put(R.id.show_more_messages, 26);
    }

    public ContactDetailBinding(View view, DataBindingComponent bindingComponent) {
        // Twenty-seven slots: the root ScrollView is slot 0 and the mapped ids fill 1 to 26, so a
        // new id needs a larger count.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 27, null, views));
    }

    private ContactDetailBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments go by position into ComposeFormBinding's constructor, so this order, not the
        // slot numbers, decides which field gets which view. For example, slot 25 (delete_btn) is
        // the sixth view argument and slot 0, the root, is the seventh.
        super(
                bindingComponent,
                view,
                (LinearLayoutCompat) bindings[7],
                (ImageView) bindings[8],
                (TextView) bindings[9],
                (TextViewCustomColor) bindings[5],
                (LinearLayoutCompat) bindings[6],
                (MaterialButton) bindings[25],
                (ScrollView) bindings[0],
                (TextInputEditText) bindings[16],
                (EditText) bindings[21],
                (TextInputEditText) bindings[14],
                (TextInputEditText) bindings[12],
                (ShapeableImageView) bindings[3],
                (RecyclerView) bindings[24],
                (TextView) bindings[23],
                (TextInputLayout) bindings[15],
                (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[19],
                (TextInputLayout) bindings[13],
                (View) bindings[10],
                (SwitchCustomColor) bindings[18],
                (TextView) bindings[4],
                (TextView) bindings[26]
        );
        // These casts check the layout types of five more views and throw ClassCastException on a
        // mismatch.
        Guideline guideline = (Guideline) bindings[1];
        TextInputLayout layoutEmail = (TextInputLayout) bindings[11];
        ConstraintLayout layoutSuggestion = (ConstraintLayout) bindings[17];
        TextView noteLabel = (TextView) bindings[20];
        ConstraintLayout thumbnail = (ConstraintLayout) bindings[2];
        ((ScrollView) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag on the root lets the library find this
        // binding again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false for any local id because nothing is observed, so a field change never
        // triggers a rebind here.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        // Clearing the bit is the whole pass; the views keep whatever the layout or other code
        // set.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
