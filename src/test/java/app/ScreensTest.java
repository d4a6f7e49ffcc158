/*
 * Tests the screens behind the main-list entries with ads off and both buttons on. They cover
 * About and its Back, the buy-app entry reaching the phone's platform request, and each drink
 * opening the game canvas.
 */
package app;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Form;

import org.junit.Before;
import org.junit.Test;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

public class ScreensTest
{
    private MainMenu menu;

    @Before
    public void mainList() throws Exception
    {
        menu = Phone.mainList("false", "true", "true");
    }

    @Test
    public void aboutShowsAndItsBackReturnsToTheMenu() throws Exception
    {
        Phone.tapEntry(2);
        Form about = (Form) Phone.waitFor(Form.class);
        assertEquals("About", about.getTitle());
        Phone.command(about, "Back");
        assertSame(menu, Phone.waitFor(MainMenu.class));
    }

    @Test
    public void buyAppHandsTheStoreAddressToThePhone() throws Exception
    {
        final StringBuffer shown = new StringBuffer();
        // The test expects the emulator to report the requested address as a message. The listener
        // collects the message text, and the loop polls for it for about 5 seconds.
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable t)
            {
                shown.append(text);
            }
        });
        // With ads off and both buttons on, the layout is 012345, so entry 3 is buy app.
        Phone.tapEntry(3);
        for (int i = 0; i < 100 && shown.length() == 0; i++)
            Thread.sleep(50);
        assertTrue(shown.toString(), shown.toString().indexOf(StartMidlet.BUY_APP_URL) >= 0);
    }

    @Test
    public void eachDrinkSetsOnlyItsFlagAndShowsTheGame() throws Exception
    {
        for (int drink = 0; drink < 3; drink++)
        {
            // The list is rebuilt each round so every drink starts from the main list. With ads
            // off, play shows the options at once, and entries 0 to 2 are milk, beer and cola.
            Phone.mainList("false", "true", "true");
            Phone.tapEntry(0);
            Phone.tapEntry(drink);
            assertSame(menu.gameCanvas, Phone.waitFor(GameCanvas.class));
            // Exactly one flag must be set, because GameCanvas picks its image and name from these
            // flags in order.
            assertEquals(drink == 0, MainMenu.isMilk);
            assertEquals(drink == 1, MainMenu.isBeer);
            assertEquals(drink == 2, MainMenu.isCola);
            assertFalse(MainMenu.optionScreen);
        }
    }
}
