/*
 * Forwards each Choreographer frame timestamp to the engine's doFrame with a zero pause delay, so
 * measuring never pauses.
 */
package com.welvilio.agent.fps;

import android.view.Choreographer;

final class FpsFrameCallback implements Choreographer.FrameCallback
{
    private FpsEngine engine;

    FpsFrameCallback(FpsEngine engine)
    {
        this.engine = engine;
    }

    @Override
    public final void doFrame(long frameTimeNanos)
    {
        engine.doFrame(frameTimeNanos, 0L);
    }
}
