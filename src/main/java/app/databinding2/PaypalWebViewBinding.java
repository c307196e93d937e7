/*
 * Binds a screen with an included app bar above a WebView inside a frame container. Four slots
 * come from one include and one id entry. The constructor casts them for the superclass, adopts
 * the app-bar binding as a child and queues the first rebind. With no variables, a binding pass
 * just clears this binding's flag and runs the child's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class PaypalWebViewBinding
     extends WebViewBinding {

  @NonNull
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @NonNull
  public static final SparseIntArray sViewsWithIds;

  // dirty flag
  public long dirtyFlags = -1;

  public PaypalWebViewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Slot 0 is the frame container, slot 1 an inner ConstraintLayout, slot 2 the included app bar
    // and slot 3 the web view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PaypalWebViewBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root0,
        @NonNull Object[] bindings) {
    super(bindingComponent, root0,
        // appBarSection
        (AppBarBinding) bindings[2]
        // webContainer
           , (FrameLayout) bindings[0]
        // webView
           , (WebView) bindings[3]
    );
    if (this.appBarSection != null) {
      setContainedBinding(this.appBarSection);
    }
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.webContainer.setTag(null);
    root0.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    String[] app_include_0_0 = {
      "app_bar",
    };
    // The app bar is included under the inner ConstraintLayout at slot 1 rather than the container
    // at slot 0, and its binding lands in slot 2.
    sIncludes.setIncludes(1, app_include_0_0, new int[] { 2 }, new int[] { it.telberio.mail.services.R.layout.app_bar });

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.paypal_iframe_webview, 3);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // execute the included binding
    executeBindingsOn(appBarSection);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (appBarSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    appBarSection.invalidateAll();
    // requestRebind runs after both flags are set, so the scheduled pass sees this binding and the
    // app bar as dirty.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
        default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
