package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the form.
 */
final class FormActionListener
implements ActionListener
{
  private Form form;

  FormActionListener(Form  form)
  { this.form = form; }

  /**
   * Forwards every event unfiltered to the static Form handler.
   */
  @Override
  public final void actionPerformed(ActionEvent  event)
  { Form.handleAction(form, event) ; }
}
