package com.garlevex.common;

import java.util.ArrayList;

/**
 * An ArrayList that holds each value once; adding a value already held changes nothing.
 */
public class UniqueArray<T> extends ArrayList<T> {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean add(T value)
	{
		if(contains(value))
			return false;
		
		return super.add(value);
	}
}
