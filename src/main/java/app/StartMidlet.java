/*
 * Entry point of the MIDlet. The first startApp registers the MIDlet with the ad library and shows
 * the welcome splash, which in turn builds the main menu. Every screen switch goes through
 * setCurrentDisplay. The class also shows the About form, whose Back returns to the main menu, and
 * it hands the store address to the phone when the buy-app entry is chosen.
 */
package app;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

import newEngine.UserInterface;

public class StartMidlet extends MIDlet implements CommandListener
{
    // The store page that the buy-app entry hands to the phone.
    public static final String BUY_APP_URL = "http://store.example.com/touch-game";
    public WelcomePage welcomePage;

    protected void startApp()
    {
        // startApp runs again on every resume from pause, so this check keeps the splash and the
        // menu from being rebuilt.
        if (welcomePage == null)
        {
            UserInterface.setMidlet(this);
            welcomePage = new WelcomePage(this);
            setCurrentDisplay(welcomePage);
        }
    }

    protected void pauseApp()
    {
    }

    protected void destroyApp(boolean unconditional)
    {
    }

    public void setCurrentDisplay(Displayable displayable)
    {
        Display.getDisplay(this).setCurrent(displayable);
    }

    public void showAboutMenu()
    {
        Form about = new Form("About");
        about.append("Pick a drink and play. A touch game for 360x640 phones.");
        about.addCommand(new Command("Back", Command.BACK, 1));
        about.setCommandListener(this);
        setCurrentDisplay(about);
    }

    public void clickOnBuyAppOption()
    {
        try
        {
            // platformRequest throws ConnectionNotFoundException when the phone cannot handle the
            // address. The error is only printed, and the display is not changed.
            platformRequest(BUY_APP_URL);
        }
        catch (ConnectionNotFoundException e)
        {
            e.printStackTrace();
        }
    }

    // The only command here is the About screen's Back.
    public void commandAction(Command c, Displayable d)
    {
        // Back always lands on the menu, never on the splash, whatever was shown before About.
        setCurrentDisplay(welcomePage.mainMenu);
    }
}
