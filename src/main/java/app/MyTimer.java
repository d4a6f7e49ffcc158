/*
 * A timer task that calls the given MainMenu's myPaint on every scheduled run.
 */
package app;

import java.util.TimerTask;

public class MyTimer extends TimerTask
{
    private MainMenu mainMenu;

    public MyTimer(MainMenu mainMenu)
    {
        this.mainMenu = mainMenu;
    }

    public void run()
    {
        mainMenu.myPaint();
    }
}
