/**
 * Adds 2 to GameMain.cameraPower when run; ignores its ShopScreen argument.
 */
final class BonusCallback extends GameAction {
    
    BonusCallback(ShopScreen screen) {
	
    }
    
    public final void execute() {
	GameMain.cameraPower += 2;
    }
    
}
