/*
 * A fixed-layout Swing window that imitates a UDS request and its positive response. The left row,
 * two combo boxes and six small text fields, builds a request, and Send fills the right row with a
 * reply. Start loads the service list into the first combo box. Each service change rebuilds the
 * sub-function list in the second and blanks every text field through clear_tb. On Send the reply
 * SID is the request SID plus 0x40, and the sub-function and entered bytes are copied after it,
 * with the leftmost reply field showing how many request bytes were given. Two static values carry
 * over between Sends: the six bytes last written with 0x2E, which a matching 0x22 read returns,
 * and a flag set by 0x14 that suppresses the canned 0x19 DTC reply until Stop resets it.
 */
import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

/**
 * The frame holds both the widgets and the simulation logic; every handler below reads and writes
 * the same component fields.
 */
public class Embedded_GUI extends javax.swing.JFrame {

    /**
     * Creates new form Embedded_GUI
     */
    public Embedded_GUI() {
        // Builds and places every component, so all widget fields are non-null before any handler
        // can run.
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jComboBox1 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jTextField1 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jTextField3 = new javax.swing.JTextField();
        jTextField4 = new javax.swing.JTextField();
        jTextField5 = new javax.swing.JTextField();
        jTextField6 = new javax.swing.JTextField();
        jTextField7 = new javax.swing.JTextField();
        jTextField8 = new javax.swing.JTextField();
        jTextField9 = new javax.swing.JTextField();
        jTextField10 = new javax.swing.JTextField();
        jTextField11 = new javax.swing.JTextField();
        jTextField12 = new javax.swing.JTextField();
        jTextField13 = new javax.swing.JTextField();
        jTextField14 = new javax.swing.JTextField();
        jTextField15 = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();

        // Closing the window ends the whole JVM, not just this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("                                                                                                                                                         UDS Practice Tool V1.0(Initial Version)");
        // Resizing is blocked because every component sits at fixed pixel coordinates and would
        // not move with the frame.
        setResizable(false);
        // The frame-level drag and click handlers wired here have empty bodies, so these events
        // have no effect.
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                formMouseDragged(evt);
            }
        });
        addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                formMouseClicked(evt);
            }
        });
        // AbsoluteLayout takes x, y, width and height per component in each add call below; a
        // width or height of -1 means the component's preferred size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Holds no items until Start is clicked; the handlers test getItemCount before calling
        // getSelectedItem, which would return null on an empty box.
        jComboBox1.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jComboBox1.setBorder(new javax.swing.border.MatteBorder(null));
        jComboBox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        // The mouse-click and action handlers for this box are empty; all of its work happens in
        // the item listener.
        jComboBox1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox1MouseClicked(evt);
            }
        });
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        getContentPane().add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 280, 200, 30));

        // Bold until a service with a sub-function list switches it to the plain font.
        jComboBox2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jComboBox2.setBorder(new javax.swing.border.MatteBorder(null));
        getContentPane().add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 280, 200, 30));

        // Leftmost request data field; its three key handlers are empty.
        jTextField1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTextField1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField1.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField1KeyTyped(evt);
            }
        });
        // The request data fields run left to right at x 480, 520, 560, 600, 640, 680 in the order
        // jTextField1, 2, 9, 8, 11, 12, which differs from their numbering.
        getContentPane().add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 280, 40, 30));

        jTextField2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTextField2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField2.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
        getContentPane().add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 280, 40, 30));

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton1.setText("Send");
        jButton1.setBorder(new javax.swing.border.MatteBorder(null));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // Send sits between the request row and the response row and runs jButton1ActionPerformed.
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 280, 110, 30));

        jTextField3.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTextField3.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField3.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
        // The response fields run left to right from x 870 in steps of 40 as jTextField3, 5, 4,
        // 10, 15, 6, 7, 14, 13: byte count, reply SID, then echoed bytes.
        getContentPane().add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 280, 40, 30));

        jTextField4.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTextField4.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField4.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
        getContentPane().add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(950, 280, 40, 30));

        jTextField5.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTextField5.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField5.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
        getContentPane().add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 280, 40, 30));

        jTextField6.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTextField6.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField6.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
        getContentPane().add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 280, 40, 30));

        jTextField7.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTextField7.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField7.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
        getContentPane().add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1110, 280, 40, 30));

        jTextField8.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTextField8.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField8.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
        getContentPane().add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 280, 40, 30));

        jTextField9.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTextField9.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField9.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
        getContentPane().add(jTextField9, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 280, 40, 30));

        jTextField10.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTextField10.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField10.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
        getContentPane().add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(990, 280, 40, 30));

        jTextField11.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTextField11.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField11.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
        getContentPane().add(jTextField11, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 280, 40, 30));

        jTextField12.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTextField12.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField12.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
        getContentPane().add(jTextField12, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 280, 40, 30));

        jTextField13.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTextField13.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField13.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
        getContentPane().add(jTextField13, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 280, 40, 30));

        jTextField14.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTextField14.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField14.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
        getContentPane().add(jTextField14, new org.netbeans.lib.awtextra.AbsoluteConstraints(1150, 280, 40, 30));

        jTextField15.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTextField15.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField15.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
        getContentPane().add(jTextField15, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 280, 40, 30));

        // Both images and the send picture are loaded from the classpath root, so they must be
        // packaged there for the frame to build.
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Tester_Tool.jpg"))); // NOI18N
        jLabel2.setText("jLabel2");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 140, 170, 130));

        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/ECU_Tool.jpg"))); // NOI18N
        jLabel3.setText("jLabel3");
        getContentPane().add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1100, 140, 190, 130));

        // Start is a label used as a button through its mouse listener; its background colour is
        // set but the label is not made opaque.
        jLabel4.setBackground(new java.awt.Color(0, 204, 0));
        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText("Start");
        jLabel4.setToolTipText("Start Practice UDS Testing!");
        jLabel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 120, 150, 40));

        // Stop works the same way and runs jLabel5MouseClicked.
        jLabel5.setBackground(new java.awt.Color(255, 0, 51));
        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText("Stop");
        jLabel5.setToolTipText("");
        jLabel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 120, 150, 40));

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/send_lbl_Img.png"))); // NOI18N
        jLabel6.setText("jLabel6");
        getContentPane().add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 310, 150, 70));

        // Hint that Start hides when clicked.
        jLabel7.setText("Note : Please Click Start to Run");
        getContentPane().add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        jLabel1.setBackground(new java.awt.Color(255, 255, 255));
        jLabel1.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
        jLabel1.setOpaque(true);
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel1MouseEntered(evt);
            }
        });
        // Added last, so it is lowest in Swing's z-order and paints as a white bordered backdrop
        // behind every other component; its mouse-entered handler is empty.
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1310, 470));

        // pack sizes the frame from the layout; the backdrop's 1310 by 470 bounds reach farther
        // right and lower than any other component.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel1MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseEntered
    }//GEN-LAST:event_jLabel1MouseEntered

    private void formMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseDragged
    }//GEN-LAST:event_formMouseDragged

    private void formMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseClicked
    }//GEN-LAST:event_formMouseClicked

    /**
     * Hides the hint and fills the service list; every service name here is matched by exact
     * string in the item handler and in Send, so a renamed entry must be renamed in all three
     * places.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseClicked
        // Once hidden, the hint is not shown again by any handler, including Stop.
        jLabel7.setVisible(false);
        jComboBox1.setFont(new java.awt.Font("Tahoma", 0, 12));
        // The placeholder comes first, so a new model starts with no service chosen. It contains
        // no "x", which Send uses to skip the SID. Clicking Start again replaces the list and
        // returns to the placeholder. setModel fires no item event, so the service-change
        // handler is run by hand below to drop the old sub-functions and fields.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"-- Select Service ID --",
            "Diagnostic Sess. Control (0x10)", "ECU Reset (0x11)",
            "Clear Diagnostic Info(0x14)", "Read DTC Info (0x19)",
            "Read Data By Identifier (0x22)", 
            "Write Data By Identifier (0x2E)", "Tester Present (0x3E)",
            "Control DTC Settings (0x85)"}));
        // The handler never reads its event, so null is accepted here.
        jComboBox1ItemStateChanged(null);
    }//GEN-LAST:event_jLabel4MouseClicked

    private void jComboBox1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBox1MouseClicked

    }//GEN-LAST:event_jComboBox1MouseClicked

    /**
     * Swing fires this once for the deselected and once for the selected item, so it runs twice
     * per change; each run rebuilds the same state. It also wipes any bytes the user had typed,
     * since clear_tb blanks request fields as well as response fields.
     */
    private void jComboBox1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox1ItemStateChanged

        // clear_tb ignores its argument.
        clear_tb(null);
        // True only between Start and Stop; on an empty box getSelectedItem would return null.
        if (jComboBox1.getItemCount() != 0) {

            // Emptying first matters for services whose branch sets no model, such as 0x22 and
            // 0x2E: the sub-function box stays empty, which Send reads as "no sub-function byte".
            jComboBox2.removeAllItems();
            if (jComboBox1.getSelectedItem().toString().equals("Diagnostic Sess. Control (0x10)")) {
                jComboBox2.setFont(new java.awt.Font("Tahoma", 0, 12));
                jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{
                    "Default session(0x01)", "Programming Session (0x02)",
                    "Extended Session (0x03)"}));
            } else if (jComboBox1.getSelectedItem().toString().equals("ECU Reset (0x11)")) {
                jComboBox2.setFont(new java.awt.Font("Tahoma", 0, 12));
                jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{
                    "Hard Reset(0x01)", "Key Off/On (0x02)",
                    "Soft Reset (0x03)"}));
            } else if (jComboBox1.getSelectedItem().toString().equals("Clear Diagnostic Info(0x14)")) {
                jComboBox2.setFont(new java.awt.Font("Tahoma", 0, 12));
                // This single item is a marker: Send neither shows nor counts it, but the box is
                // non-empty, so Send still uses the sub-function layout when copying the data
                // bytes.
                jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{
                    "(0x01)"}));
            } else if (jComboBox1.getSelectedItem().toString().equals("Read DTC Info (0x19)")) {
                jComboBox2.setFont(new java.awt.Font("Tahoma", 0, 12));
                jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{ "Rep DTC By Status Mask(0x02)" }));
            } else if (jComboBox1.getSelectedItem().toString().equals("Read Data By Identifier (0x22)")) {

            } else if (jComboBox1.getSelectedItem().toString().equals("Read Mem. By Address (0x23)")) {
                jComboBox2.setFont(new java.awt.Font("Tahoma", 0, 12));
            } else if (jComboBox1.getSelectedItem().toString().equals("Security Access (0x27)")) {
                jComboBox2.setFont(new java.awt.Font("Tahoma", 0, 12));
                jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{
                    "Hard Reset(0x01)", "Key Off/On (0x02)",
                    "Soft Reset (0x03)"}));
            } else if (jComboBox1.getSelectedItem().toString().equals("Communication Control (0x28)")) {
                jComboBox2.setFont(new java.awt.Font("Tahoma", 0, 12));
                jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{
                    "Hard Reset(0x01)", "Key Off/On (0x02)",
                    "Soft Reset (0x03)"}));
            } else if (jComboBox1.getSelectedItem().toString().equals("Write Data By Identifier (0x2E)")) {
                jComboBox2.setFont(new java.awt.Font("Tahoma", 0, 12));
            } else if (jComboBox1.getSelectedItem().toString().equals("I/O Control By Identifier (0x2F)")) {
                jComboBox2.setFont(new java.awt.Font("Tahoma", 0, 12));
                jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{
                    "Hard Reset(0x01)", "Key Off/On (0x02)",
                    "Soft Reset (0x03)"}));
            } else if (jComboBox1.getSelectedItem().toString().equals("Write Mem. By Address (0x3D)")) {
                jComboBox2.setFont(new java.awt.Font("Tahoma", 0, 12));
                jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{
                    "Hard Reset(0x01)", "Key Off/On (0x02)",
                    "Soft Reset (0x03)"}));
            } else if (jComboBox1.getSelectedItem().toString().equals("Tester Present (0x3E)")) {
                jComboBox2.setFont(new java.awt.Font("Tahoma", 0, 12));
                // Send copies "00" or "80" from these names into the sub-function reply field.
                jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{
                    "Zero Sub Function (0x00)", "Suppress Pos Resp(0x80)"}));
            } else if (jComboBox1.getSelectedItem().toString().equals("Control DTC Settings (0x85)")) {
                jComboBox2.setFont(new java.awt.Font("Tahoma", 0, 12));
                jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"ON(0x01)", "OFF(0x02)"}));
            }
        }

    }//GEN-LAST:event_jComboBox1ItemStateChanged
    // Set once DTCs have been cleared, so Read DTC Info no longer reports them
    static Boolean sts_read_dd_info=false;
    /**
     * Builds the reply from the current selections. Example: Diagnostic Sess. Control with
     * Extended Session and no data gives reply SID "50", sub-function "03" and count "02".
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed

        // Counts request bytes: one for the SID, one for a shown sub-function and one per
        // non-blank data field, so it ranges 0 to 8.
        int count_main = 0;
        // Before Start or after Stop the service box is empty and Send does nothing at all.
        if (jComboBox1.getItemCount() != 0) {
            // Only real service names contain "x".
            if (jComboBox1.getSelectedItem().toString().contains("x")) {
                // Each reply SID is the request SID plus 0x40, e.g. 0x2E gives 6E and 0x85 gives
                // C5.
                if (jComboBox1.getSelectedItem().toString().equals("Diagnostic Sess. Control (0x10)")) {
                    jTextField5.setText("50");
                } else if (jComboBox1.getSelectedItem().toString().equals("ECU Reset (0x11)")) {
                    jTextField5.setText("51");
                } else if (jComboBox1.getSelectedItem().toString().equals("Clear Diagnostic Info(0x14)")) {
                    jTextField5.setText("54");
                } else if (jComboBox1.getSelectedItem().toString().equals("Read DTC Info (0x19)")) {
                    jTextField5.setText("59");
                } else if (jComboBox1.getSelectedItem().toString().equals("Read Data By Identifier (0x22)")) {
                    jTextField5.setText("62");
                } else if (jComboBox1.getSelectedItem().toString().equals("Read Mem. By Address (0x23)")) {
                    jTextField5.setText("63");
                } else if (jComboBox1.getSelectedItem().toString().equals("Security Access (0x27)")) {
                    jTextField5.setText("67");
                } else if (jComboBox1.getSelectedItem().toString().equals("Communication Control (0x28)")) {
                    jTextField5.setText("68");
                } else if (jComboBox1.getSelectedItem().toString().equals("Write Data By Identifier (0x2E)")) {
                    jTextField5.setText("6E");
                } else if (jComboBox1.getSelectedItem().toString().equals("I/O Control By Identifier (0x2F)")) {
                    jTextField5.setText("6F");
                } else if (jComboBox1.getSelectedItem().toString().equals("Write Mem. By Address (0x3D)")) {
                    jTextField5.setText("7D");
                } else if (jComboBox1.getSelectedItem().toString().equals("Tester Present (0x3E)")) {
                    jTextField5.setText("7E");
                } else if (jComboBox1.getSelectedItem().toString().equals("Control DTC Settings (0x85)")) {
                    jTextField5.setText("C5");
                }
                count_main++;
            }
            // Extracts the sub-function byte from the selected name.
            if (jComboBox2.getItemCount() != 0) {
                String my_Comb_str = jComboBox2.getSelectedItem().toString();
                // Take the two hex digits following "(0x"
                String[] split = my_Comb_str.split("\\(");

                // Splitting "Extended Session (0x03)" on "(" gives "0x03)" in the second slot, and
                // characters 2 and 3 give "03"; every listed name has "(0x" followed by two hex
                // digits.
                String s = "" + split[1].charAt(2) + split[1].charAt(3);
                // The 0x14 marker item yields "01" but is neither shown nor counted.
                if(!jComboBox2.getSelectedItem().toString().equals("(0x01)")){
                    jTextField4.setText(s);
                    count_main++;
                }
            }
            // With a sub-function, jTextField4 already holds it, so the six data bytes are copied
            // one slot later: 1 to 10, 2 to 15, 9 to 6, 8 to 7, 11 to 14 and 12 to 13.
            if (jComboBox2.getItemCount() != 0) {
                jTextField10.setText(jTextField1.getText());
                jTextField15.setText(jTextField2.getText());
                
                jTextField6.setText(jTextField9.getText());
                jTextField7.setText(jTextField8.getText());
                
                jTextField14.setText(jTextField11.getText());
                jTextField13.setText(jTextField12.getText());                
            } else {
                // Without a sub-function, the data bytes start at jTextField4, and jTextField13 is
                // left as it was.
                jTextField4.setText(jTextField1.getText());
                jTextField10.setText(jTextField2.getText());
                // For a write, only the first two bytes, the identifier, are echoed back; the
                // written data is not.
                if(!jComboBox1.getSelectedItem().toString().equals("Write Data By Identifier (0x2E)")){
                    jTextField15.setText(jTextField9.getText());
                    jTextField6.setText(jTextField8.getText());

                    jTextField7.setText(jTextField11.getText());
                    jTextField14.setText(jTextField12.getText());  
                }
            }
            // trim means a field holding only spaces is not counted; the contents are not checked
            // to be hex.
            if (!jTextField1.getText().trim().equals("")) {
                count_main++;
            }
            if (!jTextField2.getText().trim().equals("")) {
                count_main++;
            }
            if (!jTextField9.getText().trim().equals("")) {
                count_main++;
            }
            if (!jTextField8.getText().trim().equals("")) {
                count_main++;
            }
            if (!jTextField11.getText().trim().equals("")) {
                count_main++;
            }
            if (!jTextField12.getText().trim().equals("")) {
                count_main++;
            }
            // Prefixing "0" gives two characters, e.g. 3 becomes "03"; since the count never
            // exceeds 8, this stays two digits.
            jTextField3.setText("0"+count_main);
            // Each write replaces all six stored bytes, blank ones included.
            if(jComboBox1.getSelectedItem().toString().equals("Write Data By Identifier (0x2E)")){
                written_byte1=jTextField1.getText();
                written_byte2=jTextField2.getText();  
                written_byte3=jTextField9.getText();
                written_byte4=jTextField8.getText();          
                written_byte5=jTextField11.getText();
                written_byte6=jTextField12.getText();
            }
            // A read whose first two bytes equal the stored identifier gets the six written bytes
            // back after the reply SID, replacing the plain echo from the branch above. Example:
            // writing 01 02 AA BB, then reading 01 02 returns 01 02 AA BB.
            if(jComboBox1.getSelectedItem().toString().equals("Read Data By Identifier (0x22)") && (jTextField1.getText().equals(written_byte1)&&jTextField2.getText().equals(written_byte2))){            
               jTextField4.setText(written_byte1);
               jTextField10.setText(written_byte2);
               jTextField15.setText(written_byte3);           
               jTextField6.setText(written_byte4);
               
               jTextField7.setText(written_byte5);
               jTextField14.setText(written_byte6);           
            }
            //Read DTC Info
            if(jComboBox1.getSelectedItem().toString().equals("Read DTC Info (0x19)") && (jTextField1.getText().equals("08"))){ 
                // Only a first data byte of exactly "08" triggers this, and only while no Clear
                // has been sent since the last Stop; the four trailing bytes are fixed values,
                // otherwise the reply is just the plain echo.
                if(!sts_read_dd_info){
                    jTextField10.setText(jTextField1.getText());
                    jTextField15.setText("4A");
                    jTextField6.setText("2B");
                    jTextField7.setText("63");
                    jTextField14.setText("2F");
                }
            }
        }
        //Clear Diagnostic Info
        if(jComboBox1.getItemCount() != 0 && jComboBox1.getSelectedItem().toString().equals("Clear Diagnostic Info(0x14)")){ 
            // Checked outside the guarded block but with its own item-count test; from now on Read
            // DTC Info returns only the echo until Stop.
            sts_read_dd_info=true;
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Resets the screen and the DTC flag; the stored written bytes are kept, so a 0x22 after a
     * later Start can still return them.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel5MouseClicked
        // Same loop as clear_tb: it only looks at direct children of the content pane, which is
        // where every text field is added.
        int tot_comps = this.getContentPane().getComponentCount();
        for (int i = 0; i < tot_comps; i++) {
            Component component = this.getContentPane().getComponent(i);
            if (component instanceof JTextField) {
                JTextField my_tb = (JTextField) component;
                my_tb.setText("");
            }
        }

        // After this both boxes are empty, so Send does nothing and the item handler stops after
        // clearing the text fields, until Start is clicked again.
        jComboBox2.removeAllItems();
        jComboBox1.removeAllItems();
        sts_read_dd_info=false;
    }//GEN-LAST:event_jLabel5MouseClicked

    /**
     * Blanks every text field in the content pane, request and response alike; the event argument
     * is never read, so callers pass null.
     */
    private void clear_tb(java.awt.event.MouseEvent evt) {
        int tot_comps = this.getContentPane().getComponentCount();
        for (int i = 0; i < tot_comps; i++) {
            Component component = this.getContentPane().getComponent(i);
            if (component instanceof JTextField) {
                JTextField my_tb = (JTextField) component;
                my_tb.setText("");
            }
        }
    }
    /**
     * This and the key handlers below have empty bodies.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed

    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyPressed
    }//GEN-LAST:event_jTextField1KeyPressed

    private void jTextField1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyTyped
    }//GEN-LAST:event_jTextField1KeyTyped

    /**
     * The bytes of the last Write Data By Identifier, in request order jTextField1, 2, 9, 8, 11,
     * 12; the first two act as the identifier that a Read must match.
     */
    static String written_byte1="", written_byte2="", written_byte3="",written_byte4="",written_byte5="", written_byte6="";
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    /**
     * Service list: empty until Start, emptied again by Stop.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    /**
     * Sub-function list, rebuilt on every service change; empty means the service has no
     * sub-function byte.
     */
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    /**
     * First request data byte; Read DTC Info compares it with "08", and Read Data By Identifier
     * compares it with the stored identifier.
     */
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField11;
    private javax.swing.JTextField jTextField12;
    private javax.swing.JTextField jTextField13;
    private javax.swing.JTextField jTextField14;
    private javax.swing.JTextField jTextField15;
    private javax.swing.JTextField jTextField2;
    /**
     * Shows the request byte count from Send.
     */
    private javax.swing.JTextField jTextField3;
    /**
     * Shows the sub-function, or the first data byte when there is none.
     */
    private javax.swing.JTextField jTextField4;
    /**
     * Shows the reply SID.
     */
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
    // End of variables declaration//GEN-END:variables

    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyReleased
    }//GEN-LAST:event_jTextField1KeyReleased

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Use the Windows look and feel if it is installed */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Picks the Windows look and feel only if it is installed; otherwise the default look
            // and feel stays in place.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Windows".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Any failure is logged at SEVERE and startup continues with the current look and
            // feel.
            java.util.logging.Logger.getLogger(Embedded_GUI.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Embedded_GUI.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Embedded_GUI.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Embedded_GUI.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built and shown on the event dispatch thread, as Swing requires.
            public void run() {
                new Embedded_GUI().setVisible(true);
            }
        });
    }
}
