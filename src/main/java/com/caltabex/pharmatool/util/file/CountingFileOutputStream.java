/*
 * Writes to a file opened by path, keeping a readable, resettable total of the byte lengths passed
 * to the array write methods.
 */
package com.caltabex.pharmatool.util.file;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CountingFileOutputStream extends FileOutputStream {
	private int byteCount = 0;

	public CountingFileOutputStream(String filePath) throws FileNotFoundException {
		super(filePath);
	}

	public int getByteCount() {
		return this.byteCount;
	}

	public void setByteCount(int value) {
		this.byteCount = value;
	}

	@Override
	public void write(byte[] buffer) throws IOException {
		// Counted before writing, so a write that throws still adds to the total.
		this.byteCount += buffer.length;
		super.write(buffer);
	}

	@Override
	public void write(byte[] buffer, int offset, int length) throws IOException {
		this.byteCount += length;
		super.write(buffer, offset, length);
	}
}
