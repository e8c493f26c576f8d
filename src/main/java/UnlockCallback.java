/**
 * Marks the ticket unlocked in GameMain and closes the owning shop's ticket panel.
 */
final class UnlockCallback extends GameAction {
    private ShopScreen owner;
    
    UnlockCallback(ShopScreen screen) {
	owner = screen;
    }
    
    public final void execute() {
	GameMain.ticketUnlocked = 1;
	owner.buyTicketFlag = false;
    }
    
}
