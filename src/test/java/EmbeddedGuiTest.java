/*
 * Checks the UDS practice window end to end by driving its Swing components the way a user would.
 * Each test opens a fresh window through Embedded_GUI.main and finds it among the visible frames.
 * It then clicks the Start and Stop labels, picks services, types hex bytes into the request
 * fields and presses Send. Helpers find components by type, text or x position, and every change
 * runs on the event dispatch thread so the GUI's listeners run before the next check. The tests
 * check combo box items and response field texts against fixed values.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the window that Embedded_GUI.main shows through its Swing surface, one test a job.
 */
public class EmbeddedGuiTest {

    /**
     * The visible window under test, set by openWindow and disposed by closeWindow. It stays null
     * if no visible Embedded_GUI frame exists, and every test then fails with a
     * NullPointerException.
     */
    private Embedded_GUI gui;

    @Before
    public void openWindow() throws Exception {
        Embedded_GUI.main(new String[0]);
        // Posting an empty task and waiting for it lets work already queued on the event thread by
        // main run first, so the frame is built before the search.
        edt(() -> { });
        // Disposed frames from earlier tests still appear in Frame.getFrames(), so only a visible
        // one is taken; if several are visible, the last one found wins.
        for (Frame frame : Frame.getFrames()) {
            if (frame instanceof Embedded_GUI && frame.isVisible()) {
                gui = (Embedded_GUI) frame;
            }
        }
    }

    @After
    public void closeWindow() throws Exception {
        // Disposing hides the frame, so the next test's search skips it.
        edt(gui::dispose);
    }

    @Test
    public void mainShowsTheWindowWithItsNoteAndEmptyLists() throws Exception {
        assertEquals("UDS Practice Tool V1.0(Initial Version)", gui.getTitle().trim());
        assertTrue(label("Note : Please Click Start to Run").isShowing());
        assertEquals(0, services().getItemCount());
        assertEquals(0, subFunctions().getItemCount());
    }

    @Test
    public void startHidesTheNoteAndListsTheServices() throws Exception {
        click("Start");
        assertFalse(label("Note : Please Click Start to Run").isVisible());
        assertArrayEquals(new Object[]{"-- Select Service ID --",
            "Diagnostic Sess. Control (0x10)", "ECU Reset (0x11)", "Clear Diagnostic Info(0x14)",
            "Read DTC Info (0x19)", "Read Data By Identifier (0x22)",
            "Write Data By Identifier (0x2E)", "Tester Present (0x3E)",
            "Control DTC Settings (0x85)"}, items(services()));
        assertEquals("-- Select Service ID --", services().getSelectedItem());
        choose("ECU Reset (0x11)");
        send();
        // A second Start while running clears the sub-function list, and a later Send fills only
        // the first response field, with "00".
        click("Start");
        assertEquals(0, subFunctions().getItemCount());
        send();
        assertResponse("00");
    }

    @Test
    public void choosingAServiceWipesTheFieldsAndLoadsItsSubFunctions() throws Exception {
        click("Start");
        choose("Tester Present (0x3E)");
        type("12", "34");
        send();
        choose("Diagnostic Sess. Control (0x10)");
        assertFields(requestFields());
        assertResponse();
        assertArrayEquals(new Object[]{"Default session(0x01)", "Programming Session (0x02)",
            "Extended Session (0x03)"}, items(subFunctions()));
        choose("Read Data By Identifier (0x22)");
        assertEquals(0, subFunctions().getItemCount());
    }

    @Test
    public void sendBuildsThePositiveResponse() throws Exception {
        click("Start");
        choose("ECU Reset (0x11)");
        // The sub-function list is set directly because choose only changes the service list.
        edt(() -> subFunctions().setSelectedItem("Soft Reset (0x03)"));
        send();
        assertResponse("02", "51", "03");
        choose("Tester Present (0x3E)");
        edt(() -> subFunctions().setSelectedItem("Zero Sub Function (0x00)"));
        type("12", "34");
        send();
        // The two typed bytes 12 and 34 come back after 7E and the sub-function 00.
        assertResponse("04", "7E", "00", "12", "34");
    }

    @Test
    public void readByIdentifierReturnsWhatWasWritten() throws Exception {
        click("Start");
        choose("Write Data By Identifier (0x2E)");
        type("F1", "90", "11", "22", "33", "44");
        send();
        assertResponse("07", "6E", "F1", "90");
        choose("Read Data By Identifier (0x22)");
        type("F1", "90");
        send();
        // The data bytes 11 22 33 44 written under identifier F1 90 come back after that
        // identifier.
        assertResponse("03", "62", "F1", "90", "11", "22", "33", "44");
        type("F1", "91");
        send();
        // An identifier never written, F1 91, is echoed with no data bytes.
        assertResponse("03", "62", "F1", "91");
    }

    @Test
    public void clearHidesTheDtcsUntilStopAndStart() throws Exception {
        click("Start");
        choose("Read DTC Info (0x19)");
        type("08");
        send();
        assertResponse("03", "59", "02", "08", "4A", "2B", "63", "2F");
        choose("Clear Diagnostic Info(0x14)");
        send();
        assertResponse("01", "54");
        choose("Read DTC Info (0x19)");
        type("08");
        send();
        // After Clear, the same report holds no DTC bytes; only Stop followed by Start brings them
        // back.
        assertResponse("03", "59", "02", "08");
        click("Stop");
        click("Start");
        choose("Read DTC Info (0x19)");
        type("08");
        send();
        assertResponse("03", "59", "02", "08", "4A", "2B", "63", "2F");
    }

