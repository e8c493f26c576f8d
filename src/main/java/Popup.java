/*
 * Each popup remembers the screen that was current when it was made, and confirm switches back to
 * the latest popup's remembered screen. The single shared OK button is placed again by every new
 * popup, so its position is always that of the newest one.
 */
import javax.microedition.lcdui.Graphics;

// A message over the scene with an OK button; OK (or 5) returns to the screen shown before it.
public final class Popup extends BaseScreen {

  static final class Button {
    int x, y, width, height;
  }

  /**
   * Static and shared by every popup; on a 240x320 screen it sits at (90, 180), 60 by 24.
   */
  static Button okButton = new Button();

  String message;

  private BaseScreen previous;

  private Popup(String message) {
    this.message = message;
    // If a popup is shown while another is current, confirming returns to that older popup.
    previous = GameMain.currentScreen;
    okButton.width = 60;
    okButton.height = 24;
    okButton.x = GameMain.screenWidth / 2 - 30;
    okButton.y = GameMain.screenHeight / 2 + 20;
  }

  static void show(String message) {
    GameMain.currentScreen = GameMain.popupScreen = new Popup(message);
  }

  static void confirm() {
    GameMain.currentScreen = GameMain.popupScreen.previous;
  }

  public final void paint(Graphics g) {
    GameMain.background.paint(g);
    g.setColor(0x000040);
    g.fillRect(10, GameMain.screenHeight / 2 - 40, GameMain.screenWidth - 20, 90);
    TextRenderer.normalFont.drawString(g, message, GameMain.screenWidth / 2, GameMain.screenHeight / 2 - 15, Graphics.HCENTER | Graphics.VCENTER);
    g.setColor(0xFFFF00);
    g.drawRect(okButton.x, okButton.y, okButton.width, okButton.height);
    // 12 is half the button height, so the label is centred in the box.
    TextRenderer.normalFont.drawString(g, "OK", GameMain.screenWidth / 2, okButton.y + 12, Graphics.HCENTER | Graphics.VCENTER);
  }

  public final void update() {
    GameMain.background.update();
    if (GameMain.keyFlags[5]) {
      GameMain.keyFlags[5] = false;
      confirm();
    }
  }
}
