/*
 * Draws an animated scene: a solid fill, a fixed backdrop image, parallax layers, tiled strips and
 * randomly scattered decorations, with eight actors and eight birds updated each frame. Positions
 * are rolled once in the constructor, so decorations stay in place for the life of the screen.
 * Actors, birds and the parallax layers move through their own update calls.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;

public final class SceneScreen extends BaseScreen {

  private int tileWidth;

  private int tileHeight;

  private Actor[] actors = new Actor[8];

  private Random random = new Random();

  private int[] midX = new int[15];

  private int[] midY = new int[15];

  private int[] nearX = new int[15];

  private int[] nearY = new int[15];

  private int[] farX = new int[15];

  private int[] farY = new int[15];

  private Bird[] birds = new Bird[8];

  private int[] birdSpawnX = new int[8];

  private int[] birdSpawnY = new int[8];

  private ParallaxLayers backdrop = new ParallaxLayers();

  public SceneScreen() {
    random.nextInt(20);
    tileWidth = ImageAssets.groundTile.getWidth();
    tileHeight = ImageAssets.groundTile.getHeight();
    int i;
    // Actors 0–3 start near the left third and actors 4–7 mirror them from the right edge. Each
    // step moves 5 px inward and a fifth of the height higher, e.g. at height 320: y = 300, 236,
    // 172, 108. The direction fields get 0 or 1.
    for (i = 0; i < 4; i++) {
      actors[i] = new Actor(GameMain.screenWidth / 3 + i*5, GameMain.screenHeight - 20 - i*GameMain.screenHeight/5, i,
	  0);
      actors[i].dirX = abs(random.nextInt(2));
      actors[i].dirY = abs(random.nextInt(2));
    }
    for (i = 4; i < 8; i++) {
      actors[i] = new Actor(GameMain.screenWidth - (GameMain.screenWidth / 3 + (i - 4)*5),
	  GameMain.screenHeight - 20 - (i - 4)*GameMain.screenHeight/5, i, 0);
      actors[i].dirX = abs(random.nextInt(2));
      actors[i].dirY = abs(random.nextInt(2));
    }
    for (i = 0; i < 15; i++) {
      // Each x is the index times a random step (0..39, or 0..29 for the far row), so slot 0
      // always lands at x 0 (10 for far). Later slots reach at most 546, or 416 for the far row.
      // Each y varies within 20 px above a fixed offset from the bottom.
      nearX[i] = i * abs(random.nextInt(40));
      nearY[i] = GameMain.screenHeight - 40 - abs(random.nextInt(20));
      midX[i] = i * abs(random.nextInt(40));
      midY[i] = GameMain.screenHeight - 60 - abs(random.nextInt(20));
      farX[i] = 10 + i * abs(random.nextInt(30));
      farY[i] = GameMain.screenHeight - 90 - abs(random.nextInt(20));
    }
    for (i = 0; i < birds.length; i++) {
      // Birds spawn on the bottom edge, 20 px apart leftward, starting 20 px inside the right
      // edge.
      birdSpawnX[i] = GameMain.screenWidth - 20 - i*20;
      birdSpawnY[i] = GameMain.screenHeight;
    }
    for (i = 0; i < birds.length; i++) {
      birds[i] = new Bird(birdSpawnX[i], birdSpawnY[i], i + 2, 1);
    }
  }

  public final int abs(int x) {
    return x > 0 ? x : -x;
  }

  public final void paint(Graphics g) {
    g.setColor(0x1F31DD);
    // The oversized rectangle covers the whole canvas even when the graphics origin is translated.
    g.fillRect(-1000, -1000, 2000, 2000);

    g.drawImage(ImageAssets.sceneBackdrop, GameMain.screenWidth / 3, GameMain.screenHeight - 230, 0);

    backdrop.paint(g);

    
    int i;
    for (i = 0; i < 15; i++) {
      // Each strip is fifteen tiles spaced by the ground tile width. Only the first 10 of the 15
      // decoration slots per row are drawn below.
      g.drawImage(ImageAssets.farLayer, 0 + i * tileWidth, GameMain.screenHeight - 3 * tileHeight + 28,
	  0);
    }
    for (i = 0; i < 15; i++) {
      g.drawImage(ImageAssets.nearLayer, 0 + i * tileWidth, GameMain.screenHeight - 3 * tileHeight + 30,
	  0);
    }

    for (i = 0; i < 15; i++) {
      g.drawImage(ImageAssets.groundTop, 0 + i * tileWidth, GameMain.screenHeight - 128, 0);
    }
    for (i = 0; i < 15; i++) {
      g.drawImage(ImageAssets.groundTile, 0 + i * tileWidth, GameMain.screenHeight - 64, 0);
    }
    for (i = 0; i < 10; i++) {
      g.drawImage(ImageAssets.farDecor, farX[i], farY[i], 0);
    }
    for (i = 0; i < 10; i++) {
      g.drawImage(ImageAssets.midDecor, midX[i], midY[i], 0);
    }
    for (i = 0; i < 10; i++) {
      g.drawImage(ImageAssets.nearDecor, nearX[i], nearY[i], 0);
    }
    for (i = 0; i < 8; i++) {
      actors[i].paint(g);
    }
    for (i = 0; i < 4; i++) {
      birds[i].paint(g);
    }
  }

  public final void update() {
    backdrop.update();
    int i;
    for (i = 0; i < 8; i++) {
      actors[i].update();
    }

    for (i = 0; i < birds.length; i++) {
      birds[i].update();
    }
  }
}
