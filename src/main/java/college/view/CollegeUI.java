/*
 * Builds the server's main window: a message box and a console on the left, and tabs on the right
 * for student records, notice and map images, tips and a schedule table. Each button handler hands
 * off to a private method that calls a static helper in college.database, then installs a fresh
 * list or table model so the view matches what was stored. The toolbar starts and stops the
 * ThreadedNOTIFIER and ThreadedDB instances and the embedded Jetty server, and the started and
 * flag fields track that cycle. The constructor's call order matters, and standard output is
 * rerouted into the console area.
 */
package college.view;

import college.controls.model.MapListModel;
import college.controls.model.NoticeListModel;
import college.controls.model.ScheduleTableModel;
import college.controls.model.StudentListModel;
import college.controls.model.TipListModel;
import college.database.AddStudent;
import college.database.AddTip;
import college.database.DeleteStudent;
import college.database.DeleteTip;
import college.database.GetScheduleTable;
import college.database.GetStudentList;
import college.database.GetTip;
import college.database.SaveScheduleTable;
import college.database.UpdateStudent;
import college.model.MapModel;
import college.model.NoticeModel;
import college.model.ScheduleModel;
import college.model.StudentModel;
import college.model.TipModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.MatteBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatterFactory;

import master.servers.AppContextBuilder;
import master.servers.JettyFromMain;
import master.servers.NotiConn;
import master.servers.ThreadedDB;
import master.servers.ThreadedNOTIFIER;

import tools.ToolsUI;

/**
 * initComponents creates the widget fields that follow; the tip and map state comes after them,
 * and the student, schedule, notice and server state is declared after main. Static fields with
 * static getters let other classes read the image paths and the current worker objects without
 * holding a reference to the window.
 */
public class CollegeUI extends JFrame {

    private JTabbedPane tabbedPane;
    private JTextArea addressTextArea;
    private JTextField aggregateTextField;
    private JTextField bloodgroupTextField;
    private ButtonGroup buttonGroup1;
    /**
     * Receives everything written to System.out once redirectSystemStreams has run, including the
     * start and stop messages printed by startServers and stopServers.
     */
    private JTextArea consoleTextArea;
    /**
     * Parses and shows dates through the dd/MM/yyyy formatter set in initComponents, so
     * "05/03/2001" means 5 March 2001, day first; getEnteredStudent reads its committed Date
     * value.
     */
    private JFormattedTextField dobTextField;
    private JButton jButton1;
    private JButton jButton10;
    private JButton jButton11;
    private JButton jButton12;
    private JButton jButton15;
    private JButton jButton16;
    private JButton jButton17;
    private JButton jButton18;
    private JButton jButton19;
    private JButton jButton2;
    private JButton jButton20;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JButton jButton8;
    private JButton jButton9;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel17;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel11;
    private JPanel jPanel13;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JRadioButton jRadioButton1;
    private JRadioButton jRadioButton2;
    private JScrollPane jScrollPane11;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JScrollPane jScrollPane5;
    private JScrollPane jScrollPane7;
    private JToolBar jToolBar1;
    private JTextField mapTextField;
    private JTextArea messegeTextArea;
    private JTextField nameTextField;
    private JTextField noticeFilePathTextField;
    private JTextField perTextField;
    private JTextField phoneTextField;
    private JTable scheduleTable;
    private JTextField scheduleTableAddRowTextField;
    private JTextField semesterTextField;
    /**
     * Its entries are cast to StudentModel in selectStudent, so any model set on it must hold
     * StudentModel items.
     */
    private JList studentList;
    /**
     * Entries are cast to TipModel in setSelectedTip, so any model set on it must hold TipModel
     * items.
     */
    private JList tipList;
    private JTextField tipsTextField;
    /**
     * Created by initTipsList before initComponents binds it, and replaced with a new instance by
     * each refreshTipsList.
     */
    private TipListModel tipListModel;
    /**
     * Tracks the tip list's selection and is what Delete removes; it becomes null whenever the
     * selection is cleared, including when a refresh swaps in a new model.
     */
    private TipModel selectedtip;
    private ArrayList<TipModel> tipModels;
    private MapListModel mapListModel;
    private MapModel selectedMap;
    private ArrayList<MapModel> mapModels;
    /**
     * Source that saveMap copies from. initMapsList points it at the current college_map.jpg, and
     * Browse replaces it with the chosen file.
     */
    private File mapSourceFile;

    /** Creates new form CollegeUI */
    public CollegeUI() {
        // The schedule, tip and student loaders must run before initComponents, which binds their
        // models to the table and lists; JList and JTable reject a null model in setModel. The
        // look and feel is set before any component exists so every widget takes the system style.
        // setCentered resizes after pack has sized the frame. The console redirect waits until
        // consoleTextArea exists, and initMapsList sets dirPath, which both image saves build
        // their target paths from.
        initSchedule();
        initTipsList();
        initStudentList();
        initLookAndFeel();
        initComponents();
        setCentered();
        redirectSystemStreams();
        initServers();
        initNoticeList();
        initMapsList();

        this.setTitle("WiFiShare College Server");

    }

