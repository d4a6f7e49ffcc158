/*
 * Loads every image once into static fields: the background, six plain and six highlighted
 * main-menu entries, and four options images, which it stores in OptionDB. The welcome page calls
 * it in its constructor, before any screen paints.
 */
package app;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class ImageLoader
{
    public static Image BG;
    public static Image[] UnSelectedOption = new Image[6];
    public static Image[] selectedOption = new Image[6];

    /**
     * Main-menu entries 0-5 are play, sound, about, buy app, free apps and exit. The options
     * images 0-3 are milk, beer, cola and back.
     */
    public static void loadImages()
    {
        try
        {
            BG = Image.createImage("/bg.png");
            for (int i = 0; i < 6; i++)
            {
                UnSelectedOption[i] = Image.createImage("/menu" + i + ".png");
                selectedOption[i] = Image.createImage("/menuSel" + i + ".png");
            }
            OptionDB.options = new Image[4];
            for (int i = 0; i < 4; i++)
                OptionDB.options[i] = Image.createImage("/option" + i + ".png");
        }
        catch (IOException e)
        {
            // The first failed load skips the rest of the try block. Every later image stays null,
            // and OptionDB.options is never allocated if the failure comes before that point.
            e.printStackTrace();
        }
    }
}
