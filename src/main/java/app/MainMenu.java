/*
 * Shows the main menu and its option list on a full-screen canvas with a fixed 360x640 layout,
 * with optional top and bottom banner ads drawn over the list. createMainMenu chooses which menu
 * images go into the shared OptionDB arrays and sets isFreeApps and isRemoveAds, which handleOk
 * later uses to map a list index to an action, so the two must stay in step. Touch and key input
 * goes to customList, whose selectedItem then drives handleOk on the main list or OptionHandleOk
 * on the option list, chosen by the static mainList and optionScreen flags. One static Timer
 * running MyTimer once a second is started on showNotify and stopped on hideNotify unless ads
 * fetch in the background.
 */
package app;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import newEngine.UserInterface;

public class MainMenu extends Canvas
{

    public GameCanvas gameCanvas;
    public WelcomePage welcomePage;
    /**
     * Fixed layout width and height, set to 360 and 640 by the constructor; painting and list
     * building use them, while the ad hit tests and the landscape alert use getWidth() and
     * getHeight().
     */
    public static int ww=0, hh=0;
    /**
     * Holds either the main menu or the options; this class writes its XX and YY and reads its
     * selectedItem after input.
     */
    public CustomTouchCanvasList customList;
    /**
     * Tell which list customList currently holds; pointerReleased routes the selected item by
     * them, and being static they carry over between instances.
     */
    public static boolean mainList=true, optionScreen=false;
   public SoundHandler soundHandler;
    /**
     * Used by paint for the menu; font1 below is used by the landscape alert.
     */
    public static Font font=Font.getFont(
                            Font.FACE_MONOSPACE,
                            Font.STYLE_PLAIN,
                            Font.SIZE_SMALL);
    public static Font font1=Font.getFont(
                            Font.FACE_MONOSPACE,
                            Font.STYLE_BOLD,
                            Font.SIZE_SMALL);
    public static Font font2=Font.getFont(
                            Font.FACE_MONOSPACE,
                            Font.STYLE_BOLD,
                            Font.SIZE_LARGE);
    public int prevSelectionMode = 0;
    public int prevSelectionOption = 0;
    public int prevSelectionMain = 0;
    public int prevSelectionNew = 0;
    /**
     * Shared timer; null means stopped, which lets startTimer avoid scheduling a second one.
     */
    private static Timer timer;
    /**
     * Set by the constructor so the static startTimer can hand an instance to MyTimer.
     */
    private static MainMenu   mainMenu;
    /**
     * True while the canvas is hidden; myPaint passes it along when it asks for new ads.
     */
    public static boolean isBg=false;
    /**
     * Set by createMainMenu to record whether the free-apps and buy-app entries are in the list;
     * handleOk reads them to know which action sits at each index.
     */
    public boolean isFreeApps = false, isRemoveAds = false;

    /**
     * Must run before startTimer, since the timer is given the static mainMenu reference set here.
     * The game canvas and sound handler get a reference back to this menu; the list stays empty
     * until createMainMenu is called.
     */
    public MainMenu (WelcomePage welcomePage)
    {
        this.welcomePage = welcomePage;
        setFullScreenMode(true);
        mainMenu = this;
        ww=360;
	hh=640;
        customList = new CustomTouchCanvasList();
        gameCanvas = new GameCanvas(this);
        soundHandler = new SoundHandler(this);
    }

    /**
     * Marks the menu hidden and stops the ad timer, unless ads fetch in the background, in which
     * case the timer keeps running and isBg records that the menu is hidden.
     */
    public void hideNotify()
    {
        isBg = true;
        if(!UserInterface.isAdsFetchInBackground())
            stopTimer();
    }

    /**
     * Restarts the timer only when ads are enabled; startTimer does nothing if a timer is already
     * running, so repeated show events do not stack timers.
     */
    public void showNotify()
    {
        isBg = false;
        if(UserInterface.isAdsEnable())
            startTimer();
    }

