package com.fenroto.notification;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Registers RNUnlockDeviceModule with the React Native bridge; this package must be added to the
 * application's package list or the module is unreachable from JavaScript.
 */
public class RNUnlockDevicePackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Arrays.<NativeModule>asList(
            new RNUnlockDeviceModule(reactContext)
    );
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    // Supplies no native views, only the module.
    return Collections.emptyList();
  }
}
