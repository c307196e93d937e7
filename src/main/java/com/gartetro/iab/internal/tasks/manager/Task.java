/*
 * Task declares no methods of its own; its nested Callback is told when a task finishes.
 */
package com.gartetro.iab.internal.tasks.manager;

public interface Task {
  interface Callback {
    void onTaskComplete(Task task);
  }
}
