/*
 * Hands out the most recently freed object first and calls the factory only when none is kept;
 * once maxSize objects are held, free just drops what it is given, and an object freed twice is
 * kept twice.
 */
package com.ixnevex.androidgames.framework;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps freed objects so that they can be handed out again instead of new ones.
 */
public class Pool<T> {
	public interface PoolObjectFactory<T> {
		public T createObject();
	}
	
	private final List<T> freeObjects;
	private final PoolObjectFactory<T> factory;
	private final int maxSize;
	
	public Pool(PoolObjectFactory<T> factory, int maxSize) {
		this.factory = factory;
		this.maxSize = maxSize;
		freeObjects = new ArrayList<T>(maxSize);
	}
	
	public T newObject() {
		if (freeObjects.isEmpty()) return factory.createObject();
		// Taking from the end of the list avoids shifting the other entries.
		return freeObjects.remove(freeObjects.size() - 1);
	}
	
	public void free(T object) {
		if (freeObjects.size() < maxSize) freeObjects.add(object);
	}
}
