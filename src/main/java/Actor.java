import javax.microedition.lcdui.Graphics;

// A fish of the sea scene: it swims the way dirX and dirY say and turns back at the screen's edges.
public final class Actor {

  private static final int[] COLORS = { 0xFF8000, 0xFFD000, 0xE04040, 0x40E0A0 };

  public int dirX;

  public int dirY;

  private int x;

  private int y;

  private int kind;

  private int frame;

  public Actor(int x, int y, int kind, int frame) {
    this.x = x;
    this.y = y;
    this.kind = kind;
    this.frame = frame;
  }

  public void paint(Graphics g) {
    g.setColor(COLORS[kind % 4]);
    int tail = dirX == 1 ? x - 14 : x + 14;
    g.fillArc(x - 10, y - 5, 20, 10, 0, 360);
    g.fillTriangle(tail, y - 5 + frame / 5, tail, y + 5 - frame / 5, (x + tail) / 2, y);
  }

  public void update() {
    x += dirX == 1 ? 1 + kind % 3 : -1 - kind % 3;
    if (x < 0 || x > GameMain.screenWidth) {
      dirX = 1 - dirX;
    }
    frame = (frame + 1) % 10;
    if (frame == 0) {
      y += dirY == 1 ? 1 : -1;
      if (y < 20 || y > GameMain.screenHeight - 20) {
	dirY = 1 - dirY;
      }
    }
  }
}
