/*
 * Drives the map, the ticket gate and the album through the emulator's frame loop, setting the
 * shared static progress fields directly. Tests that change the level put it back to 1, since
 * every test shares the one running game.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.Test;

public class MapTest {

  @BeforeClass
  public static void start() {
    Emulator.start();
  }

  private static void selectMapEntry() {
    // A fresh main menu is shown and 5 is pressed on its starting entry.
    Emulator.show(GameMain.mainMenuScreen = new MainMenuScreen());
    Emulator.press('5');
  }

  @Test
  public void mapGateFollowsLevelAndTicket() {
    GameMain.level = 9;
    selectMapEntry();
    assertSame(GameMain.playScreen, GameMain.currentScreen);
    GameMain.level = 10;
    GameMain.ticketUnlocked = 1;
    selectMapEntry();
    assertSame(GameMain.playScreen, GameMain.currentScreen);
    // Level 10 without the ticket is expected to lead to the ticket screen instead of the map.
    GameMain.ticketUnlocked = 0;
    selectMapEntry();
    assertSame(GameMain.itemScreen, GameMain.currentScreen);
    Emulator.press('5');
    assertSame(GameMain.shopScreen, GameMain.currentScreen);
    GameMain.level = 1;
  }

  @Test
  public void steeringMovesPlayerAndViewUpToTheEdgeThenTopLeftTapGoesBack() {
    selectMapEntry();
    Emulator.press('6');
    // On a 240x320 screen posX stops at 2 * 240 = 480, and viewX at 480 - 120 = 360 limited to
    // 240.
    Emulator.waitFor(() -> Chaser.posX == 480 && Chaser.viewX == 240);
    Emulator.game.keyReleased('6');
    assertFalse(Chaser.moving);
    Emulator.press('8');
    // Likewise posY stops at 640, and viewY at 640 - 160 = 480 limited to 320.
    Emulator.waitFor(() -> Chaser.posY == 640 && Chaser.viewY == 320);
    Emulator.game.keyReleased('8');
    assertEquals(480, Chaser.posX);

    Emulator.tap(Chaser.posX - Chaser.viewX, Chaser.posY - Chaser.viewY);
    assertSame(GameMain.shopScreen, GameMain.currentScreen);
    assertEquals(1, GameMain.returnToMap);
    Emulator.press(-6);
    assertSame(GameMain.playScreen, GameMain.currentScreen);

    Emulator.tap(10, 10);
    assertSame(GameMain.mainMenuScreen, GameMain.currentScreen);
    assertEquals(0, GameMain.returnToMap);
  }

  @Test
  public void albumPagesHideMapsNotReached() {
    GameMain.level = 3;
    Emulator.show(GameMain.storeScreen = new StoreScreen());
    assertEquals("BẢN ĐỒ 3", GameMain.storeScreen.labels[2]);
    assertEquals("???", GameMain.storeScreen.labels[3]);
    // A tap near the top-right is expected to turn to maps 6 to 10, all beyond level 3; 4 turns
    // back.
    Emulator.tap(230, 10);
    assertEquals("???", GameMain.storeScreen.labels[0]);
    Emulator.press('4');
    assertEquals("BẢN ĐỒ 1", GameMain.storeScreen.labels[0]);
    GameMain.level = 1;
  }
}
