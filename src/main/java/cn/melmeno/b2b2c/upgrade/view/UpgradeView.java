/*
 * Two-way contract between the upgrade presenter and model: checkVersion and startDownload start
 * work, and the other methods receive progress, results and failures. UpgradePresenter implements
 * it.
 */
package cn.melmeno.b2b2c.upgrade.view;

import cn.melmeno.b2b2c.model.bean.VersionInfo;

import java.io.File;

public interface UpgradeView {
	public void checkVersion();

	public void showDownloadProgress(float progress);

	public void onVersionChecked(VersionInfo versionInfo);

	public void onDownloadSuccess(File file);

	public void onCheckFailure(Exception e);

	public void startDownload(String url);

	public void onDownloadFailure(Exception e);
}
