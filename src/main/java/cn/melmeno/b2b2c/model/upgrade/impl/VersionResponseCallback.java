/*
 * Turns the version-info reply into a VersionInfo and hands it to the view. Network errors and
 * parse errors alike go to onCheckFailure.
 */
package cn.melmeno.b2b2c.model.upgrade.impl;

import okhttp3.Request;

import cn.melmeno.b2b2c.model.bean.VersionInfo;

import app.http.callback.HttpCallback;

import app.format.JsonUtils;

import java.io.IOException;

class VersionResponseCallback implements HttpCallback {
    final VersionModelImpl model;

    VersionResponseCallback(VersionModelImpl model) {
        this.model = model;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        this.model.view.onCheckFailure(e);
    }

    @Override
    public void onResponse(String json) {
        // The try also covers onVersionChecked, so an exception the view throws while handling a
        // good reply is reported as a failed check.
        try {
            VersionInfo versionInfo = JsonUtils.fromJson(json, VersionInfo.class);
            this.model.view.onVersionChecked(versionInfo);
        } catch (Exception e) {
            this.model.view.onCheckFailure(e);
        }
    }
}
