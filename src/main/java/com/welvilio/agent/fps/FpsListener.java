/*
 * Receives each frame timestamp, in nanoseconds, on FpsEngine's worker thread.
 */
package com.welvilio.agent.fps;

public interface FpsListener
{
    void onFrame(long frameTimeNanos);
}
