package com.garneto.tsl_common.base;

import android.app.Application;

/**
 * Base of the app's Application class; the app sets up its SDKs in its own onCreate.
 */
public class BaseApplication extends Application {
}
