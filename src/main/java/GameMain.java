/*
 * Runs the game on a full-screen canvas. Key and pointer callbacks only record input in shared
 * static fields, and one loop thread has the current screen read input, update and then repaint
 * each frame. Screens switch by replacing currentScreen, and the static screen fields hold
 * instances that other screens return to. Progress and purchase counts are shared here and kept in
 * one record store record. init must run before screens are built, since they lay out from
 * screenWidth and screenHeight.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

public final class GameMain extends Canvas implements Runnable {

  public static int screenWidth;

  public static int screenHeight;

  /**
   * Digits set their own index; up, left, fire, right and down set 2, 4, 5, 6 and 8; key codes -6
   * and -7 set 12 and 13. A flag stays set until a screen clears it.
   */
  public static boolean[] keyFlags = new boolean[14];

  public static boolean touched;

  public static int touchX;

  public static int touchY;

  public static BaseScreen currentScreen;

  public static GameSession gameSession;

  public static MainMenuScreen mainMenuScreen;

  public static ShopScreen shopScreen;

  public static StoreScreen storeScreen;

  public static OptionScreen optionScreen;

  public static PlayScreen playScreen;

  public static ItemScreen itemScreen;

  public static ResultScreen resultScreen;

  public static Popup popupScreen;

  public static SceneScreen background;

  public static int level = 1;

  public static int ticketUnlocked;

  public static int cameraPower;

  public static int enginePower;

  public static int harpoons;

  public static int oxygenTanks;

  public static int medkits;

  /**
   * 1 while the shop was opened from the map, 0 once the map is left for the main menu.
   */
  public static int returnToMap;

  private static Player music;

  private Thread loop;

  public void init() {
    // Set first so the width and height read next are those of the full display.
    setFullScreenMode(true);
    screenWidth = getWidth();
    screenHeight = getHeight();
    try {
      ImageAssets.load();
    } catch (IOException e) {
      e.printStackTrace();
    }
    background = new SceneScreen();
    loadData();
    currentScreen = new SoundPromptScreen();
  }

  protected void showNotify() {
    // Only the first call starts the loop, however often the canvas is shown again.
    if (loop == null) {
      loop = new Thread(this);
      loop.start();
    }
  }

  public void run() {
    while (true) {
      currentScreen.handleInput();
      currentScreen.update();
      repaint();
      try {
	// A 50 ms pause keeps the loop to at most 20 frames a second; an interrupt ends it.
	Thread.sleep(50);
      } catch (InterruptedException e) {
	return;
      }
    }
  }

  protected void paint(Graphics g) {
    currentScreen.paint(g);
  }

  protected void keyPressed(int keyCode) {
    if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
      keyFlags[keyCode - KEY_NUM0] = true;
    } else if (keyCode == -6) {
      keyFlags[12] = true;
    } else if (keyCode == -7) {
      keyFlags[13] = true;
    } else {
      int action = getGameAction(keyCode);
      if (action == UP) {
	keyFlags[2] = true;
      } else if (action == LEFT) {
	keyFlags[4] = true;
      } else if (action == FIRE) {
	keyFlags[5] = true;
      } else if (action == RIGHT) {
	keyFlags[6] = true;
      } else if (action == DOWN) {
	keyFlags[8] = true;
      }
    }
    currentScreen.onKeyPressed(keyCode);
  }

  protected void keyReleased(int keyCode) {
    // Releasing any key stops the player.
    Chaser.moving = false;
  }

  protected void pointerPressed(int x, int y) {
    touchX = x;
    touchY = y;
    touched = true;
  }

  protected void pointerReleased(int x, int y) {
    Chaser.moving = false;
  }

  // Starts the music while the sound is on, stops it once it is off; a device that cannot play it stays silent.
  static void playMusic() {
    try {
      if (SoundPromptScreen.soundEnabled) {
	if (music == null) {
	  music = Manager.createPlayer(GameMain.class.getResourceAsStream("/music.mid"), "audio/midi");
	  music.setLoopCount(-1);
	}
	music.start();
      } else if (music != null) {
	music.stop();
      }
    } catch (Exception e) {
      // Dropping the player makes the next call try to create it again.
      music = null;
    }
  }

  // One record: the level reached, then the purchases.
  public static void saveData() {
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);
      // loadData reads these ints back in this order, so both lists must change together.
      int[] values = { level, ticketUnlocked, cameraPower, enginePower, harpoons, oxygenTanks, medkits };
      for (int i = 0; i < values.length; i++) {
	out.writeInt(values[i]);
      }
      byte[] data = bytes.toByteArray();
      RecordStore store = RecordStore.openRecordStore("save", true);
      if (store.getNumRecords() == 0) {
	store.addRecord(data, 0, data.length);
      } else {
	// A new store gives its first record ID 1, so every later save overwrites it.
	store.setRecord(1, data, 0, data.length);
      }
      store.closeRecordStore();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static void loadData() {
    try {
      RecordStore store = RecordStore.openRecordStore("save", true);
      if (store.getNumRecords() > 0) {
	DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
	level = in.readInt();
	ticketUnlocked = in.readInt();
	cameraPower = in.readInt();
	enginePower = in.readInt();
	harpoons = in.readInt();
	oxygenTanks = in.readInt();
	medkits = in.readInt();
      }
      store.closeRecordStore();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
