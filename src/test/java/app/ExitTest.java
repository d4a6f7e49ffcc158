/*
 * Tests entry 3 when buy app and free apps are off, which makes the layout 0125, so entry 3 is
 * exit. With ads on, an ad Alert comes first, and the exit note's Back returns to the menu. With
 * ads off, the note shows directly and its Exit ends the MIDlet.
 */
package app;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest
{
    @Test
    public void exitNoteComesThroughTheAdPageItsBackReturnsAndItsExitEndsTheMidlet() throws Exception
    {
        Phone.mainList("true", "false", "false");
        Phone.tapEntry(3);
        assertTrue(Phone.current() instanceof Alert);
        Phone.command(Phone.waitFor(Form.class), "Back");
        Phone.waitFor(MainMenu.class);

        Phone.mainList("false", "false", "false");
        Phone.tapEntry(3);
        Form note = (Form) Phone.waitFor(Form.class);
        assertEquals("Exit", note.getTitle());
        Phone.command(note, "Exit");
        // After notifyDestroyed, the emulator's current MIDlet is no longer the game's.
        assertNotSame(Phone.midlet, MIDletBridge.getCurrentMIDlet());
    }
}
