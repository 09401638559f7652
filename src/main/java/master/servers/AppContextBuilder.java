/*
 * Configures the static web content and gives other code the file URI of the start page.
 */
package master.servers;

import java.io.File;

import org.eclipse.jetty.server.handler.ContextHandler;
import org.eclipse.jetty.server.handler.ResourceHandler;

/** Builds the context that serves the folder web/ of the working folder at "/". */
public class AppContextBuilder {

    /**
     * Made absolute once, against the working folder at the moment the class loads.
     */
    private static final File WEB_DIR = new File("web").getAbsoluteFile();

    public ContextHandler buildWebContext() {
        ResourceHandler resourceHandler = new ResourceHandler();
        resourceHandler.setResourceBase(WEB_DIR.getPath());
        // A request for "/" is answered with index.html.
        resourceHandler.setWelcomeFiles(new String[]{"index.html"});
        ContextHandler context = new ContextHandler("/");
        context.setHandler(resourceHandler);
        return context;
    }

    /** The URI string of web/index.html, such as "file:/C:/my%20app/web/index.html". */
    public static String getDirPath() {
        // toURI percent-encodes characters such as spaces, as in the example.
        return new File(WEB_DIR, "index.html").toURI().toString();
    }
}
