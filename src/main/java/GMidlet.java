/*
 * MIDlet entry point. The constructor builds and initialises the single GameMain canvas before
 * startApp shows it. Static fields let other classes reach the canvas, the MIDlet and a background
 * SMS sender.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GMidlet extends MIDlet {
    
    public static GameMain gameScreen;
    
    public static GMidlet instance;
   
    
    public GMidlet() {
	
	gameScreen = new GameMain();
	instance = this;
	gameScreen.init();
	
    }
    
    protected void destroyApp(boolean unconditional) {
	instance.notifyDestroyed();
    }
    
    protected void pauseApp() {
	
    }
    
    protected void startApp() {
	Display.getDisplay(this).setCurrent(gameScreen);
    }
    
    // Sends the purchase SMS on a background thread; the callback runs on success.
    public static void sendSms(String content, String address, GameAction callback) {
		
		new Thread(new SmsTask(address, content, callback)).start();
	
    }
    
}
