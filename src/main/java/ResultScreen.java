/*
 * Draws the records title and the current level over the moving background each frame, and
 * soft-left returns to the stored main menu.
 */
import javax.microedition.lcdui.Graphics;

// The records: the furthest map reached; soft-left goes back.
public final class ResultScreen extends BaseScreen {

  public final void paint(Graphics g) {
    GameMain.background.paint(g);
    TextRenderer.titleFont.drawString(g, "KỶ LỤC", GameMain.screenWidth / 2, 30, Graphics.HCENTER | Graphics.VCENTER);
    TextRenderer.normalFont.drawString(g, "BẢN ĐỒ " + GameMain.level, GameMain.screenWidth / 2, GameMain.screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
    TextRenderer.smallFont.drawString(g, "Trở lại", 5, GameMain.screenHeight - 20, 0);
  }

  public final void update() {
    GameMain.background.update();
    if (GameMain.keyFlags[12]) {
      GameMain.keyFlags[12] = false;
      // The flag is cleared first so the main menu does not also act on this press.
      GameMain.currentScreen = GameMain.mainMenuScreen;
    }
  }
}
