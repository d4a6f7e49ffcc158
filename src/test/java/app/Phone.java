/*
 * Test driver shared by every test class. It boots the game in the headless emulator once per JVM,
 * keeps the MIDlet and the menu in statics, and offers helpers to set the ad switches, wait for a
 * screen, tap entries at computed positions and fire commands. mainList must be called first,
 * because every other helper reads midlet or menu.
 */
package app;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the game once a test JVM in MicroEmulator's Headless mode, and drives its screens. */
class Phone
{
    static StartMidlet midlet;
    static MainMenu menu;

    /** Shows the main list, built again with these ad switches. */
    static MainMenu mainList(String enable, String freeApps, String buyApp) throws Exception
    {
        // The switches are set before the first boot, so the menu built at startup already sees
        // them.
        ads(enable, freeApps, buyApp);
        if (menu == null)
        {
            // The game's classes come from the test's class loader, so the static fields the tests
            // read and set are the game's own.
            Headless.main(new String[] { "--resizableDevice", "360", "640", "--rms", "memory",
                    "--appclassloader", "system", "app.StartMidlet" });
            midlet = (StartMidlet) MIDletBridge.getCurrentMIDlet();
            // waitFor covers the welcome page's 1.5-second delay.
            menu = (MainMenu) waitFor(MainMenu.class);
        }
        // The flags are reset before rebuilding, so a test that left the options or a game screen
        // starts over on the main list.
        MainMenu.mainList = true;
        MainMenu.optionScreen = false;
        menu.createMainMenu();
        midlet.setCurrentDisplay(menu);
        // setCurrent is queued, so without settle the next tap could reach a menu that is not
        // shown yet.
        settle();
        return menu;
    }

    /** Waits for the phone's queued events, and for those they queue, as setCurrent is queued. */
    private static void settle() throws InterruptedException
    {
        // A callSerially runnable runs after the events queued before it. The second round also
        // catches the events those events queued.
        for (int i = 0; i < 2; i++)
        {
            final Vector done = new Vector();
            Display.getDisplay(midlet).callSerially(new Runnable() {
                public void run()
                {
                    done.addElement(this);
                }
            });
            while (done.isEmpty())
                Thread.sleep(10);
        }
    }

    static void ads(String enable, String freeApps, String buyApp)
    {
        System.setProperty("ads.enable", enable);
        System.setProperty("ads.freeApps", freeApps);
        System.setProperty("ads.buyApp", buyApp);
    }

    static Displayable current()
    {
        return Display.getDisplay(midlet).getCurrent();
    }

    static Displayable waitFor(Class type) throws InterruptedException
    {
        // Polls every 50 ms for up to 100 tries, about 5 seconds, then fails and names the screen
        // that is shown.
        for (int i = 0; i < 100 && !type.isInstance(current()); i++)
            Thread.sleep(50);
        if (!type.isInstance(current()))
            throw new AssertionError("not shown: " + type.getName() + ", shown: " + current());
        return current();
    }

    /** A touch on the centre of main-list or options entry i. */
    static void tapEntry(int i)
    {
        int top = 50 + MainMenu.font2.getHeight() + 10;
        // This is the same geometry as CustomTouchCanvasList.paint with hh 640, aiming 20 pixels
        // below the slot's top. For a 20-pixel font and six entries, top is 80 and the step is 86,
        // so entry 2 is tapped at y 272.
        tap(180, top + i * ((640 - 40 - top) / entries()) + 20);
    }

    private static int entries()
    {
        // Counts the list that is currently shown, using the menu's mainList flag.
        return MainMenu.mainList ? OptionDB.mainMenu.length : OptionDB.options.length;
    }

    static void tap(int x, int y)
    {
        menu.pointerPressed(x, y);
        // Flushes the repaint the press asked for before the release is sent, so a selection
        // worked out in paint is already in place.
        menu.serviceRepaints();
        menu.pointerReleased(x, y);
    }

    /** Fires the command with this label on the screen, as its soft key would. */
    static void command(Displayable screen, String label) throws Exception
    {
        // These Displayable members are not public MIDP API, so they are reached by reflection.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        commands.setAccessible(true);
        listener.setAccessible(true);
        Vector all = (Vector) commands.invoke(screen);
        for (int i = 0; i < all.size(); i++)
        {
            Command c = (Command) all.elementAt(i);
            // Every command with a matching label fires, each through the screen's own listener.
            if (c.getLabel().equals(label))
                ((CommandListener) listener.invoke(screen)).commandAction(c, screen);
        }
    }
}
