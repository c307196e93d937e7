/*
 * Binds a virtual move action, two maps and a fragment to a view click, and on each click passes
 * them, with the clicked view, to IOLRestFragment.abortVirtualActionMove.
 */
package it.iol.mail.ui.base;

import android.view.View;

import it.iol.mail.models.IOLVirtualActionMove;

import java.util.LinkedHashMap;
import java.util.Map;

public final class VirtualActionMoveClickListener implements View.OnClickListener {
  public final IOLVirtualActionMove action;

  public final Map sourceMap;

  public final Map targetMap;

  public final IOLRestFragment fragment;

  /**
   * The maps are held by reference, not copied, so changes made to them before the click are seen
   * by the handler.
   */
  public VirtualActionMoveClickListener(IOLVirtualActionMove action, LinkedHashMap sourceMap,
      LinkedHashMap targetMap, IOLRestFragment fragment) {
    this.action = action;
    this.sourceMap = sourceMap;
    this.targetMap = targetMap;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    IOLRestFragment.abortVirtualActionMove(action, sourceMap, targetMap, fragment, view);
  }
}