    /**
     * Builds the main menu image arrays from the free-apps and buy-app settings and loads them
     * into customList. Source images 0 to 2 and 5 are always present; source 3 is added when the
     * buy-app button is enabled and source 4 when the free-apps button is enabled, in that order,
     * giving 4, 5 or 6 entries with 5 always last. For example, with free apps on and buy app off
     * the list is sources 0, 1, 2, 4, 5, so index 3 is the free-apps entry. The selected-image
     * array gets the same mapping so both arrays keep equal length.
     */
    public void createMainMenu()
    {
	if (UserInterface.isAdsEnable())
        {
            // The four branches cover each combination of the two button flags, and each sets
            // isFreeApps and isRemoveAds to match the entries it added.
            if(!UserInterface.isFreeAppsButtonEnable() && UserInterface.isbuyAppButtonEnable())
            {
                OptionDB.mainMenu = new Image[5];
                OptionDB.mainMenuSel = new Image[5];
                System.out.println("------------------1111111111111111111111111111111111-------");
                OptionDB.mainMenu[0] = ImageLoader.UnSelectedOption[0];
                OptionDB.mainMenu[1] = ImageLoader.UnSelectedOption[1];
                OptionDB.mainMenu[2] = ImageLoader.UnSelectedOption[2];
                OptionDB.mainMenu[3] = ImageLoader.UnSelectedOption[3];
                OptionDB.mainMenu[4] = ImageLoader.UnSelectedOption[5];

                OptionDB.mainMenuSel[0] = ImageLoader.selectedOption[0];
                OptionDB.mainMenuSel[1] = ImageLoader.selectedOption[1];
                OptionDB.mainMenuSel[2] = ImageLoader.selectedOption[2];
                OptionDB.mainMenuSel[3] = ImageLoader.selectedOption[3];
                OptionDB.mainMenuSel[4] = ImageLoader.selectedOption[5];
                isFreeApps = false;
                isRemoveAds = true;
                customList.CreateList(OptionDB.title[0],OptionDB.mainMenu,ww,hh);
            }
            else if(UserInterface.isFreeAppsButtonEnable() && UserInterface.isbuyAppButtonEnable())
            {
                OptionDB.mainMenu = new Image[6];
                OptionDB.mainMenuSel = new Image[6];
                System.out.println("------------------3333333333333333333333333-------");
                OptionDB.mainMenu[0] = ImageLoader.UnSelectedOption[0];
                OptionDB.mainMenu[1] = ImageLoader.UnSelectedOption[1];
                OptionDB.mainMenu[2] = ImageLoader.UnSelectedOption[2];
                OptionDB.mainMenu[3] = ImageLoader.UnSelectedOption[3];
                OptionDB.mainMenu[4] = ImageLoader.UnSelectedOption[4];
                OptionDB.mainMenu[5] = ImageLoader.UnSelectedOption[5];

                OptionDB.mainMenuSel[0] = ImageLoader.selectedOption[0];
                OptionDB.mainMenuSel[1] = ImageLoader.selectedOption[1];
                OptionDB.mainMenuSel[2] = ImageLoader.selectedOption[2];
                OptionDB.mainMenuSel[3] = ImageLoader.selectedOption[3];
                OptionDB.mainMenuSel[4] = ImageLoader.selectedOption[4];
                OptionDB.mainMenuSel[5] = ImageLoader.selectedOption[5];
                isFreeApps = true;
                isRemoveAds = true;
                customList.CreateList(OptionDB.title[0],OptionDB.mainMenu,ww,hh);
            }
            else if(UserInterface.isFreeAppsButtonEnable() && !UserInterface.isbuyAppButtonEnable())
            {
                OptionDB.mainMenu = new Image[5];
                OptionDB.mainMenuSel = new Image[5];
                System.out.println("------------------55555-------");
                OptionDB.mainMenu[0] = ImageLoader.UnSelectedOption[0];
                OptionDB.mainMenu[1] = ImageLoader.UnSelectedOption[1];
                OptionDB.mainMenu[2] = ImageLoader.UnSelectedOption[2];
                OptionDB.mainMenu[3] = ImageLoader.UnSelectedOption[4];
                OptionDB.mainMenu[4] = ImageLoader.UnSelectedOption[5];

                OptionDB.mainMenuSel[0] = ImageLoader.selectedOption[0];
                OptionDB.mainMenuSel[1] = ImageLoader.selectedOption[1];
                OptionDB.mainMenuSel[2] = ImageLoader.selectedOption[2];
                OptionDB.mainMenuSel[3] = ImageLoader.selectedOption[4];
                OptionDB.mainMenuSel[4] = ImageLoader.selectedOption[5];
                isFreeApps = true;
                isRemoveAds = false;
                customList.CreateList(OptionDB.title[0],OptionDB.mainMenu,ww,hh);
            }
            else if(!UserInterface.isFreeAppsButtonEnable() && !UserInterface.isbuyAppButtonEnable())
            {
                OptionDB.mainMenu = new Image[4];
                OptionDB.mainMenuSel = new Image[4];
                System.out.println("------------------777777-------");
                OptionDB.mainMenu[0] = ImageLoader.UnSelectedOption[0];
                OptionDB.mainMenu[1] = ImageLoader.UnSelectedOption[1];
                OptionDB.mainMenu[2] = ImageLoader.UnSelectedOption[2];
                OptionDB.mainMenu[3] = ImageLoader.UnSelectedOption[5];

                OptionDB.mainMenuSel[0] = ImageLoader.selectedOption[0];
                OptionDB.mainMenuSel[1] = ImageLoader.selectedOption[1];
                OptionDB.mainMenuSel[2] = ImageLoader.selectedOption[2];
                OptionDB.mainMenuSel[3] = ImageLoader.selectedOption[5];
                isFreeApps = false;
                isRemoveAds = false;
                customList.CreateList(OptionDB.title[0],OptionDB.mainMenu,ww,hh);
            }
            // Debug print of the chosen images, done only on the ads-enabled path.
            for (int i = 0; i < OptionDB.mainMenu.length; i++) {
                System.out.println("MENU OPTION SELECTED--i-"+OptionDB.mainMenu[i]);
            }
        }
        else if(!UserInterface.isAdsEnable())
        {
            if(!UserInterface.isFreeAppsButtonEnable() && UserInterface.isbuyAppButtonEnable())
            {
                OptionDB.mainMenu = new Image[5];
                OptionDB.mainMenuSel = new Image[5];
                System.out.println("-----------------9999999999999-------");
                OptionDB.mainMenu[0] = ImageLoader.UnSelectedOption[0];
                OptionDB.mainMenu[1] = ImageLoader.UnSelectedOption[1];
                OptionDB.mainMenu[2] = ImageLoader.UnSelectedOption[2];
                OptionDB.mainMenu[3] = ImageLoader.UnSelectedOption[3];
                OptionDB.mainMenu[4] = ImageLoader.UnSelectedOption[5];

                OptionDB.mainMenuSel[0] = ImageLoader.selectedOption[0];
                OptionDB.mainMenuSel[1] = ImageLoader.selectedOption[1];
                OptionDB.mainMenuSel[2] = ImageLoader.selectedOption[2];
                OptionDB.mainMenuSel[3] = ImageLoader.selectedOption[3];
                OptionDB.mainMenuSel[4] = ImageLoader.selectedOption[5];
                isFreeApps = false;
                isRemoveAds = true;
                customList.CreateList(OptionDB.title[0],OptionDB.mainMenu,ww,hh);
            }
            else if(UserInterface.isFreeAppsButtonEnable() && UserInterface.isbuyAppButtonEnable())
            {
                OptionDB.mainMenu = new Image[6];
                OptionDB.mainMenuSel = new Image[6];
                System.out.println("------------------1aaaaaaaaaa-------");
                OptionDB.mainMenu[0] = ImageLoader.UnSelectedOption[0];
                OptionDB.mainMenu[1] = ImageLoader.UnSelectedOption[1];
                OptionDB.mainMenu[2] = ImageLoader.UnSelectedOption[2];
                OptionDB.mainMenu[3] = ImageLoader.UnSelectedOption[3];
                OptionDB.mainMenu[4] = ImageLoader.UnSelectedOption[4];
                OptionDB.mainMenu[5] = ImageLoader.UnSelectedOption[5];

                OptionDB.mainMenuSel[0] = ImageLoader.selectedOption[0];
                OptionDB.mainMenuSel[1] = ImageLoader.selectedOption[1];
                OptionDB.mainMenuSel[2] = ImageLoader.selectedOption[2];
                OptionDB.mainMenuSel[3] = ImageLoader.selectedOption[3];
                OptionDB.mainMenuSel[4] = ImageLoader.selectedOption[4];
                OptionDB.mainMenuSel[5] = ImageLoader.selectedOption[5];
                isFreeApps = true;
                isRemoveAds = true;
                customList.CreateList(OptionDB.title[0],OptionDB.mainMenu,ww,hh);
            }
            else if(UserInterface.isFreeAppsButtonEnable() && !UserInterface.isbuyAppButtonEnable())
            {
                OptionDB.mainMenu = new Image[5];
                OptionDB.mainMenuSel = new Image[5];
                System.out.println("--------------ccccccccc-------");
                OptionDB.mainMenu[0] = ImageLoader.UnSelectedOption[0];
                OptionDB.mainMenu[1] = ImageLoader.UnSelectedOption[1];
                OptionDB.mainMenu[2] = ImageLoader.UnSelectedOption[2];
                OptionDB.mainMenu[3] = ImageLoader.UnSelectedOption[4];
                OptionDB.mainMenu[4] = ImageLoader.UnSelectedOption[5];

                OptionDB.mainMenuSel[0] = ImageLoader.selectedOption[0];
                OptionDB.mainMenuSel[1] = ImageLoader.selectedOption[1];
                OptionDB.mainMenuSel[2] = ImageLoader.selectedOption[2];
                OptionDB.mainMenuSel[3] = ImageLoader.selectedOption[4];
                OptionDB.mainMenuSel[4] = ImageLoader.selectedOption[5];
                isFreeApps = true;
                isRemoveAds = false;
                customList.CreateList(OptionDB.title[0],OptionDB.mainMenu,ww,hh);
            }
            else if(!UserInterface.isFreeAppsButtonEnable() && !UserInterface.isbuyAppButtonEnable())
            {
                OptionDB.mainMenu = new Image[4];
                OptionDB.mainMenuSel = new Image[4];
                System.out.println("------------------eeeeeee-------");
                OptionDB.mainMenu[0] = ImageLoader.UnSelectedOption[0];
                OptionDB.mainMenu[1] = ImageLoader.UnSelectedOption[1];
                OptionDB.mainMenu[2] = ImageLoader.UnSelectedOption[2];
                OptionDB.mainMenu[3] = ImageLoader.UnSelectedOption[5];

                OptionDB.mainMenuSel[0] = ImageLoader.selectedOption[0];
                OptionDB.mainMenuSel[1] = ImageLoader.selectedOption[1];
                OptionDB.mainMenuSel[2] = ImageLoader.selectedOption[2];
                OptionDB.mainMenuSel[3] = ImageLoader.selectedOption[5];
                System.out.println("--------88------");
                isFreeApps = false;
                isRemoveAds = false;
                customList.CreateList(OptionDB.title[0],OptionDB.mainMenu,ww,hh);
            }
        }
    }

    
    /**
     * Set by sizeChanged; while true, paint shows only the alert and pointerReleased ignores the
     * release.
     */
    private boolean isLandscape= false;

