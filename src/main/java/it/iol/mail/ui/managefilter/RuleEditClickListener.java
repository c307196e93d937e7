/*
 * On a click, passes the stored rule, fragment and user, plus the clicked view, to
 * ManageFilterFragment$onCreateView$6.onDeleteClick.
 */
package it.iol.mail.ui.managefilter;

import android.view.View;

import it.iol.mail.data.source.local.database.entities.User;
import it.iol.mail.models.MailFilterRule;

public final class RuleEditClickListener implements View.OnClickListener {
    public final MailFilterRule rule;
    public final ManageFilterFragment fragment;
    public final User user;

    /**
     * The user and rule are captured once here; a later change to the fragment's selection does
     * not reach this listener.
     */
    public RuleEditClickListener(User user, MailFilterRule mailFilterRule, ManageFilterFragment manageFilterFragment) {
        this.rule = mailFilterRule;
        this.fragment = manageFilterFragment;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        ManageFilterFragment manageFilterFragment = this.fragment;
        User user = this.user;
        ManageFilterFragment$onCreateView$6.onDeleteClick(this.rule, manageFilterFragment, user, view);
    }
}
