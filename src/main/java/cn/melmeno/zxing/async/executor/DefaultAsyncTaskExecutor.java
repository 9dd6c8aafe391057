/*
 * Starts the task with AsyncTask.execute, passing the arguments through unchanged.
 */
package cn.melmeno.zxing.async.executor;

import android.os.AsyncTask;

public final class DefaultAsyncTaskExecutor implements AsyncTaskExecutor {

	@Override
	public <T> void execute(AsyncTask<T,?,?> task, T... args) {
		task.execute(args);
	}

}
