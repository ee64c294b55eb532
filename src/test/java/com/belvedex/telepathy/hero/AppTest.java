/*
 * Robolectric tests that check generated resource IDs and the installed package's metadata against
 * build-time constants, using the application context shared by both tests.
 */
package com.belvedex.telepathy.hero;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyFieldOfRNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (var field : type.getFields()) {
        String name = context.getResources().getResourceName(field.getInt(null));
        // Resource names have the form package:type/entry, so dropping the package prefix and
        // turning dots into underscores yields the field path; a style named Theme.App must match
        // style/Theme_App.
        assertEquals(type.getSimpleName() + "/" + field.getName(), name.split(":")[1].replace('.', '_'));
      }
    }
  }

  @Test
  public void packageAgreesWithBuildConfig() throws Exception {
    var info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(context.getString(R.string.app_name), info.applicationInfo.loadLabel(context.getPackageManager()));
  }
}
