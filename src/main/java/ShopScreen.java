/*
 * Runs the in-game shop. A 3x2 icon grid picks one of six items, flag 5 opens a detail panel for
 * it, and flag 5 again sends a purchase SMS through GMidlet.sendSms with a per-item callback. Six
 * booleans record which panel is open. While any is true, paint shows the panel view and cursor
 * movement is frozen, and flag 12 closes the panel instead of leaving the shop. The grid
 * coordinates are package-visible so BaseScreen.handleInput can map taps onto the same cells.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public final class ShopScreen extends BaseScreen {

  int cursorX;

  int cursorY;

  private int animFrame;

  int col1X;

  int col2X;

  int col3X;

  int row1Y;

  int row2Y;

  /**
   * Each of these six flags marks one open detail panel. Flag 5 in grid mode sets them, and
   * closeMenus resets them.
   */
  private boolean buyEngine;

  private boolean buyCamera;

  private boolean buyShooting;

  private boolean buyCalm;

  private boolean buyProtection;

  /**
   * Package-visible so UnlockCallback can clear it after a ticket purchase succeeds.
   */
  boolean buyTicketFlag;

  private String[] mainItems = {
      "ĐỘNG CƠ", "MÁY ẢNH", "SÚNG BẮN TÊN", "BÌNH LẶN", "BÌNH CỨU THƯƠNG", "VÉ RA ĐẢO"
  };

  private String[] engineItems = {
      "ĐỘNG CƠ TĂNG TỐC", "DÙNG ĐỂ TĂNG", "TỐC ĐỘ DY CHUYỂN"
  };

  private String[] cameraItems = {
      "MÁY ẢNH MỚI SẼ", "GIÚP BẠN TĂNG", "TỐC ĐỘ CHỤP ẢNH"
  };

  private String[] shootItems = {
      "SÚNG BẮN TÊN SẼ", "GIÚP BẠN ĐUỔI", "CÁ MẬP"
  };

  private String[] calmItems = {
      "BÌNH DƯỠNG KHÍ SẼ", "GIÚP BẠN TĂNG THỜI", "GIAN LẶN"
  };

  private String[] protectItems = {
      "BÌNH CỨU THƯƠNG SẼ", "GIÚP BẠN CHƠI TIẾP", "NẾU BỊ GAMEOVER"
  };

  private String[] ticketItems = {
      "VÉ RA ĐẢO DÙNG", "ĐỂ KHÁM PHÁ", "ĐẢO LẠ"
  };

  private String[] ticketMessages = {
      "BẠN PHẢI HOÀN TẤT", "GAME MỚI CÓ THỂ", "MUA VÉ RA ĐẢO MỚI"
  };

  private int selectedItem;

  private int listY;

  /**
   * Set when the ticket is confirmed below level 10. paint then shows ticketMessages instead of
   * the ticket description, and no code in this class resets it.
   */
  private boolean needsUpgrade = false;

  private int tickCounter = 0;

  public ShopScreen() {
    // Columns are 48 px apart and centred as one 144 px block, e.g. width 240 gives 48, 96, 144.
    // Rows are 48 px apart starting at a sixth of the height.
    col1X = GameMain.screenWidth / 2 - 48 - 24;
    col2X = GameMain.screenWidth / 2 - 24;
    col3X = GameMain.screenWidth / 2 + 24;
    row1Y = GameMain.screenHeight / 6;
    row2Y = GameMain.screenHeight / 6 + 48;
    cursorX = col1X;
    cursorY = row1Y;

    // On 240-wide screens the detail panel sits 10 px higher.
    if (GameMain.screenWidth == 240) {
      listY = GameMain.screenHeight / 2 - 58;
    } else {
      listY = GameMain.screenHeight / 2 - 48;
    }
  }

  public final void paint(Graphics g) {
    GameMain.background.paint(g);
    TextRenderer.smallFont.drawString(g, "Trở lại", 5, GameMain.screenHeight - 20, 0);

    // Grid view shows all icons and the cursor. Panel view shows only the item title and the buy
    // label; the panel body is drawn below.
    if (!hasOpenMenu()) {
      TextRenderer.normalFont.drawString(g, "CHI TIẾT", GameMain.screenWidth / 2, GameMain.screenHeight - 25, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(ImageAssets.engineIcon, col1X, row1Y, 0);
      g.drawImage(ImageAssets.cameraIcon, col2X, row1Y, 0);
      g.drawImage(ImageAssets.harpoonIcon, col3X, row1Y, 0);
      g.drawImage(ImageAssets.oxygenIcon, col1X, row2Y, 0);
      g.drawImage(ImageAssets.medkitIcon, col2X, row2Y, 0);
      g.drawImage(ImageAssets.ticketIcon, col3X, row2Y, 0);
      g.drawRegion(ImageAssets.cursorSprite, 0, animFrame * 50, 50, 50, Sprite.TRANS_NONE, cursorX, cursorY, 0);
      TextRenderer.normalFont.drawString(g, mainItems[selectedItem], GameMain.screenWidth / 2, 10, Graphics.HCENTER | Graphics.VCENTER);
    }else{
      TextRenderer.titleFont.drawString(g, mainItems[selectedItem], GameMain.screenWidth / 2, 10, Graphics.HCENTER | Graphics.VCENTER);
      TextRenderer.smallFont.drawString(g, "Mua", GameMain.screenWidth / 2, GameMain.screenHeight - 20, Graphics.HCENTER | Graphics.VCENTER);
    }

    if (buyEngine) {
      g.drawImage(ImageAssets.engineIcon, GameMain.screenWidth / 2 - 24, listY, 0);
      for (int i=0;i<3;i++) {
      // Description lines are 20 px apart, starting 50 px below the panel top.
      TextRenderer.normalFont.drawString(g, engineItems[i], GameMain.screenWidth / 2, listY + 50 + i*20, Graphics.HCENTER | Graphics.VCENTER);
      }
    }
    if (buyCamera) {
      g.drawImage(ImageAssets.cameraIcon, GameMain.screenWidth / 2 - 24, listY, 0);
      for (int i=0;i<3;i++) {
      TextRenderer.normalFont.drawString(g, cameraItems[i], GameMain.screenWidth / 2,listY +  50 + i*20, Graphics.HCENTER | Graphics.VCENTER);
      }
    }
    if (buyShooting) {
      g.drawImage(ImageAssets.harpoonIcon, GameMain.screenWidth / 2 - 24, listY, 0);
      for (int i=0;i<3;i++) {
      TextRenderer.normalFont.drawString(g, shootItems[i], GameMain.screenWidth / 2,listY +  50 + i*20, Graphics.HCENTER | Graphics.VCENTER);
      }
    }
    if (buyCalm) {
      g.drawImage(ImageAssets.oxygenIcon, GameMain.screenWidth / 2 - 24, listY, 0);
      for (int i=0;i<3;i++) {
      TextRenderer.normalFont.drawString(g, calmItems[i], GameMain.screenWidth / 2,listY +  50 + i*20, Graphics.HCENTER | Graphics.VCENTER);
      }
    }
    if (buyProtection) {
      g.drawImage(ImageAssets.medkitIcon, GameMain.screenWidth / 2 - 24, listY, 0);
      for (int i=0;i<3;i++) {
      TextRenderer.normalFont.drawString(g, protectItems[i], GameMain.screenWidth / 2,listY +  50 + i*20, Graphics.HCENTER | Graphics.VCENTER);
      }
    }
    if (buyTicketFlag) {
      if (!needsUpgrade) {
	g.drawImage(ImageAssets.ticketIcon, GameMain.screenWidth / 2 - 24, listY, 0);
	for (int i=0;i<3;i++) {
	TextRenderer.normalFont.drawString(g, ticketItems[i], GameMain.screenWidth / 2,listY +  50 + i*20, Graphics.HCENTER | Graphics.VCENTER);
	}
      } else {
	for (int i=0;i<ticketMessages.length;i++) {
	// These lines use a fixed y starting at 50, not listY.
	TextRenderer.normalFont.drawString(g, ticketMessages[i], GameMain.screenWidth / 2, 50 + i*20, Graphics.HCENTER | Graphics.VCENTER);
      }
    }
  }
  }

  private boolean hasOpenMenu() {
    return (buyEngine || buyCamera || buyShooting || buyCalm || buyProtection
	|| buyTicketFlag);
  }

  private void closeMenus() {
    buyEngine = false;
    buyCamera = false;
    buyShooting = false;
    buyCalm = false;
    buyProtection = false;
    buyTicketFlag = false;
  }

  public final void update() {
    GameMain.background.update();

    if (!hasOpenMenu()) {

      if (GameMain.keyFlags[6]) {
	GameMain.keyFlags[6] = false;

	// Stepping by 48 matches the column spacing, so the cursor lands exactly on a column. Past
	// either end it wraps, e.g. moving right from col3X jumps to col1X.
	cursorX = cursorX + 48;
	if (cursorX > col3X) {
	  cursorX = col1X;
	}
      }
      if (GameMain.keyFlags[4]) {
	GameMain.keyFlags[4] = false;

	cursorX = cursorX - 48;
	if (cursorX < col1X) {
	  cursorX = col3X;
	}
      }

      if (GameMain.keyFlags[8] || GameMain.keyFlags[2]) {
	GameMain.keyFlags[8] = false;
	GameMain.keyFlags[2] = false;

	if (cursorY == row1Y) {
	  cursorY = row2Y;
	} else {
	  cursorY = row1Y;
	}
      }
    }

    if (GameMain.keyFlags[12]) {
      GameMain.keyFlags[12] = false;

      if (!hasOpenMenu()) {

	// returnToMap decides where back goes: 0 builds a fresh main menu, and any other value returns
	// to the existing play screen.
	if (GameMain.returnToMap == 0) {
	  GameMain.currentScreen = GameMain.mainMenuScreen = new MainMenuScreen();
	} else {
	  GameMain.currentScreen = GameMain.playScreen;
	}
      } else {
	closeMenus();
      }
    }

    // Maps the cursor to an index row by row: the top row gives 0–2 and the bottom row gives 3–5.
    if (cursorY == row1Y) {
      if (cursorX == col1X) {
	selectedItem = 0;
      }
      if (cursorX == col2X) {
	selectedItem = 1;
      }
      if (cursorX == col3X) {
	selectedItem = 2;
      }
    }

    if (cursorY == row2Y) {
      if (cursorX == col1X) {
	selectedItem = 3;
      }
      if (cursorX == col2X) {
	selectedItem = 4;
      }
      if (cursorX == col3X) {
	selectedItem = 5;
      }
    }

    if (GameMain.keyFlags[5]) {
      GameMain.keyFlags[5] = false;
      System.out.println(col1X+" "+col2X+" "+col3X+" x= "+ cursorX+"index= "+selectedItem);

      if (!hasOpenMenu()) {

	if (selectedItem == 0) {
	  buyEngine = true;
	}
	if (selectedItem == 1) {
	  buyCamera = true;
	}
	if (selectedItem == 2) {
	  buyShooting = true;
	}
	if (selectedItem == 3) {
	  buyCalm = true;
	}
	if (selectedItem == 4) {
	  buyProtection = true;
	}
	if (selectedItem == 5) {
	  buyTicketFlag = true;
	}
      } else {
	// In panel mode the open flag picks the item. Most branches clear their flag before sending,
	// which closes the panel. The ticket flag is left for UnlockCallback to clear.
	if (buyEngine) {
	  buyEngine = false;
	  closeMenus();
	  GMidlet.sendSms("GAMEDEV BUY KPDD", "sms://6755", new BuyCallback(this));
	}
	if (buyCamera) {
	  buyCamera = false;
	  GMidlet.sendSms("GAMEDEV BUY KPDD", "sms://6755", new BonusCallback(this));
	}
	if (buyShooting) {
	  buyShooting = false;
	  GMidlet.sendSms("GAMEDEV BUY KPDD", "sms://6755", new ProtectCallback(this));
	}
	if (buyCalm) {
	  buyCalm = false;
	  GMidlet.sendSms("GAMEDEV BUY KPDD", "sms://6755", new CalmCallback(this));
	}
	if (buyProtection) {
	  buyProtection = false;
	  GMidlet.sendSms("GAMEDEV BUY KPDD", "sms://6755", new ConfirmCallback(this));
	}
	if (buyTicketFlag) {
	  // the island ticket is only sold once the last map is reached
	  if (GameMain.level == 10) {
	    GMidlet.sendSms("GAMEDEV BUY KPDD", "sms://6755", new UnlockCallback(this));
	  } else {
	    needsUpgrade = true;
	  }
	}

	// Saves after every confirm in panel mode. It does not wait for the send thread, so a
	// callback's changes may come after this save.
	GameMain.saveData();
      }
    }

    // Same five-and-five cursor blink as the main menu.
    tickCounter++;
    if (tickCounter == 10) {
      tickCounter = 0;
    }
    if (tickCounter < 5) {
      animFrame = 0;
    } else {
      animFrame = 1;
    }
  }
}
