/**
 * Grants one harpoon each time a purchase's action is executed.
 */
final class ProtectCallback extends GameAction {
    
    ProtectCallback(ShopScreen screen) {
	
    }
    
    public final void execute() {
	GameMain.harpoons += 1;
    }
    
}
