import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.microemu.app.Headless;

// Starts GMidlet once in a headless MicroEmulator and drives its game loop as the phone's keys and touches do.
final class Emulator {

  static GameMain game;

  static synchronized void start() {
    if (game == null) {
      System.setProperty("java.awt.headless", "true");
      Headless.main(new String[] { "--appclassloader", "system", "--resizableDevice", "240", "320", "GMidlet" });
      game = GMidlet.gameScreen;
    }
  }

  static void show(BaseScreen screen) {
    java.util.Arrays.fill(GameMain.keyFlags, false);
    GameMain.currentScreen = screen;
  }

  // A digit or a soft key, then one frame or more until the screen has taken its flag.
  static void press(int keyCode) {
    int flag = keyCode == -6 ? 12 : keyCode == -7 ? 13 : keyCode - '0';
    game.keyPressed(keyCode);
    waitFor(() -> !GameMain.keyFlags[flag]);
    frame();
  }

  static void tap(int x, int y) {
    game.pointerPressed(x, y);
    waitFor(() -> !GameMain.touched);
    frame();
    game.pointerReleased(x, y);
  }

  // Lets the frame that took the input finish.
  static void frame() {
    try {
      Thread.sleep(60);
    } catch (InterruptedException e) {
      return;
    }
  }

  static void waitFor(BooleanSupplier condition) {
    for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
      frame();
    }
    assertTrue(condition.getAsBoolean());
  }
}
