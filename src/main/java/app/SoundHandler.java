/*
 * Keeps only a MainMenu reference and has no other state or behaviour.
 */
package app;

public class SoundHandler
{
    public MainMenu mainMenu;

    public SoundHandler(MainMenu mainMenu)
    {
        this.mainMenu = mainMenu;
    }
}
