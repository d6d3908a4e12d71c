/*
 * Checks two modules as React Native would use them: each is built through its package and called
 * directly, under Robolectric with Google API availability shadowed. The unlock test calls once
 * before any activity resumes, then again after, and drains the main looper before reading the
 * window flags.
 */
package com.ellator.googleplayservices;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.WindowManager.LayoutParams;

import com.facebook.react.bridge.ReactApplicationContext;
import com.fenroto.notification.RNUnlockDeviceModule;
import com.fenroto.notification.RNUnlockDevicePackage;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.gms.common.ShadowGoogleApiAvailability;

/** Plays React Native's part: the app's packages create the modules, JavaScript calls them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class ModulesTest {

  private final ReactApplicationContext context =
      new ReactApplicationContext(RuntimeEnvironment.getApplication());

  /**
   * Fakes the shared availability status, calls the module and returns what it passed its
   * callback, or null if the callback did not run before the call returned.
   */
  private Object availableWhen(int status) {
    ShadowGoogleApiAvailability availability = Shadow.extract(GoogleApiAvailability.getInstance());
    availability.setIsGooglePlayServicesAvailable(status);
    // The one-slot array lets the lambda hand a value back out.
    Object[] answer = new Object[1];
    ((RNCheckGoogleServicesModule) new RNCheckGoogleServicesPackage().createNativeModules(context)
        .get(0)).isGooglePlayServicesAvailable(args -> answer[0] = args[0]);
    return answer[0];
  }

  @Test
  public void tellsWhetherPlayServicesCanBeUsed() {
    assertEquals(true, availableWhen(ConnectionResult.SUCCESS));
    assertEquals(false, availableWhen(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED));
  }

  @Test
  public void unlockShowsTheActivityOverTheLockScreen() {
    var module = (RNUnlockDeviceModule)
        new RNUnlockDevicePackage().createNativeModules(context).get(0);
    // There is no activity yet, so this call must return quietly.
    module.unlock();
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    context.onHostResume(activity);
    module.unlock();
    // Runs the flag change that unlock posted to the UI thread.
    ShadowLooper.idleMainLooper();
    int flags = LayoutParams.FLAG_SHOW_WHEN_LOCKED | LayoutParams.FLAG_DISMISS_KEYGUARD
        | LayoutParams.FLAG_TURN_SCREEN_ON;
    // Masking ignores any other window flags.
    assertEquals(flags, activity.getWindow().getAttributes().flags & flags);
  }
}
