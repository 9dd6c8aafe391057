package cn.melmeno.zxing.async;

import android.os.Build;

import java.util.TreeMap;

/**
 * Picks, by platform version, which implementation of an interface to use: the class added for
 * the highest API level not above the running one, or the default when none applies or the named
 * class cannot be made.
 */
public abstract class VersionedImplementationManager<T> {

	private final Class<T> type;
	private final T defaultImplementation;
	private final TreeMap<Integer, String> implementations = new TreeMap<Integer, String>();

	protected VersionedImplementationManager(Class<T> type, T defaultImplementation) {
		this.type = type;
		this.defaultImplementation = defaultImplementation;
	}

	protected void addImplementationClass(int minApiLevel, String className) {
		implementations.put(minApiLevel, className);
	}

	public T build() {
		for (Integer level : implementations.descendingKeySet()) {
			if (Build.VERSION.SDK_INT >= level) {
				try {
					return type.cast(Class.forName(implementations.get(level)).newInstance());
				} catch (ReflectiveOperationException e) {
					return defaultImplementation;
				} catch (ClassCastException e) {
					return defaultImplementation;
				}
			}
		}
		return defaultImplementation;
	}
}
