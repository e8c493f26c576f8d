/*
 * Checks the start-up sound question, the title and options menus, the key code mapping, main menu
 * taps and the save round trip on a 240x320 emulated screen. Tests call init again where they need
 * a fresh start.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartAndMenusTest {

  @BeforeClass
  public static void start() {
    Emulator.start();
  }

  @Test
  public void soundQuestionOpensTitleMenu() {
    Emulator.game.init();
    assertTrue(GameMain.currentScreen instanceof SoundPromptScreen);
    assertEquals(240, GameMain.screenWidth);
    assertEquals(320, GameMain.screenHeight);
    // Soft-right answers the sound question with no and leads to the title menu.
    Emulator.press(-7);
    assertTrue(GameMain.currentScreen instanceof GameSession);
    assertFalse(SoundPromptScreen.soundEnabled);

    Emulator.game.init();
    Emulator.press(-6);
    assertTrue(SoundPromptScreen.soundEnabled);
    // After a yes, the change to the title menu is awaited over several frames.
    Emulator.waitFor(() -> GameMain.currentScreen instanceof GameSession);

    Emulator.game.init();
    // A tap at the bottom-right corner is expected to answer no as well.
    Emulator.tap(230, 310);
    assertTrue(GameMain.currentScreen instanceof GameSession);
    assertFalse(SoundPromptScreen.soundEnabled);
  }

  @Test
  public void titleMenuOpensMainMenuAndOptions() {
    Emulator.show(GameMain.gameSession = new GameSession());
    Emulator.press('5');
    assertSame(GameMain.mainMenuScreen, GameMain.currentScreen);
    Emulator.press(-6);
    assertSame(GameMain.gameSession, GameMain.currentScreen);

    // Sound is forced off first so the toggle below has a known result.
    SoundPromptScreen.soundEnabled = false;
    Emulator.press('8');
    Emulator.press('5');
    assertSame(GameMain.optionScreen, GameMain.currentScreen);
    Emulator.press('5');
    assertTrue(SoundPromptScreen.soundEnabled);
    assertEquals("ÂM THANH: BẬT", GameMain.optionScreen.labels[0]);
    Emulator.press(-6);
    assertSame(GameMain.gameSession, GameMain.currentScreen);
  }

  @Test
  public void keyCodesSetTheirFlags() {
    // The result screen's update clears only the soft-left flag, so the other flags checked here
    // stay set until show clears them all at the end.
    Emulator.show(GameMain.resultScreen = new ResultScreen());
    // Each code is paired with the flag it should set; the five negative codes are expected to act
    // as up, left, fire, right and down.
    int[] codes = { -1, -3, -5, -4, -2, '7', -7 };
    int[] flags = { 2, 4, 5, 6, 8, 7, 13 };
    for (int i = 0; i < codes.length; i++) {
      Emulator.game.keyPressed(codes[i]);
      assertTrue("key " + codes[i], GameMain.keyFlags[flags[i]]);
    }
    Emulator.show(GameMain.resultScreen);
  }

  @Test
  public void tapsMoveTheMainMenuCursorThenSelect() {
    MainMenuScreen menu = new MainMenuScreen();
    Emulator.show(GameMain.mainMenuScreen = menu);
    // The first tap on an entry only moves the cursor there; a second tap on it selects it.
    Emulator.tap(menu.col2X + 10, menu.row1Y + 10);
    assertEquals(menu.col2X, menu.cursorX);
    assertSame(menu, GameMain.currentScreen);
    Emulator.tap(menu.col2X + 10, menu.row1Y + 10);
    assertSame(GameMain.shopScreen, GameMain.currentScreen);
  }

  @Test
  public void savedDataComesBackAtTheNextStart() {
    GameMain.level = 7;
    GameMain.medkits = 3;
    GameMain.saveData();
    GameMain.level = 1;
    GameMain.medkits = 0;
    Emulator.game.init();
    assertEquals(7, GameMain.level);
    assertEquals(3, GameMain.medkits);
    // The defaults are saved back so other tests do not start from level 7.
    GameMain.level = 1;
    GameMain.medkits = 0;
    GameMain.saveData();
  }
}
