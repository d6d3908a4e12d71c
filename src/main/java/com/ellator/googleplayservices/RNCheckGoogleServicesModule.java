package com.ellator.googleplayservices;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class RNCheckGoogleServicesModule extends ReactContextBaseJavaModule {

  private static final String TAG = "RNCheckGoogleServices";
  /**
   * Kept because the availability check needs a Context.
   */
  private final ReactApplicationContext reactContext;

  public RNCheckGoogleServicesModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
  }

  @ReactMethod
  public void isGooglePlayServicesAvailable(Callback callback) {
    GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
    int status =  googleApiAvailability.isGooglePlayServicesAvailable(this.reactContext);
    // Reports only a plain boolean, so any non-success status, including one the user could fix by
    // updating, reaches JavaScript as false.
    callback.invoke(status==ConnectionResult.SUCCESS);
  }

  @Override
  public String getName() {
    // JavaScript looks the module up by this name, so changing TAG breaks every caller.
    return TAG;
  }
}
