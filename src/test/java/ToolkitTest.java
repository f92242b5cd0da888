import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The toolkit on the phone: a form of labels, a button and a text field in a RowColumnLayout. */
public class ToolkitTest {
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
            addCommand(new Command2("Left") {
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
        Phone.enter("typed");
        assertEquals("typed", form.field.getText());
        Phone.key(Phone.FIRE);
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
        BaseForm black = new BaseForm("Black");
        black.getStyle().setBgColor(0x000000);
        BaseForm.place(form, 0, 0, 176, 220);
        BaseForm.place(black, 0, 0, 176, 220);
        Transition fade = Transition.fade(1000);
        fade.setDisplayables(form, black);
        fade.onShow();
        assertTrue(pixelAfter(fade, 0) > 0xe0);
        int middle = pixelAfter(fade, 500);
        assertTrue(Integer.toHexString(middle), middle > 0x20 && middle < 0xe0);
        assertEquals(0, pixelAfter(fade, 600));
        assertFalse(fade.isSelectable());
    }

    private static int pixelAfter(Transition t, long ms) throws InterruptedException {
        Thread.sleep(ms);
        assertTrue(t.isSelectable());
        Bitmap screen = Bitmap.create(176, 220, 0xffffffff);
        t.paint(screen.getGraphics());
        return screen.getPixels()[200 * 176 + 88] & 0xff;
    }

    @Test
    public void aGroupShowsOverTheFormAndCloseGoesBack() throws Exception {
        Group dialog = new Group();
        dialog.add(new Label("Hello"));
        dialog.show(10, 180, 0, 0, false, false);
        Phone.idle();
        assertSame(dialog, Phone.screen());
        assertTrue(dialog.isShown());
        assertTrue(Phone.texts().contains("Hello"));
        assertEquals(10, dialog.getContent().getY());
        dialog.close();
        Phone.idle();
        assertSame(form, Phone.screen());
        assertFalse(dialog.isShown());
    }
}
