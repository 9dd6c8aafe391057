package cn.melmeno.zxing.async;

import java.util.TreeMap;

/**
 * Keeps, by the lowest platform version each needs, the implementations of an interface that a
 * subclass names, beside the default one.
 */
public abstract class VersionedImplementationManager<T> {

	private final TreeMap<Integer, String> implementations = new TreeMap<Integer, String>();

	protected VersionedImplementationManager(Class<T> type, T defaultImplementation) {
	}

	protected void addImplementationClass(int minApiLevel, String className) {
		implementations.put(minApiLevel, className);
	}
}
