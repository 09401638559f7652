/*
 * Starts the servers through the window's buttons before each test and stops them afterwards, then
 * talks to ports 5000, 5001 and 8080 as a phone would. It checks the notification text, the tip
 * and timetable lines, the served page, and the stop and restart of all three ports.
 */
package master.servers;

import static college.view.UiDriver.click;
import static college.view.UiDriver.get;
import static college.view.UiDriver.onEdt;
import static college.view.UiDriver.set;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import college.database.AddTip;
import college.database.SaveScheduleTable;
import college.model.ScheduleModel;
import college.model.TipModel;
import college.view.CollegeUI;
import college.view.UiDriver;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JTextArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServersTest {

    /**
     * A fresh folder for each test, deleted afterwards, used for the page folder and the chosen
     * file.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private CollegeUI ui;

    @Before
    public void start() throws Exception {
        ui = UiDriver.open();
        // jButton1 starts all three servers, so the ports answer in every test.
        click(ui, "jButton1");
    }

    @After
    public void stop() throws Exception {
        // jButton6 stops them, freeing the ports for the next test's start.
        click(ui, "jButton6");
        UiDriver.close();
    }

    private static String ask(int port, String line) throws IOException {
        try (Socket socket = new Socket("localhost", port)) {
            // Null sends nothing, because the notifier doesn't read a request.
            if (line != null) {
                socket.getOutputStream().write((line + "\n").getBytes(StandardCharsets.UTF_8));
            }
            // Reads until the server closes the socket, so the whole answer is compared.
            return new String(socket.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private String console() throws Exception {
        // An empty task on the event thread returns only after the updates queued before it have
        // run.
        onEdt(() -> { });
        return ((JTextArea) get(ui, "consoleTextArea")).getText();
    }

    @Test
    public void notifierSendsTheTypedMessageAndHiAfterClear() throws Exception {
        assertTrue(console().contains("Starting first time..."));
        assertEquals("HI\n", ask(5000, null));
        final JTextArea messege = get(ui, "messegeTextArea");
        onEdt(() -> messege.setText("Exam on Monday"));
        // jButton2 sends the typed text as the new notification.
        click(ui, "jButton2");
        assertEquals("Exam on Monday\n", ask(5000, null));
        // jButton18 clears it: HI comes back and the text area is emptied.
        click(ui, "jButton18");
        assertEquals("HI\n", ask(5000, null));
        assertEquals("", messege.getText());
    }

    @Test
    public void dbServerListsTipsAndTimetable() throws Exception {
        AddTip.addTip(new TipModel("Drink water"));
        AddTip.addTip(new TipModel("Sleep early"));
        ScheduleModel row = new ScheduleModel();
        row.setDay("Monday");
        row.setTime("9:00");
        row.setSubject("Maths");
        // The same row given twice is stored as two rows, and both come back.
        SaveScheduleTable.saveScheduleTable(new ArrayList<>(Arrays.asList(row, row)));

        assertEquals("Drink water\nSleep early\n", ask(5001, "tips"));
        assertEquals("Monday\t9:00\tMaths\nMonday\t9:00\tMaths\n", ask(5001, "schedule"));
        // An unknown request gets an empty answer, not an error.
        assertEquals("", ask(5001, "other"));
    }

    @Test
    public void webServesThePageAndSaveWritesMapAndNoticeIntoThePageFolder() throws Exception {
        String page = new String(new URL("http://localhost:8080/").openStream().readAllBytes(), StandardCharsets.UTF_8);
        // The served start page refers to the map inside page/, which is served byte for byte.
        assertTrue(page.contains("page/college_map.jpg"));
        assertArrayEquals(Files.readAllBytes(new File("web/page/college_map.jpg").toPath()),
                new URL("http://localhost:8080/page/college_map.jpg").openStream().readAllBytes());

        File dir = temp.newFolder();
        CollegeUI.setDirPath(dir.getPath() + File.separator);
        // With no notice file chosen, jButton12 writes nothing.
        click(ui, "jButton12");
        assertFalse(new File(dir, "college_notice.jpg").exists());

        File chosen = temp.newFile();
        Files.write(chosen.toPath(), new byte[]{1, 2, 3});
        set(ui, "mapSourceFile", chosen);
        // The private source field was set directly rather than through the window; jButton16 then
        // copies that file as the map into the new page folder, and jButton12 does the same for
        // the notice.
        click(ui, "jButton16");
        set(ui, "noticeSourceFile", chosen);
        click(ui, "jButton12");
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(dir, "college_map.jpg").toPath()));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(dir, "college_notice.jpg").toPath()));
    }

    @Test
    public void stopClosesThePortsAndStartOpensThemAgain() throws Exception {
        click(ui, "jButton6");
        // After stop, a connection to each port must be refused.
        for (int port : new int[]{5000, 5001, 8080}) {
            try {
                new Socket("localhost", port).close();
                fail("port " + port + " still answers");
            } catch (ConnectException expected) {
            }
        }
        click(ui, "jButton1");
        // The second start logs a different line from the first.
        assertTrue(console().contains("Starting Again..."));
        assertEquals("HI\n", ask(5000, null));
        assertEquals("", ask(5001, "other"));
        new URL("http://localhost:8080/").openStream().close();
    }
}
