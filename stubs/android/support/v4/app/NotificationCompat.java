// Stand-in for the support library's NotificationCompat, over android.app.Notification.Builder.
package android.support.v4.app;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;
import android.widget.RemoteViews;

public class NotificationCompat {

    public static class Builder {
        private final Notification.Builder b;

        public Builder(Context context, String channelId) {
            // This uses the framework builder's channel constructor, which needs API 26, while the
            // support builder also works on older versions.
            b = new Notification.Builder(context, channelId);
        }

        public void setOngoing(boolean ongoing) {
            b.setOngoing(ongoing);
        }

        public void setSound(Uri sound) {
            b.setSound(sound);
        }

        public void setVibrate(long[] pattern) {
            b.setVibrate(pattern);
        }

        public void setSmallIcon(int icon) {
            b.setSmallIcon(icon);
        }

        public void c(int priority) {
            b.setPriority(priority);
        }

        public void a(int visibility) {
            b.setVisibility(visibility);
        }

        public void a(RemoteViews views) {
            b.setCustomContentView(views);
        }

        public Notification build() {
            return b.build();
        }
    }
}
