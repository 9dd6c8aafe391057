/*
 * Passes AsyncTaskExecutor and a DefaultAsyncTaskExecutor to its base class, then registers a
 * class by name under the number 11 for the base to use.
 */
package cn.melmeno.zxing.async.executor;

import cn.melmeno.zxing.async.VersionedImplementationManager;

public final class HoneycombAsyncTaskExecutor extends VersionedImplementationManager<AsyncTaskExecutor> {

	public HoneycombAsyncTaskExecutor() {
		super(AsyncTaskExecutor.class, new DefaultAsyncTaskExecutor());
		addImplementationClass(11, "com.google.zxing.client.android.common.executor.HoneycombAsyncTaskExecInterface");
	}
}