    // Only the 360x640 portrait layout is supported
    public void sizeChanged(int w,int h)
    {
      
        // Counts as unsupported only when both sides differ from 360 and 640: 640x360 sets it,
        // while 360x600 does not because the width still matches.
        if (w!=360 && h!= 640) {
            isLandscape= true;
        } else {
            isLandscape= false;
        }
    }
    
    /**
     * Clears to black and draws a white rounded box four font lines tall, centred vertically,
     * holding two black text lines: the first starts one font height above centre, the second at
     * centre, each centred horizontally by its string width.
     */
    private void drawLandscapeAlert(Graphics g)
    {
       g.setColor(0);
       g.fillRect(0, 0, getWidth(), getHeight());
       g.setColor(255,255,255);
       g.setFont(font1);
       g.fillRoundRect(0, getHeight()/2-font1.getHeight()*2, getWidth(), font1.getHeight()*4, 10,10);
       g.setColor(0, 0, 0);
       g.drawString("Not supported in this mode", getWidth()/2-font1.stringWidth("Not supported in this mode")/2, getHeight()/2-font1.getHeight(), Graphics.TOP|Graphics.LEFT);
       g.drawString("Please turn into Normal mode", getWidth()/2-font1.stringWidth("Please turn into Normal mode")/2, getHeight()/2, Graphics.TOP|Graphics.LEFT);
    }
    
