// Stand-in for premium-SMS billing, which can't be had here: the sms:// connection that MicroEmulator's
// Connector opens. It keeps each message handed to it and answers unpaid (send fails), unless a test's
// own call to answerPaid lets it through.
package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.Vector;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements ClosedConnection, MessageConnection {

  // Each message handed over: { address, text }.
  public static final Vector sent = new Vector();

  private static boolean paid;

  private String address;

  public static void answerPaid(boolean value) {
    paid = value;
  }

  public javax.microedition.io.Connection open(String name) {
    address = name;
    return this;
  }

  public Message newMessage(String type) {
    return new TextMessage() {
      private String text;

      public void setPayloadText(String data) {
        text = data;
      }

      public String getPayloadText() {
        return text;
      }
    };
  }

  public void send(Message message) throws IOException {
    sent.addElement(new String[] { address, ((TextMessage) message).getPayloadText() });
    if (!paid) {
      throw new IOException("unpaid");
    }
  }

  public void close() {
  }
}
