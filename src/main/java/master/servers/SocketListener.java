/*
 * Runs a blocking accept loop on its own thread and hands each accepted socket to serve on a new
 * thread, closing the socket afterwards. listen must be called before run or stop, since both use
 * the socket and the thread it creates; closing the socket ends the loop, and stop then waits for
 * it.
 */
package master.servers;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The accept loop that ThreadedNOTIFIER and ThreadedDB run on a thread of their own. Each client
 * is answered on a thread of its own, so a slow client neither holds up the others nor stop().
 */
abstract class SocketListener implements Runnable {

    private final String threadName;
    /**
     * Null until listen is called.
     */
    private ServerSocket listener;
    private Thread thread;

    SocketListener(String threadName) {
        this.threadName = threadName;
    }

    /** Listens on the port, on all interfaces, and starts the thread that accepts the clients. */
    ServerSocket listen(int port) throws IOException {
        listener = new ServerSocket(port);
        thread = new Thread(this, threadName);
        thread.start();
        return listener;
    }

    /** Answers one client; the socket is closed afterwards. */
    abstract void serve(Socket client) throws IOException;

    @Override
    public void run() {
        // Checked on every round, so once the socket is closed the loop ends.
        while (!listener.isClosed()) {
            try {
                final Socket client = listener.accept();
                // A new thread per client, started without waiting for it, so accept is called
                // again at once.
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        answer(client);
                    }
                }).start();
            } catch (IOException ex) {
                // Closing the listener ends accept() with an exception, and this loop with it.
                if (!listener.isClosed()) {
                    Logger.getLogger(SocketListener.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    private void answer(Socket client) {
        // The resource wraps the passed socket, so the socket is closed whether serve returns or
        // throws.
        try (Socket socket = client) {
            serve(socket);
        } catch (IOException ex) {
            Logger.getLogger(SocketListener.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /** Closes the listener, if closeListener has not, and waits for the accepting thread to end. */
    public void stop() throws IOException, InterruptedException {
        listener.close();
        thread.join();
    }
}
