package com.ellator.googleplayservices;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Exposes RNCheckGoogleServicesModule to JavaScript; one new module instance is created per React
 * application context.
 */
public class RNCheckGoogleServicesPackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Arrays.<NativeModule>asList(
            new RNCheckGoogleServicesModule(reactContext)
    );
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    // Contributes no view managers, only the module.
    return Collections.emptyList();
  }
}
