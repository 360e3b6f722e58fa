package Network;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Adapter for key events that forwards them to DocumentPanel. */
final class KeyEventForwarder
    extends KeyAdapter
{

  /** The owner. */
  private DocumentPanel owner;

  /** Creates a new instance with the owner.
      @param own The owner.
   */
  KeyEventForwarder(DocumentPanel own)
  {
    super();
    // The owner is not checked, so a null owner fails only when the first key event arrives.
    owner = own;
  }

  /** Called when a key is pressed down.
      @param ke The event.
   */
  @Override
  public final void keyPressed(KeyEvent ke)
  {
    // Only key presses and typed characters reach the owner; key releases fall through to
    // KeyAdapter's empty default.
    owner.handleKeyPressed(ke);
  }

  /** Called when a key has been typed.
      @param ke The event.
   */
  @Override
  public final void keyTyped(KeyEvent ke)
  {
    owner.handleKeyTyped(ke);
  }
}
