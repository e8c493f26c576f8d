/*
 * Holds the player's position and the view as static state shared with the map screen. steer sets
 * a direction and starts movement, and update moves the player, faster with more engine power,
 * then centres the view on it. paint draws in map coordinates.
 */
import javax.microedition.lcdui.Graphics;

// The player on the map, which is twice the screen each way; the view follows it.
public final class Chaser {

  static int posX;

  static int posY;

  static int viewX;

  static int viewY;

  static boolean moving;

  static int moveRight;

  static int moveLeft;

  static int moveUp;

  static int moveDown;

  static void steer(int right, int left, int up, int down) {
    moveRight = right;
    moveLeft = left;
    moveUp = up;
    moveDown = down;
    moving = true;
  }

  static void update() {
    if (moving) {
      int speed = 4 + 2 * GameMain.enginePower;
      posX = limit(posX + (moveRight - moveLeft) * speed, 2 * GameMain.screenWidth);
      posY = limit(posY + (moveDown - moveUp) * speed, 2 * GameMain.screenHeight);
    }
    // The view stays between 0 and one screen, so it never shows past the map. On a 240-wide
    // screen with posX 480, viewX is limit(360, 240) = 240.
    viewX = limit(posX - GameMain.screenWidth / 2, GameMain.screenWidth);
    viewY = limit(posY - GameMain.screenHeight / 2, GameMain.screenHeight);
  }

  private static int limit(int value, int max) {
    return value < 0 ? 0 : value > max ? max : value;
  }

  static void paint(Graphics g) {
    g.setColor(0xFFFF00);
    g.fillArc(posX - 15, posY - 15, 30, 30, 0, 360);
  }
}
