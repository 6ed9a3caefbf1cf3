/*
 * Subclasses FileProvider unchanged, giving the app a distinct provider class.
 */
package com.dorsario.yunqi.utils;

import androidx.core.content.FileProvider;

/**
 * bugly file provider
 */

public class BuglyFileProvider extends FileProvider {
    public BuglyFileProvider() {
    }
}
