/*
 * Builds and posts a notification in one call, with icon, title, text, tap intent and an optional
 * sound.
 */
package com.calbevex.simpletools.common.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationUtils {

	/**
	 * 发送通知
	 * flags 附加到通知上的标志，例如Notification.FLAG_AUTO_CANCEL
	 * sound 通知的声音，null时不设置
	 */
	@SuppressWarnings("deprecation")
	public static void notifiy(Context context, int id, int icon, String title, String content,
			PendingIntent pendingIntent, int flags, Uri sound) {
		// Notification.Builder(Context) is deprecated from API 26 in favour of the channel form,
		// hence the warning suppression.
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(icon)
				.setContentTitle(title)
				.setContentText(content)
				.setContentIntent(pendingIntent)
				.setSound(sound)
				.build();
		// The flags are ORed in after build so the caller's flags, such as FLAG_AUTO_CANCEL, are
		// added to the builder's flags rather than replacing them.
		notification.flags |= flags;

		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Posting again with the same id replaces the earlier notification.
		notificationManager.notify(id, notification);
	}
}
