/*
 * Handler callback for the mine fragment. Message 255 carries a File in obj, which is decoded
 * through BitmapLoader into the avatar view, and message 8706 reloads the user counts. Returning
 * false lets the handler's own handleMessage run as well.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.io.File;

import app.format.BitmapLoader;

class MineMessageHandler implements Handler.Callback {
    final MineFragment fragment;

    MineMessageHandler(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 255:
                this.fragment.avatarView.setImageBitmap(BitmapLoader.loadBitmap(Uri.fromFile((File) msg.obj), this.fragment.getActivity()));
                break;
            case 8706:
                this.fragment.loadUserCount();
                break;
        }
        return false;
    }
}
