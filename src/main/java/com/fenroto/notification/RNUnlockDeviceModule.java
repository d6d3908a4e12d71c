/*
 * Gives JavaScript an unlock call under the name RNUnlockDevice, which makes the current
 * activity's window show over the lock screen, dismiss the keyguard and turn the screen on; with
 * no activity attached it does nothing.
 */
package com.fenroto.notification;

import android.app.Activity;
import android.view.WindowManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;

public class RNUnlockDeviceModule extends ReactContextBaseJavaModule {

  private static final String TAG = "RNUnlockDevice";

  public RNUnlockDeviceModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @ReactMethod
  public void unlock() {
    Activity activity = getCurrentActivity();
    // The app may have no screen yet, as when a notification wakes it.
    if (activity == null) {
      return;
    }
    // This is posted to the UI thread, so the flags appear only once that queue runs.
    UiThreadUtil.runOnUiThread(() -> activity.getWindow().addFlags(
        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
            | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON));
  }

  @Override
  public String getName() {
    return TAG;
  }
}
