// The album: the ten maps, five to a page, those not reached yet hidden; 4 and 6 turn the pages.
public final class StoreScreen extends ListScreen {

  private int page;

  public StoreScreen() {
    super(new String[5], true);
    showPage();
  }

  private void showPage() {
    for (int i = 0; i < labels.length; i++) {
      int map = page * labels.length + i + 1;
      labels[i] = map <= GameMain.level ? "BẢN ĐỒ " + map : "???";
    }
  }

  void select(int index) {
  }

  public void update() {
    if (GameMain.keyFlags[4] || GameMain.keyFlags[6]) {
      GameMain.keyFlags[4] = false;
      GameMain.keyFlags[6] = false;
      page = 1 - page;
      showPage();
    }
    super.update();
  }
}
