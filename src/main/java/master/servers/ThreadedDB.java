/*
 * Reads one request line per client and writes the matching rows from GetTip or GetScheduleTable,
 * one per line, before the socket is closed.
 */
package master.servers;

import college.database.GetScheduleTable;
import college.database.GetTip;
import college.model.ScheduleModel;
import college.model.TipModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Answers the phones on port 5001: a client sends "tips" or "schedule" on one line and gets the
 * saved tips, or the Timing rows as day, time and subject separated by tabs, one a line. Any other
 * line gets no rows.
 */
public class ThreadedDB extends SocketListener {

    /**
     * Static, so closeListener can close it without an instance; it holds the socket from the last
     * start.
     */
    private static ServerSocket listener;

    public ThreadedDB(String threadName) {
        super(threadName);
    }

    public void start() throws IOException {
        // Listens on 5001 and starts the accept thread; a second start while the port is still
        // open fails because the port is taken.
        listener = listen(5001);
    }

    public static void closeListener() throws IOException {
        listener.close();
    }

    @Override
    void serve(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
        PrintWriter out = new PrintWriter(new OutputStreamWriter(client.getOutputStream(), StandardCharsets.UTF_8));
        // Null when the client closes without sending a line; null matches neither branch, so no
        // rows go back.
        String request = in.readLine();
        if ("tips".equals(request)) {
            for (TipModel tip : GetTip.getTipList()) {
                out.println(tip.getText());
            }
        } else if ("schedule".equals(request)) {
            for (ScheduleModel row : GetScheduleTable.getScheduleTableList()) {
                out.println(row.getDay() + "\t" + row.getTime() + "\t" + row.getSubject());
            }
        }
        // Flushing before returning matters: answer closes the socket next, and text still
        // buffered would be lost.
        out.flush();
    }
}
