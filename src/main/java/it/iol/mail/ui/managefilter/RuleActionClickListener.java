/*
 * On a click, passes the stored rule, fragment and user, plus the clicked view, to
 * ManageFilterFragment$onCreateView$6.onSaveClick.
 */
package it.iol.mail.ui.managefilter;

import android.view.View;

import it.iol.mail.data.source.local.database.entities.User;
import it.iol.mail.models.MailFilterRule;

public final class RuleActionClickListener implements View.OnClickListener {
    public final ManageFilterFragment fragment;
    public final User user;
    public final MailFilterRule rule;

    /**
     * The values are fixed at construction, so a click uses the user and rule given when the
     * listener was made.
     */
    public RuleActionClickListener(User user, MailFilterRule mailFilterRule, ManageFilterFragment manageFilterFragment) {
        this.fragment = manageFilterFragment;
        this.user = user;
        this.rule = mailFilterRule;
    }

    @Override
    public final void onClick(View view) {
        User user = this.user;
        ManageFilterFragment$onCreateView$6.onSaveClick(this.rule, this.fragment, user, view);
    }
}