    public void paint(Graphics g)
    {
        if(!isLandscape)
        {
        
           g.setFont(font);
           g.setColor(0);
           // Clears only the fixed layout area, then draws the background centred in it before the
           // list so the list appears on top.
           g.fillRect(0,0,ww,hh);
           g.drawImage(ImageLoader.BG,ww/2,hh/2,Graphics.VCENTER|Graphics.HCENTER);
                   customList.paint(g);
           // Ads are drawn last so they sit over the list. Each banner is given a height of at
           // least 40 pixels before drawing, and the pointer handlers read the same height getters
           // for their hit tests.
           if (UserInterface.isAdsEnable())
           {
               UserInterface.setCordinates(getWidth(), getHeight(), 5, getHeight() - 3);
               if (UserInterface.getTopAdsImageHeight() < 40)
                   UserInterface.setTopAdsImageWidthHeight(UserInterface.getTopAdsImageWidth(), 40);
               if (UserInterface.getBottomAdsImageHeight() < 40)
                   UserInterface.setBottomAdsImageWidthHeight(UserInterface.getBottomAdsImageWidth(), 40);
               if(UserInterface.isTopAdsAvl())
                   UserInterface.drawTopADS(g);
               if(UserInterface.isBottomAdsAvl())
                   UserInterface.drawBottomADS(g);
           }
        } else {
            drawLandscapeAlert(g);
        }
    }
    /**
     * Last pointer position, reset to -100 after each press and release so a stale point lies off
     * screen; the other fields keep the raw press, release and drag points.
     */
    int XX=-10,YY=-10, pointerPressedXX, pointerPressedYY;
    int pointerReleasedXX, pointerReleasedYY,pointerDraggedXX, pointerDraggedYY;
    
