/*
 * Serves port 5000 through SocketListener, answering each client with NotiConn's current text
 * without reading anything from the client.
 */
package master.servers;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/** Hands the current notification text to each phone that connects on port 5000. */
public class ThreadedNOTIFIER extends SocketListener {

    /**
     * Static like the one in ThreadedDB, so closeListener needs no instance.
     */
    private static ServerSocket listener;

    public ThreadedNOTIFIER(String threadName) {
        super(threadName);
    }

    public void start() throws IOException {
        listener = listen(5000);
    }

    public static void closeListener() throws IOException {
        listener.close();
    }

    @Override
    void serve(Socket client) throws IOException {
        NotiConn.serve(client);
    }
}
