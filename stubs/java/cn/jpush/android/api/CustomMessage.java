// Stand-in for JPush (cn.jpush.android; not served, its client is native and cloud-bound): a pushed
// custom (pass-through) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    /** The payload the app parses. */
    public String message;
    public String contentType;
    public String extra;
}
