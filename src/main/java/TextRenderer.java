import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class TextRenderer {

  static TextRenderer smallFont = new TextRenderer(Font.SIZE_SMALL);

  static TextRenderer normalFont = new TextRenderer(Font.SIZE_MEDIUM);

  static TextRenderer titleFont = new TextRenderer(Font.SIZE_LARGE);

  private Font font;

  private TextRenderer(int size) {
    font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, size);
  }

  // HCENTER and VCENTER centre the text on x and on y, RIGHT ends it at x; 0 is the top-left.
  public void drawString(Graphics g, String s, int x, int y, int anchor) {
    if ((anchor & Graphics.HCENTER) != 0) {
      x -= font.stringWidth(s) / 2;
    }
    if ((anchor & Graphics.RIGHT) != 0) {
      x -= font.stringWidth(s);
    }
    if ((anchor & Graphics.VCENTER) != 0) {
      y -= font.getHeight() / 2;
    }
    g.setFont(font);
    g.setColor(0xFFFFFF);
    g.drawString(s, x, y, Graphics.TOP | Graphics.LEFT);
  }
}
