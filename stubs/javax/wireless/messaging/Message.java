// Stand-in for the phone's messaging API (JSR 120), which no registry serves: only what the game calls.
package javax.wireless.messaging;

public interface Message {
}
