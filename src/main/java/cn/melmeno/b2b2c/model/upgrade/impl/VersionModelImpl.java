/*
 * Starts the two upgrade network requests and routes their results back through callback objects,
 * which call the stored UpgradeView.
 */
package cn.melmeno.b2b2c.model.upgrade.impl;

import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.constant.StoragePaths;
import cn.melmeno.b2b2c.model.upgrade.api.VersionModel;
import cn.melmeno.b2b2c.upgrade.view.UpgradeView;
import cn.melmeno.b2b2c.util.FileNameUtil;

import app.http.HttpClient;

public class VersionModelImpl implements VersionModel {

    /**
     * Package-private so that VersionResponseCallback and DownloadCallback, in the same package,
     * can report to it.
     */
    final UpgradeView view;

    public VersionModelImpl(UpgradeView view) {
        this.view = view;
    }

    @Override
    public void requestVersionInfo() {
        // Returns at once; the result or failure arrives later in VersionResponseCallback.
        HttpClient.getAsync(ApiUrls.updateInfoUrl, new VersionResponseCallback(this));
    }

    @Override
    public void downloadApk(String url) {
        // 第二个参数是文件保存的路径
        // 第三个参数是文件的名字
        HttpClient.getFile(url, new DownloadCallback(this, StoragePaths.rootDir,
                FileNameUtil.getFileName(url)));
    }
}
