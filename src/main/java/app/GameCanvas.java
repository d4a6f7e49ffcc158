/*
 * Full-screen canvas that shows the chosen drink. paint fills the screen black, centres the
 * background and the drink's options image, and writes the drink's name a quarter of the way down.
 * The index comes from MainMenu's flags: milk is checked first, then beer, and cola is the
 * fallback when neither is set. DRINKS follows the same order as the options images.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class GameCanvas extends Canvas
{
    public MainMenu mainMenu;
    private static final String[] DRINKS = { "Milk", "Beer", "Cola" };

    public GameCanvas(MainMenu mainMenu)
    {
        this.mainMenu = mainMenu;
        setFullScreenMode(true);
    }

    public void paint(Graphics g)
    {
        int drink = MainMenu.isMilk ? 0 : MainMenu.isBeer ? 1 : 2;
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.drawImage(ImageLoader.BG, getWidth()/2, getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);
        g.drawImage(OptionDB.options[drink], getWidth()/2, getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);
        g.setColor(255, 255, 255);
        g.setFont(MainMenu.font2);
        g.drawString(DRINKS[drink], getWidth()/2, getHeight()/4, Graphics.TOP|Graphics.HCENTER);
    }
}
