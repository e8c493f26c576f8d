/*
 * Shows a logo on black for the first 50 updates, then asks whether to enable sound. Flag 12 (left
 * soft-key area) turns sound on and flag 13 (right) turns it off, and both start a new GameSession
 * as the current screen. The choice is kept in the static soundEnabled for other code to read.
 */
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SoundPromptScreen extends BaseScreen {
    
    private Image logoImage;
    
    /**
     * Static, so the count carries over to any later instance of this screen.
     */
    private static int frameCount=0;
    
    private boolean promptVisible=false;
    
    public static boolean soundEnabled = false;
    
    public SoundPromptScreen() {
	try {
	    this.logoImage = Image.createImage("/logo.png");
	} catch (IOException e) {
	    e.printStackTrace();
	}
    }
    
    public final void paint(Graphics g) {
	GameMain.background.paint(g);
	if (!promptVisible) {
	     g.setColor(0x000000);
	     g.fillRect(0, 0, GameMain.screenWidth, GameMain.screenHeight);
	     g.drawImage(logoImage, GameMain.screenWidth / 2, GameMain.screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
	    return;
	}
	TextRenderer.normalFont.drawString(g, "BẬT ÂM THANH ?", GameMain.screenWidth/2, GameMain.screenHeight/2,
		Graphics.HCENTER | Graphics.VCENTER);
	TextRenderer.normalFont.drawString(g, "CÓ", 10, GameMain.screenHeight - 20,
		0);
	TextRenderer.normalFont.drawString(g, "KHÔNG", GameMain.screenWidth - 10, GameMain.screenHeight - 20,
		Graphics.RIGHT);
    }
    
    public final void update() {
	GameMain.background.update();
	// Navigation and select flags are discarded every update so they are not left set for the next
	// screen. Flag 2 is cleared only once the prompt is visible.
	if (promptVisible) {
	    GameMain.keyFlags[2] = false;
	}
	GameMain.keyFlags[4] = false;
	GameMain.keyFlags[8] = false;
	GameMain.keyFlags[6] = false;
	GameMain.keyFlags[5] = false;

	if (GameMain.keyFlags[12]) {
	    GameMain.keyFlags[12] = false;
	    
	    soundEnabled = true;
	    
	    GameMain.currentScreen = GameMain.gameSession = new GameSession();
	}
	if (GameMain.keyFlags[13]) {
	    GameMain.keyFlags[13] = false;
	    
	    soundEnabled = false;
	    
	    GameMain.currentScreen = GameMain.gameSession = new GameSession();
	}
	
	// the sound prompt replaces the logo after 50 frames
	frameCount++;
	if (frameCount ==50) {
	    promptVisible = true;
	}
    }
    
    /**
     * Replaces BaseScreen's handler: only taps in the bottom strip count, and the left hit zone is
     * 20 px wide while the right one is 40.
     */
    public final void handleInput() {
	if (GameMain.touched) {
	if (GameMain.touchY >= GameMain.screenHeight - 20) {
		if (GameMain.touchX>=0&&GameMain.touchX<=20) {
		    GameMain.keyFlags[12] = true;
		 }
		if (GameMain.touchX >= GameMain.screenWidth - 40 && GameMain.touchX <= GameMain.screenWidth) {
		    GameMain.keyFlags[13] = true;
		}
	 }
	}
	
	
    }
    
}
