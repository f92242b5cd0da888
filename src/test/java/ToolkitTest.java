/*
 * Checks the toolkit's form, layouts, transitions, drawing, text measuring, task running and
 * dialogs on the phone. Before each test the phone is wiped and started, a TestForm of two labels,
 * a button and a text field is shown, and Phone.idle runs until that form is the current screen.
 * Key presses and text entry go through Phone. The transition tests paint into a 176 by 220 bitmap
 * after sleeping, so their results depend on elapsed time.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

/** The toolkit on the phone: a form of labels, a button and a text field in a RowColumnLayout. */
public class ToolkitTest {
    /**
     * The form listens to its own button: pressed keeps the source of the last action, and
     * commands counts runs of its only command.
     */
    static final class TestForm extends BaseForm implements ActionListener {
        final Label first = new Label("First");
        final Label second = new Label("Second");
        final Button button = new Button("Go");
        final TextField field = new TextField();
        Object pressed;
        int commands;

        TestForm() {
            super("Test Form");
            setLayout(new RowColumnLayout(2));
            add(first);
            add(second);
            button.addActionListener(this);
            add(button);
            add(field);
            // This is the form's first command, which the left soft key must run.
            addCommand(new Command("Left") {
                public void onCommand(UiEvent e) { commands++; }
            });
        }

        public void onCommand(UiEvent e) { pressed = e.getSource(); }
    }

    private TestForm form;

    @Before
    public void showForm() throws Exception {
        Phone.wipe();
        Phone.start();
        form = new TestForm();
        form.show();
        Phone.idle();
        assertSame(form, Phone.screen());
    }

    @Test
    public void titleThenAColumnOfComponents() {
        Component title = form.getTitle();
        assertEquals(0, title.getY());
        assertTrue(title.getHeight() > 0);
        // Each component must start at or below the bottom of the one before it and span the
        // form's width, so the four form a single column under the title.
        Component[] column = {form.first, form.second, form.button, form.field};
        int bottom = title.getY() + title.getHeight();
        for (int i = 0; i < column.length; i++) {
            assertTrue(column[i].getAbsoluteY() >= bottom);
            assertEquals(form.getWidth(), column[i].getWidth());
            bottom = column[i].getAbsoluteY() + column[i].getHeight();
        }
    }

    @Test
    public void upAndDownMoveTheFocusAndFirePressesTheButton() throws Exception {
        // The labels take no focus: the button is the first focused component.
        assertSame(form.button, form.getFocused());
        Phone.key(Phone.DOWN);
        assertSame(form.field, form.getFocused());
        Phone.key(Phone.UP);
        assertSame(form.button, form.getFocused());
        Phone.key(Phone.FIRE);
        assertSame(form.button, form.pressed);
    }

    @Test
    public void theTextBoxPutsTypedTextInTheFieldOnOkOnly() throws Exception {
        Phone.key(Phone.DOWN);
        // Phone.enter types into the text box and confirms it, so the field takes the text.
        Phone.enter("typed");
        assertEquals("typed", form.field.getText());
        Phone.key(Phone.FIRE);
        // Typing with false closes the box without Ok: the box is gone and the field keeps
        // "typed".
        Phone.type("other", false);
        assertNull(Phone.textBox());
        assertEquals("typed", form.field.getText());
    }

    @Test
    public void theLeftSoftKeyRunsTheFirstCommand() throws Exception {
        Phone.key(Phone.SOFT1);
        assertEquals(1, form.commands);
    }

    @Test
    public void aFadeBlendsTheNextFormOverTheCurrent() throws Exception {
        Transition fade = toBlack(Transition.fade(1000));
        // At 0 ms the centre-bottom pixel still shows the light form, so its low byte is above
        // 0xe0.
        assertTrue(pixelAfter(fade, 0) > 0xe0);
        int middle = pixelAfter(fade, 500);
        assertTrue(Integer.toHexString(middle), middle > 0x20 && middle < 0xe0);
        // The sleeps add up: 0 + 500 + 600 = 1100 ms, past the 1000 ms fade, so the pixel is fully
        // black. animate still returned true on that call and only returns false on the next one.
        assertEquals(0, pixelAfter(fade, 600));
        assertFalse(fade.animate());
    }

    /** Starts t from the form to a black form, both the size of the screen. */
    private Transition toBlack(Transition t) {
        BaseForm black = new BaseForm("Black");
        black.getStyle().setBgColor(0x000000);
        // Both forms cover the whole 176 by 220 bitmap, so every sampled pixel comes from one of
        // them.
        BaseForm.place(form, 0, 0, 176, 220);
        BaseForm.place(black, 0, 0, 176, 220);
        t.setDisplayables(form, black);
        t.onShow();
        return t;
    }

