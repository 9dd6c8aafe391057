/*
 * Plain holder pairing an app's icon, display label and package name. It is filled either through
 * the three-argument constructor or through the no-argument constructor followed by the setters.
 */
package cn.melmeno.b2b2c.app;

import android.graphics.drawable.Drawable;

public class AppInfo {

    private Drawable icon;

    private String name;

    private String packageName;

    public AppInfo() {

    }

    public AppInfo(Drawable icon, String name, String packageName) {
        super();
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public String toString() {
        // The Drawable prints through its own toString, so the icon shows as an object description
        // and not as image data. Any field prints as null if the no-argument constructor was used
        // and its setter was skipped.
        return "AppInfo [app_icon=" + icon + ", app_name=" + name + ", packagename=" + packageName
                + "]";
    }

}
