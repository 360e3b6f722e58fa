package Network;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A listener for text changes.
 */
final class TextChangeListener
   implements DocumentListener
{

// members

  /** The document panel. */
  private DocumentPanel owner;

// constructors

  /** Creates a new instance for the given document panel.
      @param panel The document panel.
   */
  TextChangeListener(DocumentPanel panel)
  {
    owner = panel;
  }

  /** Called when text was inserted; refreshes the display.
      @param de The change.
     */
  @Override
  public final void insertUpdate(DocumentEvent de)
  {
    // display is static, so every listener refreshes the same component whatever its owner.
    // Appending "" turns the value into a String, and a null becomes "null".
    DocumentPanel.display.setText(RupiahFormat.formatAmount(DocumentPanel.currentText(owner) + ""));
  }

  /** Called when text was removed; refreshes the display.
      @param de The change.
     */
  @Override
  public final void removeUpdate(DocumentEvent de)
  {
    DocumentPanel.display.setText(RupiahFormat.formatAmount(DocumentPanel.currentText(owner) + ""));
  }

  /** Called when an attribute changed; refreshes the display.
      @param de The change.
     */
  @Override
  public final void changedUpdate(DocumentEvent de)
  {
    // This fires for attribute changes too, where the text is unchanged, yet the display is still
    // rebuilt. All three handlers ignore the event.
    DocumentPanel.display.setText(RupiahFormat.formatAmount(DocumentPanel.currentText(owner) + ""));
  }
}
