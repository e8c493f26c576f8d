/*
 * Loads every game image from PNG resources at the jar root into static fields that screens draw
 * from directly.
 */
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageAssets {

  static Image mapIcon, shopIcon, albumIcon, recordIcon, cursorSprite;

  static Image engineIcon, cameraIcon, harpoonIcon, oxygenIcon, medkitIcon, ticketIcon;

  static Image sceneBackdrop, farLayer, nearLayer, groundTop, groundTile, farDecor, midDecor, nearDecor;

  /**
   * Images load in this order and the first missing one throws, so that image and every one after
   * it are not assigned; init prints the error and carries on.
   */
  static void load() throws IOException {
    mapIcon = image("mapIcon");
    shopIcon = image("shopIcon");
    albumIcon = image("albumIcon");
    recordIcon = image("recordIcon");
    cursorSprite = image("cursorSprite");
    engineIcon = image("engineIcon");
    cameraIcon = image("cameraIcon");
    harpoonIcon = image("harpoonIcon");
    oxygenIcon = image("oxygenIcon");
    medkitIcon = image("medkitIcon");
    ticketIcon = image("ticketIcon");
    sceneBackdrop = image("sceneBackdrop");
    farLayer = image("farLayer");
    nearLayer = image("nearLayer");
    groundTop = image("groundTop");
    groundTile = image("groundTile");
    farDecor = image("farDecor");
    midDecor = image("midDecor");
    nearDecor = image("nearDecor");
  }

  private static Image image(String name) throws IOException {
    // A name such as mapIcon becomes the resource path /mapIcon.png.
    return Image.createImage("/" + name + ".png");
  }
}
