/*
 * Binds the CreatePecAccountViewModel layout. Three text fields are kept in two-way sync with the
 * emailAddress, email and confirmPassword LiveData. Error text from the emailStatus and
 * addressHint ChoiceLists is shown on two TextInputLayouts. LiveData changes reach onFieldChange,
 * whose helpers OR one bit each into dirtyFlags; setViewModel and invalidateAll set their own bits
 * and request a rebind. executeBindings clears the mask under the lock, re-reads and re-registers
 * only the sources whose bits are set, writes them to the views, then flushes the included app
 * bar. Three inverse listeners carry typed text back into the view model.
 */
package it.telberio.mail.services.databinding;

import pecaccount.CreatePecAccountViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.virgiliomailapp.R;

import formfield.ChoiceList;

public class FragmentCreatePecAccountBindingImpl extends FragmentCreatePecAccountBinding {
    /**
     * 22 binding slots; the app bar layout is included in the root and stored in slot 6.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
    /**
     * Views found by id take slots 7–21; slots 0–5 (root, the three fields and two
     * TextInputLayouts) are found by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Attached to the three fields only on a full rebind; each writes its field's text into one
     * view model LiveData.
     */
    public InverseBindingListener emailAddressFieldAttrChanged;
    public InverseBindingListener emailFieldAttrChanged;
    public InverseBindingListener confirmFieldAttrChanged;
    // Bit mask of bindings that still have to be executed.
    public long dirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{6}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melrerel.sdk.R.id.scrollView2, 7);
        sViewsWithIds.put(R.id.info_text_layout, 8);
        sViewsWithIds.put(R.id.txt_address_hint, 9);
        sViewsWithIds.put(R.id.txt_address_suggestion, 10);
        sViewsWithIds.put(R.id.txt_address_hint_after_mail, 11);
        sViewsWithIds.put(R.id.txt_address_validation_info, 12);
        sViewsWithIds.put(R.id.container_layout_address, 13);
        sViewsWithIds.put(R.id.layout_address, 14);
        sViewsWithIds.put(R.id.password_helper_intro_textView, 15);
        sViewsWithIds.put(R.id.password_helper_length_textView, 16);
        sViewsWithIds.put(R.id.password_helper_capital_textView, 17);
        sViewsWithIds.put(R.id.password_helper_digit_textView, 18);
        sViewsWithIds.put(R.id.password_helper_special_textView, 19);
        sViewsWithIds.put(R.id.footer, 20);
        sViewsWithIds.put(R.id.footer_button, 21);
    }

    public FragmentCreatePecAccountBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills the 22-slot array once from the inflated view; the private constructor
        // unpacks it.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private FragmentCreatePecAccountBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 6 is the count of observed local fields (ids 0–5). Slot 1 is emailAddressField, 3
        // emailField, 5 confirmField, 2 confirmLayout and 4 addressLayout.
        super(dataBindingComponent, view, 6, (AppBarBinding) bindings[6], (LinearLayout) bindings[13], (AppCompatAutoCompleteTextView) bindings[1], (TextInputEditText) bindings[3], (TextInputEditText) bindings[5], (ConstraintLayout) bindings[20], (MaterialButton) bindings[21], (ConstraintLayout) bindings[8], (TextInputLayout) bindings[14], (TextInputLayout) bindings[2], (TextInputLayout) bindings[4], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[19], (ScrollView) bindings[7], (TextView) bindings[9], (TextView) bindings[11], (AppCompatTextView) bindings[10], (TextView) bindings[12]);
        // The text is dropped when there is no view model or its emailAddress LiveData is null.
        this.emailAddressFieldAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(FragmentCreatePecAccountBindingImpl.this.emailAddressField);
                CreatePecAccountViewModel viewModel = FragmentCreatePecAccountBindingImpl.this.viewModel;
                boolean hasViewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    MutableLiveData<String> mutableLiveData = viewModel.emailAddress;
                    boolean hasMutableLiveData;
                    if (mutableLiveData != null) {
                        hasMutableLiveData = true;
                    } else {
                        hasMutableLiveData = false;
                    }
                    if (hasMutableLiveData) {
                        mutableLiveData.n(value);
                    }
                }
            }
        };
        // Same pattern, from emailField into viewModel.email.
        this.emailFieldAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(FragmentCreatePecAccountBindingImpl.this.emailField);
                CreatePecAccountViewModel viewModel = FragmentCreatePecAccountBindingImpl.this.viewModel;
                boolean hasViewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    MutableLiveData<String> mutableLiveData = viewModel.email;
                    boolean hasMutableLiveData;
                    if (mutableLiveData != null) {
                        hasMutableLiveData = true;
                    } else {
                        hasMutableLiveData = false;
                    }
                    if (hasMutableLiveData) {
                        mutableLiveData.n(value);
                    }
                }
            }
        };
        // Same pattern, from confirmField into viewModel.confirmPassword.
        this.confirmFieldAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(FragmentCreatePecAccountBindingImpl.this.confirmField);
                CreatePecAccountViewModel viewModel = FragmentCreatePecAccountBindingImpl.this.viewModel;
                boolean hasViewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    MutableLiveData<String> mutableLiveData = viewModel.confirmPassword;
                    boolean hasMutableLiveData;
                    if (mutableLiveData != null) {
                        hasMutableLiveData = true;
                    } else {
                        hasMutableLiveData = false;
                    }
                    if (hasMutableLiveData) {
                        mutableLiveData.n(value);
                    }
                }
            }
        };
        // All bits set until the invalidateAll call below replaces the mask with 128.
        this.dirtyFlags = -1;
        ViewDataBinding binding = this.appBar;
        if (binding != null) {
            binding.P2 = this;
        }
        // Clears the binding tags that mapBindings read from the tag-bound views, then tags the
        // root with this binding so it can be found from the view.
        this.emailAddressField.setTag(null);
        this.emailField.setTag(null);
        this.confirmField.setTag(null);
        this.confirmLayout.setTag(null);
        this.addressLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any own bit is set, or while the app bar has work of its own.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Local field 1; bit 2 is in no mask of executeBindings, so it only causes a pass that flushes
     * the app bar.
     */
    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, which executeBindings registers on viewModel.emailAddress; bit 1
     * drives only the emailAddressField section.
     */
    public final boolean onChangeEmail(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, viewModel.confirmPassword; bit 4 drives the confirmField section.
     */
    public final boolean onChangeConfirm(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5, addressHint.errorText; bit 32 drives the addressLayout error.
     */
    public final boolean onChangeAddressHint(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 4, which executeBindings registers on viewModel.email; bit 16 drives the
     * emailField section.
     */
    public final boolean onChangePasswordStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3, emailStatus.errorText; bit 8 drives the confirmLayout error.
     */
    public final boolean onChangeEmailStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is the full-rebind bit: it matches every section mask and is the only bit that
            // attaches the text watchers.
            this.dirtyFlags = 128;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Bits: 1 emailAddress, 2 app bar, 4 confirmPassword, 8 emailStatus error, 16 email, 32
     * addressHint error, 64 viewModel, 128 full rebind. Only fieldId 0 sets a bit; ids above 5
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeEmail(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeAppBar(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeConfirm(fieldId);
        }
        if (localFieldId == 3) {
            return onChangeEmailStatus(fieldId);
        }
        if (localFieldId == 4) {
            return onChangePasswordStatus(fieldId);
        }
        if (localFieldId != 5) {
            return false;
        }
        return onChangeAddressHint(fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing under the lock lets changes during this pass set fresh bits for
            // the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreatePecAccountViewModel viewModel = this.viewModel;
        String emailAddress;
        String addressHintError;
        String confirmPassword;
        String emailStatusError;
        String email;
        // 253 is every bit except the app bar's 2. Each section mask is 192 (viewModel plus full
        // rebind) plus that source's own bit, giving 193, 224, 196, 200 and 208.
        if ((flags & 253) != 0) {
            if ((flags & 193) != 0) {
                LiveData emailAddressData = null;
                if (viewModel != null) {
                    emailAddressData = viewModel.emailAddress;
                }
                // Registration slot 0 matches local field id 0; registering again moves the
                // observer off any earlier LiveData, and null drops it.
                updateLiveDataRegistration(0, emailAddressData);
                if (emailAddressData != null) {
                    emailAddress = (String) emailAddressData.d();
                } else {
                    emailAddress = null;
                }
            } else {
                emailAddress = null;
            }
            // A null ChoiceList leaves the error null and registers null in slot 5.
            if ((flags & 224) != 0) {
                ChoiceList addressHint = null;
                if (viewModel != null) {
                    addressHint = viewModel.addressHint;
                }
                LiveData addressHintErrorData = null;
                if (addressHint != null) {
                    addressHintErrorData = addressHint.errorText;
                }
                updateLiveDataRegistration(5, addressHintErrorData);
                if (addressHintErrorData != null) {
                    addressHintError = (String) addressHintErrorData.d();
                } else {
                    addressHintError = null;
                }
            } else {
                addressHintError = null;
            }
            // Example: a confirmPassword change gives flags 4; 253&4 and 196&4 are non-zero while
            // 193, 224, 200 and 208 miss, so only confirmField is rewritten below.
            if ((flags & 196) != 0) {
                LiveData confirmPasswordData = null;
                if (viewModel != null) {
                    confirmPasswordData = viewModel.confirmPassword;
                }
                updateLiveDataRegistration(2, confirmPasswordData);
                if (confirmPasswordData != null) {
                    confirmPassword = (String) confirmPasswordData.d();
                } else {
                    confirmPassword = null;
                }
            } else {
                confirmPassword = null;
            }
            if ((flags & 200) != 0) {
                ChoiceList emailStatus = null;
                if (viewModel != null) {
                    emailStatus = viewModel.emailStatus;
                }
                LiveData emailStatusErrorData = null;
                if (emailStatus != null) {
                    emailStatusErrorData = emailStatus.errorText;
                }
                updateLiveDataRegistration(3, emailStatusErrorData);
                if (emailStatusErrorData != null) {
                    emailStatusError = (String) emailStatusErrorData.d();
                } else {
                    emailStatusError = null;
                }
            } else {
                emailStatusError = null;
            }
            if ((flags & 208) != 0) {
                LiveData emailData = null;
                if (viewModel != null) {
                    emailData = viewModel.email;
                }
                updateLiveDataRegistration(4, emailData);
                if (emailData != null) {
                    email = (String) emailData.d();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
        } else {
            // The nulls are never applied: without any bit of 253, no apply condition below can
            // match.
            email = null;
            emailAddress = null;
            addressHintError = null;
            confirmPassword = null;
            emailStatusError = null;
        }
        // Applied only for bits 1, 64 or 128, so an update to another source leaves this field's
        // text alone.
        if ((flags & 193) != 0) {
            TextViewBindingAdapter.b(this.emailAddressField, emailAddress);
        }
        if ((flags & 128) != 0) {
            // The before, on and after text callbacks are null; only the inverse listener is
            // passed.
            TextViewBindingAdapter.setTextWatcher(this.emailAddressField, null, null, null, this.emailAddressFieldAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, this.emailFieldAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmField, null, null, null, this.confirmFieldAttrChanged);
        }
        if ((flags & 208) != 0) {
            TextViewBindingAdapter.b(this.emailField, email);
        }
        if ((flags & 196) != 0) {
            TextViewBindingAdapter.b(this.confirmField, confirmPassword);
        }
        if ((flags & 200) != 0) {
            // A null error is passed through, clearing whatever error the layout showed.
            this.confirmLayout.setError(emailStatusError);
        }
        if ((flags & 224) != 0) {
            this.addressLayout.setError(addressHintError);
        }
        // Runs on every pass, whatever bits were set.
        this.appBar.executePendingBindings();
    }

    @Override
    public void setViewModel(@Nullable CreatePecAccountViewModel createPecAccountViewModel) {
        this.viewModel = createPecAccountViewModel;
        synchronized (this) {
            // Bit 64 makes every section re-read from the new model and move its registrations;
            // notifyPropertyChanged then informs observers of this binding.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
