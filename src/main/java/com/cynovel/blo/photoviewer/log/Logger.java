/*
 * Logging abstraction with verbose, debug, info, warn and error levels. Each takes a tag, a
 * message and an optional throwable, returning an int like Android's Log methods.
 */
package com.cynovel.blo.photoviewer.log;

/**
 * A Logger interface
 * 
 */
public interface Logger {
	public int v(String tag, String msg);

	public int v(String tag, String msg, Throwable tr);

	public int d(String tag, String msg);

	public int d(String tag, String msg, Throwable tr);

	public int i(String tag, String msg);

	public int i(String tag, String msg, Throwable tr);

	public int w(String tag, String msg);

	public int w(String tag, String msg, Throwable tr);

	public int e(String tag, String msg);

	public int e(String tag, String msg, Throwable tr);
}
