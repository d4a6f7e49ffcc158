/*
 * A plain stand-in for the ad library newEngine, which cannot be had here; it is not that
 * library. It has only the members that the game calls. Its ads are numbered instead of fetched,
 * its banners are framed boxes with the ad's text, and what an ad or page would open is shown in
 * an Alert. Its switches are Java system properties, read on each call: ads.enable,
 * ads.background, ads.freeApps, ads.buyApp (true or false) and ads.updateTime (a count).
 */
package newEngine;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class UserInterface implements CommandListener
{
    private static MIDlet midlet;
    private static Displayable noteBack;
    private static final Command EXIT = new Command("Exit", Command.EXIT, 1);
    private static int screenW = 360, screenH = 640, adNumber = 1;
    private static int topW = 340, topH = 30, bottomW = 340, bottomH = 30;
    private static boolean topSelected, bottomSelected;

    public static void setMidlet(MIDlet m)
    {
        midlet = m;
    }

    // The one-argument getProperty, as the phone's CLDC has no other.
    private static String setting(String name, String byDefault)
    {
        String value = System.getProperty(name);
        return value == null ? byDefault : value;
    }

    private static boolean on(String name, String byDefault)
    {
        return "true".equals(setting(name, byDefault));
    }

    public static boolean isAdsEnable() { return on("ads.enable", "true"); }
    public static boolean isAdsFetchInBackground() { return on("ads.background", "false"); }
    public static boolean isFreeAppsButtonEnable() { return on("ads.freeApps", "true"); }
    public static boolean isbuyAppButtonEnable() { return on("ads.buyApp", "true"); }

    public static int getAdsUpdateTime()
    {
        return Integer.parseInt(setting("ads.updateTime", "5"));
    }

    // Takes the next ad, in the foreground and the background alike.
    public static void getUpdatedAds(boolean isBg)
    {
        adNumber++;
    }

    // Only the screen size is kept: the banners stand where the game's hit tests look.
    public static void setCordinates(int w, int h, int topY, int bottomY)
    {
        screenW = w;
        screenH = h;
    }

    public static int getTopAdsImageWidth() { return topW; }
    public static int getTopAdsImageHeight() { return topH; }
    public static int getBottomAdsImageWidth() { return bottomW; }
    public static int getBottomAdsImageHeight() { return bottomH; }

    public static void setTopAdsImageWidthHeight(int w, int h)
    {
        topW = w;
        topH = h;
    }

    public static void setBottomAdsImageWidthHeight(int w, int h)
    {
        bottomW = w;
        bottomH = h;
    }

    public static boolean isTopAdsAvl() { return isAdsEnable(); }
    public static boolean isBottomAdsAvl() { return isAdsEnable(); }
    public static void isTopAdsSelected(boolean selected) { topSelected = selected; }
    public static boolean isTopAdsSelected() { return topSelected; }
    public static void isBottomAdsSelected(boolean selected) { bottomSelected = selected; }
    public static boolean isBottomAdsSelected() { return bottomSelected; }

    public static void drawTopADS(Graphics g)
    {
        drawAd(g, 2, topW, topH, "Top ad " + adNumber);
    }

    public static void drawBottomADS(Graphics g)
    {
        drawAd(g, screenH - bottomH, bottomW, bottomH, "Bottom ad " + adNumber);
    }

    private static void drawAd(Graphics g, int y, int w, int h, String text)
    {
        g.setColor(255, 255, 204);
        g.fillRect(screenW/2 - w/2, y, w, h);
        g.setColor(0);
        g.drawRect(screenW/2 - w/2, y, w - 1, h - 1);
        g.drawString(text, screenW/2, y + (h - g.getFont().getHeight())/2, Graphics.TOP|Graphics.HCENTER);
    }

    public static void clickOnTopAds() { show("Ad opened", "Top ad " + adNumber, null); }
    public static void clickOnBottomAds() { show("Ad opened", "Bottom ad " + adNumber, null); }
    public static void clickOnFreeAppButton() { show("Free apps", "More free apps", null); }
    public static void gotoFullScrAdPageNavigation(Displayable next) { show("Ad", "Full-screen ad " + adNumber, next); }
    public static void gotoMasterAdsPage(Displayable next) { show("Ad", "Master ad " + adNumber, next); }

    // An Alert with the text for two seconds, then next, or the screen that was current.
    private static void show(String title, String text, Displayable next)
    {
        Display display = Display.getDisplay(midlet);
        Alert alert = new Alert(title, text, null, AlertType.INFO);
        alert.setTimeout(2000);
        display.setCurrent(alert, next == null ? display.getCurrent() : next);
    }

    // The exit note: Exit ends the MIDlet, Back returns to the screen that asked for the note.
    public static Displayable showNoteOnExit()
    {
        noteBack = Display.getDisplay(midlet).getCurrent();
        Form note = new Form("Exit");
        note.append("Do you want to exit?");
        note.addCommand(EXIT);
        note.addCommand(new Command("Back", Command.BACK, 1));
        note.setCommandListener(new UserInterface());
        return note;
    }

    public void commandAction(Command c, Displayable d)
    {
        if (c == EXIT)
            midlet.notifyDestroyed();
        else
            Display.getDisplay(midlet).setCurrent(noteBack);
    }
}
