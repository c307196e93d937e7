package app.attachment2;

import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.util.UUID;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

/**
 * ParcelFileDescriptor as on a device: createPipe gives an OS pipe (a FIFO), whose reader waits for
 * data until the write end is closed, and whose writer fails once the reader has gone (Robolectric's
 * pipe is a temporary file, whose reader may reach its end before the writer has written).
 */
@Implements(ParcelFileDescriptor.class)
public class DeviceParcelFileDescriptor extends ShadowParcelFileDescriptor {
    /**
     * The write end of a pipe, kept out of the real descriptor (whose close under Robolectric takes
     * the number from the descriptor without closing it).
     */
    private FileOutputStream pipeOut;

    @Implementation
    protected static ParcelFileDescriptor[] createPipe() throws IOException {
        File fifo = new File(RuntimeEnvironment.getTempDirectory().createIfNotExists("pipes").toFile(), UUID.randomUUID().toString());
        try {
            if (new ProcessBuilder("mkfifo", fifo.getPath()).start().waitFor() != 0) throw new IOException("mkfifo " + fifo);
        } catch (InterruptedException e) {
            throw new InterruptedIOException();
        }
        // Held open for reading and writing (which opens at once), so that neither end's open waits for the other.
        RandomAccessFile both = new RandomAccessFile(fifo, "rw");
        try {
            ParcelFileDescriptor write = new ParcelFileDescriptor(new FileDescriptor());
            ((DeviceParcelFileDescriptor) Shadow.extract(write)).pipeOut = new FileOutputStream(fifo);
            return new ParcelFileDescriptor[] {ParcelFileDescriptor.open(fifo, ParcelFileDescriptor.MODE_READ_ONLY), write};
        } finally {
            both.close();
            fifo.delete();
        }
    }

    @Implementation
    @Override
    protected FileDescriptor getFileDescriptor() {
        if (pipeOut == null) return super.getFileDescriptor();
        try {
            return pipeOut.getFD();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    @Override
    protected void close() throws IOException {
        if (pipeOut != null) pipeOut.close();
        super.close();
    }
}
