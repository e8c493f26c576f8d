/**
 * Purchase effect that adds one medkit each time it runs.
 */
final class ConfirmCallback extends GameAction {
    
    ConfirmCallback(ShopScreen screen) {
	
    }
    
    public final void execute() {
	GameMain.medkits += 1;
    }
    
}
