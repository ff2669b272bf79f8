/*
 * Wraps a java.nio Selector together with an open flag and a Semaphore named wakeupSignal,
 * exposing selectNow, a timed select, the key sets, close and wakeup.
 */
package com.bmob.nio;

import com.edog.ELibrary;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.Set;
import java.util.concurrent.Semaphore;

public final class SelectorWrapper{
	private Selector selector;
	private boolean open;
	private Semaphore wakeupSignal;

	static {
		ELibrary.getLibrary().i1("Mzc0");
	}

	public SelectorWrapper(Selector selector) {
		// Zero permits at the start, so any acquire blocks until a matching release.
		this.wakeupSignal =new Semaphore(0);
		this.selector=selector;
	}

	public final Selector getSelector(){
		return null;
	}

	public final int selectNow() throws IOException{
		return 0;
	}

	public final void selectWithTimeout(long timeout) throws IOException{
		
	}

	public final Set<SelectionKey> keys() {return null;}

	public final Set<SelectionKey> selectedKeys() {return null;}

	public final void close() throws IOException{
		
	}

	public final boolean isOpen(){
		return false;
	}

	public final void wakeup(){
		
	}
}
