/* Stand-in for the native libraries the app loads (xlog and its C++ runtime): an empty
   shared object, so System.loadLibrary succeeds on a JVM. The logging itself is in
   stubs/java/com/tencent/mars/xlog. */
