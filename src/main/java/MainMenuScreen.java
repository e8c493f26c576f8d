/*
 * Shows a 2x2 icon menu whose cursor snaps between two columns and two rows. update turns the
 * cursor position into an index 0–3, and flag 5 opens the matching screen by assigning a new
 * instance to both GameMain.currentScreen and its named slot. The coordinates are package-visible
 * so BaseScreen.handleInput can hit-test taps against them. The cursor must equal one of the
 * column and row values, or the index stays unchanged.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public final class MainMenuScreen extends BaseScreen {

  int cursorX;

  int cursorY;

  private int animFrame;

  int col1X;

  int row1Y;

  int col2X;

  int row2Y;

  private String[] menuLabels = {
      "BẢN ĐỒ", "MUA ITEM", "ALBUM", "KỶ LỤC"
  };

  private int selectedIndex;

  private int animTimer = 0;

  public MainMenuScreen() {
    // The left column ends 20 px left of centre, so its x depends on the icon width, e.g. width
    // 240 with a 48 px icon gives 52, and the right column gives 140.
    col1X = GameMain.screenWidth / 2 - 20 - ImageAssets.mapIcon.getWidth();
    col2X = GameMain.screenWidth / 2 + 20;
    row1Y = GameMain.screenHeight / 6;
    row2Y = GameMain.screenHeight / 6 + 70;
    cursorX = col1X;
    cursorY = row1Y;
  }

  public final void paint(Graphics g) {
    GameMain.background.paint(g);
    g.drawImage(ImageAssets.mapIcon, col1X, row1Y, 0);
    g.drawImage(ImageAssets.shopIcon, col2X, row1Y, 0);
    g.drawImage(ImageAssets.albumIcon, col1X, row2Y, 0);
    g.drawImage(ImageAssets.recordIcon, col2X, row2Y + 5, 0);
    g.drawRegion(ImageAssets.cursorSprite, 0, animFrame * 50, 50, 50, Sprite.TRANS_NONE, cursorX, cursorY, 0);
    TextRenderer.normalFont.drawString(g, menuLabels[selectedIndex], GameMain.screenWidth / 2, GameMain.screenHeight - 30, Graphics.HCENTER | Graphics.VCENTER);
    TextRenderer.smallFont.drawString(g, "Trở lại", 5, GameMain.screenHeight - 20, 0);
  }

  public final void update() {
    // Either horizontal flag toggles between the two columns, and either vertical flag below
    // toggles the rows.
    if (GameMain.keyFlags[6] || GameMain.keyFlags[4]) {
      GameMain.keyFlags[6] = false;
      GameMain.keyFlags[4] = false;
      if (cursorX == col1X) {
	cursorX = col2X;
      } else {
	cursorX = col1X;
      }
    }

    if (GameMain.keyFlags[8] || GameMain.keyFlags[2]) {
      GameMain.keyFlags[8] = false;
      GameMain.keyFlags[2] = false;

      if (cursorY == row1Y) {
	cursorY = row2Y;
      } else {
	cursorY = row1Y;
      }
    }

    if (GameMain.keyFlags[12]) {
      GameMain.keyFlags[12] = false;

      GameMain.currentScreen = GameMain.gameSession;
    }

    if (cursorY == row1Y) {
      if (cursorX == col1X) {
	selectedIndex = 0;
      }
      if (cursorX == col2X) {
	selectedIndex = 1;
      }
    }

    if (cursorY == row2Y) {
      if (cursorX == col1X) {
	selectedIndex = 2;
      }
      if (cursorX == col2X) {
	selectedIndex = 3;
      }
    }

    if (GameMain.keyFlags[5]) {
      GameMain.keyFlags[5] = false;

      // Index 0 opens a play screen below level 10. At level 10 it needs ticketUnlocked == 1 and
      // otherwise opens the item screen. Above level 10 nothing happens.
      if (selectedIndex == 0) {
	if (GameMain.level < 10) {
	  GameMain.currentScreen = GameMain.playScreen = new PlayScreen();
	}
	if (GameMain.level == 10) {
	  if (GameMain.ticketUnlocked == 1) {
	    GameMain.currentScreen = GameMain.playScreen = new PlayScreen();
	  } else {
	    GameMain.currentScreen = GameMain.itemScreen = new ItemScreen();
	  }
	}
      }
      if (selectedIndex == 2) {
	GameMain.currentScreen = GameMain.storeScreen = new StoreScreen();
      }
      if (selectedIndex == 1) {
	GameMain.currentScreen = GameMain.shopScreen = new ShopScreen();
      }
      if (selectedIndex == 3) {
	GameMain.currentScreen = GameMain.resultScreen = new ResultScreen();
      }
    }

    GameMain.background.update();

    // The timer cycles 0..9, so the cursor sprite shows frame 0 for five updates, then frame 1 for
    // five.
    animTimer++;
    if (animTimer == 10) {
      animTimer = 0;
    }
    if (animTimer < 5) {
      animFrame = 0;
    } else {
      animFrame = 1;
    }
  }
}
