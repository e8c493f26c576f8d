/*
 * Rows are drawn 30 pixels apart, and a box marks the row whose y equals cursorY. Each frame, the
 * key flags become cursor moves or calls to the subclass's select and back.
 */
import javax.microedition.lcdui.Graphics;

// A vertical list: itemY holds each entry's y, cursorY the selected one's; 2 and 8 move, 5 selects, soft-left goes back.
public abstract class ListScreen extends BaseScreen {

  int[] itemY;

  int cursorY;

  String[] labels;

  private boolean hasBack;

  ListScreen(String[] labels, boolean hasBack) {
    this.labels = labels;
    this.hasBack = hasBack;
    itemY = new int[labels.length];
    for (int i = 0; i < itemY.length; i++) {
      // On a 320-high screen three rows sit at y 106, 136 and 166.
      itemY[i] = GameMain.screenHeight / 3 + i * 30;
    }
    cursorY = itemY[0];
  }

  abstract void select(int index);

  void back() {
    GameMain.currentScreen = GameMain.mainMenuScreen;
  }

  public void paint(Graphics g) {
    GameMain.background.paint(g);
    for (int i = 0; i < labels.length; i++) {
      TextRenderer.normalFont.drawString(g, labels[i], GameMain.screenWidth / 2, itemY[i] + 10, Graphics.HCENTER | Graphics.VCENTER);
    }
    g.setColor(0xFFFF00);
    g.drawRect(GameMain.screenWidth / 3 - 10, cursorY - 2, GameMain.screenWidth / 3 + 20, 24);
    if (hasBack) {
      TextRenderer.smallFont.drawString(g, "Trở lại", 5, GameMain.screenHeight - 20, 0);
    }
  }

  public void update() {
    GameMain.background.update();
    int index = 0;
    // The index is found again from cursorY each frame, so cursorY must always equal one of the
    // itemY values.
    while (itemY[index] != cursorY) {
      index++;
    }
    if (GameMain.keyFlags[2]) {
      GameMain.keyFlags[2] = false;
      // Adding the length before the modulo keeps the result non-negative: with 3 rows, up from
      // row 0 gives (0 + 3 - 1) % 3 = 2.
      index = (index + itemY.length - 1) % itemY.length;
    }
    if (GameMain.keyFlags[8]) {
      GameMain.keyFlags[8] = false;
      index = (index + 1) % itemY.length;
    }
    cursorY = itemY[index];
    if (GameMain.keyFlags[12]) {
      GameMain.keyFlags[12] = false;
      if (hasBack) {
	back();
      }
    }
    if (GameMain.keyFlags[5]) {
      GameMain.keyFlags[5] = false;
      // Moves are applied first, so a select in the same frame acts on the new row.
      select(index);
    }
  }
}
