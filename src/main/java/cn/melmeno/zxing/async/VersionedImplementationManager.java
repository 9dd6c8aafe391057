package cn.melmeno.zxing.async;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Base of classes that name, by the lowest platform version each needs, implementations of an
 * interface beside the default one.
 */
public abstract class VersionedImplementationManager<T> {

	protected final Class<T> type;
	protected final T defaultImplementation;
	protected final SortedMap<Integer, String> implementationClasses = new TreeMap<>();

	protected VersionedImplementationManager(Class<T> type, T defaultImplementation) {
		this.type = type;
		this.defaultImplementation = defaultImplementation;
	}

	protected void addImplementationClass(int minApiLevel, String className) {
		implementationClasses.put(minApiLevel, className);
	}
}
