/*
 * Holds version details as a plain bean with getters and setters: a version string, a description,
 * a download address and an integer version code. toString shows three of these fields.
 */
package cn.melmeno.b2b2c.model.bean;

public class VersionInfo {

    private String version;
    private String description;
    private String apkurl;
    private int version_code;

    public String getApkurl() {
        return apkurl;
    }

    public String getDescription() {
        return description;
    }

    public String getVersion() {
        return version;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setApkurl(String apkurl) {
        this.apkurl = apkurl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

	@Override
	public String toString() {
		return "VersionInfo{version='" + version + "', description='"
				+ description + "', apkurl='" + apkurl + "'}";
	}

}
