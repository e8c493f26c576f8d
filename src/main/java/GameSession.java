// The title menu.
public final class GameSession extends ListScreen {

  public GameSession() {
    super(new String[] { "CHƠI", "TÙY CHỌN", "THOÁT" }, false);
    // Building the title menu starts or stops the music to match the sound setting.
    GameMain.playMusic();
  }

  void select(int index) {
    if (index == 0) {
      // Each choice stores its new screen in the shared field so other screens can return to it.
      GameMain.currentScreen = GameMain.mainMenuScreen = new MainMenuScreen();
    }
    if (index == 1) {
      GameMain.currentScreen = GameMain.optionScreen = new OptionScreen();
    }
    if (index == 2) {
      GMidlet.instance.destroyApp(true);
    }
  }
}
