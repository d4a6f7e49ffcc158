/*
 * Static state shared by all screens: the sound flag and the ads counter.
 */
package app;

public class LanguageDB
{
    public static boolean isSound = true;
    public static int adsCounter = 0;
}
