/*
 * Turns each incoming Firebase data message into a custom notification. onMessageReceived copies
 * the title, app_url and short_desc values, plus the optional icon and feature image URLs, into
 * fields. On Android O and later it creates a high-importance channel. It then starts background
 * downloads that decode the two images into bitmap fields. Five seconds later, on the main thread,
 * fcmNotificationAIGpsNav builds the notification from whatever those fields hold at that moment;
 * a bitmap not yet decoded is simply left out. Every notification is posted with id 1, so a new
 * message replaces the one already shown.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.ads

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melveza.vidme.videodownloader.allvideodownloader.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class AIGpsNavFcmMessaging : FirebaseMessagingService() {

    /**
     * These fields carry one message's data from onMessageReceived to the delayed builder. They
     * live on the service instance, not per message.
     */
    private var titleAIGpsNav: String? = null
    private var bodyAIGpsNav: String? = null
    private var descriptionAIGpsNav: String? = null
    private var iconAIGpsNav: String? = null
    private var featureGlobeMap: String? = null
    /**
     * Written from IO coroutines and read on the main thread when the notification is built. A
     * null value leaves that image out.
     */
    internal var bitIconAIGpsNav: Bitmap? = null
    internal var bitmapAIGpsNav: Bitmap? = null

    /**
     * The same id is given to NotificationCompat.Builder below, which ties each notification to
     * this channel.
     */
    private val CHANNEL_ID_MY_FCM_AIGpsNav = "id_channel"
    private val CHANNEL_NAME_MY_FCM_AIGpsNav = "name_channel"
    private val CHANNEL_DESCRIPTION_MY_FCM_AIGpsNav = "description_channel"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Log.i("onMessageReceived", "MessageReceived:")

        // Any failure while reading the data map is swallowed. A notification is still posted,
        // using whatever the fields hold.
        try {
            titleAIGpsNav = remoteMessage.data["title"]
            bodyAIGpsNav = remoteMessage.data["app_url"]
            descriptionAIGpsNav = remoteMessage.data["short_desc"]

            // The icon and feature values are only overwritten when present. A message without
            // them keeps any value set by an earlier message on this service instance.
            if (remoteMessage.data["icon"] != null) {
                iconAIGpsNav = remoteMessage.data["icon"]
            }

            if (remoteMessage.data["feature"] != null) {
                featureGlobeMap = remoteMessage.data["feature"]
            }
        } catch (e: Exception) {
        }
        // Notification channels exist only from API 26. On older versions the builder's channel id
        // has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                CHANNEL_ID_MY_FCM_AIGpsNav,
                CHANNEL_NAME_MY_FCM_AIGpsNav,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = CHANNEL_DESCRIPTION_MY_FCM_AIGpsNav
            channel.enableLights(true)
            channel.lightColor = Color.BLUE
            channel.enableVibration(true)
            // Android reads this pattern as alternating off and on durations in milliseconds,
            // starting with a wait. Here that is 100 ms off, 200 ms on, 300 ms off, and so on.
            channel.vibrationPattern = longArrayOf(
                100, 200, 300, 400, 500,
                400, 300, 200, 400
            )
            try {
                notificationManager.createNotificationChannel(channel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The helpers each launch their own coroutine and return at once. This block therefore
        // finishes almost immediately, and nothing waits for the downloads to end.
        CoroutineScope(Dispatchers.IO).launch {
            if (iconAIGpsNav != null) {
                getBitmapImageFromRemoteUrl(iconAIGpsNav!!)
            }
            if (featureGlobeMap != null) {
                getFeatureBitmapFromRemoteUrl(featureGlobeMap!!)
            }
        }

        // Give the image downloads time to finish before showing the notification
        Handler(Looper.getMainLooper()).postDelayed({
            Log.i("onMessageReceived", "displayFcmNotification")

            fcmNotificationAIGpsNav()
        }, 5000)
    }

    /**
     * Two RemoteViews are used: the small layout for the collapsed view and the large one for the
     * expanded view. Title and description go in both. The icon goes in both when it was
     * downloaded, while the feature picture goes only in the expanded view.
     */
    private fun fcmNotificationAIGpsNav() {
        val notificationLayoutExpandedAIGpsNav = RemoteViews(
            packageName, R.layout.fcm_notification_large
        )

        val notificationLayoutAIGpsNav = RemoteViews(
            packageName, R.layout.fcm_notification_small
        )

        notificationLayoutExpandedAIGpsNav.setTextViewText(R.id.text, descriptionAIGpsNav)
        notificationLayoutAIGpsNav.setTextViewText(R.id.text, descriptionAIGpsNav)

        notificationLayoutExpandedAIGpsNav.setTextViewText(R.id.titlePlaceName, titleAIGpsNav)
        notificationLayoutAIGpsNav.setTextViewText(R.id.titlePlaceName, titleAIGpsNav)
        if (bitIconAIGpsNav != null) {
            notificationLayoutAIGpsNav.setImageViewBitmap(R.id.image_app, bitIconAIGpsNav)
            notificationLayoutExpandedAIGpsNav.setImageViewBitmap(R.id.image_app, bitIconAIGpsNav)
        }
        if (bitmapAIGpsNav != null) {
            notificationLayoutExpandedAIGpsNav.setImageViewBitmap(R.id.image_pic, bitmapAIGpsNav)
        }
        val builder =
            NotificationCompat
                .Builder(this, CHANNEL_ID_MY_FCM_AIGpsNav)
                .setSmallIcon(R.drawable.icon_app)
                .setCustomBigContentView(notificationLayoutExpandedAIGpsNav)
                .setCustomContentView(notificationLayoutAIGpsNav)

        // A message without "app_url" gives an intent with no link.
        val activity = Intent(Intent.ACTION_VIEW, bodyAIGpsNav?.let { Uri.parse(it) })
        // With these flags, an already-running matching activity is brought to the front and
        // reused rather than stacked again.
        activity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // Request code 0 with an equal intent resolves to the same PendingIntent each time. From
        // API 31 a mutability flag must be given, so FLAG_IMMUTABLE is used there. Below that,
        // FLAG_UPDATE_CURRENT makes the existing PendingIntent take this intent's extras.
        val pendingIntentAIGpsNav = PendingIntent.getActivity(
            this,
            0,
            activity,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else PendingIntent.FLAG_UPDATE_CURRENT
        )

        builder.setContentIntent(pendingIntentAIGpsNav)

        val notificationManager =
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)!!

        // The fixed id 1 means each new message replaces the previous notification rather than
        // adding another.
        notificationManager.notify(1, builder.build())
    }

    /**
     * Opens an HTTP connection to the URL, then decodes the response body into bitIconAIGpsNav. If
     * getting the input stream throws, the stream stays null; decodeStream(null) returns null, so
     * the icon is left out.
     */
    private fun getBitmapImageFromRemoteUrl(imageUrl: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val url = URL(imageUrl)
                val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                var inputStream: InputStream? = null
                try {
                    inputStream = connection.inputStream
                } catch (e: IOException) {
                    Log.i("onMessageReceived", "CoroutineScope in bitIcon: ${e.message}")
                    Log.i(
                        "onMessageReceived",
                        "CoroutineScope in  bitIcon: ${e.localizedMessage?.toString()}"
                    )
                    e.printStackTrace()
                }

                Log.i("onMessageReceived", "CoroutineScope bitIcon")
                // decodeStream also returns null for data that is not an image, which again leaves
                // the icon out.
                bitIconAIGpsNav = BitmapFactory.decodeStream(inputStream)

            } catch (e: Exception) {
                Log.i("onMessageReceived", "CoroutineScope out  bitIcon: ${e.message}")
                Log.i(
                    "onMessageReceived",
                    "CoroutineScope out  bitIcon: ${e.localizedMessage?.toString()}"
                )
                e.printStackTrace()
            }
        }
    }

    /**
     * Same download-and-decode steps as the icon helper, but writes bitmapAIGpsNav, which the
     * builder shows only in the expanded layout.
     */
    private fun getFeatureBitmapFromRemoteUrl(imageUrl: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val url = URL(imageUrl)
                val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                var inputStream: InputStream? = null
                try {
                    inputStream = connection.inputStream
                } catch (e: IOException) {
                    Log.i("onMessageReceived", "CoroutineScope in bitmap: ${e.message}")
                    Log.i(
                        "onMessageReceived",
                        "CoroutineScope in  bitmap: ${e.localizedMessage?.toString()}"
                    )
                    e.printStackTrace()
                }

                Log.i("onMessageReceived", "CoroutineScope bitmap")
                // A null result from unreachable or non-image data means the expanded view shows
                // no picture.
                bitmapAIGpsNav = BitmapFactory.decodeStream(inputStream)

            } catch (e: Exception) {
                Log.i("onMessageReceived", "CoroutineScope out  bitmap: ${e.message}")
                Log.i(
                    "onMessageReceived",
                    "CoroutineScope out  bitmap: ${e.localizedMessage?.toString()}"
                )
                e.printStackTrace()
            }
        }
    }
}
