/*
 * Lists the views of a detail screen as final fields, in a different order from the constructor's
 * parameters. The constructor passes zero observable local fields to ViewDataBinding, so this type
 * does no change tracking of its own and leaves all binding work to a concrete subclass. Several
 * fields share a type, so a reader cannot tell them apart by type alone: seven are TextView, two
 * TextInputLayout, two ConstraintLayout and two LinearLayoutCompat. Only tvDetailName uses the
 * custom colored text view, and swCutSuggestion is the single switch.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;

import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

/**
 * Abstract binding of section_contact_detail (a contact's detail: avatar, name, mail and call
 * buttons, address, phone, company, suggestion switch, note, last mails and delete button).
 * Every view field is final and is set once.
 */
public abstract class ComposeFormBinding extends ViewDataBinding {

    public final LinearLayoutCompat btnEmail;
    public final ShapeableImageView ivAvatar;
    public final MaterialButton btnDelete;
    public final LinearLayoutCompat btnCall;
    /**
     * One of two ConstraintLayout fields, alongside topLayout. The constructor takes topLayout
     * before this one.
     */
    public final ConstraintLayout llContactAllOptions;
    public final TextView tvDetailEmail;
    public final TextView tvLastEmailsTitle;
    /**
     * One of two TextInputLayout fields, alongside llDetailPhone. The constructor takes this one
     * first.
     */
    public final TextInputLayout llDetailCompany;
    public final TextView tvDetailPhone;
    public final TextView tvDetailCompany;
    public final ConstraintLayout topLayout;
    public final TextInputLayout llDetailPhone;
    /**
     * The one list view in this binding. Its adapter and layout manager are not set here.
     */
    public final RecyclerView rvLastEmails;
    /**
     * The only editable text field among these views.
     */
    public final EditText etNote;
    public final View separator;
    public final ScrollView clDetailContent;
    public final SwitchCustomColor swCutSuggestion;
    public final ImageView ivCallContact;
    public final TextView tvCallContact;
    public final TextView tvInitials;
    public final TextViewCustomColor tvDetailName;
    public final TextView tvShowMoreMessages;

    /**
     * Parameter order differs from field order, and several parameters share a type: seven
     * TextView, two TextInputLayout, two ConstraintLayout and two LinearLayoutCompat. A
     * swapped pair would still compile, so callers must follow this signature.
     */
    public ComposeFormBinding(Object bindingComponent, View root, LinearLayoutCompat btnCall, ImageView ivCallContact, TextView tvCallContact, TextViewCustomColor tvDetailName, LinearLayoutCompat btnEmail, MaterialButton btnDelete, ScrollView clDetailContent, TextView tvDetailCompany, EditText etNote, TextView tvDetailPhone, TextView tvDetailEmail, ShapeableImageView ivAvatar, RecyclerView rvLastEmails, TextView tvLastEmailsTitle, TextInputLayout llDetailCompany, ConstraintLayout topLayout, ConstraintLayout llContactAllOptions, TextInputLayout llDetailPhone, View separator, SwitchCustomColor swCutSuggestion, TextView tvInitials, TextView tvShowMoreMessages) {
        // Zero observable local fields: there is no included binding here for onFieldChange to
        // follow.
        super(bindingComponent, root, 0);
        this.btnCall = btnCall;
        this.ivCallContact = ivCallContact;
        this.tvCallContact = tvCallContact;
        this.tvDetailName = tvDetailName;
        this.btnEmail = btnEmail;
        this.btnDelete = btnDelete;
        this.clDetailContent = clDetailContent;
        this.tvDetailCompany = tvDetailCompany;
        this.etNote = etNote;
        this.tvDetailPhone = tvDetailPhone;
        this.tvDetailEmail = tvDetailEmail;
        this.ivAvatar = ivAvatar;
        this.rvLastEmails = rvLastEmails;
        this.tvLastEmailsTitle = tvLastEmailsTitle;
        this.llDetailCompany = llDetailCompany;
        this.topLayout = topLayout;
        this.llContactAllOptions = llContactAllOptions;
        this.llDetailPhone = llDetailPhone;
        this.separator = separator;
        this.swCutSuggestion = swCutSuggestion;
        this.tvInitials = tvInitials;
        this.tvShowMoreMessages = tvShowMoreMessages;
    }
}
