package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the form.
 */
final class FormFormActionListener
implements ActionListener
{
  private Form form;

  FormFormActionListener(Form  form)
  { this.form = form; }

  /**
   * Forwards every event unfiltered to the static Form handler.
   */
  @Override
  public final void actionPerformed(ActionEvent  event)
  { Form.handleAction(form, event) ; }
}
