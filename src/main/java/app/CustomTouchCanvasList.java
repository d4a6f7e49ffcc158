/*
 * Draws a vertical list of images under a title and turns a touch point or the up and down keys
 * into a selected index. paint does the touch hit test itself, so a touch changes the selection
 * only on the next paint after XX and YY are set. CreateList must run before paint or keyPressed.
 * In the main menu's own list the selected entry is drawn with its image from
 * OptionDB.mainMenuSel; any other list frames the selected entry instead.
 */
package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class CustomTouchCanvasList
{
    // XX, YY is the touch point, -100 while there is none.
    public int XX = -100, YY = -100, selectedItem = 0;
    private String title;
    private Image[] items;
    private int ww, hh;

    public void CreateList(String title, Image[] items, int ww, int hh)
    {
        this.title = title;
        this.items = items;
        this.ww = ww;
        this.hh = hh;
        selectedItem = 0;
    }

    /**
     * The entries are stacked in equal slots between the title, under the top banner (2..42), and
     * the bottom banner (the last 40 pixels). A touch selects the entry under it, or -1.
     */
    public void paint(Graphics g)
    {
        int top = 50 + MainMenu.font2.getHeight() + 10;
        // For a 20-pixel font and six entries, top is 50 + 20 + 10 = 80 and step is (640 - 40 -
        // 80) / 6 = 86, so a touch at y 300 gives i = 220 / 86 = 2.
        int step = (hh - 40 - top) / items.length;
        if (XX != -100)
        {
            // A touch just above top still gives i 0 by truncation (-5 / 86 is 0), which is why YY
            // >= top is checked. A hit must also fall within the image's own height and within
            // half its width of the centre.
            int i = (YY - top) / step;
            selectedItem = -1;
            if (YY >= top && i < items.length && YY < top + i*step + items[i].getHeight()
                    && Math.abs(XX - ww/2) < items[i].getWidth()/2)
                selectedItem = i;
        }
        g.setColor(255, 255, 255);
        g.setFont(MainMenu.font2);
        g.drawString(title, ww/2, 50, Graphics.TOP|Graphics.HCENTER);
        for (int i = 0; i < items.length; i++)
        {
            Image image = items[i];
            // This is a reference comparison, so only the very array in OptionDB.mainMenu counts
            // as the main list.
            if (i == selectedItem && items == OptionDB.mainMenu)
                image = OptionDB.mainMenuSel[i];
            g.drawImage(image, ww/2, top + i*step, Graphics.TOP|Graphics.HCENTER);
            // The frame leaves a 3-pixel gap on each side, because drawRect's outline spans width
            // + 1 pixels.
            if (i == selectedItem && items != OptionDB.mainMenu)
                g.drawRect(ww/2 - image.getWidth()/2 - 3, top + i*step - 3, image.getWidth() + 5, image.getHeight() + 5);
        }
    }

    // -1 moves the highlight up and -2 down, wrapping at the ends.
    public void keyPressed(int key)
    {
        if (key == -1)
            selectedItem = (selectedItem <= 0 ? items.length : selectedItem) - 1;
        else if (key == -2)
            selectedItem = (selectedItem + 1) % items.length;
    }
}
