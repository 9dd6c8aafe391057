/*
 * Relays download progress, failure and the finished file from the HTTP layer to the UpgradeView
 * held by the VersionModelImpl that created this callback.
 */
package cn.melmeno.b2b2c.model.upgrade.impl;

import okhttp3.Request;

import app.http.callback.FileCallback;

import java.io.File;

class DownloadCallback extends FileCallback {
    final VersionModelImpl model;
    DownloadCallback(VersionModelImpl model, String path, String fileName) {
        // The superclass receives the target directory and the file name for the downloaded file.
        super(path, fileName);
        this.model = model;
    }

    @Override
    public void onProgress(float progress) {
        this.model.view.showDownloadProgress(progress);
    }

    @Override
    public void onFailure(Request call, Exception e) {
        this.model.view.onDownloadFailure(e);
    }

    @Override
    public void onSuccess(File file) {
        this.model.view.onDownloadSuccess(file);
    }
}
