package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.ui.maildetail.view.MessageContainerView;
import it.iol.mail.ui.widget.AppBarLayoutCustomColor;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.EditTextCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextInputEditTextCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.iol.mail.ui.widget.WriteMailEditText;

@SuppressWarnings("ALL")
public abstract class WriteMailBinding extends ViewDataBinding {
    /**
     * Always 0; it is set in the static block.
     */
    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    public final LinearLayout attachmentsLayout;

    public final RecyclerView attachmentsList;

    public final View divider;

    public final ImageButton attachButton;

    public final ImageButton sendButton;

    public final ButtonCustomColor sendDelayButton;

    public final ImageButton closeButton;

    public final ImageButton cancelButton;

    public final ImageButton formatButton;

    public final ImageButton cameraButton;

    public final ImageButton micButton;

    public final AppCompatImageView fromIcon;

    public final AppCompatImageView toIcon;

    public final LinearLayoutCustomColor toLayout;

    public final MessageContainerView messageContainer;

    public final WriteMailEditText bodyEdit;

    /**
     * Seven parameters are ImageButton, several are ConstraintLayout, RelativeLayout, View or
     * TextViewCustomColor, and two are LinearLayoutCustomColor. A swap within any same-typed group
     * still compiles but binds the wrong views, so callers must keep this exact order.
     */
    public WriteMailBinding(Object bindingComponent,
                            View root,
                            LinearLayout attachmentsLayout,
                            RecyclerView attachmentsList,
                            EditTextCustomColor subjectEdit,
                            View divider,
                            ImageButton attachButton,
                            ImageButton sendButton,
                            ButtonCustomColor sendDelayButton,
                            ImageButton closeButton,
                            ImageButton cancelButton,
                            ImageButton formatButton,
                            ImageButton cameraButton,
                            ImageButton micButton,
                            ConstraintLayout headerLayout,
                            ConstraintLayoutCustomColor contentMain,
                            AppCompatImageView fromIcon,
                            AppCompatImageView toIcon,
                            RelativeLayout fromLayout,
                            LinearLayoutCustomColor toLayout,
                            ConstraintLayout bodyLayout,
                            MessageContainerView messageContainer,
                            WriteMailEditText bodyEdit,
                            TextViewCustomColor fromText,
                            TextViewCustomColor toText,
                            AbstractRecipientsBinding signatureView,
                            ScrollView scrollView,
                            LinearLayoutCustomColor ccLayout,
                            View separatorView,
                            TextViewCustomColor ccText,
                            RelativeLayout bccLayout,
                            TextInputEditTextCustomColor subjectInput,
                            SwitchCustomColor signatureSwitch,
                            TextViewCustomColor bccText,
                            Toolbar toolbar,
                            AppBarLayoutCustomColor appBar,
                            View topDivider,
                            View bottomDivider) {
        // Passes 1, as the other bindings that hold one nested binding do. Here that nested
        // binding is signatureView.
        super(bindingComponent, root, 1);
        this.attachmentsLayout = attachmentsLayout;
        this.attachmentsList = attachmentsList;
        // subjectEdit and subjectInput are separate views of different types, and both are kept.
        this.subjectEdit = subjectEdit;
        this.divider = divider;
        this.attachButton = attachButton;
        this.sendButton = sendButton;
        this.sendDelayButton = sendDelayButton;
        this.closeButton = closeButton;
        this.cancelButton = cancelButton;
        this.formatButton = formatButton;
        this.cameraButton = cameraButton;
        this.micButton = micButton;
        this.headerLayout = headerLayout;
        this.contentMain = contentMain;
        this.fromIcon = fromIcon;
        this.toIcon = toIcon;
        this.fromLayout = fromLayout;
        this.toLayout = toLayout;
        this.bodyLayout = bodyLayout;
        this.messageContainer = messageContainer;
        this.bodyEdit = bodyEdit;
        this.fromText = fromText;
        this.toText = toText;
        this.signatureView = signatureView;
        this.scrollView = scrollView;
        this.ccLayout = ccLayout;
        this.separatorView = separatorView;
        this.ccText = ccText;
        this.bccLayout = bccLayout;
        this.subjectInput = subjectInput;
        this.signatureSwitch = signatureSwitch;
        this.bccText = bccText;
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Every concrete subclass must supply this method. Nothing in this class calls it.
     */
    public abstract void refreshBindings();

    /**
     * Final fields are split around the constructor, but each must still be assigned exactly once
     * in it. A field added below the constructor needs a matching assignment above.
     */
    public final EditTextCustomColor subjectEdit;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayoutCustomColor contentMain;

    public final RelativeLayout fromLayout;

    public final ConstraintLayout bodyLayout;

    public final TextViewCustomColor fromText;

    public final TextViewCustomColor toText;

    /**
     * Typed as a binding, not a view, so it is set from the constructor like the views.
     */
    public final AbstractRecipientsBinding signatureView;

    public final ScrollView scrollView;

    public final LinearLayoutCustomColor ccLayout;

    public final View separatorView;

    public final TextViewCustomColor ccText;

    public final RelativeLayout bccLayout;

    public final TextInputEditTextCustomColor subjectInput;

    public final SwitchCustomColor signatureSwitch;

    public final TextViewCustomColor bccText;

    public final Toolbar toolbar;

    public final AppBarLayoutCustomColor appBar;

    public final View topDivider;

    public final View bottomDivider;

  public static WriteMailBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WriteMailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_mail_new, root, attachToRoot, null);
  }
}
