/*
 * Base for channels that wrap an AbstractSelectableChannel behind ReadableByteChannel and
 * ScatteringByteChannel, with subclasses supplying connection state and writing.
 */
package com.bmob.nio;

import com.edog.ELibrary;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.channels.spi.AbstractSelectableChannel;

abstract class NonBlockingChannel implements ReadableByteChannel,ScatteringByteChannel {
	private AbstractSelectableChannel channel;

	static {
		ELibrary.getLibrary().i1("Mzc1");
	}
	
	public abstract boolean isConnected();
	
	public abstract int write(ByteBuffer buffer) throws IOException;

	NonBlockingChannel(AbstractSelectableChannel channel) throws IOException{
		// Switched to non-blocking mode before being stored, so its I/O returns at once instead of
		// waiting; a failure throws IOException and nothing is stored.
		channel.configureBlocking(false);
		this.channel=channel;
	}
		
	@Override
	public boolean isOpen(){
		return false;
	}

	@Override
	public void close() throws IOException{
		
	}
}
