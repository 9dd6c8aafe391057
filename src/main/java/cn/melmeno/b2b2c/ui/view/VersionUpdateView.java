/*
 * Callbacks that a version-update flow reports to its view: local version code, no update, upgrade
 * prompt, progress, failures and the downloaded APK.
 */
package cn.melmeno.b2b2c.ui.view;

import java.io.File;

public interface VersionUpdateView {
    public int getVersionCode();
    public void notFindNewVersion();
    public void showUpgradeDialog(String serverVersionName,String description);
    public void showDownloadProgress(float progress);
    public void downloadVersionFailure(Exception e);
    public void checkVersionFailure(Exception e);
    public void downloadVersionSuccess(File apkFile);
}