    /**
     * A press only selects an ad banner; the click fires in pointerReleased when the release also
     * lands inside that banner and no drag cleared the selection. The top banner region is centred
     * horizontally and spans y from 2 to 2 plus its height; the bottom one ends at the canvas
     * bottom. For example, on a 360 wide canvas with a 300 wide top ad, x must lie strictly
     * between 30 and 330.
     */
    public void pointerPressed(int x,int y)
    {
        System.out.println("Hello Testing");
        XX=pointerPressedXX=x;
        YY=pointerPressedYY=y;
        // The list keeps the press point to track its own pressed item; only this class's XX and
        // YY are reset at the end.
        customList.XX=x;
        customList.YY=y;
        if (UserInterface.isAdsEnable())
        {
            if (XX > getWidth()/2-UserInterface.getTopAdsImageWidth()/2 && XX < getWidth()/2+UserInterface.getTopAdsImageWidth()/2 && YY > 2 && YY < (2 + UserInterface.getTopAdsImageHeight())) {
                if (UserInterface.isAdsEnable()) {
                    if (UserInterface.isTopAdsAvl()) {
                        UserInterface.isTopAdsSelected(true);
                        UserInterface.isBottomAdsSelected(false);
                    }
                }
            } else if (XX > getWidth()/2-UserInterface.getBottomAdsImageWidth()/2 && XX < getWidth()/2+UserInterface.getBottomAdsImageWidth()/2 && YY > (getHeight() - UserInterface.getBottomAdsImageHeight()) && YY < getHeight()) {
                if (UserInterface.isAdsEnable()) {
                    if (UserInterface.isBottomAdsAvl()) {
                        UserInterface.isBottomAdsSelected(true);
                        UserInterface.isTopAdsSelected(false);
                    }
                }
            }
        }
        XX=-100;
        YY=-100;
        repaint();
    }
    
