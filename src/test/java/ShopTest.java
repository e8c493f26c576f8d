/*
 * Buys shop items through the emulator while the messaging stub decides whether sending succeeds,
 * then checks the counters, the recorded message and the popups. Each test leaves the stub unpaid
 * and the level at 1. Tests that buy zero the counters and save again, so the stored record starts
 * clean for the others.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.cldc.sms.Connection;

public class ShopTest {

  @BeforeClass
  public static void start() {
    Emulator.start();
  }

  @After
  public void unpaid() {
    Connection.answerPaid(false);
    GameMain.level = 1;
  }

  private static int[] counts() {
    // Index i holds the counter that shop item i should change, in the order buy walks the items.
    return new int[] { GameMain.enginePower, GameMain.cameraPower, GameMain.harpoons, GameMain.oxygenTanks,
	GameMain.medkits, GameMain.ticketUnlocked };
  }

  // Opens the shop, moves to the item, opens its details and buys it.
  private static void buy(int item) {
    // Clearing the popup field makes waitForPopup wait for this purchase's popup, not an earlier
    // one.
    GameMain.popupScreen = null;
    Emulator.show(GameMain.shopScreen = new ShopScreen());
    // Items sit three to a row: item 4 takes one press right and one down, item 5 two right and
    // one down.
    for (int i = 0; i < item % 3; i++) {
      Emulator.press('6');
    }
    if (item >= 3) {
      Emulator.press('8');
    }
    Emulator.press('5');
    Emulator.press('5');
  }

  private static void waitForPopup(String message) {
    Emulator.waitFor(() -> GameMain.currentScreen == GameMain.popupScreen);
    assertEquals(message, GameMain.popupScreen.message);
  }

  @Test
  public void unpaidPurchaseChangesNothingAndOkReturnsToShop() {
    int[] before = counts();
    buy(1);
    waitForPopup("GỬI TIN NHẮN THẤT BẠI");
    assertArrayEquals(before, counts());
    // The stub records the message even when it refuses the send.
    String[] message = (String[]) Connection.sent.lastElement();
    assertEquals("sms://6755", message[0]);
    assertEquals("GAMEDEV BUY KPDD", message[1]);
    Emulator.tap(Popup.okButton.x + 5, Popup.okButton.y + 5);
    assertSame(GameMain.shopScreen, GameMain.currentScreen);
  }

  @Test
  public void paidPurchasesRaiseTheirCountsAndAreSaved() {
    Connection.answerPaid(true);
    for (int item = 0; item < 5; item++) {
      int[] expected = counts();
      // Item 1 is expected to raise its counter by two, the others by one.
      expected[item] += item == 1 ? 2 : 1;
      buy(item);
      waitForPopup("ĐÃ MUA");
      assertArrayEquals(expected, counts());
    }
    int[] bought = counts();
    GameMain.enginePower = GameMain.cameraPower = GameMain.harpoons = GameMain.oxygenTanks = GameMain.medkits = 0;
    // init reloads the save, so the zeroed counters come back only if each purchase was saved.
    Emulator.game.init();
    assertArrayEquals(bought, counts());
    GameMain.enginePower = GameMain.cameraPower = GameMain.harpoons = GameMain.oxygenTanks = GameMain.medkits = 0;
    GameMain.saveData();
  }

  @Test
  public void islandTicketIsSoldOnlyAtLevelTen() {
    Connection.answerPaid(true);
    GameMain.level = 9;
    int sent = Connection.sent.size();
    buy(5);
    // At level 9 no message is sent, so the ticket stays locked.
    assertEquals(sent, Connection.sent.size());
    assertEquals(0, GameMain.ticketUnlocked);
    GameMain.level = 10;
    buy(5);
    waitForPopup("ĐÃ MUA");
    assertEquals(1, GameMain.ticketUnlocked);
    GameMain.ticketUnlocked = 0;
    GameMain.saveData();
  }
}