    private static int pixelAfter(Transition t, long ms) throws InterruptedException {
        // 200 * 176 + 88 = 35288 is row 200, column 88 of the 176-pixel-wide screen. The & 0xff
        // keeps the low byte of the ARGB value.
        return screenAfter(t, ms)[200 * 176 + 88] & 0xff;
    }

    private static int[] screenAfter(Transition t, long ms) throws InterruptedException {
        Thread.sleep(ms);
        assertTrue(t.animate());
        // The bitmap starts opaque white, so any pixel the transition leaves unpainted reads as
        // 0xff.
        Bitmap screen = Bitmap.create(176, 220, 0xffffffff);
        t.paint(screen.getGraphics());
        return screen.getPixels();
    }

    @Test
    public void aSlideGoesItsOwnWayAtItsOwnSpeedAndPairsRunToTheEnd() throws Exception {
        int[] screen = screenAfter(toBlack(Transition.slide(1, false, 2000)), 1000);
        // Halfway through the 2000 ms slide, rows 30 and 210 in the same column differ, so one
        // part of the screen shows each form.
        assertTrue((screen[30 * 176 + 88] & 0xff) != (screen[210 * 176 + 88] & 0xff));

        DisplayPair pair = new DisplayPair() {
            public boolean animate() { return false; }
            public void paint(Graphics2 g) { }
        };
        // copy(true) on a DisplayPair returns the same object.
        assertSame(pair, pair.copy(true));

        BaseForm holder = new BaseForm("Holder");
        Panel panel = new Panel();
        holder.add(panel);
        Label old = new Label("Old");
        panel.add(old);
        // With Transition.none the panel transition ends on its first animate, and by then the old
        // label has left the panel.
        assertFalse(new PanelTransition(panel, old, new Label("New"), Transition.none()).animate());
        assertNull(old.getParent());
    }

    @Test
    public void layoutsCountOverflowRowsAndTheLeftPaddingOnce() {
        Panel oneRow = new Panel(new GridLayout(1, 2));
        Panel twoRows = new Panel(new GridLayout(2, 2));
        // Three cells: GridLayout(1, 2) fills one row and puts the third cell in an overflow row,
        // giving the same height as two rows of GridLayout(2, 2).
        for (int i = 0; i < 3; i++) {
            oneRow.add(new Label("Cell"));
            twoRows.add(new Label("Cell"));
        }
        assertEquals(twoRows.getPreferredHeight(), oneRow.getPreferredHeight());

        Panel wrap = new Panel();
        wrap.getStyle().setPadding(0, 0, 6, 0);
        Label label = new Label("A");
        label.getStyle().setMargin(0, 0, 3, 0);
        wrap.add(label);
        BaseForm.place(wrap, 0, 0, 176, 50);
        wrap.revalidate();
        // The label's x is 6 + 3 = 9, the panel's padding plus the label's margin, with the
        // padding counted once.
        assertEquals(9, label.getX());
    }

    @Test
    public void aFlatTriangleDrawsItsLineAndASubstringIsMeasuredFromItsOffset() {
        Image image = Image.createImage(20, 10);
        Graphics g = image.getGraphics();
        g.setColor(0);
        // All three points lie on y = 5, so the triangle is flat and must still draw its line
        // through the middle point at (9, 5).
        DisplayController.getInstance().getFontProvider().drawPolygon(g, 2, 5, 9, 5, 15, 5);
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, 9, 5, 1, 1);
        assertEquals(0xff000000, pixel[0]);
        // substringWidth("iiWW", 2, 2) measures the two characters from offset 2, that is "WW".
        assertEquals(TextMeasure.EMPTY.stringWidth("WW"), TextMeasure.EMPTY.substringWidth("iiWW", 2, 2));
    }

    /**
     * The timeout fails the test instead of hanging if the waiting runner never returns.
     */
    @Test(timeout = 10000)
    public void aWaitingTaskRunnerReturnsOnceTheTaskItWaitsForHasRun() {
        final boolean[] ran = {false};
        TaskRunner task = new TaskRunner(new Runnable() {
            public void run() { ran[0] = true; }
        }, 0);
        DisplayController.getInstance().enqueue(task);
        // This runner wraps the queued task, and its run returns only after that task has run, so
        // ran[0] is already set.
        new TaskRunner(task, 2).run();
        assertTrue(ran[0]);
    }

    @Test
    public void aGroupShowsOverTheFormAndCloseGoesBack() throws Exception {
        Dialog dialog = new Dialog();
        dialog.add(new Label("Hello"));
        dialog.show(10, 180, 0, 0, false, false);
        Phone.idle();
        assertSame(dialog, Phone.screen());
        assertTrue(dialog.isShown());
        assertTrue(Phone.texts().contains("Hello"));
        // The first argument to show, 10, becomes the y of the dialog's content.
        assertEquals(10, dialog.getContent().getY());
        dialog.close();
        Phone.idle();
        assertSame(form, Phone.screen());
        assertFalse(dialog.isShown());
    }
}
