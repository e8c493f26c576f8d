import javax.microedition.lcdui.Graphics;

public abstract class BaseScreen {

  public abstract void paint(Graphics g);

  public abstract void update();

  public void onKeyPressed(int i) {}

  public int abs(int x) {
    return x > 0 ? x : -x;
  }

  // Translates a touch into the key flags of the current screen.
  public void handleInput() {

    if (GameMain.touched) {
      GameMain.touched = false;

      if (GameMain.touchY >= GameMain.screenHeight - 20) {
	if (GameMain.currentScreen != GameMain.playScreen) {

	  if (GameMain.touchX >= 0 && GameMain.touchX <= 40) {
	    GameMain.keyFlags[12] = true;
	  }

	  if (GameMain.touchX <= GameMain.screenWidth && GameMain.touchX >= GameMain.screenWidth - 40) {
	    GameMain.keyFlags[13] = true;
	  }
	}

	if (GameMain.touchX >= GameMain.screenWidth / 2 - 10 && GameMain.touchX <= GameMain.screenWidth / 2 + 10) {
	  GameMain.keyFlags[5] = true;
	}
      }

      if (GameMain.currentScreen == GameMain.gameSession) {
	if (GameMain.touchX > GameMain.screenWidth / 3 && GameMain.touchX < GameMain.screenWidth - GameMain.screenWidth / 3) {
	  for (int i = 0; i < GameMain.gameSession.itemY.length; i++) {
	    if (GameMain.touchY >= GameMain.gameSession.itemY[i] && GameMain.touchY <= GameMain.gameSession.itemY[i] + 20) {
	      if (GameMain.gameSession.cursorY == GameMain.gameSession.itemY[i]) {
		GameMain.keyFlags[5] = true;
	      } else {
		GameMain.gameSession.cursorY = GameMain.gameSession.itemY[i];
	      }
	    }
	  }
	}
      }

      if (GameMain.currentScreen == GameMain.popupScreen) {
	if (GameMain.touchX >= Popup.okButton.x && GameMain.touchX <= Popup.okButton.x + Popup.okButton.width) {
	  if (GameMain.touchY >= Popup.okButton.y && GameMain.touchY <= Popup.okButton.y + Popup.okButton.height) {
	    Popup.confirm();
	  }
	}
      }

      if (GameMain.currentScreen == GameMain.mainMenuScreen) {
	int l0 = GameMain.mainMenuScreen.col1X;
	int r0 = GameMain.mainMenuScreen.col2X;
	int u0 = GameMain.mainMenuScreen.row1Y;
	int d0 = GameMain.mainMenuScreen.row2Y;
	int x0 = GameMain.mainMenuScreen.cursorX;
	int y0 = GameMain.mainMenuScreen.cursorY;

	if (GameMain.touchX > l0 && GameMain.touchX < l0 + 48) {
	  GameMain.mainMenuScreen.cursorX = l0;
	}
	if (GameMain.touchX > r0 && GameMain.touchX < r0 + 48) {
	  GameMain.mainMenuScreen.cursorX = r0;
	}
	if (GameMain.touchY > u0 && GameMain.touchY < u0 + 48) {
	  GameMain.mainMenuScreen.cursorY = u0;
	}
	if (GameMain.touchY > d0 && GameMain.touchY < d0 + 48) {
	  GameMain.mainMenuScreen.cursorY = d0;
	}
	if (GameMain.touchX > x0 && GameMain.touchX < x0 + 48) {

	  if (GameMain.touchY > y0 && GameMain.touchY < y0 + 48) {
	    GameMain.keyFlags[5] = true;
	  }
	}
      }

      if (GameMain.currentScreen == GameMain.shopScreen) {
	int c0 = GameMain.shopScreen.col1X;
	int u0 = GameMain.shopScreen.col2X;
	int g0 = GameMain.shopScreen.col3X;
	int d0 = GameMain.shopScreen.row1Y;
	int p = GameMain.shopScreen.row2Y;
	int x0 = GameMain.shopScreen.cursorX;
	int y0 = GameMain.shopScreen.cursorY;

	if (GameMain.touchX > c0 && GameMain.touchX < c0 + 48) {
	  GameMain.shopScreen.cursorX = c0;
	}
	if (GameMain.touchX > u0 && GameMain.touchX < u0 + 48) {
	  GameMain.shopScreen.cursorX = u0;
	}
	if (GameMain.touchX > g0 && GameMain.touchX < g0 + 48) {
	  GameMain.shopScreen.cursorX = g0;
	}
	if (GameMain.touchY > d0 && GameMain.touchY < d0 + 48) {
	  GameMain.shopScreen.cursorY = d0;
	}
	if (GameMain.touchY > p && GameMain.touchY < p + 48) {
	  GameMain.shopScreen.cursorY = p;
	}
	if (GameMain.touchX > x0 && GameMain.touchX < x0 + 48) {

	  if (GameMain.touchY > y0 && GameMain.touchY < y0 + 48) {
	    GameMain.keyFlags[5] = true;
	  }
	}
      }

      if (GameMain.currentScreen == GameMain.storeScreen) {
	if (GameMain.touchX > GameMain.screenWidth / 3 && GameMain.touchX < GameMain.screenWidth - GameMain.screenWidth / 3) {
	  for (int i = 0; i < GameMain.storeScreen.itemY.length; i++) {

	    if (GameMain.touchY >= GameMain.storeScreen.itemY[i] && GameMain.touchY <= GameMain.storeScreen.itemY[i] + 20) {
	      if (GameMain.storeScreen.cursorY == GameMain.storeScreen.itemY[i]) {
		GameMain.keyFlags[5] = true;
	      } else {
		GameMain.storeScreen.cursorY = GameMain.storeScreen.itemY[i];
	      }
	    }
	  }
	}

	if (GameMain.touchX < GameMain.screenWidth / 2 - 60) {
	  GameMain.keyFlags[4] = true;
	}
	if (GameMain.touchX > GameMain.screenWidth / 2 + 60) {
	  GameMain.keyFlags[6] = true;
	}
      }

      if (GameMain.currentScreen == GameMain.optionScreen) {
	if (GameMain.touchX > GameMain.screenWidth / 3 && GameMain.touchX < GameMain.screenWidth - GameMain.screenWidth / 3) {
	  for (int i = 0; i < GameMain.optionScreen.itemY.length; i++) {
	    if (GameMain.touchY >= GameMain.optionScreen.itemY[i] && GameMain.touchY <= GameMain.optionScreen.itemY[i] + 20) {
	      if (GameMain.optionScreen.cursorY == GameMain.optionScreen.itemY[i]) {
		GameMain.keyFlags[5] = true;
	      } else {
		GameMain.optionScreen.cursorY = GameMain.optionScreen.itemY[i];
	      }
	    }
	  }
	}
      }

      if (GameMain.currentScreen == GameMain.playScreen) {
	int x0 = Chaser.posX;
	int y0 = Chaser.posY;
	int px = GameMain.touchX + Chaser.viewX;
	int py = GameMain.touchY + Chaser.viewY;

	// a tap on the player selects, any other tap steers toward the tap
	if (px <= x0 + 45 && px >= x0 - 45 && py <= y0 + 45 && py >= y0 - 45) {
	  GameMain.keyFlags[5] = true;
	} else {
	  Chaser.moving = true;
	  px = GameMain.touchX + Chaser.viewX;
	  py = GameMain.touchY + Chaser.viewY;
	  int x = abs(px - x0);
	  int y = abs(py - y0);

	  if (x >= y) {
	    if (px >= x0) {
	      Chaser.moveRight = 1;
	      Chaser.moveLeft = 0;
	      Chaser.moveUp = 0;
	      Chaser.moveDown = 0;
	    } else {
	      Chaser.moveLeft = 1;
	      Chaser.moveRight = 0;
	      Chaser.moveUp = 0;
	      Chaser.moveDown = 0;
	    }
	  } else {
	    if (py <= y0) {
	      Chaser.moveUp = 1;
	      Chaser.moveDown = 0;
	      Chaser.moveLeft = 0;
	      Chaser.moveRight = 0;
	    } else {
	      Chaser.moveDown = 1;
	      Chaser.moveUp = 0;
	      Chaser.moveLeft = 0;
	      Chaser.moveRight = 0;
	    }
	  }
	}
	
	if (GameMain.touchX > 0 && GameMain.touchX < 20 && GameMain.touchY > 0 && GameMain.touchY < 20) {
	  System.out.println("asd");
		GameMain.keyFlags[12] = true;
	}
      }
    }
  }
}
