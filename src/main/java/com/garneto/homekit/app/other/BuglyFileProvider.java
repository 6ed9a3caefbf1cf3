/*
 * Inherits all file-sharing behavior from AndroidX FileProvider and adds none of its own.
 */
package com.garneto.homekit.app.other;

import androidx.core.content.FileProvider;

public class BuglyFileProvider  extends FileProvider {
}
