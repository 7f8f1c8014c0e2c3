/*
 * Handles Up navigation by going to the activity's declared parent, and rebuilds the back stack
 * when that is needed.
 */
package com.evlaza.common.system;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

/**
 * Common Android Navigation tool class
 */
public final class UpNavigationUtils {

  private UpNavigationUtils() {}

  public static void navigateUp(Activity activity) {
    Intent upIntent = NavUtils.getParentActivityIntent(activity);
    // A new task stack is built when the parent belongs to another task, or when this activity is
    // the task root and has no parent below it to return to.
    if (NavUtils.shouldUpRecreateTask(activity, upIntent) || activity.isTaskRoot()) {
      TaskStackBuilder.create(activity)
          .addNextIntent(upIntent)
          .startActivities();
    } else {
      NavUtils.navigateUpFromSameTask(activity);
    }
  }
}
