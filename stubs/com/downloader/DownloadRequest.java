// Stand-in for PRDownloader (not served here): one download into dirPath/fileName. Its worker
// thread fetches the URL with HttpURLConnection; every listener is called on the main looper.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest implements Runnable {
    private static final int TIMEOUT_MS = 30_000;
    private static final long PROGRESS_INTERVAL_NS = 100_000_000L;

    private final String url;
    private final File dir;
    private final File file;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;
    private volatile Status status = Status.QUEUED;
    // Bytes already in the file; only the worker thread touches it.
    private long downloaded;
    private boolean finished;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dir = new File(dirPath);
        this.file = new File(dirPath, fileName);
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Queues the download and returns its id for PRDownloader.getStatus/pause/resume/cancel. */
    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        return PRDownloader.enqueue(this);
    }

    Status getStatus() {
        return status;
    }

    synchronized void pause() {
        if (status == Status.QUEUED || status == Status.RUNNING) {
            status = Status.PAUSED;
            post(() -> {
                if (onPauseListener != null) onPauseListener.onPause();
            });
        }
    }

    synchronized void resume() {
        if (status == Status.PAUSED) {
            status = Status.RUNNING;
            notifyAll();
            postStartOrResume();
        }
    }

    synchronized void cancel() {
        if (status == Status.QUEUED || status == Status.RUNNING || status == Status.PAUSED) {
            status = Status.CANCELLED;
            notifyAll();
            // The worker deletes the file as well once it has stopped writing.
            file.delete();
            post(() -> {
                if (onCancelListener != null) onCancelListener.onCancel();
            });
        }
    }

    @Override
    public void run() {
        while (true) {
            synchronized (this) {
                try {
                    while (status == Status.PAUSED) {
                        wait();
                    }
                } catch (InterruptedException e) {
                    return;
                }
                if (status == Status.CANCELLED) {
                    file.delete();
                    return;
                }
                if (status == Status.QUEUED) {
                    status = Status.RUNNING;
                    postStartOrResume();
                }
            }
            Error error = transfer();
            synchronized (this) {
                if (status == Status.CANCELLED) {
                    file.delete();
                    return;
                }
                if (finished) {
                    status = Status.COMPLETED;
                    post(() -> onDownloadListener.onDownloadComplete());
                    return;
                }
                // Stopped by pause (or failed while being paused): wait for resume. A pause
                // already undone by resume just goes on with a new request.
                if (status == Status.PAUSED || error == null) {
                    continue;
                }
                status = Status.FAILED;
                post(() -> onDownloadListener.onError(error));
                return;
            }
        }
    }

    /** Copies the response into the file until the end (finished) or until no longer RUNNING; null unless it failed. */
    private Error transfer() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (downloaded > 0) {
                connection.setRequestProperty("Range", "bytes=" + downloaded + "-");
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                return new Error(true, code, connection.getResponseMessage());
            }
            // A server that ignores the Range header sends the whole file again.
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) {
                downloaded = 0;
            }
            long length = connection.getContentLengthLong();
            long total = length < 0 ? -1 : downloaded + length;
            dir.mkdirs();
            // Writes straight into the target file while downloading; PRDownloader itself writes
            // to a temporary file next to it and renames it to the target only when the download
            // completes.
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                long lastReport = System.nanoTime();
                while (status == Status.RUNNING) {
                    int count = in.read(buffer);
                    if (count == -1) {
                        finished = true;
                        break;
                    }
                    out.write(buffer, 0, count);
                    downloaded += count;
                    if (System.nanoTime() - lastReport >= PROGRESS_INTERVAL_NS) {
                        lastReport = System.nanoTime();
                        postProgress(downloaded, total);
                    }
                }
                postProgress(downloaded, total);
            }
            return null;
        } catch (IOException e) {
            return new Error(false, 0, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void postStartOrResume() {
        post(() -> {
            if (onStartOrResumeListener != null) onStartOrResumeListener.onStartOrResume();
        });
    }

    private void postProgress(long current, long total) {
        Progress progress = new Progress(current, total);
        post(() -> {
            if (onProgressListener != null) onProgressListener.onProgress(progress);
        });
    }

    private static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
