/*
 * Clears the main activity's isBack flag whenever it is run.
 */
package cn.melmeno.b2b2c.ui.activity;

class ResetBackRunnable implements Runnable {
    final MainActivity activity;

    ResetBackRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isBack = false;
    }
}
