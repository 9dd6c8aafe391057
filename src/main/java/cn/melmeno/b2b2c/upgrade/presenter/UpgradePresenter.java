/*
 * Sits between the upgrade model and a VersionUpdateView. It implements UpgradeView so the model's
 * callbacks return here, then relays them to the screen. checkVersion leads to onVersionChecked,
 * which either reports no new version or shows a dialog with the APK URL. startDownload with a URL
 * then produces progress updates and a success or failure call.
 */
package cn.melmeno.b2b2c.upgrade.presenter;

import cn.melmeno.b2b2c.model.bean.VersionInfo;
import cn.melmeno.b2b2c.model.upgrade.api.VersionModel;
import cn.melmeno.b2b2c.model.upgrade.impl.VersionModelImpl;
import cn.melmeno.b2b2c.ui.view.VersionUpdateView;
import cn.melmeno.b2b2c.upgrade.view.UpgradeView;

import java.io.File;

public class UpgradePresenter implements UpgradeView {
    private VersionUpdateView view;
    private VersionModel model;

    public UpgradePresenter(VersionUpdateView view) {
        this.view = view;
        // Passes itself as the model's view, so every model result comes back through the methods
        // below.
        this.model = new VersionModelImpl(this);
    }

    @Override
    public void checkVersion() {
        model.requestVersionInfo();
    }

    @Override
    public void showDownloadProgress(float progress) {
        view.showDownloadProgress(progress);
    }

    @Override
    public void onVersionChecked(VersionInfo versionInfo) {
        // For example, a local code of 12 and a server code of 12 give notFindNewVersion, while a
        // server code of 13 shows the dialog.
        if(view.getVersionCode() >= versionInfo.getVersion_code()){//服务端版本不高于本地版本时视为没有新版本
            view.notFindNewVersion();
        }else{
            view.showUpgradeDialog(versionInfo.getDescription(), versionInfo.getApkurl());
        }
    }

    @Override
    public void onDownloadSuccess(File file) {
        view.downloadVersionSuccess(file);
    }

    @Override
    public void onCheckFailure(Exception e) {
        view.checkVersionFailure(e);
    }

    @Override
    public void startDownload(String url) {
        model.downloadApk(url);
    }

    @Override
    public void onDownloadFailure(Exception e) {
        view.downloadVersionFailure(e);
    }
}
