/*
 * Builds and posts the app's download notifications and opens the system notification settings
 * screens. The constructor registers one notification channel on API 26 and later.
 * getNotification(String, String) makes a builder that opens NovelMainActivity when tapped.
 * notify, cancel and getNotification(Builder) then post, remove or build that builder's
 * notification. Posting and cancelling share one fixed notification id, so each new post replaces
 * the one before it. The system NotificationManager is fetched once and then cached.
 */
package io.legado.app.xnovel.work.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import io.legado.app.R;
import io.legado.app.xnovel.work.NovelMainActivity;

public class NotificationHelper extends ContextWrapper {
    public static final String CHANNEL_ID = "default";
    private static final String CHANNEL_NAME = "Default Channel";
    private static final String CHANNEL_DESCRIPTION = "this is default channel!";
    /**
     * 下载小说通知
     */
    public static final int DOWNLOAD_BOOK_NOTIFY_CODE = 0x00;
    /**
     * Filled lazily by getNotificationManager(); call that accessor rather than reading this
     * field.
     */
    private NotificationManager mNotificationManager;
    private NotificationChannel mNotificationChannel;

    public NotificationHelper(Context base) {
        super(base);
        // 只有API不低于26才创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26 onward, so the builder below asks for CHANNEL_ID
            // only on those versions.
            mNotificationChannel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            // 渠道描述
            mNotificationChannel.setDescription(CHANNEL_DESCRIPTION);

            getNotificationManager().createNotificationChannel(mNotificationChannel);
        }
    }

    /**
     * 获取通知
     */
    public NotificationCompat.Builder getNotification(String title, String content) {
        NotificationCompat.Builder builder = null;
        // On API 26 and later the builder needs the channel id, because priority is taken from the
        // channel's importance there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        } else {
             /*
                尚未添加渠道时设置 优先级
             */
            builder = new NotificationCompat.Builder(this);
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(R.mipmap.nv_ic_appicon);
        // Request code 1 and FLAG_UPDATE_CURRENT reuse one PendingIntent across calls.
        // FLAG_IMMUTABLE stops receivers from changing the intent.
        builder.setContentIntent(PendingIntent.getActivity(this, 1, new Intent(this, NovelMainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // This overrides the PRIORITY_DEFAULT set above on older versions, so the builder always
        // ends up at PRIORITY_MAX.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        // Tapping the notification dismisses it as well as opening the activity.
        builder.setAutoCancel(true);
        return builder;
    }

    /**
     * 发送通知
     */
    public void notify(NotificationCompat.Builder builder) {
        if (getNotificationManager() != null) {
            Notification notification = builder.build();
            // The id is always DOWNLOAD_BOOK_NOTIFY_CODE, so a second call updates the same
            // notification instead of adding another.
            getNotificationManager().notify(DOWNLOAD_BOOK_NOTIFY_CODE, notification);
        }
    }

    /**
     * 获取通知
     */
    public Notification getNotification(NotificationCompat.Builder builder) {
        // Builds the Notification without posting it. It returns null only when the notification
        // service could not be obtained.
        if (getNotificationManager() != null) {
            return builder.build();
        }
        return null;
    }


    /**
     * 系统渠道设置
     */
    public void openChannelSetting(String channelId) {
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);

        // Starts the settings screen only if some activity resolves the intent, so startActivity
        // is never handed an intent nothing can handle.
        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent);
        }

    }

    /**
     * 系统通知设置页
     */
    public void openNotificationSetting() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent);
        }
    }

    /**
     * Looks up the system service on the first call and returns the cached instance after that.
     */
    private NotificationManager getNotificationManager() {
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mNotificationManager;
    }

    /**
     * Removes whatever notify() last posted, since both use the same id.
     */
    public void cancel() {
        getNotificationManager().cancel(DOWNLOAD_BOOK_NOTIFY_CODE);
    }

}
