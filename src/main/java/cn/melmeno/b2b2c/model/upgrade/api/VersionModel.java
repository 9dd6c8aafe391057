/*
 * Model side of the upgrade flow: one call fetches version info, and the other downloads an APK
 * from a URL.
 */
package cn.melmeno.b2b2c.model.upgrade.api;

public interface VersionModel {
    public void requestVersionInfo();
    public void downloadApk(String url);
}
