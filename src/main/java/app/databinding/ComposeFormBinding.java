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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

/**
 * Abstract binding for a form with email, subject, body and note inputs, a list with its empty
 * text, a switch, and header and footer views. Every view field is final and is set once.
 */
public abstract class ComposeFormBinding extends ViewDataBinding {

    public final LinearLayoutCompat actionsLayout;
    public final ShapeableImageView avatarImage;
    public final MaterialButton confirmButton;
    public final LinearLayoutCompat container;
    public final ConstraintLayout bottomLayout;
    public final TextInputEditText bodyInput;
    public final TextView emptyText;
    public final TextInputLayout emailLayout;
    public final TextInputEditText subjectInput;
    public final TextInputEditText emailInput;
    public final ConstraintLayout topLayout;
    public final TextInputLayout subjectLayout;
    public final RecyclerView itemsList;
    public final EditText noteInput;
    public final View separator;
    public final ScrollView scrollView;
    public final SwitchCustomColor enableSwitch;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView footerText;
    public final TextViewCustomColor subtitleText;

    /**
     * Parameter order differs from field order, and several parameters share a type: three
     * TextInputEditText, two TextInputLayout, two ConstraintLayout and two LinearLayoutCompat. A
     * swapped pair would still compile, so callers must follow this signature.
     */
    public ComposeFormBinding(Object bindingComponent, View root, LinearLayoutCompat container, ImageView iconImage, TextView titleText, TextViewCustomColor subtitleText, LinearLayoutCompat actionsLayout, MaterialButton confirmButton, ScrollView scrollView, TextInputEditText emailInput, EditText noteInput, TextInputEditText subjectInput, TextInputEditText bodyInput, ShapeableImageView avatarImage, RecyclerView itemsList, TextView emptyText, TextInputLayout emailLayout, ConstraintLayout topLayout, ConstraintLayout bottomLayout, TextInputLayout subjectLayout, View separator, SwitchCustomColor enableSwitch, TextView footerText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionsLayout = actionsLayout;
        this.confirmButton = confirmButton;
        this.scrollView = scrollView;
        this.emailInput = emailInput;
        this.noteInput = noteInput;
        this.subjectInput = subjectInput;
        this.bodyInput = bodyInput;
        this.avatarImage = avatarImage;
        this.itemsList = itemsList;
        this.emptyText = emptyText;
        this.emailLayout = emailLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.subjectLayout = subjectLayout;
        this.separator = separator;
        this.enableSwitch = enableSwitch;
        this.footerText = footerText;
    }
}