    /**
     * Creates every widget, wires each listener to its jButtonNActionPerformed or list handler,
     * lays the panels out with GroupLayout and finally packs the frame. It reads studentListModel,
     * tipListModel and scheduleTableModel, so those must already be loaded when it runs.
     */
    private void initComponents() {

        buttonGroup1 = new ButtonGroup();
        jPanel8 = new JPanel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel3 = new JLabel();
        jScrollPane2 = new JScrollPane();
        messegeTextArea = new JTextArea();
        jButton2 = new JButton();
        jButton18 = new JButton();
        jToolBar1 = new JToolBar();
        jButton1 = new JButton();
        jButton6 = new JButton();
        jButton20 = new JButton();
        jPanel3 = new JPanel();
        jLabel12 = new JLabel();
        jScrollPane11 = new JScrollPane();
        consoleTextArea = new JTextArea();
        tabbedPane = new JTabbedPane();
        jPanel2 = new JPanel();
        jButton3 = new JButton();
        jScrollPane3 = new JScrollPane();
        studentList = new JList<>();
        jPanel9 = new JPanel();
        jLabel5 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        nameTextField = new JTextField();
        bloodgroupTextField = new JTextField();
        phoneTextField = new JTextField();
        jScrollPane4 = new JScrollPane();
        addressTextArea = new JTextArea();
        jLabel13 = new JLabel();
        semesterTextField = new JTextField();
        jLabel14 = new JLabel();
        perTextField = new JTextField();
        jLabel15 = new JLabel();
        aggregateTextField = new JTextField();
        dobTextField = new JFormattedTextField();
        jButton4 = new JButton();
        jButton5 = new JButton();
        jRadioButton1 = new JRadioButton();
        jRadioButton2 = new JRadioButton();
        jPanel4 = new JPanel();
        jPanel13 = new JPanel();
        noticeFilePathTextField = new JTextField();
        jButton11 = new JButton();
        jButton12 = new JButton();
        jLabel4 = new JLabel();
        jPanel6 = new JPanel();
        jScrollPane7 = new JScrollPane();
        tipList = new JList<>();
        jButton10 = new JButton();
        jButton9 = new JButton();
        tipsTextField = new JTextField();
        jLabel17 = new JLabel();
        jPanel7 = new JPanel();
        jPanel11 = new JPanel();
        mapTextField = new JTextField();
        jButton8 = new JButton();
        jButton16 = new JButton();
        jLabel2 = new JLabel();
        jPanel5 = new JPanel();
        jScrollPane5 = new JScrollPane();
        scheduleTable = new JTable();
        jButton15 = new JButton();
        scheduleTableAddRowTextField = new JTextField();
        jButton17 = new JButton();
        jButton19 = new JButton();

        // Closing the window ends the JVM directly; stopServers is not called on the way out.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setBackground(Color.WHITE);

        jPanel1.setBorder(new LineBorder(Color.BLACK, 1, true));

        jLabel1.setFont(new Font("Arial Black", Font.BOLD, 14));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("NOTIFICATIONS");
        jLabel1.setToolTipText("please write the notification and click 'send' to send");
        jLabel1.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);

        jLabel3.setText("Messege :");

        messegeTextArea.setColumns(20);
        messegeTextArea.setRows(5);
        messegeTextArea.setBorder(new MatteBorder(null));
        jScrollPane2.setViewportView(messegeTextArea);

