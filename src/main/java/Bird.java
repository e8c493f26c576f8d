import javax.microedition.lcdui.Graphics;

// A bubble of the sea scene: it rises at its speed and starts again from its spawn once it leaves the top.
public final class Bird {

  private int spawnX;

  private int spawnY;

  private int y;

  private int speed;

  private int size;

  public Bird(int x, int y, int speed, int size) {
    spawnX = x;
    spawnY = y;
    this.y = y;
    this.speed = speed;
    this.size = size;
  }

  public void paint(Graphics g) {
    g.setColor(0xC0E0FF);
    g.drawArc(spawnX, y, 6 * size, 6 * size, 0, 360);
  }

  public void update() {
    y -= speed;
    if (y < -6 * size) {
      y = spawnY;
    }
  }
}
