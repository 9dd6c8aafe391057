/*
 * Declares one way to start an AsyncTask with typed arguments.
 */
package cn.melmeno.zxing.async.executor;

import android.os.AsyncTask;

public interface AsyncTaskExecutor {
	
	<T> void execute(AsyncTask<T,?,?> task, T ...args);

}
