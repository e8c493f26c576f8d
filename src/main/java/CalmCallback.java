/**
 * Purchase effect that adds one oxygen tank each time it runs.
 */
final class CalmCallback extends GameAction {
    
    CalmCallback(ShopScreen screen) {
	
    }
    
    public final void execute() {
	GameMain.oxygenTanks += 1;
    }
    
}
