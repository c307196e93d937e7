/*
 * Declares the typed view holder for the security settings screen. Its final fields reference the
 * pin, block and screenshot switches, the row layouts, six labels, the per-row text views, the
 * scroll container and the included transparent toolbar binding. An implementing subclass finds
 * the views and hands them to the constructor, which keeps each one. The one bindable value is the
 * SecurityViewModel in mViewModel, which is set through the abstract setViewModel.
 */
package it.iol.mail.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSecurityBinding extends ViewDataBinding {

    @NonNull
    public final it.iol.mail.ui.widget.SwitchCustomColor allowScreenshotSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout allowScreenshotLayout;
    /**
     * This switch is bound both ways: the implementation sets its checked state from the view
     * model and passes user toggles back to it.
     */
    @NonNull
    public final it.iol.mail.ui.widget.SwitchCustomColor pinSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout downloadAttachmentLayout;
    @NonNull
    public final it.iol.mail.ui.widget.ConstraintLayoutCustomColor downloadImagesLayout;
    @NonNull
    public final it.iol.mail.ui.widget.TextViewCustomColor label1;
    @NonNull
    public final it.iol.mail.ui.widget.TextViewCustomColor label2;
    @NonNull
    public final it.iol.mail.ui.widget.TextViewCustomColor label3;
    @NonNull
    public final it.iol.mail.ui.widget.TextViewCustomColor label4;
    @NonNull
    public final it.iol.mail.ui.widget.TextViewCustomColor label5;
    @NonNull
    public final it.iol.mail.ui.widget.TextViewCustomColor label6;
    /**
     * Bound both ways like pinSwitch, through the view model's blockLiveData.
     */
    @NonNull
    public final it.iol.mail.ui.widget.SwitchCustomColor blockSwitch;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final it.iol.mail.ui.widget.ConstraintLayoutCustomColor securityPinLayout;
    /**
     * Nested binding for the included toolbar. The implementation forwards invalidation, pending
     * checks and the lifecycle owner to it.
     */
    @NonNull
    public final ToolbarTransparentBinding toolbar;
    @NonNull
    public final android.widget.TextView allowScreenshotText;
    @NonNull
    public final android.widget.TextView blockImagesText;
    @NonNull
    public final android.widget.TextView downloadAttachmentText;
    @NonNull
    public final android.widget.TextView downloadImagesText;
    @NonNull
    public final android.widget.TextView openLinkText;
    @NonNull
    public final android.widget.TextView securityPinText;
    /**
     * While this is null, both switches bind as unchecked, and the write-back listeners leave the
     * view model untouched.
     */
    @androidx.annotation.Nullable
    @androidx.databinding.Bindable
    public it.iol.mail.ui.security.SecurityViewModel mViewModel;

    /**
     * Takes 27 view arguments in a fixed order that the subclass must follow. Several share a
     * type, such as the three SwitchCustomColor and six TextViewCustomColor arguments, so a swap
     * would compile but bind the wrong view.
     */
    public FragmentSecurityBinding(Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull it.iol.mail.ui.widget.SwitchCustomColor allowScreenshotSwitch, @NonNull androidx.constraintlayout.widget.ConstraintLayout allowScreenshotLayout, @NonNull it.iol.mail.ui.widget.SwitchCustomColor pinSwitch, @NonNull androidx.constraintlayout.widget.ConstraintLayout blockImagesLayout, @NonNull android.widget.LinearLayout content, @NonNull it.iol.mail.ui.widget.ImageViewCustomColor downloadAttachmentBtn, @NonNull androidx.constraintlayout.widget.ConstraintLayout downloadAttachmentLayout, @NonNull it.iol.mail.ui.widget.ImageViewCustomColor downloadImagesBtn, @NonNull it.iol.mail.ui.widget.ConstraintLayoutCustomColor downloadImagesLayout, @NonNull it.iol.mail.ui.widget.TextViewCustomColor label1, @NonNull it.iol.mail.ui.widget.TextViewCustomColor label2, @NonNull it.iol.mail.ui.widget.TextViewCustomColor label3, @NonNull it.iol.mail.ui.widget.TextViewCustomColor label4, @NonNull it.iol.mail.ui.widget.TextViewCustomColor label5, @NonNull it.iol.mail.ui.widget.TextViewCustomColor label6, @NonNull it.iol.mail.ui.widget.SwitchCustomColor blockSwitch, @NonNull androidx.constraintlayout.widget.ConstraintLayout openLinkLayout, @NonNull androidx.core.widget.NestedScrollView scrollView, @NonNull it.iol.mail.ui.widget.ImageViewCustomColor securityPinBtn, @NonNull it.iol.mail.ui.widget.ConstraintLayoutCustomColor securityPinLayout, @NonNull ToolbarTransparentBinding toolbar, @NonNull android.widget.TextView allowScreenshotText, @NonNull android.widget.TextView blockImagesText, @NonNull android.widget.TextView downloadAttachmentText, @NonNull android.widget.TextView downloadImagesText, @NonNull android.widget.TextView openLinkText, @NonNull android.widget.TextView securityPinText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allowScreenshotSwitch = allowScreenshotSwitch;
        this.allowScreenshotLayout = allowScreenshotLayout;
        this.pinSwitch = pinSwitch;
        this.downloadAttachmentLayout = downloadAttachmentLayout;
        this.downloadImagesLayout = downloadImagesLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.blockSwitch = blockSwitch;
        this.scrollView = scrollView;
        this.securityPinLayout = securityPinLayout;
        this.toolbar = toolbar;
        this.allowScreenshotText = allowScreenshotText;
        this.blockImagesText = blockImagesText;
        this.downloadAttachmentText = downloadAttachmentText;
        this.downloadImagesText = downloadImagesText;
        this.openLinkText = openLinkText;
        this.securityPinText = securityPinText;
    }
    /**
     * Implemented to store the model, set its dirty bit and request a rebind. That rebind rereads
     * and re-registers both LiveData fields.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable it.iol.mail.ui.security.SecurityViewModel viewModel);
    public static final int layoutId = 0;
}
