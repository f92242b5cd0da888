import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;
import org.microemu.device.j2se.J2SEMutableImage;
import org.microemu.util.MemoryRecordStoreManager;

/**
 * Test harness: MicroEmulator's default phone without a window, TheVault started on it as the
 * phone starts it, keys, the text box, and screenshots. Its main reads a script from stdin:
 * "key N", "text S" (types S in the open text box and presses OK), "cancel", "start",
 * "press LABEL", "fill N TEXT", "texts", "shot FILE", "quit".
 */
public final class Phone {
    public static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT1 = -6, SOFT2 = -7;
    private static EmulatorContext ctx;
    private static Common common;
    private static TheVault midlet;

    private static synchronized void setUp() throws Exception {
        if (ctx != null) {
            return;
        }
        ctx = new EmulatorContext() {
            DisplayComponent dc = new NoUiDisplayComponent();
            InputMethod im = new J2SEInputMethod();
            DeviceDisplay dd = new J2SEDeviceDisplay(this);
            FontManager fm = new J2SEFontManager();
            public DisplayComponent getDisplayComponent() { return dc; }
            public InputMethod getDeviceInputMethod() { return im; }
            public DeviceDisplay getDeviceDisplay() { return dd; }
            public FontManager getDeviceFontManager() { return fm; }
            public InputStream getResourceAsStream(String name) { return Phone.class.getResourceAsStream(name); }
            public boolean platformRequest(String url) { return false; }
        };
        common = new Common(ctx);
        common.setRecordStoreManager(new MemoryRecordStoreManager());
        DeviceFactory.setDevice(DeviceImpl.create(ctx, Phone.class.getClassLoader(), DeviceImpl.DEFAULT_LOCATION, J2SEDevice.class));
    }

    /** Empties the phone's record stores. */
    public static void wipe() throws Exception {
        setUp();
        common.setRecordStoreManager(new MemoryRecordStoreManager());
    }

    /**
     * Starts TheVault as the phone does, from the beginning (keeping the record stores): in a MIDlet
     * context of its own, with the statics that a new start finds unset.
     */
    public static void start() throws Exception {
        setUp();
        VservManager.startMainApp = false;
        TheVault.isStartInstanceRunning = false;
        TheVault.APP_INST = null;
        MIDletBridge.setThreadMIDletContext(new MIDletContext());
        try {
            midlet = new TheVault();
            MIDletBridge.setCurrentMIDlet(midlet);
            midlet.startApp();
        } finally {
            MIDletBridge.setThreadMIDletContext(null);
        }
        idle();
    }

    /** A first run on an empty phone: sets the password secret1 and arrives on the Main Menu. */
    public static void mainMenu() throws Exception {
        wipe();
        start();
        fill(0, "secret1");
        fill(1, "secret1");
        press("Save Password");
    }

    private static DisplayAccess display() {
        return displayOf(midlet);
    }

    /** The MIDlet's display, or null once the MIDlet has ended: its display runs nothing more. */
    private static DisplayAccess displayOf(MIDlet m) {
        MIDletContext c = MIDletBridge.getMIDletContext(m);
        return c == null ? null : c.getMIDletAccess().getDisplayAccess();
    }

    /**
     * Waits until the phone (the current MIDlet's display: TheVault's, or after an exit the
     * launcher's) and the app's event thread have nothing left to do.
     */
    public static void idle() throws Exception {
        for (int round = 0; round < 6; round++) {
            final MIDlet shown = MIDletBridge.getCurrentMIDlet();
            final DisplayAccess d = displayOf(shown);
            final boolean[] done = {d == null};
            if (!done[0]) {
                d.getDisplay().callSerially(new Runnable() {
                    public void run() { synchronized (done) { done[0] = true; done.notifyAll(); } }
                });
            }
            synchronized (done) {
                while (!done[0] && displayOf(shown) == d) {
                    done.wait(20);
                }
            }
            TaskRunner marker = new TaskRunner(new Runnable() { public void run() { } }, 0);
            DisplayController.getInstance().enqueue(marker);
            while (!marker.isFinished()) {
                Thread.sleep(5);
            }
        }
    }

    /** The release goes to the display that had the press, as on the phone, even when the press ended the MIDlet. */
    public static void key(int code) throws Exception {
        DisplayAccess d = display();
        d.keyPressed(code);
        d.keyReleased(code);
        idle();
    }

    public static TextBox textBox() {
        Object d = display().getCurrent();
        return d instanceof TextBox ? (TextBox) d : null;
    }

