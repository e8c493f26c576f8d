/**
 * Purchase effect that adds one to the engine power each time it runs.
 */
final class BuyCallback extends GameAction {
    
    BuyCallback(ShopScreen screen) {
	
    }
    
    public final void execute() {
	GameMain.enginePower += 1;
    }
    
}
