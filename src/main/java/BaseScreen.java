/*
 * Defines the abstract screen that the game loop paints and updates, plus a default touch handler
 * that turns the pending tap in GameMain's shared touch fields into key flags or cursor moves.
 * handleInput consumes GameMain.touched once per tap. It then picks a branch by comparing
 * GameMain.currentScreen with each screen instance GameMain holds, so only the branch for the
 * screen on top acts. Screens read and clear the key flags in their own update, which is why a tap
 * sets flags instead of acting directly. Subclasses may override handleInput, as the sound prompt
 * does.
 */
import javax.microedition.lcdui.Graphics;

public abstract class BaseScreen {

  public abstract void paint(Graphics g);

  public abstract void update();

  public void onKeyPressed(int keyCode) {}

  public int abs(int x) {
    // Returns the magnitude, e.g. -7 gives 7 and 0 gives 0.
    return x > 0 ? x : -x;
  }

  // Translates a touch into the key flags of the current screen.
  public void handleInput() {

    if (GameMain.touched) {
      // Clearing the flag first means a later call does not act on the same tap again.
      GameMain.touched = false;

      // The bottom 20-pixel strip is the soft-key bar. Off the play screen, the left 40 px set
      // flag 12 and the right 40 px set flag 13. The centre band (width/2 ±10, e.g. 110..130 at
      // width 240) sets flag 5 on every screen.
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
	// List screens accept taps only in the middle third, e.g. x 81..159 at width 240. Each row
	// spans itemY[i]..itemY[i]+20. A first tap on a row moves the cursor there, and a second tap
	// on the same row sets flag 5.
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
	// Hit test against the popup button box, with edges inclusive.
	if (GameMain.touchX >= Popup.okButton.x && GameMain.touchX <= Popup.okButton.x + Popup.okButton.width) {
	  if (GameMain.touchY >= Popup.okButton.y && GameMain.touchY <= Popup.okButton.y + Popup.okButton.height) {
	    Popup.confirm();
	  }
	}
      }

      // The grid cells are 48 px squares hit-tested with strict bounds. Column and row are chosen
      // independently. The confirm test uses the cursor captured before the move, so a tap on the
      // cell already under the cursor selects it, while a tap elsewhere only moves the cursor.
      if (GameMain.currentScreen == GameMain.mainMenuScreen) {
	int col1X = GameMain.mainMenuScreen.col1X;
	int col2X = GameMain.mainMenuScreen.col2X;
	int row1Y = GameMain.mainMenuScreen.row1Y;
	int row2Y = GameMain.mainMenuScreen.row2Y;
	int cursorX = GameMain.mainMenuScreen.cursorX;
	int cursorY = GameMain.mainMenuScreen.cursorY;

	if (GameMain.touchX > col1X && GameMain.touchX < col1X + 48) {
	  GameMain.mainMenuScreen.cursorX = col1X;
	}
	if (GameMain.touchX > col2X && GameMain.touchX < col2X + 48) {
	  GameMain.mainMenuScreen.cursorX = col2X;
	}
	if (GameMain.touchY > row1Y && GameMain.touchY < row1Y + 48) {
	  GameMain.mainMenuScreen.cursorY = row1Y;
	}
	if (GameMain.touchY > row2Y && GameMain.touchY < row2Y + 48) {
	  GameMain.mainMenuScreen.cursorY = row2Y;
	}
	if (GameMain.touchX > cursorX && GameMain.touchX < cursorX + 48) {

	  if (GameMain.touchY > cursorY && GameMain.touchY < cursorY + 48) {
	    GameMain.keyFlags[5] = true;
	  }
	}
      }

      // Same grid logic as the main menu, with a third column.
      if (GameMain.currentScreen == GameMain.shopScreen) {
	int col1X = GameMain.shopScreen.col1X;
	int col2X = GameMain.shopScreen.col2X;
	int col3X = GameMain.shopScreen.col3X;
	int row1Y = GameMain.shopScreen.row1Y;
	int row2Y = GameMain.shopScreen.row2Y;
	int cursorX = GameMain.shopScreen.cursorX;
	int cursorY = GameMain.shopScreen.cursorY;

	if (GameMain.touchX > col1X && GameMain.touchX < col1X + 48) {
	  GameMain.shopScreen.cursorX = col1X;
	}
	if (GameMain.touchX > col2X && GameMain.touchX < col2X + 48) {
	  GameMain.shopScreen.cursorX = col2X;
	}
	if (GameMain.touchX > col3X && GameMain.touchX < col3X + 48) {
	  GameMain.shopScreen.cursorX = col3X;
	}
	if (GameMain.touchY > row1Y && GameMain.touchY < row1Y + 48) {
	  GameMain.shopScreen.cursorY = row1Y;
	}
	if (GameMain.touchY > row2Y && GameMain.touchY < row2Y + 48) {
	  GameMain.shopScreen.cursorY = row2Y;
	}
	if (GameMain.touchX > cursorX && GameMain.touchX < cursorX + 48) {

	  if (GameMain.touchY > cursorY && GameMain.touchY < cursorY + 48) {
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

	// Taps more than 60 px left or right of centre set flag 4 or flag 6, e.g. x < 60 or x > 180 at
	// width 240.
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
	int playerX = Chaser.posX;
	int playerY = Chaser.posY;
	// Adding the view offset turns screen coordinates into map coordinates, so the hit test
	// matches the player's map position.
	int mapX = GameMain.touchX + Chaser.viewX;
	int mapY = GameMain.touchY + Chaser.viewY;

	// a tap on the player selects, any other tap steers toward the tap
	if (mapX <= playerX + 45 && mapX >= playerX - 45 && mapY <= playerY + 45 && mapY >= playerY - 45) {
	  GameMain.keyFlags[5] = true;
	} else {
	  Chaser.moving = true;
	  // Steering uses one axis only. The larger distance wins, and ties go horizontal, e.g. a tap
	  // 50 px right and 50 px up moves right. Each branch zeroes the other three move fields.
	  int distanceX = abs(mapX - playerX);
	  int distanceY = abs(mapY - playerY);

	  if (distanceX >= distanceY) {
	    if (mapX >= playerX) {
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
	    if (mapY <= playerY) {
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
	
	// This corner check runs after steering, so a corner tap also sets a move direction unless it
	// lies within 45 px of the player.
	if (GameMain.touchX > 0 && GameMain.touchX < 20 && GameMain.touchY > 0 && GameMain.touchY < 20) {
	  System.out.println("asd");
		GameMain.keyFlags[12] = true;
	}
      }
    }
  }
}