    /** Types into the open text box and presses OK (or Cancel when ok is false). */
    public static void type(String text, boolean ok) throws Exception {
        TextBox box = textBox();
        if (box == null) {
            throw new IllegalStateException("no text box open");
        }
        box.setString(text);
        display().commandAction(ok ? CanvasSurface.getOkCommand() : cancelOf(box), box);
        idle();
    }

    private static Command cancelOf(TextBox box) {
        for (Object o : display().getCurrentUI().getCommandsUI()) {
            Command c = ((org.microemu.device.ui.CommandUI) o).getCommand();
            if (c.getCommandType() == Command.CANCEL) {
                return c;
            }
        }
        return null;
    }

    /** FIRE on the focused field, then the text and OK. */
    public static void enter(String text) throws Exception {
        key(FIRE);
        type(text, true);
    }

    /** Moves the focus with DOWN (then UP) until it reaches c. */
    public static void focus(Component c) throws Exception {
        for (int dir = 0; dir < 2 && screen().getFocused() != c; dir++) {
            for (int i = 0; i < 80 && screen().getFocused() != c; i++) {
                key(dir == 0 ? DOWN : UP);
            }
        }
        if (screen().getFocused() != c) {
            throw new IllegalStateException("cannot focus " + c);
        }
    }

    /** Focuses the button with this text and presses FIRE. */
    public static void press(String label) throws Exception {
        java.util.Vector f = screen().focusables();
        for (int i = 0; i < f.size(); i++) {
            if (f.elementAt(i) instanceof Button && ((Button) f.elementAt(i)).getText().equals(label)) {
                focus((Component) f.elementAt(i));
                key(FIRE);
                return;
            }
        }
        throw new IllegalStateException("no button " + label + " on " + screen().getClass().getName());
    }

    /** Types text into the n-th text field of the screen (from 0). */
    public static void fill(int n, String text) throws Exception {
        java.util.Vector f = screen().focusables();
        int seen = 0;
        for (int i = 0; i < f.size(); i++) {
            if (f.elementAt(i) instanceof TextField && seen++ == n) {
                focus((Component) f.elementAt(i));
                enter(text);
                return;
            }
        }
        throw new IllegalStateException("no text field " + n);
    }

    /** Each step presses a button (or, for null, the left soft key: Back) and checks the screen. */
    public static void walk(Object[][] steps) throws Exception {
        for (int i = 0; i < steps.length; i++) {
            if (steps[i][0] == null) {
                key(SOFT1);
            } else {
                press((String) steps[i][0]);
            }
            if (screen().getClass() != steps[i][1]) {
                throw new AssertionError("step " + i + ": " + screen().getClass().getName());
            }
        }
    }

    /** Every text the screen shows, in order, joined by "|". */
    public static String texts() {
        StringBuffer b = new StringBuffer();
        collect(screen(), b);
        return b.toString();
    }

    private static void collect(Panel p, StringBuffer b) {
        for (int i = 0; i < p.getComponentCount(); i++) {
            Component c = p.getComponentAt(i);
            if (c instanceof Panel) {
                collect((Panel) c, b);
            } else if (c instanceof Label) {
                b.append(((Label) c).getText()).append('|');
            } else if (c instanceof MultiLineField) {
                b.append(((MultiLineField) c).getText()).append('|');
            }
        }
    }

    public static BaseForm screen() {
        return DisplayController.getInstance().getCurrent();
    }

    public static void shot(String file) throws Exception {
        J2SEMutableImage img = (J2SEMutableImage) ctx.getDisplayComponent().getDisplayImage();
        BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
        out.getGraphics().drawImage(img.getImage(), 0, 0, null);
        ImageIO.write(out, "png", new File(file));
    }

    public static void main(String[] args) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            String[] w = line.trim().split(" ", 2);
            if (w[0].equals("key")) key(Integer.parseInt(w[1]));
            else if (w[0].equals("text")) type(w.length > 1 ? w[1] : "", true);
            else if (w[0].equals("cancel")) type("", false);
            else if (w[0].equals("start")) start();
            else if (w[0].equals("shot")) shot(w[1]);
            else if (w[0].equals("press")) press(w[1]);
            else if (w[0].equals("fill")) fill(Integer.parseInt(w[1].split(" ", 2)[0]), w[1].split(" ", 2)[1]);
            else if (w[0].equals("texts")) System.out.println(texts());
            else if (w[0].equals("quit")) break;
            BaseForm f = screen();
            System.out.println("> " + line + " | " + (f == null ? "-" : f.getClass().getName()));
        }
        System.exit(0);
    }
}
