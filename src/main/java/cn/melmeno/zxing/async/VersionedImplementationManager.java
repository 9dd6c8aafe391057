package cn.melmeno.zxing.async;

/**
 * Base of classes that name, by the lowest platform version each needs, implementations of an
 * interface beside the default one. The names are not kept: only the default is ever used.
 */
public abstract class VersionedImplementationManager<T> {

	protected VersionedImplementationManager(Class<T> type, T defaultImplementation) {
	}

	protected void addImplementationClass(int minApiLevel, String className) {
	}
}
