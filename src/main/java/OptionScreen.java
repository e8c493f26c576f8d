// The options: one entry that turns the sound on and off.
public final class OptionScreen extends ListScreen {

  public OptionScreen() {
    super(new String[1], true);
    showSound();
  }

  private void showSound() {
    labels[0] = SoundPromptScreen.soundEnabled ? "ÂM THANH: BẬT" : "ÂM THANH: TẮT";
  }

  void select(int index) {
    SoundPromptScreen.soundEnabled = !SoundPromptScreen.soundEnabled;
    showSound();
    GameMain.playMusic();
  }

  void back() {
    GameMain.currentScreen = GameMain.gameSession;
  }
}
