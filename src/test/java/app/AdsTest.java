/*
 * JUnit tests of the main menu's ad behaviour, run on the emulated phone that Phone starts, with
 * the ad stub driven by system properties. Each test begins from a main list rebuilt with ads,
 * free apps and buy app all switched on. The tests cover the free-apps entry, when a banner click
 * opens an ad, how often ads are refreshed, and when hiding the menu stops the refresh timer.
 */
package app;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Arrays;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class AdsTest
{
    private MainMenu menu;

    @Before
    public void mainList() throws Exception
    {
        menu = Phone.mainList("true", "true", "true");
    }

    @Test
    public void freeAppsShowsTheLibrarysScreenThenTheMenu() throws Exception
    {
        Phone.tapEntry(4);
        assertEquals("Free apps", ((Alert) Phone.current()).getTitle());
        Phone.waitFor(MainMenu.class);
        assertTrue(MainMenu.mainList);
    }

    @Test
    public void aBannerOpensOnlyOnPressAndReleaseOnItself() throws Exception
    {
        // Dragging between press and release cancels the click, even though both points stay on
        // the top banner (y 2 to 32).
        menu.pointerPressed(180, 20);
        menu.pointerDragged(180, 25);
        menu.serviceRepaints();
        menu.pointerReleased(180, 20);
        assertSame(menu, Phone.current());
        menu.pointerPressed(180, 20);
        menu.serviceRepaints();
        // A press on the top banner released on the bottom banner must not open either ad. Only a
        // plain tap on the bottom banner does.
        menu.pointerReleased(180, 630);
        assertSame(menu, Phone.current());
        Phone.tap(180, 630);
        assertTrue(((Alert) Phone.current()).getString().startsWith("Bottom ad"));
        assertTrue(MainMenu.mainList);
    }

    @Test
    public void adsAreFetchedEveryUpdateTimeCounts() throws Exception
    {
        // The timer is stopped first so that only the explicit calls below move the counter. With
        // an update time of 3, myPaint and the -7 key are expected to take the counter from 0 to 2
        // and leave the banner unchanged. The next myPaint reaches the limit, resets the counter
        // to 0 and shows the next ad.
        MainMenu.stopTimer();
        System.setProperty("ads.updateTime", "3");
        LanguageDB.adsCounter = 0;
        int[] banner = topBanner();
        menu.myPaint();
        menu.keyPressed(-7);
        assertEquals(2, LanguageDB.adsCounter);
        assertTrue(Arrays.equals(banner, topBanner()));
        menu.myPaint();
        assertEquals(0, LanguageDB.adsCounter);
        assertFalse(Arrays.equals(banner, topBanner()));
    }

    private int[] topBanner()
    {
        // Paints the whole screen off-screen and returns the 360 by 40 pixel band starting at y 2,
        // where the top banner is drawn.
        Image screen = Image.createImage(360, 640);
        menu.paint(screen.getGraphics());
        int[] pixels = new int[360 * 40];
        screen.getRGB(pixels, 0, 360, 0, 2, 360, 40);
        return pixels;
    }

    @Test
    public void hidingStopsTheTimerUnlessAdsFetchInBackground() throws Exception
    {
        // timer is a private static field, so it is read by reflection with a null instance. null
        // means no timer is running.
        Field timer = MainMenu.class.getDeclaredField("timer");
        timer.setAccessible(true);
        System.setProperty("ads.background", "false");
        // With background fetching off, hiding the menu drops the timer and showing it starts one
        // again. With background fetching on, hiding keeps the timer. With ads disabled, showing
        // the menu starts no timer.
        menu.hideNotify();
        assertNull(timer.get(null));
        menu.showNotify();
        assertNotNull(timer.get(null));
        System.setProperty("ads.background", "true");
        menu.hideNotify();
        assertNotNull(timer.get(null));
        System.setProperty("ads.background", "false");
        menu.hideNotify();
        System.setProperty("ads.enable", "false");
        menu.showNotify();
        assertNull(timer.get(null));
    }
}
