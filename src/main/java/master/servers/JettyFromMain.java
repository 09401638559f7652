/*
 * Wraps one Jetty server on port 8080 that serves the web folder.
 */
package master.servers;

import org.eclipse.jetty.server.Server;

/** The web server on port 8080 for the phones' page; the same Server is started and stopped again. */
public class JettyFromMain {

    /**
     * Creating the Server doesn't bind the port; that happens only when it is started.
     */
    private final Server server = new Server(8080);

    public JettyFromMain() {
        server.setHandler(new AppContextBuilder().buildWebContext());
    }

    public Server getJettyServer() {
        return server;
    }
}
