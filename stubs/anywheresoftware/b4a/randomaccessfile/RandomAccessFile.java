// Small replacement, written for this project, for the runtime's RandomAccessFile add-on library. Not the library's code.
package anywheresoftware.b4a.randomaccessfile;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Writes ints and shorts at given positions in the byte order that Initialize2 chose, so
 * Initialize2 must run first.
 */
public class RandomAccessFile {
	private java.io.RandomAccessFile file;
	private ByteOrder order;

	public void Initialize2(String dir, String fileName, boolean readOnly, boolean littleEndian) throws IOException {
		file = new java.io.RandomAccessFile(new File(dir, fileName), readOnly ? "r" : "rw");
		order = littleEndian ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN;
	}

	public void WriteBytes(byte[] buffer, int start, int length, long position) throws IOException {
		file.seek(position);
		file.write(buffer, start, length);
	}

	public void WriteInt(int value, long position) throws IOException {
		WriteBytes(ByteBuffer.allocate(4).order(order).putInt(value).array(), 0, 4, position);
	}

	public void WriteShort(short value, long position) throws IOException {
		WriteBytes(ByteBuffer.allocate(2).order(order).putShort(value).array(), 0, 2, position);
	}

	public void Flush() throws IOException {
		file.getFD().sync();
	}

	public void Close() throws IOException {
		file.close();
	}
}