    @Test
    public void stopBlanksEverythingAndSendThenDoesNothing() throws Exception {
        click("Start");
        choose("Tester Present (0x3E)");
        type("12", "34");
        send();
        click("Stop");
        assertFields(requestFields());
        assertResponse();
        assertEquals(0, services().getItemCount());
        assertEquals(0, subFunctions().getItemCount());
        type("12", "34");
        send();
        assertResponse();
    }

    @Test
    public void sendIgnoresAMissingServiceAndSkipsThePlaceholderSid() throws Exception {
        // Before Start, Send leaves every response field blank.
        type("AA", "BB");
        send();
        assertResponse();
        click("Start");
        type("AA", "BB");
        send();
        // With the placeholder service still selected, the SID field stays empty while the typed
        // bytes are echoed.
        assertResponse("02", "", "AA", "BB");
    }

    /** Runs the action on the event dispatch thread and waits for it. */
    private static void edt(Runnable action) throws Exception {
        EventQueue.invokeAndWait(action);
    }

    private List<Component> parts() {
        // Only direct children of the content pane are searched, so the GUI must add its
        // components there.
        return Arrays.asList(gui.getContentPane().getComponents());
    }

    private JLabel label(String text) {
        for (Component part : parts()) {
            if (part instanceof JLabel && text.equals(((JLabel) part).getText())) {
                return (JLabel) part;
            }
        }
        // Fails the test at once rather than returning null.
        throw new AssertionError("no label " + text);
    }

    @SuppressWarnings("unchecked")
    private JComboBox<String> list(int x) {
        for (Component part : parts()) {
            // The two combo boxes are told apart only by their x position, so moving either in the
            // layout breaks services and subFunctions.
            if (part instanceof JComboBox && part.getX() == x) {
                return (JComboBox<String>) part;
            }
        }
        throw new AssertionError("no list at x " + x);
    }

    private JComboBox<String> services() {
        return list(60);
    }

    private JComboBox<String> subFunctions() {
        return list(270);
    }

    private List<JTextField> fields(int fromX, int toX) {
        List<JTextField> found = new ArrayList<>();
        for (Component part : parts()) {
            // Both bounds are inclusive. Any text field whose x lies in the range counts, whatever
            // its y.
            if (part instanceof JTextField && part.getX() >= fromX && part.getX() <= toX) {
                found.add((JTextField) part);
            }
        }
        // Sorting by x makes list index 0 the leftmost field, matching the byte order used by type
        // and assertFields.
        found.sort(Comparator.comparingInt(Component::getX));
        return found;
    }

    private List<JTextField> requestFields() {
        return fields(480, 680);
    }

    private List<JTextField> responseFields() {
        return fields(870, 1190);
    }

    private static Object[] items(JComboBox<String> list) {
        // Items are copied in list order, so assertArrayEquals checks order as well as content.
        Object[] items = new Object[list.getItemCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = list.getItemAt(i);
        }
        return items;
    }

    private void click(String labelText) throws Exception {
        JLabel target = label(labelText);
        // Start and Stop are labels, so a single click event at (1,1) is sent straight to the
        // label for its mouse listener; doClick does not apply to them.
        edt(() -> target.dispatchEvent(new MouseEvent(target, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, 1, 1, 1, false)));
    }

    private void choose(String service) throws Exception {
        // The string must equal an item for the selection to change.
        edt(() -> services().setSelectedItem(service));
    }

    /** Types the bytes into the request fields from the left and blanks the rest. */
    private void type(String... bytes) throws Exception {
        // Extra bytes beyond the number of request fields are dropped, and fields past the last
        // byte are set to "".
        List<JTextField> request = requestFields();
        edt(() -> {
            for (int i = 0; i < request.size(); i++) {
                request.get(i).setText(i < bytes.length ? bytes[i] : "");
            }
        });
    }

    private void send() throws Exception {
        for (Component part : parts()) {
            // Every button with the text Send is clicked; if there is none, nothing happens and no
            // failure is raised.
            if (part instanceof AbstractButton && "Send".equals(((AbstractButton) part).getText())) {
                edt(((AbstractButton) part)::doClick);
            }
        }
    }

    /** The fields read left to right: the given texts, then blanks. */
    private static void assertFields(List<JTextField> fields, String... expected) {
        String[] texts = new String[fields.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = fields.get(i).getText();
        }
        // For example, with eight fields and expected "01","54", the padded array is "01","54"
        // followed by six empty strings. More expected values than fields makes Arrays.fill throw
        // IllegalArgumentException.
        String[] padded = Arrays.copyOf(expected, texts.length);
        Arrays.fill(padded, expected.length, texts.length, "");
        assertArrayEquals(padded, texts);
    }

    private void assertResponse(String... expected) {
        // With no arguments it checks that every response field is blank.
        assertFields(responseFields(), expected);
    }
}
