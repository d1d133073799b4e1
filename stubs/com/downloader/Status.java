// Stand-in for PRDownloader (not served here): the state of a download; UNKNOWN for an id never
// handed out.
package com.downloader;

public enum Status {
    QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED, UNKNOWN
}
