/*
 * A WorkManager job that only writes one debug log line and reports success, doing no other work.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.cloudMessaging.workManager

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

class MyWorker(appContext: Context, workerParams: WorkerParameters):
    Worker(appContext, workerParams) {

    companion object{
        private const val TAG = "MyWorker"
    }

    override fun doWork(): Result {
        Log.d(TAG, "Performing long running task in scheduled job")
        // Success marks the request finished, so WorkManager does not retry it.
        return Result.success()
    }
}
