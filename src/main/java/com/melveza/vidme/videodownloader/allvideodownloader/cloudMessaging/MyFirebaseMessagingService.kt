package com.melveza.vidme.videodownloader.allvideodownloader.cloudMessaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melveza.vidme.videodownloader.allvideodownloader.MainActivity
import com.melveza.vidme.videodownloader.allvideodownloader.R
import com.melveza.vidme.videodownloader.allvideodownloader.cloudMessaging.workManager.MyWorker

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }


    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: ${remoteMessage.data}")

            // Any non-empty data map enqueues one worker. The map's contents are never passed to
            // it, so every data message starts the same job.
            scheduleJob()
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            val messageBody = it.body
            val messageTitle = it.title

            Log.d(TAG, "Message Notification Body: $messageBody")
            Log.d(TAG, "Message Notification Body: $messageTitle")

            // A notification missing either its title or its body is logged and then dropped
            // without showing anything.
            if (messageTitle != null && messageBody != null){
                sendNotification(messageTitle, messageBody)

            }
        }

    }


    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        // The refreshed token only reaches the log, so no backend learns of it.
        sendRegistrationToServer(token)
    }

    /**
     * Schedule long running job
     */
    private fun scheduleJob() {
        // A request with no constraints and no input data. WorkManager runs it as soon as it can
        // and keeps it queued across process death.
        val work = OneTimeWorkRequest.Builder(MyWorker::class.java).build()
        WorkManager.getInstance(this).beginWith(work).enqueue()
    }

    /**
     * Only logs the token; nothing is sent to a server.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageTitle FCM message title received.
     * @param messageBody FCM message body received.
     */
    private fun sendNotification(messageTitle:String, messageBody: String) {


        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_ONE_SHOT means the intent can fire only once. FLAG_IMMUTABLE
        // keeps receivers from changing its extras.
        val pendingIntent = PendingIntent.getActivity(this, 0 , intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.icon_app)
            .setContentTitle(messageTitle)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)


        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // The notification id is always 0, so each new message replaces the one shown before
        // instead of stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
