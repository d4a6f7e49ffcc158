/*
 * Static arrays shared by all screens, where mainMenuSel[i] is the highlighted image for
 * mainMenu[i].
 */
package app;

import javax.microedition.lcdui.Image;

public class OptionDB
{
    public static String[] title = { "Main Menu" };
    public static Image[] mainMenu, mainMenuSel, options;
}
