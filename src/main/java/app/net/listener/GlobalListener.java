package app.net.listener;

/**
 * Hears app-wide network events.
 */
public interface GlobalListener {
    /**
     * status tells whether the network is available after the change.
     */
    void onNetworkChanged(boolean status);
}
