package app.compose.content;

import razerdp.basepopup.l_2;

/**
 * Popup type whose constructor only forwards its owner object to l_2.
 */
public final class GamePopup extends l_2 {
  public GamePopup(Object owner) {
    super(owner);
  }
}