    /**
     * Works only in portrait: clicks an ad that was selected on press, then acts on the list item
     * customList reports as selected.
     */
    public void pointerReleased(int x,int y)
    {
       XX=pointerReleasedXX=x;
       YY=pointerReleasedYY=y;
       if(!isLandscape)
       {
            customList.XX=x;
            customList.YY=y;
            // The click fires only if the press already selected this banner; both selection flags
            // are cleared afterwards so a later release alone cannot click again.
            if (XX > getWidth() / 2 - UserInterface.getTopAdsImageWidth() / 2 && XX < getWidth() / 2 + UserInterface.getTopAdsImageWidth() / 2 && YY > 2 && YY < (2 + UserInterface.getTopAdsImageHeight()) && UserInterface.isAdsEnable()) {
                if (UserInterface.isTopAdsAvl()) {
                    if (UserInterface.isTopAdsSelected()) {
                        UserInterface.clickOnTopAds();
                        UserInterface.isTopAdsSelected(false);
                        UserInterface.isBottomAdsSelected(false);
                        repaint();
                    }
                }

            }

            if (XX > getWidth() / 2 - UserInterface.getBottomAdsImageWidth() / 2 && XX < getWidth() / 2 + UserInterface.getBottomAdsImageWidth() / 2 && YY > (getHeight() - UserInterface.getBottomAdsImageHeight()) && YY < getHeight() && UserInterface.isAdsEnable()) {
                if (UserInterface.isBottomAdsAvl()) {
                    if (UserInterface.isBottomAdsSelected()) {
                        UserInterface.clickOnBottomAds();
                        UserInterface.isBottomAdsSelected(false);
                        UserInterface.isTopAdsSelected(false);
                        repaint();
                    }
                }

            }
            // A selectedItem below zero means no item was hit, so nothing runs. Because this is an
            // else-if, switching to the option list inside handleOk does not also run
            // OptionHandleOk on the same release.
            if (mainList && customList.selectedItem >= 0) {
                handleOk(customList.selectedItem);

            } else if (optionScreen && customList.selectedItem >= 0) {
                OptionHandleOk(customList.selectedItem);
            }
            repaint();
            // Cleared after the repaint request so the next gesture starts with no stale point in
            // the list.
            customList.XX=-100;
            customList.YY=-100;
            XX=-100;
            YY=-100;
       }
    }
    
    /**
     * Passes the drag point to the list and cancels any ad selection, so a press that turns into a
     * drag never clicks an ad on release.
     */
    public void pointerDragged(int x,int y)
    {
        customList.XX=pointerDraggedXX=x;
        customList.YY=pointerDraggedYY=y;
        XX=x;
        YY=y;
        if (UserInterface.isAdsEnable())
        {
            UserInterface.isTopAdsSelected(false);
            UserInterface.isBottomAdsSelected(false);
        }
    }
    
