/*
 * Draws the ticket notice and its key labels over the moving background, and turns key 5 or
 * soft-left into a screen change.
 */
import javax.microedition.lcdui.Graphics;

// Shown instead of the last map while the island ticket is missing: 5 opens the shop, soft-left goes back.
public final class ItemScreen extends BaseScreen {

  public final void paint(Graphics g) {
    GameMain.background.paint(g);
    g.drawImage(ImageAssets.ticketIcon, GameMain.screenWidth / 2 - 24, GameMain.screenHeight / 3, 0);
    TextRenderer.normalFont.drawString(g, "CẦN VÉ RA ĐẢO", GameMain.screenWidth / 2, GameMain.screenHeight / 3 + 70, Graphics.HCENTER | Graphics.VCENTER);
    TextRenderer.smallFont.drawString(g, "Trở lại", 5, GameMain.screenHeight - 20, 0);
    TextRenderer.smallFont.drawString(g, "Mua", GameMain.screenWidth / 2, GameMain.screenHeight - 20, Graphics.HCENTER | Graphics.VCENTER);
  }

  public final void update() {
    GameMain.background.update();
    // Each flag is cleared before the switch so the next screen does not act on the same press.
    if (GameMain.keyFlags[5]) {
      GameMain.keyFlags[5] = false;
      // A fresh shop is built each time and kept in the shared field.
      GameMain.currentScreen = GameMain.shopScreen = new ShopScreen();
    }
    if (GameMain.keyFlags[12]) {
      GameMain.keyFlags[12] = false;
      // Back leads to the stored main menu instance, not a new one.
      GameMain.currentScreen = GameMain.mainMenuScreen;
    }
  }
}
