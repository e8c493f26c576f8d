/*
 * Puts the player back at the map centre. Each frame it turns arrow-digit flags into steering
 * through Chaser and draws the scene shifted by the view, with the map number fixed on top.
 */
import javax.microedition.lcdui.Graphics;

// The map of the current level: 2, 4, 6 and 8 steer the player, 5 opens the shop, soft-left goes back.
public final class PlayScreen extends BaseScreen {

  public PlayScreen() {
    Chaser.posX = GameMain.screenWidth / 2;
    Chaser.posY = GameMain.screenHeight / 2;
    Chaser.moving = false;
    // One update gives the view a value before the first paint; on 240x320 the player starts at
    // (120, 160) with the view at (0, 0).
    Chaser.update();
  }

  public final void paint(Graphics g) {
    // Shifting by the view lets the background and player draw in map coordinates; shifting back
    // keeps the title at its screen position.
    g.translate(-Chaser.viewX, -Chaser.viewY);
    GameMain.background.paint(g);
    Chaser.paint(g);
    g.translate(Chaser.viewX, Chaser.viewY);
    TextRenderer.normalFont.drawString(g, "BẢN ĐỒ " + GameMain.level, GameMain.screenWidth / 2, 10, Graphics.HCENTER | Graphics.VCENTER);
  }

  public final void update() {
    GameMain.background.update();
    for (int k = 2; k <= 8; k += 2) {
      if (GameMain.keyFlags[k]) {
	GameMain.keyFlags[k] = false;
	// steer replaces the direction, so when several arrows are set in one frame the highest digit
	// wins.
	Chaser.steer(k == 6 ? 1 : 0, k == 4 ? 1 : 0, k == 2 ? 1 : 0, k == 8 ? 1 : 0);
      }
    }
    Chaser.update();

    if (GameMain.keyFlags[5]) {
      GameMain.keyFlags[5] = false;
      GameMain.returnToMap = 1;
      GameMain.currentScreen = GameMain.shopScreen = new ShopScreen();
    }
    if (GameMain.keyFlags[12]) {
      GameMain.keyFlags[12] = false;
      GameMain.returnToMap = 0;
      GameMain.currentScreen = GameMain.mainMenuScreen;
    }
  }
}
