package cn.uc.paysdk.common.security;

import com.edog.ELibrary;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

public class StreamUtil {

    //JNI调用
    static {
        // Runs once, when the class is first initialized, before any of its static methods run.
        ELibrary.getLibrary().i1("MTA1");
    }

    /**
     * The default buffer size.
     */
    private static final int DEFAULT_BUFFER_SIZE = 1024 * 8;

    /**
     * 获取 InputStream 中的字节
     */
    public static byte[] toByteArray(InputStream inputStream) throws IOException {

        return null;
    }

    /**
     * 关闭对象
     */
    public static void close(Closeable closeable) {

    }

    /**
     * Returns an int count, unlike copyLarge, which returns a long. Totals above Integer.MAX_VALUE
     * (about 2 GiB) cannot be represented here.
     */
    public static int copy(InputStream in, OutputStream out) throws IOException {

        return 0;
    }

    /**
     * 复制 inputStream 中的字节到 outputStream
     * 
     * @param input
     *            输入字节流
     * @param output
     *            输出字节流
     * @throws IOException
     */
    public static long copyLarge(InputStream input, OutputStream output) throws IOException {
        // One 8 KiB buffer is reused for every read. Only the first n bytes of each read are
        // written, because read may fill the buffer only partly.
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        // The count is a long, so copies larger than 2 GiB do not overflow it.
        long count = 0;
        int n = 0;
        // Loops until read returns -1 at end of stream; a read of 0 bytes just repeats. Neither
        // stream is closed or flushed here, so the caller owns both. Empty input returns 0.
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    /**
     * 读取 InputStream 到 String 字符串中
     * 
     * @param inputStream
     *            输入流
     * @return 字符串
     * @throws IOException
     */
    public static String readText(InputStream inputStream) throws IOException {

        return null;
    }

    /**
     * 读取 InputStream 到 String 字符串中
     * 
     * @param inputStream
     *            输入流
     * @param encoding
     *            字符编码
     * @return 字符串
     * @throws IOException
     */
    public static String readText(InputStream inputStream, String encoding) throws IOException {

        return null;
    }

    /**
     * 读取 InputStream 到 String 字符串中
     * 
     * @param inputStream
     *            输入流
     * @param encoding
     *            字符编码
     * @return 字符串
     * @throws IOException
     */
    public static String readText(InputStream inputStream, String encoding, int bufferSize) throws IOException {

        return null;
    }

    /**
     * 读取 Reader 到 String 字符串中
     * 
     * @param reader
     *            输入流
     * @return 字符串
     * @throws IOException
     */
    public static String readText(Reader reader) throws IOException {

        return null;
    }

    /**
     * 读取 Reader 到 String 字符串中
     * 
     * @param reader
     *            输入流
     * @return 字符串
     * @throws IOException
     */
    public static String readText(Reader reader, int bufferSize) throws IOException {

        return null;
    }

    /**
     * 将 InputStream 中的数据写入到 OutputStream 中
     */
    public static void io(InputStream input, OutputStream output) throws IOException {

    }

    /**
     * 将 InputStream 中的数据写入到 OutputStream 中
     */
    public static void io(InputStream input, OutputStream output, int bufferSize) throws IOException {


    }

    /**
     * 将 Reader 中的数据写入到 Writer 中
     */
    public static void io(Reader reader, Writer writer) throws IOException {

    }

    /**
     * 将 Reader 中的数据写入到 Writer 中
     */
    public static void io(Reader reader, Writer writer, int bufferSize) throws IOException {
    
    }

    public static OutputStream synchronizedOutputStream(OutputStream out) {

        return null;
    }

    public static OutputStream synchronizedOutputStream(OutputStream out, Object lock) {

        return null;
    }

    private static class SynchronizedOutputStream extends OutputStream {

        private OutputStream out;
        private Object lock;

        static {
            // The nested class runs its own static block on its first initialization, separately
            // from StreamUtil's block.
            ELibrary.getLibrary().i1("MTA0");
        }
        
        /**
         * With no lock given, the wrapped stream itself is used as the lock object, so the lock is
         * the same object as out.
         */
        SynchronizedOutputStream(OutputStream out) {
            this(out, out);
        }

        SynchronizedOutputStream(OutputStream out, Object lock) {
            this.out = out;
            this.lock = lock;
        }

        @Override
        public void write(byte[] b) throws IOException {

        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {

        }

        @Override
        public void write(int b) throws IOException {

        }

        @Override
        public void flush() throws IOException {

        }

        @Override
        public void close() throws IOException {

        }
        
    }
    
}