       /**
        * Acts only while the main list is shown. Items 0 to 2 are the same in every layout: 0
        * opens the option list, 1 flips LanguageDB.isSound, 2 shows the about screen. Later
        * indexes follow the order createMainMenu used, buy app, then free apps, then exit last:
        * with both flags set 3 is buy, 4 is free apps and 5 is exit; with neither set, 3 is exit.
        */
       private void handleOk(int index)
       {
           if (mainList)
           {
            if (isFreeApps && isRemoveAds) {
                if (index == 0) {
                    mainList = false;
                    optionScreen = true;
                    // When the buy-app entry is present, opening the options first goes to a
                    // full-screen ad page if ads are on; the list is switched to the options
                    // either way.
                    if (UserInterface.isAdsEnable()) {
                        UserInterface.gotoFullScrAdPageNavigation(this);
                    }
                    customList.CreateList(OptionDB.title[0], OptionDB.options, ww, hh);
                } else if (index == 1) {
                    if (LanguageDB.isSound) {
                        LanguageDB.isSound = false;
                    } else {
                        LanguageDB.isSound = true;
                    }
                } else if (index == 2) {
                    welcomePage.startMidlet.showAboutMenu();
                } else if (index == 3) {
                    welcomePage.startMidlet.clickOnBuyAppOption();
                } else if (index == 4) {
                    UserInterface.clickOnFreeAppButton();
                } else if (index == 5) {
                    // Exit goes through the master ads page when ads are on, otherwise straight to
                    // the exit note screen.
                    if (UserInterface.isAdsEnable()) {
                        UserInterface.gotoMasterAdsPage(UserInterface.showNoteOnExit());
                    } else {
                        welcomePage.startMidlet.setCurrentDisplay(UserInterface.showNoteOnExit());
                    }
                }
            } else if (isFreeApps && !isRemoveAds) {
                if (index == 0) {
                    System.out.println("---------22222222----------");
                    mainList = false;
                    optionScreen = true;
                    customList.CreateList(OptionDB.title[0], OptionDB.options, ww, hh);
                } else if (index == 1) {
                    if (LanguageDB.isSound) {
                        LanguageDB.isSound = false;
                    } else {
                        LanguageDB.isSound = true;
                    }
                } else if (index == 2) {
                    welcomePage.startMidlet.showAboutMenu();
                } else if (index == 3) {
                    UserInterface.clickOnFreeAppButton();
                } else if (index == 4) {
                    if (UserInterface.isAdsEnable()) {
                        UserInterface.gotoMasterAdsPage(UserInterface.showNoteOnExit());
                    } else {
                        welcomePage.startMidlet.setCurrentDisplay(UserInterface.showNoteOnExit());
                    }
                }
            } else if (!isFreeApps && isRemoveAds) {
                if (index == 0) {
                    System.out.println("---------333333333----------");
                    mainList = false;
                    optionScreen = true;
                    if (UserInterface.isAdsEnable()) {
                        UserInterface.gotoFullScrAdPageNavigation(this);
                    }
                    customList.CreateList(OptionDB.title[0], OptionDB.options, ww, hh);
                } else if (index == 1) {
                    if (LanguageDB.isSound) {
                        LanguageDB.isSound = false;
                    } else {
                        LanguageDB.isSound = true;
                    }
                } else if (index == 2) {

                    welcomePage.startMidlet.showAboutMenu();
                } else if (index == 3) {
                    welcomePage.startMidlet.clickOnBuyAppOption();
                } else if (index == 4) {
                    if (UserInterface.isAdsEnable()) {
                        UserInterface.gotoMasterAdsPage(UserInterface.showNoteOnExit());
                    } else {
                        welcomePage.startMidlet.setCurrentDisplay(UserInterface.showNoteOnExit());
                    }
                }
            } else {

                if (index == 0) {
                    System.out.println("---------4444444444----------");
                    mainList = false;
                    optionScreen = true;
                    customList.CreateList(OptionDB.title[0], OptionDB.options, ww, hh);
                } else if (index == 1) {
                    if (LanguageDB.isSound) {
                        LanguageDB.isSound = false;
                    } else {
                        LanguageDB.isSound = true;
                    }
                } else if (index == 2) {

                    welcomePage.startMidlet.showAboutMenu();
                } else if (index == 3) {
                    if (UserInterface.isAdsEnable()) {
                        UserInterface.gotoMasterAdsPage(UserInterface.showNoteOnExit());
                    } else {
                        welcomePage.startMidlet.setCurrentDisplay(UserInterface.showNoteOnExit());
                    }
                }
            }

        }
  
    }
    
