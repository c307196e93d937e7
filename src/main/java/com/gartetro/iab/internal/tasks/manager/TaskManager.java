/*
 * Keeps tasks in a FIFO queue and, as their callback, drops each one that reports completion.
 */
package com.gartetro.iab.internal.tasks.manager;

import java.util.LinkedList;
import java.util.Queue;

public class TaskManager implements Task.Callback {
  public final Queue<Task> tasks;

  public TaskManager() {
    this.tasks = new LinkedList<>();
  }

  @Override
  public void onTaskComplete(Task task) {
    // Removes the first entry equal to task; an absent task leaves the queue unchanged.
    tasks.remove(task);
  }
}
