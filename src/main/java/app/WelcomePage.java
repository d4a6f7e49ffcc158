/*
 * Splash canvas shown first. Its constructor loads every image synchronously and then starts a
 * thread that builds and fills the main menu, waits 1.5 seconds and switches the display to the
 * menu. paint draws on images that were loaded in the constructor.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class WelcomePage extends Canvas implements Runnable
{
    public StartMidlet startMidlet;
    public MainMenu mainMenu;

    public WelcomePage(StartMidlet startMidlet)
    {
        this.startMidlet = startMidlet;
        setFullScreenMode(true);
        // The images must load before the thread starts, because both paint and the menu list read
        // them.
        ImageLoader.loadImages();
        new Thread(this).start();
    }

    public void paint(Graphics g)
    {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.drawImage(ImageLoader.BG, getWidth()/2, getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);
        g.setColor(255, 255, 255);
        g.setFont(MainMenu.font2);
        g.drawString("Welcome", getWidth()/2, getHeight()/2, Graphics.BASELINE|Graphics.HCENTER);
    }

    // The splash stays a moment while the main menu is built, then the menu is shown.
    public void run()
    {
        mainMenu = new MainMenu(this);
        mainMenu.createMainMenu();
        try
        {
            // The wait starts only after the menu is built, so the splash stays for the build time
            // plus 1.5 seconds. An interrupt only cuts the wait short.
            Thread.sleep(1500);
        }
        catch (InterruptedException e)
        {
        }
        startMidlet.setCurrentDisplay(mainMenu);
    }
}
