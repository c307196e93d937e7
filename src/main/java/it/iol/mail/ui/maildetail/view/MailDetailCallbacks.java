/*
 * Lets one object serve as a tab configurator, a task failure listener or a page-finished
 * listener, reading its two untyped fields differently for each. In c the holder is a
 * ClubPagerAdapter and the target a ShopClubAccountRegisteredFragment, in onFailure the holder is
 * a LogEntry, and in onPageFinished the fields are a MessageContainerView and its rendering
 * listener. An instance works only for the callback whose casts match the values it was built
 * with; any other call fails with ClassCastException at the cast.
 */
package it.iol.mail.ui.maildetail.view;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.f_2;

import app.club2.ClubPagerAdapter;
import logging.LogEntry;
import applog.Logger2;
import it.telberio.mail.services.fragment.club.shopentrypoint.ShopClubAccountRegisteredFragment;

import java.util.Objects;

// Shared callback: the meaning of holder and target depends on which callback is used.
public final class MailDetailCallbacks implements OnPageFinishedListener, OnFailureListener, f_2.b_2 {
    public final Object holder;
    public final Object target;

    public MailDetailCallbacks(Object holder, Object target) {
        this.holder = holder;
        this.target = target;
    }

    @Override
    public final void c(TabLayout.g tab, int position) {
        ClubPagerAdapter adapter = (ClubPagerAdapter) this.holder;
        ShopClubAccountRegisteredFragment host = (ShopClubAccountRegisteredFragment) this.target;
        int fragmentConstant = ShopClubAccountRegisteredFragment.position;
        // Tab text comes from the adapter's titles list at the same index, so that list needs an
        // entry for every position the tab layout asks for.
        tab.a((String) adapter.titles.get(position));
        if (position != 0) {
            host.getClass();
            // The first tab (position 0) keeps its default look, and every later tab gets the
            // fragment's style.
            ShopClubAccountRegisteredFragment.applyTabStyle(tab);
        }
    }

    @Override
    public final void onFailure(Exception e) {
        LogEntry entry = (LogEntry) this.holder;
        Logger2.AppLogger logger = Logger2.instance;
        Objects.toString(entry.id);
        logger.getClass();
    }

    @Override
    public final void onPageFinished() {
        MessageContainerView.notifyRenderingFinished((MessageContainerView) this.holder, (MessageContainerView.OnRenderingFinishedListener) this.target);
    }
}
