// Stand-in for JPush (cn.jpush.android; not served, its client is native and cloud-bound): a local
// notification for JPushInterface.addLocalNotification.
package cn.jpush.android.data;

public class JPushLocalNotification {
    private long builderId;
    private String content;
    private String title;
    private long notificationId;
    private long broadcastTime;
    private String extras;

    public void setBuilderId(long builderId) {
        // The id is stored but never read, while JPush uses it to pick a notification builder
        // style.
        this.builderId = builderId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public long getNotificationId() {
        return notificationId;
    }

    /** When to show it, in milliseconds since the epoch; a time already past shows it at once. */
    public void setBroadcastTime(long broadcastTime) {
        this.broadcastTime = broadcastTime;
    }

    public long getBroadcastTime() {
        return broadcastTime;
    }

    /** JSON handed to the app's receivers under JPushInterface.EXTRA_EXTRA when the notification is tapped. */
    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getExtras() {
        return extras;
    }
}
