// Stand-in for PRDownloader (not served here): called on the main thread when the download is paused.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
