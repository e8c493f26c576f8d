// What a purchase does once its message is sent.
public abstract class GameAction {
    
    public abstract void execute();
    
}
