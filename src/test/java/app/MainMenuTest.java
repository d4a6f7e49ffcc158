/*
 * JUnit tests of the main menu on the emulated 360x640 phone. They cover startup order, the
 * entries each ad switch puts in the list, play, sound, back, key and touch input, and the
 * landscape guard. Each test starts from a main list rebuilt with every switch on, and entries are
 * hit through Phone.tapEntry at the centre of their slot.
 */
package app;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class MainMenuTest
{
    private MainMenu menu;

    @Before
    public void mainList() throws Exception
    {
        menu = Phone.mainList("true", "true", "true");
    }

    @Test
    public void startShowsTheMainMenuAfterTheWelcomePage() throws Exception
    {
        // The splash's MIDlet and menu must be the very objects the emulator started.
        assertSame(Phone.midlet, menu.welcomePage.startMidlet);
        assertSame(menu, Phone.midlet.welcomePage.mainMenu);
        assertEquals(6, OptionDB.mainMenu.length);
        assertNotNull(ImageLoader.BG);
    }

    @Test
    public void layoutFollowsTheTwoButtonSwitchesWithAndWithoutAds() throws Exception
    {
        // Runs all eight switch combinations. onOff index 0 is true, so f == 0 means free apps on
        // and b == 0 means buy app on.
        String[] onOff = { "true", "false" };
        for (int a = 0; a < 2; a++)
            for (int f = 0; f < 2; f++)
                for (int b = 0; b < 2; b++)
                {
                    Phone.ads(onOff[a], onOff[f], onOff[b]);
                    menu.createMainMenu();
                    // The digits are ImageLoader indices. Free apps on adds 2 to the index and buy
                    // app on adds 1, so both on picks "012345" and both off picks "0125". Whether
                    // ads are on does not change the layout.
                    String[] expected = { "0125", "01235", "01245", "012345" };
                    String images = expected[(f == 0 ? 2 : 0) + (b == 0 ? 1 : 0)];
                    assertEquals(images.length(), OptionDB.mainMenu.length);
                    for (int i = 0; i < images.length(); i++)
                    {
                        int image = images.charAt(i) - '0';
                        assertSame(ImageLoader.UnSelectedOption[image], OptionDB.mainMenu[i]);
                        assertSame(ImageLoader.selectedOption[image], OptionDB.mainMenuSel[i]);
                    }
                    assertEquals(f == 0, menu.isFreeApps);
                    assertEquals(b == 0, menu.isRemoveAds);
                }
    }

    @Test
    public void playShowsTheOptionsAfterAFullScreenAdOnlyInBuyLayouts() throws Exception
    {
        // With every switch on, play goes through a full-screen ad Alert, and the list state has
        // already moved to the options.
        Phone.tapEntry(0);
        assertTrue(Phone.current() instanceof Alert);
        assertFalse(MainMenu.mainList);
        assertTrue(MainMenu.optionScreen);

        // With buy app off, the options appear at once on the same canvas.
        Phone.mainList("true", "true", "false");
        Phone.tapEntry(0);
        assertSame(menu, Phone.current());
        assertTrue(MainMenu.optionScreen);
    }

    @Test
    public void soundFlipsAndTheMainListStays() throws Exception
    {
        boolean sound = LanguageDB.isSound;
        Phone.tapEntry(1);
        assertEquals(!sound, LanguageDB.isSound);
        assertTrue(MainMenu.mainList);
        Phone.tapEntry(1);
        assertEquals(sound, LanguageDB.isSound);
    }

    @Test
    public void backOnTheOptionsShowsTheMainListAgain() throws Exception
    {
        // With ads off, play followed by entry 3, the last of the four options, returns to the
        // main list. A tap on entry 1 then toggles sound, which shows the list accepts input
        // again.
        Phone.mainList("false", "true", "true");
        Phone.tapEntry(0);
        Phone.tapEntry(3);
        assertTrue(MainMenu.mainList);
        assertFalse(MainMenu.optionScreen);
        assertSame(menu, Phone.current());
        boolean sound = LanguageDB.isSound;
        Phone.tapEntry(1);
        assertEquals(!sound, LanguageDB.isSound);
    }

    @Test
    public void keysMoveTheHighlightAndConfirmOnTheMainList() throws Exception
    {
        boolean sound = LanguageDB.isSound;
        // From 0, up wraps to 5 in the six-entry list, and two downs land on 1. Both -5 and -6
        // confirm the highlighted sound entry, while -7 changes neither the sound nor the
        // highlight.
        menu.keyPressed(-1);
        assertEquals(5, menu.customList.selectedItem);
        menu.keyPressed(-2);
        menu.keyPressed(-2);
        assertEquals(1, menu.customList.selectedItem);
        menu.keyPressed(-5);
        assertEquals(!sound, LanguageDB.isSound);
        menu.keyPressed(-6);
        assertEquals(sound, LanguageDB.isSound);
        menu.keyPressed(-7);
        assertEquals(sound, LanguageDB.isSound);
        assertEquals(1, menu.customList.selectedItem);
    }

    @Test
    public void aTouchOnNoEntryDoesNothing() throws Exception
    {
        boolean sound = LanguageDB.isSound;
        // The test expects x 10 to miss every entry image, so the selection becomes -1 and nothing
        // is confirmed.
        Phone.tap(10, 300);
        assertEquals(-1, menu.customList.selectedItem);
        assertEquals(sound, LanguageDB.isSound);
        assertTrue(MainMenu.mainList);
        assertSame(menu, Phone.current());
    }

    @Test
    public void landscapeShowsTheAlertAndIgnoresTouchesUntilPortrait() throws Exception
    {
        boolean sound = LanguageDB.isSound;
        // After a change to a screen wider than it is tall, the pixel at (5, 320) must be white
        // and taps are ignored. Any taller-than-wide size, even 360x500, brings touch back, as
        // does a return to 360x640.
        menu.sizeChanged(640, 360);
        Image screen = Image.createImage(360, 640);
        menu.paint(screen.getGraphics());
        int[] pixel = new int[1];
        screen.getRGB(pixel, 0, 1, 5, 320, 1, 1);
        assertEquals(0xffffff, pixel[0] & 0xffffff);
        Phone.tapEntry(1);
        assertEquals(sound, LanguageDB.isSound);

        menu.sizeChanged(360, 500);
        Phone.tapEntry(1);
        assertEquals(!sound, LanguageDB.isSound);
        menu.sizeChanged(640, 360);
        menu.sizeChanged(360, 640);
        Phone.tapEntry(1);
        assertEquals(sound, LanguageDB.isSound);
    }
}
