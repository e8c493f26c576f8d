import javax.microedition.lcdui.Graphics;

// Bands of light drifting across the sea, each at its own speed.
public final class ParallaxLayers {

  private int offset;

  public void paint(Graphics g) {
    g.setColor(0x3A4FE8);
    for (int i = 1; i <= 3; i++) {
      int x = (offset * i + i * 70) % (GameMain.screenWidth + 60) - 60;
      g.fillTriangle(x, 0, x + 40, 0, x + 10 * i, GameMain.screenHeight);
    }
  }

  public void update() {
    offset++;
  }
}
