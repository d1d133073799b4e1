// Stand-in for PRDownloader (not served here): why a download failed, either an HTTP error status
// from the server or a connection / file error.
package com.downloader;

public class Error {
    private final boolean serverError;
    private final int responseCode;
    private final String message;

    public Error(boolean serverError, int responseCode, String message) {
        this.serverError = serverError;
        this.responseCode = responseCode;
        this.message = message;
    }

    public boolean isServerError() {
        return serverError;
    }

    public boolean isConnectionError() {
        return !serverError;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return (serverError ? "Server error " + responseCode : "Connection error") + ": " + message;
    }
}
