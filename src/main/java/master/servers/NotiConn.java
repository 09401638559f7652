/*
 * Keeps the shared notification text and writes it to each notifier client.
 */
package master.servers;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/** Holds the notification text; "HI" until the first Send, and again after Clear. */
public class NotiConn {

    /**
     * volatile, so the client threads that read it see the latest value set on another thread.
     */
    private static volatile String message = "HI";

    public static void setMessage(String text) {
        message = text;
    }

    /** Serves one client of the notifier: writes the current text as one line. */
    static void serve(Socket client) throws IOException {
        // The socket, and with it this writer, is closed by SocketListener.answer, not here.
        PrintWriter out = new PrintWriter(new OutputStreamWriter(client.getOutputStream(), StandardCharsets.UTF_8));
        out.println(message);
        out.flush();
    }
}