        // Send passes the text area's current content to NotiConn through sendMessege.
        jButton2.setText("Send");
        jButton2.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        // Clear replaces the pending NotiConn message and empties the text area.
        jButton18.setText("Clear");
        jButton18.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(31, 197, Short.MAX_VALUE)
                .addComponent(jButton2)
                .addGap(18, 18, 18)
                .addComponent(jButton18)
                .addGap(51, 51, 51))
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel3)
                .addContainerGap(321, Short.MAX_VALUE))
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 360, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 35, Short.MAX_VALUE)
                .addComponent(jLabel3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButton2)
                    .addComponent(jButton18))
                .addGap(26, 26, 26))
        );

        // The toolbar is fixed in place, so Start, Stop and Tools cannot be dragged out into a
        // separate window.
        jToolBar1.setFloatable(false);

        // Start and Stop drive startServers and stopServers; repeated clicks are absorbed by the
        // started field, so a second Start prints a notice instead of starting anything twice.
        jButton1.setText("Start");
        jButton1.setFocusable(false);
        jButton1.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton1.setVerticalTextPosition(SwingConstants.BOTTOM);
        jButton1.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jToolBar1.add(jButton1);

        jButton6.setText("Stop");
        jButton6.setFocusable(false);
        jButton6.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton6.setVerticalTextPosition(SwingConstants.BOTTOM);
        jButton6.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jToolBar1.add(jButton6);

        // Tools opens a new ToolsUI window on each click; earlier ones stay open alongside it.
        jButton20.setText("Tools");
        jButton20.setFocusable(false);
        jButton20.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton20.setVerticalTextPosition(SwingConstants.BOTTOM);
        jButton20.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });
        jToolBar1.add(jButton20);

        jPanel3.setBorder(new LineBorder(Color.BLACK, 1, true));

        jLabel12.setFont(new Font("Arial Black", Font.BOLD, 14));
        jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel12.setText("CONSOLE");
        jLabel12.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));

        consoleTextArea.setColumns(20);
        consoleTextArea.setRows(5);
        jScrollPane11.setViewportView(consoleTextArea);

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabel12, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
            .addComponent(jScrollPane11, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addComponent(jLabel12, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane11, GroupLayout.PREFERRED_SIZE, 251, GroupLayout.PREFERRED_SIZE))
        );

        jPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

        jButton3.setText("Delete");
        jButton3.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        // Binds the model loaded by initStudentList. Later refreshes install new models on the
        // list directly, so this field keeps pointing at the first one.
        studentList.setModel(studentListModel);
        studentList.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent evt) {
                studentListMouseClicked(evt);
            }
        });
        // Selecting a row copies that student into the form fields through selectStudent. The
        // listener also fires when a refresh clears the selection, which sets selectedStudent to
        // null.
        studentList.addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent evt) {
                studentListValueChanged(evt);
            }
        });
        jScrollPane3.setViewportView(studentList);

        jLabel5.setText("Name");

        jLabel7.setText("Blood Group");

        jLabel8.setText("Address");

        jLabel9.setText("DOB");

        jLabel10.setText("Gender");

        jLabel11.setText("Phone");

        addressTextArea.setColumns(20);
        addressTextArea.setRows(5);
        jScrollPane4.setViewportView(addressTextArea);

        jLabel13.setText("Semester");

        jLabel14.setText("%");

        jLabel15.setText("Aggregate");

        // The day-first pattern means typed text such as "31/12/2000" commits as 31 December 2000;
        // under the field's default focus-lost policy, text that does not match is reverted when
        // focus leaves.
        dobTextField.setFormatterFactory(new DefaultFormatterFactory(new DateFormatter(new SimpleDateFormat("dd/MM/yyyy"))));
        dobTextField.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                dobTextFieldActionPerformed(evt);
            }
        });

        jButton4.setText("Add");
        jButton4.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });

        jButton5.setText("Save");
        jButton5.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });

        // Both radio buttons share one group, so picking one deselects the other. Their action
        // commands are the exact strings stored as gender and compared in setTextFields.
        buttonGroup1.add(jRadioButton1);
        jRadioButton1.setText("Male");
        jRadioButton1.setActionCommand("Male");

        buttonGroup1.add(jRadioButton2);
        jRadioButton2.setText("Female");
        jRadioButton2.setActionCommand("Female");

        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addGap(35, 35, 35)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel9Layout.createSequentialGroup()
                        .addComponent(jButton4)
                        .addGap(209, 209, 209)
                        .addComponent(jButton5)
                        .addGap(70, 70, 70))
                    .addGroup(jPanel9Layout.createSequentialGroup()
                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(jPanel9Layout.createSequentialGroup()
                                    .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addComponent(jLabel9, GroupLayout.DEFAULT_SIZE, 69, Short.MAX_VALUE)
                                        .addComponent(jLabel10, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 69, Short.MAX_VALUE)
                                        .addGroup(GroupLayout.Alignment.LEADING, jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                            .addComponent(jLabel11, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                            .addComponent(jLabel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                            .addComponent(jLabel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                            .addComponent(jLabel5, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                    .addGap(18, 18, 18))
                                .addGroup(jPanel9Layout.createSequentialGroup()
                                    .addComponent(jLabel13)
                                    .addGap(42, 42, 42)))
                            .addGroup(jPanel9Layout.createSequentialGroup()
                                .addComponent(jLabel15)
                                .addGap(36, 36, 36)))
                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(jPanel9Layout.createSequentialGroup()
                                    .addComponent(aggregateTextField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                                    .addGap(200, 200, 200))
                                .addGroup(GroupLayout.Alignment.TRAILING, jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(jPanel9Layout.createSequentialGroup()
                                        .addComponent(semesterTextField, GroupLayout.DEFAULT_SIZE, 93, Short.MAX_VALUE)
                                        .addGap(18, 18, 18)
                                        .addComponent(jLabel14)
                                        .addGap(18, 18, 18)
                                        .addComponent(perTextField, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)
                                        .addGap(98, 98, 98))
                                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel9Layout.createSequentialGroup()
                                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                            .addComponent(dobTextField, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 204, Short.MAX_VALUE)
                                            .addComponent(bloodgroupTextField, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 204, Short.MAX_VALUE)
                                            .addComponent(jScrollPane4, GroupLayout.DEFAULT_SIZE, 204, Short.MAX_VALUE)
                                            .addComponent(phoneTextField, GroupLayout.DEFAULT_SIZE, 204, Short.MAX_VALUE)
                                            .addComponent(nameTextField, GroupLayout.DEFAULT_SIZE, 204, Short.MAX_VALUE))
                                        .addGap(96, 96, 96))))
                            .addGroup(jPanel9Layout.createSequentialGroup()
                                .addComponent(jRadioButton1)
                                .addGap(18, 18, 18)
                                .addComponent(jRadioButton2)
                                .addContainerGap())))))
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addGap(55, 55, 55)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(nameTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel7)
                    .addComponent(bloodgroupTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(dobTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel9))
                .addGap(18, 18, 18)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel10)
                    .addComponent(jRadioButton1)
                    .addComponent(jRadioButton2))
                .addGap(18, 18, 18)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(phoneTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel11))
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel9Layout.createSequentialGroup()
                        .addGap(18, 18, 18)
                        .addComponent(jScrollPane4, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel9Layout.createSequentialGroup()
                        .addGap(47, 47, 47)
                        .addComponent(jLabel8)))
                .addGap(39, 39, 39)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel13)
                    .addComponent(semesterTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel14)
                    .addComponent(perTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel15)
                    .addComponent(aggregateTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 43, Short.MAX_VALUE)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButton4)
                    .addComponent(jButton5))
                .addGap(32, 32, 32))
        );

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(79, 79, 79)
                        .addComponent(jButton3)))
                .addGap(171, 171, 171)
                .addComponent(jPanel9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 537, Short.MAX_VALUE)
                        .addGap(18, 18, 18)
                        .addComponent(jButton3)
                        .addGap(15, 15, 15))
                    .addComponent(jPanel9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        );

        // Tabs are added in this order: Student, Notices, Tips, Maps, Timing; their tab indexes
        // follow it.
        tabbedPane.addTab("Student", jPanel2);

        jPanel13.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

        // Browse picks the notice image, and Save copies it into the page directory as
        // college_notice.jpg.
        jButton11.setText("Browse");
        jButton11.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });

        jButton12.setText("Save");
        jButton12.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });

        jLabel4.setText("File :");

        GroupLayout jPanel13Layout = new GroupLayout(jPanel13);
        jPanel13.setLayout(jPanel13Layout);
        jPanel13Layout.setHorizontalGroup(
            jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel13Layout.createSequentialGroup()
                .addGap(52, 52, 52)
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel13Layout.createSequentialGroup()
                        .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(jPanel13Layout.createSequentialGroup()
                                .addGap(223, 223, 223)
                                .addComponent(jButton12, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE))
                            .addComponent(noticeFilePathTextField, GroupLayout.DEFAULT_SIZE, 767, Short.MAX_VALUE))
                        .addGap(18, 18, 18)
                        .addComponent(jButton11))
                    .addComponent(jLabel4))
                .addContainerGap())
        );
        jPanel13Layout.setVerticalGroup(
            jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel13Layout.createSequentialGroup()
                .addGap(86, 86, 86)
                .addComponent(jLabel4)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(noticeFilePathTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton11))
                .addGap(18, 18, 18)
                .addComponent(jButton12)
                .addGap(434, 434, 434))
        );

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel13, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel13, GroupLayout.DEFAULT_SIZE, 608, Short.MAX_VALUE)
        );

        tabbedPane.addTab("Notices", jPanel4);

        jPanel6.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

        // Bound to the model from initTipsList; selection changes update selectedtip through
        // setSelectedTip.
        tipList.setModel(tipListModel);
        tipList.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent evt) {
                tipListMouseClicked(evt);
            }
        });
        tipList.addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent evt) {
                tipListValueChanged(evt);
            }
        });
        jScrollPane7.setViewportView(tipList);

        jButton10.setText("Delete");
        jButton10.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });

        jButton9.setText("Save");
        jButton9.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });

        jLabel17.setText("Tip :");

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane7, GroupLayout.PREFERRED_SIZE, 207, GroupLayout.PREFERRED_SIZE)
                .addGap(37, 37, 37)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addComponent(jLabel17, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                        .addGap(16, 16, 16)
                        .addComponent(tipsTextField, GroupLayout.PREFERRED_SIZE, 556, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jButton9, GroupLayout.PREFERRED_SIZE, 71, GroupLayout.PREFERRED_SIZE))
                .addGap(62, 62, 62))
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addGap(80, 80, 80)
                .addComponent(jButton10)
                .addContainerGap(771, Short.MAX_VALUE))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addGap(74, 74, 74)
                        .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(tipsTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel17))
                        .addGap(18, 18, 18)
                        .addComponent(jButton9))
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jScrollPane7, GroupLayout.DEFAULT_SIZE, 509, Short.MAX_VALUE)))
                .addGap(18, 18, 18)
                .addComponent(jButton10)
                .addGap(43, 43, 43))
        );

        tabbedPane.addTab("Tips", jPanel6);

        jPanel7.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

        // Browse chooses a replacement map image, and Save copies it over college_map.jpg in the
        // page directory.
        jButton8.setText("Browse");
        jButton8.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });

        jButton16.setText("Save");
        jButton16.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });

        jLabel2.setText("File:");

        GroupLayout jPanel11Layout = new GroupLayout(jPanel11);
        jPanel11.setLayout(jPanel11Layout);
        jPanel11Layout.setHorizontalGroup(
            jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel11Layout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel11Layout.createSequentialGroup()
                        .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jButton16, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                            .addComponent(mapTextField, GroupLayout.DEFAULT_SIZE, 756, Short.MAX_VALUE))
                        .addGap(18, 18, 18)
                        .addComponent(jButton8)
                        .addGap(51, 51, 51))
                    .addGroup(jPanel11Layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addContainerGap(872, Short.MAX_VALUE))))
        );
        jPanel11Layout.setVerticalGroup(
            jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel11Layout.createSequentialGroup()
                .addGap(77, 77, 77)
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(mapTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton8))
                .addGap(34, 34, 34)
                .addComponent(jButton16)
                .addGap(427, 427, 427))
        );

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel11, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel11, GroupLayout.DEFAULT_SIZE, 604, Short.MAX_VALUE)
        );

        tabbedPane.addTab("Maps", jPanel7);

        jPanel5.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

        scheduleTable.setModel(scheduleTableModel);
        jScrollPane5.setViewportView(scheduleTable);

        jButton15.setText("Save");
        jButton15.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });

        // Add Rows passes the integer typed in scheduleTableAddRowTextField to the model's
        // insertRow, and Clear empties the model. Only the Save button calls SaveScheduleTable.
        jButton17.setText("Add Rows");
        jButton17.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });

        jButton19.setText("Clear");
        jButton19.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane5, GroupLayout.DEFAULT_SIZE, 894, Short.MAX_VALUE)
                .addContainerGap())
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                .addGap(35, 35, 35)
                .addComponent(scheduleTableAddRowTextField, GroupLayout.PREFERRED_SIZE, 87, GroupLayout.PREFERRED_SIZE)
                .addGap(38, 38, 38)
                .addComponent(jButton17)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jButton19)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 482, Short.MAX_VALUE)
                .addComponent(jButton15)
                .addGap(67, 67, 67))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane5, GroupLayout.PREFERRED_SIZE, 434, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButton15)
                    .addComponent(scheduleTableAddRowTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton19)
                    .addComponent(jButton17))
                .addContainerGap(118, Short.MAX_VALUE))
        );

        tabbedPane.addTab("Timing", jPanel5);

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        // The left column stacks the notification panel over the console at one shared width, the
        // tabs fill the space beside them, and the toolbar spans the top.
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jToolBar1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 1315, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.LEADING, jPanel8Layout.createSequentialGroup()
                        .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(tabbedPane)))
                .addContainerGap())
        );
        // In the vertical group the tab pane's minimum and preferred heights are 0, so the left
        // column sets the height and the tabs stretch to match it.
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jToolBar1, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel8Layout.createSequentialGroup()
                        .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(39, 39, 39)
                        .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(tabbedPane, 0, 0, Short.MAX_VALUE))
                .addContainerGap())
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // pack sizes the frame from the preferred sizes above; the constructor then overrides that
        // size in setCentered.
        pack();
    }

    /**
     * Shows a modal notice that closes itself. Example: saveTip calls showMessage("Saved"); the
     * dialog appears, and after 2 seconds the scheduler hides it and saveTip returns, unless the
     * user pressed OK sooner. The dialog has no parent frame.
     */
    private void showMessage(String message) {
        // The dialog is modal, so the caller's handler does not continue until the user closes
        // it or the scheduled task below hides it.
        final JDialog dialog = new JOptionPane(message).createDialog(null, "Message");

        // A new single-thread scheduler is made for each call, and its only task is hiding this
        // one dialog.
        ScheduledExecutorService s
                = Executors.newSingleThreadScheduledExecutor();

        s.schedule(new Runnable() {

            @Override
            public void run() {
                dialog.setVisible(false);
            }
        }, 2, TimeUnit.SECONDS);  // 2 sec delay to hide dialog.
        // The delayed task still runs after shutdown, and the executor's thread then ends.
        s.shutdown();

        dialog.setVisible(true);

    }

    /**
     * The handlers from here down to the main method only forward to the private methods below;
     * the mouse-click and dobTextField handlers do nothing.
     */
    private void jButton8ActionPerformed(ActionEvent evt) {
        browseMap();
    }

    private void jButton16ActionPerformed(ActionEvent evt) {
        saveMap(evt);
    }

    private void tipListMouseClicked(MouseEvent evt) {
    }

    private void jButton9ActionPerformed(ActionEvent evt) {
        saveTip(evt);
    }

    private void jButton10ActionPerformed(ActionEvent evt) {
        deleteTip(evt);
    }

    private void dobTextFieldActionPerformed(ActionEvent evt) {
    }

    private void jButton3ActionPerformed(ActionEvent evt) {
        deleteStudent();
    }

    private void jButton4ActionPerformed(ActionEvent evt) {
        addStudent();
    }

    private void jButton5ActionPerformed(ActionEvent evt) {
        saveStudent();
    }

    private void studentListMouseClicked(MouseEvent evt) {
    }

    private void jButton15ActionPerformed(ActionEvent evt) {
        saveScheduleTable(evt);
    }

    private void jButton11ActionPerformed(ActionEvent evt) {
        browseNotice(evt);
    }

    private void jButton12ActionPerformed(ActionEvent evt) {
        addNotice(evt);
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        sendMessege();
    }

    private void jButton18ActionPerformed(ActionEvent evt) {
        clearMessege();
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        startServers(evt);
    }

    private void jButton6ActionPerformed(ActionEvent evt) {
        stopServers();
    }

    private void jButton20ActionPerformed(ActionEvent evt) {
        initTools();
    }

    /**
     * Runs on every selection event, including adjusting ones during a drag, so the form can be
     * refilled several times in one gesture.
     */
    private void studentListValueChanged(ListSelectionEvent evt) {
        selectStudent();
    }

    private void tipListValueChanged(ListSelectionEvent evt) {
        setSelectedTip();
    }

    private void jButton17ActionPerformed(ActionEvent evt) {
        addRowToScheduleTable();
    }

    private void jButton19ActionPerformed(ActionEvent evt) {
        clearScheduleTable();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /*
         * Create and display the form
         */
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                // The frame is built and shown on the event dispatch thread, so the constructor's
                // whole setup, including the database loads, runs there before the window appears.
                new CollegeUI().setVisible(true);
            }
        });
    }

    private final String DESTINATION_PATH = "c:\\";
    private final String DEFAULT_PATH = "C:\\Documents and Settings\\All Users\\Documents\\My Pictures\\Sample Pictures\\1.jpg";
    /**
     * Full path of college_map.jpg in the page directory, set by initMapsList; static so other
     * classes can read it through getMapPath.
     */
    private static String mapPath;
    /**
     * Page directory ending in a separator; saveMap and addNotice append their fixed file names to
     * it.
     */
    private static String dirPath;
    /**
     * Bound to studentList once; refreshStudentList installs fresh models without updating this
     * field or studentModels.
     */
    private StudentListModel studentListModel;
    private ArrayList<StudentModel> studentModels;
    /**
     * The record chosen in the list, passed to the update and delete helpers; it is null after any
     * refresh because replacing the model clears the selection.
     */
    private StudentModel selectedStudent;
    private ScheduleTableModel scheduleTableModel;
    private ScheduleModel scheduleModel;
    private ArrayList<ScheduleModel> scheduleModels;
    private NoticeListModel noticeListModel;
    private NoticeModel selectedNotice;
    private ArrayList<NoticeModel> noticeModels;
    /**
     * Set only by browseNotice, and null until a file has been chosen.
     */
    private File noticeSourceFile;
    /**
     * Static so getThreadedNOTIFIER can hand it out; a restart replaces it and stopServers sets it
     * to null.
     */
    private static ThreadedNOTIFIER threadedNOTIFIER;
    /**
     * Static so getThreadedDB can hand it out; it follows the same replace-on-restart,
     * null-after-stop cycle as threadedNOTIFIER.
     */
    private static ThreadedDB threadedDB;
    /**
     * Created once in initServers and kept; every Start and Stop calls start or stop on the server
     * it returns.
     */
    private JettyFromMain jettyFromMain;

    /**
     * Returns null until initMapsList has run in a constructor.
     */
    public static String getMapPath() {
        return mapPath;
    }

    /**
     * Replaces the shared path; constructing another CollegeUI overwrites it again in
     * initMapsList.
     */
    public static void setMapPath(String path) {
        CollegeUI.mapPath = path;
    }

    public static String getDirPath() {
        return dirPath;
    }

    /**
     * saveMap and addNotice read dirPath at call time, so a value set here changes where the next
     * image is written.
     */
    public static void setDirPath(String path) {
        CollegeUI.dirPath = path;
    }

    // Derives the "page" directory beside index.html from the application context path.
    private void initMapsList() {
        // The value must be an absolute file: URI string, since URI.create and new File(URI) below
        // reject anything else and the constructor would then fail.
        mapPath = AppContextBuilder.getDirPath();

        // For example "file:/C:/my%20app/web/index.html" gives "C:\my app\web\page\" on Windows
        // and "file:/srv/web/index.html" gives "/srv/web/page/" elsewhere. The trailing separator
        // lets file names be appended directly.
        dirPath = new File(URI.create(mapPath)).getParent() + File.separator + "page" + File.separator;
        // mapPath is reused: it first holds the URI string and is then overwritten with the plain
        // file path of the map image.
        mapPath = dirPath + "college_map.jpg";
        mapSourceFile = new File(mapPath);
    }

    /**
     * Loads the tips once at startup; refreshTipsList repeats the same two steps and also rebinds
     * the list.
     */
    private void initTipsList() {
        tipModels = GetTip.getTipList();
        tipListModel = new TipListModel(tipModels);
    }

    /**
     * Stores the tip, empties the field, reloads and rebinds the list, then shows the modal
     * notice, so the new tip is already visible behind the dialog. The field's text is taken
     * exactly as typed.
     */
    private void saveTip(ActionEvent evt) {
        TipModel tm = new TipModel(tipsTextField.getText());
        AddTip.addTip(tm);
        flushTipsTextField();
        refreshTipsList();
        showMessage("Saved");
    }

    /**
     * A new model replaces the old one instead of being updated, which clears the list's selection
     * and, through the selection listener, sets selectedtip to null.
     */
    private void refreshTipsList() {
        tipModels = GetTip.getTipList();
        tipListModel = new TipListModel(tipModels);
        tipList.setModel(tipListModel);
    }

    private void flushTipsTextField() {
        tipsTextField.setText("");
    }

    /**
     * getSelectedValue returns null when nothing is selected, so selectedtip is null then.
     */
    private void setSelectedTip() {
        selectedtip = (TipModel) tipList.getSelectedValue();
    }

    /**
     * Acts on whatever setSelectedTip last stored. The refresh here clears the selection, so
     * deleting another tip needs a new selection.
     */
    private void deleteTip(ActionEvent evt) {
        DeleteTip.deleteTip(selectedtip);
        refreshTipsList();
        showMessage("Deleted");
    }

    /**
     * A cancelled or closed chooser returns early, keeping the previous source file and path text.
     */
    private void browseMap() {
        JFileChooser chooser = new JFileChooser();
        if (chooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        mapSourceFile = chooser.getSelectedFile();
        mapTextField.setText(mapSourceFile.getAbsolutePath());
    }

    /**
     * Copies the chosen image over college_map.jpg in dirPath. The whole source is read into
     * memory before the output stream is opened. That order matters because mapSourceFile starts
     * as the target file itself, and opening the output first would truncate it before it was
     * read.
     */
    private void saveMap(ActionEvent evt) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            File target = new File(dirPath + "college_map.jpg");
            fis = new FileInputStream(mapSourceFile);
            // For a regular file, available() gives the bytes left to read, so a 48,000-byte image
            // gets a 48,000-byte buffer that a single read call fills.
            byte[] b = new byte[fis.available()];
            fis.read(b);
            fos = new FileOutputStream(target);
            fos.write(b);
            showMessage("Saved");
        } catch (Exception ex) {
            // The "Saved" message appears only when both the read and the write got through.
            Logger.getLogger(CollegeUI.class.getName()).log(Level.SEVERE, null, ex);
            showMessage("Operation Failed.");
        } finally {
            // Errors while closing are only logged; by this point the user has already seen Saved
            // or Operation Failed.
            try {
                if (fos != null) {
                    fos.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception ex) {
                Logger.getLogger(CollegeUI.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
    }

    /**
     * Must run before any component is created, because widgets made earlier keep the previous
     * look. On failure the stack trace goes to System.err, which is not redirected, and Swing's
     * default look stays.
     */
    private void initLookAndFeel() {
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sizes the frame to the usable area of the first screen device, capped at 2756 by 679, and
     * centres it within that area. Example: a 1920×1080 screen with a 40-pixel taskbar at the
     * bottom gives a usable 1920×1040, so the size is 1920×679 and the location is (0, 180). Only
     * the insets of gs[0] are counted.
     */
    private void setCentered() {
        Toolkit kit = this.getToolkit();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice[] gs = ge.getScreenDevices();
        Insets in = kit.getScreenInsets(gs[0].getDefaultConfiguration());
        Dimension d = kit.getScreenSize();
        int max_width = d.width - in.left - in.right;
        int max_height = d.height - in.top - in.bottom;
        this.setSize(Math.min(max_width, 2756), Math.min(max_height, 679));

        this.setLocation((max_width - this.getWidth()) / 2, (max_height - this.getHeight()) / 2);
    }

    /**
     * Runs before initComponents so studentList can bind studentListModel when it is created.
     */
    private void initStudentList() {
        studentModels = GetStudentList.getList();
        studentListModel = new StudentListModel(studentModels);
    }

    private void addStudent() {
        // The entered record is built first, so a parse failure in getEnteredStudent stops here
        // and nothing is written. The list is refreshed after the insert, so it shows the new one.
        StudentModel model = getEnteredStudent();
        boolean b = AddStudent.addStudent(model);
        refreshStudentList();
        // AddStudent reports success as a boolean, and the message reflects it; the list has
        // already been reloaded either way.
        if (b) {
            showMessage("Student Added.");
        } else {
            showMessage("Operation Failed.");
        }
    }

    /**
     * Reads the form into a new model. Percentage and aggregate must parse as doubles: "72.5" is
     * fine, and an empty field throws NumberFormatException. A gender button must be selected,
     * because getSelection returns null otherwise. The id is always 0, and the date is whatever
     * the DOB field last committed, which can be null.
     */
    private StudentModel getEnteredStudent() {
        StudentModel model = new StudentModel();

        model.setAddress(addressTextArea.getText());
        model.setAggregate(Double.parseDouble(aggregateTextField.getText()));
        model.setBloodgroup(bloodgroupTextField.getText());
        model.setDob((Date) dobTextField.getValue());
        model.setGender(buttonGroup1.getSelection().getActionCommand());
        model.setId(0);
        model.setName(nameTextField.getText());
        model.setPercentage(Double.parseDouble(perTextField.getText()));
        model.setPhone(phoneTextField.getText());
        model.setSemester(semesterTextField.getText());
        return model;
    }

    /**
     * Sends the selected record and the form's contents to UpdateStudent. The modal notice comes
     * first, so the list refresh waits until the dialog closes, about two seconds later; the
     * refresh then clears the selection and selectedStudent.
     */
    private void saveStudent() {
        StudentModel enteredStudent = getEnteredStudent();
        boolean b = UpdateStudent.saveStudent(selectedStudent, enteredStudent);
        if (b) {
            showMessage("Student information updated.");
        } else {
            showMessage("Operation failed");
        }
        refreshStudentList();
    }

    /**
     * Deletes the currently selected record. The list is reloaded before the message, so the entry
     * is already gone behind the dialog.
     */
    private void deleteStudent() {
        boolean b = DeleteStudent.delete(selectedStudent);
        refreshStudentList();
        if (b) {
            showMessage("Student Deleted");
        } else {
            showMessage("Operation Failed");
        }
    }

    private void selectStudent() {
        selectedStudent = (StudentModel) studentList.getSelectedValue();
        // Selection is cleared when the list model is replaced.
        if (selectedStudent == null) {
            return;
        }
        setTextFields();
    }

    /**
     * Fills the form from selectedStudent. Any gender other than exactly "Male" selects the Female
     * button. Numbers become text through string concatenation, so a percentage of 80 shows as
     * "80.0", which parseDouble reads back unchanged when saving.
     */
    private void setTextFields() {
        nameTextField.setText(selectedStudent.getName());
        bloodgroupTextField.setText(selectedStudent.getBloodgroup());
        dobTextField.setValue(selectedStudent.getDob());
        if (selectedStudent.getGender().equals("Male")) {
            jRadioButton1.setSelected(true);
        } else {
            jRadioButton2.setSelected(true);
        }
        phoneTextField.setText(selectedStudent.getPhone());
        addressTextArea.setText(selectedStudent.getAddress());
        semesterTextField.setText(selectedStudent.getSemester());
        perTextField.setText(selectedStudent.getPercentage() + "");
        aggregateTextField.setText(selectedStudent.getAggregate() + "");
    }

    private void flushTextFields() {
        nameTextField.setText("");
        bloodgroupTextField.setText("");
        dobTextField.setText("");
        buttonGroup1.clearSelection();
        phoneTextField.setText("");
        addressTextArea.setText("");
        semesterTextField.setText("");
        perTextField.setText("");
        aggregateTextField.setText("");
    }

    /**
     * Reloads all students from storage and installs a new model; JList.setModel clears the
     * selection, which runs selectStudent with nothing selected.
     */
    private void refreshStudentList() {
        ArrayList<StudentModel> list = GetStudentList.getList();
        StudentListModel listModel = new StudentListModel(list);
        studentList.setModel(listModel);
    }

    /**
     * Loaded before initComponents binds scheduleTableModel to the table.
     */
    private void initSchedule() {
        scheduleModels = GetScheduleTable.getScheduleTableList();
        scheduleTableModel = new ScheduleTableModel(scheduleModels);
    }

    private void saveScheduleTable(ActionEvent evt) {
        // The table's current model is read instead of the scheduleTableModel field, because
        // adding rows and clearing both install new model instances and leave that field stale.
        // A cell still being typed in is committed first, so its text is saved too.
        if (scheduleTable.isEditing()) {
            scheduleTable.getCellEditor().stopCellEditing();
        }
        ScheduleTableModel model = (ScheduleTableModel) scheduleTable.getModel();
        // The scheduleModels field is updated to the list that is about to be saved.
        scheduleModels = model.getList();
        SaveScheduleTable.saveScheduleTable(scheduleModels);
        showMessage("Saved");
    }

    /**
     * Cancelling keeps the previously chosen notice file, if there is one.
     */
    private void browseNotice(ActionEvent evt) {
        JFileChooser chooser = new JFileChooser();
        if (chooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        noticeSourceFile = chooser.getSelectedFile();
        noticeFilePathTextField.setText(noticeSourceFile.getAbsolutePath());
    }

    /**
     * Copies the chosen file to college_notice.jpg in dirPath. The name is fixed, so each save
     * replaces the previous notice image. As in saveMap, the source is read fully before the
     * target is opened.
     */
    private void addNotice(ActionEvent evt) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            File target = new File(dirPath + "college_notice.jpg");
            // noticeSourceFile stays null until Browse succeeds. Saving before that throws here,
            // and the failure is logged and shown.
            fis = new FileInputStream(noticeSourceFile);
            byte[] b = new byte[fis.available()];
            fis.read(b);
            fos = new FileOutputStream(target);
            fos.write(b);
            showMessage("Saved");
        } catch (Exception ex) {
            Logger.getLogger(CollegeUI.class.getName()).log(Level.SEVERE, null, ex);
            showMessage("Operation Failed.");
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception ex) {
                Logger.getLogger(CollegeUI.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
    }

    private void initNoticeList() {
    }

    private void refreshNoticeList() {
    }

    private void sendMessege() {
        String text = messegeTextArea.getText();
        // Text is only handed to NotiConn.setMessage. This method opens no connection, and each
        // send replaces the value set before it.
        NotiConn.setMessage(text);
    }

    /**
     * The pending NotiConn message is replaced by the fixed text "HI", and then the text area is
     * emptied; the two steps do not depend on each other.
     */
    private void clearMessege() {
        NotiConn.setMessage("HI");
        messegeTextArea.setText("");
    }
    /**
     * Set the first time Start runs the instances made in initServers. From then on, Start builds
     * fresh instances, because stopServers has set the fields to null.
     */
    private boolean flag = false;

    /**
     * Creates the two worker objects and the Jetty wrapper without starting anything; Start does
     * that.
     */
    private void initServers() {
        threadedNOTIFIER = new ThreadedNOTIFIER("first");
        threadedDB = new ThreadedDB("secound");
        jettyFromMain = new JettyFromMain();
    }
    /**
     * True between a completed Start and a completed Stop. It makes a repeated Start print
     * "Already Started." and makes Stop do nothing when nothing was started.
     */
    private boolean started = false;

    /**
     * Example cycle: the first Start runs the initServers instances and sets flag; Stop sets them
     * to null; the next Start takes the else branch and makes new ones. The same Jetty server from
     * jettyFromMain is started each time. started is set only after all three starts return, and
     * an exception's stack trace goes to System.err.
     */
    private void startServers(ActionEvent evt) {
        try {
            if (!started) {
                if (!flag) {
                    System.out.println("Starting first time... \n");
                    threadedNOTIFIER.start();
                    threadedDB.start();
                    flag = true;
                } else {
                    System.out.println("Starting Again... \n");
                    threadedNOTIFIER = new ThreadedNOTIFIER("first");
                    threadedNOTIFIER.start();
                    threadedDB = new ThreadedDB("secound");
                    threadedDB.start();

                }
                jettyFromMain.getJettyServer().start();
                started = true;
            } else {
                System.out.println("Already Started.");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void stopServers() {
        try {
            // The static closeListener calls come before each instance's stop. If any step throws,
            // the error is logged, started stays true, and the remaining steps are skipped.
            if (started) {
                System.out.println("Stopping...");
                ThreadedDB.closeListener();
                threadedDB.stop();
                threadedDB = null;
                ThreadedNOTIFIER.closeListener();
                threadedNOTIFIER.stop();
                threadedNOTIFIER = null;
                jettyFromMain.getJettyServer().stop();
                started = false;
            }
        } catch (Exception ex) {
            Logger.getLogger(CollegeUI.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Returns the current instance: the one from initServers before the first Stop, null after a
     * Stop, and a fresh one after the next Start.
     */
    public static ThreadedDB getThreadedDB() {
        return threadedDB;
    }

    /**
     * Set and cleared in step with threadedDB, so it follows the same lifecycle as getThreadedDB.
     */
    public static ThreadedNOTIFIER getThreadedNOTIFIER() {
        return threadedNOTIFIER;
    }

    /**
     * Replaces only System.out and leaves System.err alone. Each write becomes a string appended
     * to the console area, and the PrintStream's autoflush flushes on every println.
     */
    private void redirectSystemStreams() {
        OutputStream out = new OutputStream() {

            @Override
            public void write(int b) throws IOException {
                // A single byte is cast straight to a char, so each byte appears as one character.
                updateTextArea(String.valueOf((char) b));
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                // Bytes are decoded with the platform default charset.
                updateTextArea(new String(b, off, len));
            }

            @Override
            public void write(byte[] b) throws IOException {
                write(b, 0, b.length);
            }
        };

        System.setOut(new PrintStream(out, true));
    }

    /**
     * Appends are queued onto the event dispatch thread, so output printed from any thread updates
     * the text area there, in the order it was written.
     */
    private void updateTextArea(final String text) {
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                consoleTextArea.append(text);
            }
        });
    }

    /**
     * invokeLater lets the current click finish before the tools window is built.
     */
    private void initTools() {
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                new ToolsUI().setVisible(true);
            }
        });
    }

    /**
     * Parses the integer in the add-row field, passes it to the model's insertRow, then wraps the
     * model's list in a new ScheduleTableModel so the table rebuilds from it. Text such as "abc",
     * or an empty field, throws NumberFormatException before insertRow runs; the empty catch
     * swallows it and the table is unchanged. Any other exception is swallowed the same way.
     */
    private void addRowToScheduleTable() {
        try {
            ScheduleTableModel model = (ScheduleTableModel) scheduleTable.getModel();
            model.insertRow(Integer.parseInt(scheduleTableAddRowTextField.getText()));
            ArrayList<ScheduleModel> list = model.getList();
            ScheduleTableModel newModel = new ScheduleTableModel(list);
            scheduleTable.setModel(newModel);
        } catch (Exception e) {
        }
    }

    /**
     * Empties the model through deleteAll, then installs a new model over its list so the table
     * shows no rows. This method calls no college.database helper; SaveScheduleTable runs only
     * from Save.
     */
    private void clearScheduleTable() {
        ScheduleTableModel model = (ScheduleTableModel) scheduleTable.getModel();
        model.deleteAll();
        ArrayList<ScheduleModel> list = model.getList();
        ScheduleTableModel newModel = new ScheduleTableModel(list);
        scheduleTable.setModel(newModel);
    }
}
