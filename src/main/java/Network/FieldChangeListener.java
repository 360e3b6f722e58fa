package Network;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Reacts on the changes of the user input in the textfields
 * 
 */
final class FieldChangeListener implements DocumentListener {
  /** A reference to the parent object */
  private Owner owner;


  FieldChangeListener(Owner owner) {
    this.owner = owner;
  }


  /**
   * This method reacts on a inserted character(s) and updates the UI.
   */
  @Override
  public final void insertUpdate(DocumentEvent event) {
    
    // Enabled only when the amount is above zero and the check box is enabled; zero or a negative
    // amount always disables it.
    if ((owner.getAmount() <= 0) || (!owner.enableCheck.isEnabled())) {
      this.owner.enableButton.setEnabled(false);
    } else {
      this.owner.enableButton.setEnabled(true);
    }
    
    // Runs before the getters are read, so the labels show the state it leaves.
    this.owner.update(Owner.MESSAGE);
    // Appending "" makes each value a string before formatting; a null value becomes the text
    // "null".
    this.owner.titleLabel.setText(RupiahFormat.formatAmount(this.owner.getPrefix() + ""));
    this.owner.hintLabel.setText(RupiahFormat.formatAmount(this.owner.getCaption() + ""));
    this.owner.noteLabel.setText(RupiahFormat.formatAmount(this.owner.getHint() + ""));
    this.owner.infoLabel.setText(RupiahFormat.formatAmount(this.owner.getInfo() + ""));
  }


  /**
   * This method reacts on a removed character(s) and updates the UI.
   */
  @Override
  public final void removeUpdate(DocumentEvent event) {
    
    // Same rule and refresh as insertUpdate; keep the three handlers identical.
    if ((owner.getAmount() <= 0) || (!owner.enableCheck.isEnabled())) {
      this.owner.enableButton.setEnabled(false);
    } else {
      this.owner.enableButton.setEnabled(true);
    }
    
    this.owner.update(Owner.MESSAGE);
    this.owner.titleLabel.setText(RupiahFormat.formatAmount(this.owner.getPrefix() + ""));
    this.owner.hintLabel.setText(RupiahFormat.formatAmount(this.owner.getCaption() + ""));
    this.owner.noteLabel.setText(RupiahFormat.formatAmount(this.owner.getHint() + ""));
    this.owner.infoLabel.setText(RupiahFormat.formatAmount(this.owner.getInfo() + ""));
  }


  /**
   * This method reacts on a changed character(s) and updates the UI.
   */
  @Override
  public final void changedUpdate(DocumentEvent event) {
    
    // Swing calls this for attribute changes, which plain text fields do not report.
    if ((owner.getAmount() <= 0) || (!owner.enableCheck.isEnabled())) {
      this.owner.enableButton.setEnabled(false);
    } else {
      this.owner.enableButton.setEnabled(true);
    }
    
    this.owner.update(Owner.MESSAGE);
    this.owner.titleLabel.setText(RupiahFormat.formatAmount(this.owner.getPrefix() + ""));
    this.owner.hintLabel.setText(RupiahFormat.formatAmount(this.owner.getCaption() + ""));
    this.owner.noteLabel.setText(RupiahFormat.formatAmount(this.owner.getHint() + ""));
    this.owner.infoLabel.setText(RupiahFormat.formatAmount(this.owner.getInfo() + ""));
  }
}
