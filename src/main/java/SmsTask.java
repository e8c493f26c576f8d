/*
 * Sends the message through the Generic Connection Framework. Only on success does it apply the
 * purchase, save progress and report it with a popup; any failure shows an error popup instead.
 */
import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

// Sends one purchase message; once it is sent the purchase is applied and saved.
final class SmsTask implements Runnable {
    
    private String address;
    
    private String content;
    
    private GameAction callback;
    
    SmsTask(String address, String content, GameAction callback) {
	this.address = address;
	this.content = content;
	this.callback = callback;
    }
    
    public void run() {
	try {
	    MessageConnection connection = (MessageConnection) Connector.open(address);
	    try {
		TextMessage message = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
		message.setPayloadText(content);
		connection.send(message);
	    } finally {
		// Closing in finally releases the connection whether or not the send succeeds.
		connection.close();
	    }
	} catch (Exception e) {
	    Popup.show("GỬI TIN NHẮN THẤT BẠI");
	    return;
	}
	// Applying before saving makes the stored record include this purchase.
	callback.execute();
	GameMain.saveData();
	Popup.show("ĐÃ MUA");
    }
    
}
