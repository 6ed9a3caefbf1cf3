/*
 * Reports only whether an operation succeeded, without any result data.
 */
package app.net.listener;

public interface ResultCallback {
    void onResult(boolean success);
}