    public static boolean isvibrateOn=false;
    public static boolean isSoundOn=false;
    
     /**
      * OptionHandleOk sets exactly one of these true when an option starts the game.
      */
     public static boolean isMilk, isBeer, isCola;
    
     /**
      * Indexes 0 to 2 each set one of the three flags and clear the other two, leave the option
      * list and show the game canvas, leaving mainList false. Index 3 returns to the main menu and
      * shows this canvas again. Any other index does nothing.
      */
     public void OptionHandleOk(int index)
    {
         if(index==0)
        {
            isMilk=true;
            isBeer=false;
            isCola=false;
             optionScreen=false;
            welcomePage.startMidlet.setCurrentDisplay(gameCanvas);
        }
        else if(index==1)
        {
            isBeer=true;
            isCola=false;
            isMilk=false;
            optionScreen=false;
            welcomePage.startMidlet.setCurrentDisplay(gameCanvas);
            
        }
        else if(index==2)
        {
            isCola=true;
            isMilk=false;
            isBeer=false;
            optionScreen=false;
            welcomePage.startMidlet.setCurrentDisplay(gameCanvas);
        }
        else if(index==3)
        {
            System.out.println("-----------back----------");
            // Back rebuilds the main list from the current mainMenu array.
            mainList=true;
            optionScreen=false;
            customList.CreateList(OptionDB.title[0],OptionDB.mainMenu,ww,hh);
            welcomePage.startMidlet.setCurrentDisplay(this);
        }
    }
    
    /**
     * The list gets the key first so its selectedItem is current before codes -6 and -5 run
     * handleOk on it. handleOk does nothing unless mainList is set, so these keys have no effect
     * while the option list is shown. Every key then goes through myPaint, which also counts
     * toward the ad refresh.
     */
    public void keyPressed(int key)
    {
        System.out.println("Key Pressed");
        customList.keyPressed(key);
        switch (key)
        {
            case -6:
            case -5:
                handleOk(customList.selectedItem);
                break;

            case -7:
                break;
            default:
        }
        
        myPaint();
    }

     /**
      * Static so it can be called without an instance; it schedules MyTimer on the last
      * constructed menu, first after 100 ms and then every 1000 ms. The null check keeps at most
      * one timer running.
      */
     public static void startTimer() {
        if (null == timer) {
            timer = new Timer();
            timer.schedule(new MyTimer(mainMenu), 100, 1000);
        }
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so the field is cleared to let startTimer
     * create a new one.
     */
    public static void stopTimer() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Counts calls in LanguageDB.adsCounter and asks for new ads once the count reaches
     * getAdsUpdateTime, passing whether the menu is hidden. For example, with an update time of 5
     * the fifth call fetches and resets the counter to 0, so the next fetch comes five calls
     * later. A repaint is requested on every call.
     */
    public void myPaint()
    {
        LanguageDB.adsCounter++;
        System.out.println("-----adsCounnter-----//" + LanguageDB.adsCounter);
        if (LanguageDB.adsCounter >= UserInterface.getAdsUpdateTime()) {
            UserInterface.getUpdatedAds(isBg);
            LanguageDB.adsCounter = 0;
        }
        repaint();
    }
}
