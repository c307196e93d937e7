/*
 * Forwards NestedScrollView scroll changes to a screen-specific static handler picked by a fixed
 * index. Index 0 goes to AccountFragment, 1 goes to ColorFragment, and any other value goes to
 * ListProviderFragment. Each handler receives the stored ScrollHeader and scroll view, the view
 * that reported the change, and the new and old offsets unchanged.
 */
package it.iol.mail.ui.account;

import androidx.core.widget.NestedScrollView;

import it.iol.mail.ui.color.ColorFragment;
import it.iol.mail.ui.listprovider.ListProviderFragment;

import layout.ScrollHeader;

public final class ScrollChangeDispatcher implements NestedScrollView.OnScrollChangeListener {
   public final int index;
   public final ScrollHeader target;
   /**
    * Kept in addition to the view passed to onScrollChange, so handlers receive both the
    * registered scroll view and the one reporting the change.
    */
   public final NestedScrollView scrollView;

   public ScrollChangeDispatcher(ScrollHeader header, NestedScrollView scrollView, int index) {
      this.index = index;
      this.target = header;
      this.scrollView = scrollView;
   }

   @Override
   public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      switch(this.index){
         case 0: {
            AccountFragment.onToolbarScrollChanged(this.target, this.scrollView, view, scrollX, scrollY, oldScrollX, oldScrollY);
             break;
         }
         case 1: {
            ColorFragment.onScrollChanged(this.target, this.scrollView, view, scrollX, scrollY, oldScrollX, oldScrollY);
             break;
         }
         default: {
            ListProviderFragment.onScrollChanged(this.target, this.scrollView, view, scrollX, scrollY, oldScrollX, oldScrollY);
             break;
         }
      }
   }
}
